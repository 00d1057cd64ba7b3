/*
 * Binds the views of an OnlyRegisterProcessActivity to its fields and sends clicks from nine views
 * to its onClick, then undoes the binding in unbind. The constructor finds every view by id under
 * the given root. Views that also take clicks are kept in private fields, each with a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls all twenty-one activity
 * fields, detaches the nine listeners, and may run only once per binding.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class OnlyRegisterProcessActivity_ViewBinding implements Unbinder {
  private OnlyRegisterProcessActivity target;

  /**
   * Each of these nine fields holds a view that has a click listener, so unbind can remove it; all
   * are null after unbind.
   */
  private View viewLayoutReturn;

  private View viewTextRight;

  private View viewIvCompany;

  private View viewIvShuiwu;

  private View viewIvIc;

  private View viewIvBank;

  private View viewIvSignet;

  private View viewIvSociety;

  private View viewIvFinish;

  @UiThread
  public OnlyRegisterProcessActivity_ViewBinding(OnlyRegisterProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyRegisterProcessActivity_ViewBinding(final OnlyRegisterProcessActivity target,
      View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    // layout_return is both a field and a click source, so it is found once as a View, cast for
    // layoutReturn, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    viewLayoutReturn = view;
    // The listener captures the final target, which is why unbind must detach it as well as null
    // the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only assigned and get no listener, so unbind just nulls them. A missing id
    // or a view of another type makes the lookup fail, with the quoted field name in its message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.iv_company_in_status = Utils.findRequiredViewAsType(source, R.id.iv_company_in_status, "field 'iv_company_in_status'", ImageView.class);
    target.iv_ic_in_status = Utils.findRequiredViewAsType(source, R.id.iv_ic_in_status, "field 'iv_ic_in_status'", ImageView.class);
    target.iv_signt_in_status = Utils.findRequiredViewAsType(source, R.id.iv_signt_in_status, "field 'iv_signt_in_status'", ImageView.class);
    target.iv_dianzi_signet = Utils.findRequiredViewAsType(source, R.id.iv_dianzi_signet, "field 'iv_dianzi_signet'", ImageView.class);
    target.iv_wuli_signet = Utils.findRequiredViewAsType(source, R.id.iv_wuli_signet, "field 'iv_wuli_signet'", ImageView.class);
    target.iv_shuiwu_in_status = Utils.findRequiredViewAsType(source, R.id.iv_shuiwu_in_status, "field 'iv_shuiwu_in_status'", ImageView.class);
    target.iv_bank_in_status = Utils.findRequiredViewAsType(source, R.id.iv_bank_in_status, "field 'iv_bank_in_status'", ImageView.class);
    target.iv_society_in_status = Utils.findRequiredViewAsType(source, R.id.iv_society_in_status, "field 'iv_society_in_status'", ImageView.class);
    // The seven step images follow the same find, cast, store and listen sequence, and each
    // forwards to the single onClick that switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'iv_company' and method 'onClick'");
    target.iv_company = Utils.castView(view, R.id.iv_company, "field 'iv_company'", ImageView.class);
    viewIvCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ic, "field 'iv_ic' and method 'onClick'");
    target.iv_ic = Utils.castView(view, R.id.iv_ic, "field 'iv_ic'", ImageView.class);
    viewIvIc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signet, "field 'iv_signet' and method 'onClick'");
    target.iv_signet = Utils.castView(view, R.id.iv_signet, "field 'iv_signet'", ImageView.class);
    viewIvSignet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shuiwu, "field 'iv_shuiwu' and method 'onClick'");
    target.iv_shuiwu = Utils.castView(view, R.id.iv_shuiwu, "field 'iv_shuiwu'", ImageView.class);
    viewIvShuiwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank, "field 'iv_bank' and method 'onClick'");
    target.iv_bank = Utils.castView(view, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
    viewIvBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_society, "field 'iv_society' and method 'onClick'");
    target.iv_society = Utils.castView(view, R.id.iv_society, "field 'iv_society'", ImageView.class);
    viewIvSociety = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
    target.iv_finish = Utils.castView(view, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    viewIvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field first means a repeat call throws instead
    // of nulling the fields twice.
    OnlyRegisterProcessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not use them once
    // unbind has run.
    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.scrollView = null;
    target.ptrDefaultFrameLayout = null;
    target.iv_company_in_status = null;
    target.iv_ic_in_status = null;
    target.iv_signt_in_status = null;
    target.iv_dianzi_signet = null;
    target.iv_wuli_signet = null;
    target.iv_shuiwu_in_status = null;
    target.iv_bank_in_status = null;
    target.iv_society_in_status = null;
    target.iv_company = null;
    target.iv_ic = null;
    target.iv_signet = null;
    target.iv_shuiwu = null;
    target.iv_bank = null;
    target.iv_society = null;
    target.iv_finish = null;

    // Removing each listener drops the views' reference to the target captured by the anonymous
    // listener.
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewIvCompany.setOnClickListener(null);
    viewIvCompany = null;
    viewIvIc.setOnClickListener(null);
    viewIvIc = null;
    viewIvSignet.setOnClickListener(null);
    viewIvSignet = null;
    viewIvShuiwu.setOnClickListener(null);
    viewIvShuiwu = null;
    viewIvBank.setOnClickListener(null);
    viewIvBank = null;
    viewIvSociety.setOnClickListener(null);
    viewIvSociety = null;
    viewIvFinish.setOnClickListener(null);
    viewIvFinish = null;
  }
}
