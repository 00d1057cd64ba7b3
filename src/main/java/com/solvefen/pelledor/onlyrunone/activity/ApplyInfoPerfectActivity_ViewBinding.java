/*
 * Connects ApplyInfoPerfectActivity to its layout. The two-argument constructor looks up each view
 * by id, stores it in the activity's fields, and sends clicks on the three clickable views to the
 * activity's onClick. unbind reverses this by clearing those fields and removing the listeners.
 * unbind may run only once; after it the activity's view fields are null.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ApplyInfoPerfectActivity_ViewBinding implements Unbinder {
  private ApplyInfoPerfectActivity target;
  /**
   * These views are kept only so unbind can remove their listeners; the return and demo views have
   * no field on the activity.
   */
  private View viewTextRight;
  private View viewLayoutReturn;
  private View viewYanshiAnli;

  @UiThread
  public ApplyInfoPerfectActivity_ViewBinding(ApplyInfoPerfectActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoPerfectActivity_ViewBinding(ApplyInfoPerfectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // only names the member in that error.
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    View view;
    // text_right is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its next posted task, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.edit_info_address = Utils.findRequiredViewAsType(source, R.id.edit_info_address, "field 'edit_info_address'", EditText.class);
    target.edit_fanwei = Utils.findRequiredViewAsType(source, R.id.edit_fanwei, "field 'edit_fanwei'", EditText.class);
    // layout_return has no field, only a listener, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.layout_return, "method 'onClick'");
    viewLayoutReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yanshi_anli, "method 'onClick'");
    viewYanshiAnli = view;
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
    ApplyInfoPerfectActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any code that touches them throws a
    // NullPointerException.
    target.icHeadleft = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.tv_address = null;
    target.tv_money = null;
    target.tv_company_type = null;
    target.edit_info_address = null;
    target.edit_fanwei = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // activity.
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewYanshiAnli.setOnClickListener(null);
    viewYanshiAnli = null;
  }
}
