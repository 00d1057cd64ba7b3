/*
 * Binds the entry-info bank screen's views by looking each id up under a root view, assigning six
 * of them to the activity's fields and sending clicks on six of them to the activity's
 * onViewClicked. img_back is both a field and a click target. btn_back, ly_ent_phone,
 * ly_deposit_usertype, ly_ent_type and btn_next are click targets only, so their views are held
 * just here. unbind reverses this by clearing the fields and listeners, and it may run only once
 * per binding.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZJJEntInfoBankActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private GZJJEntInfoBankActivity target;

  /**
   * The views below are kept only so unbind can detach their click listeners later.
   */
  private View imgBackView;
  private View btnBackView;
  private View lyEntPhoneView;
  private View lyDepositUsertypeView;
  private View lyEntTypeView;
  private View btnNextView;

  @UiThread
  public GZJJEntInfoBankActivity_ViewBinding(GZJJEntInfoBankActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set; any id
    // not found makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZJJEntInfoBankActivity_ViewBinding(final GZJJEntInfoBankActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both uses of the view and goes into the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener suppresses clicks that follow one another too quickly, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
    target.tv_ent_phone = Utils.findRequiredViewAsType(source, R.id.tv_ent_phone, "field 'tv_ent_phone'", TextView.class);
    target.tv_deposit_usertype = Utils.findRequiredViewAsType(source, R.id.tv_deposit_usertype, "field 'tv_deposit_usertype'", TextView.class);
    target.tv_ent_type = Utils.findRequiredViewAsType(source, R.id.tv_ent_type, "field 'tv_ent_type'", TextView.class);
    // This id has no matching field in the activity, so the view is stored only in btnBackView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ent_phone, "method 'onViewClicked'");
    lyEntPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_deposit_usertype, "method 'onViewClicked'");
    lyDepositUsertypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ent_type, "method 'onViewClicked'");
    lyEntTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GZJJEntInfoBankActivity target = this.target;
    // A second call to unbind ends here with an exception rather than touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.img_bank_title = null;
    target.tv_ent_phone = null;
    target.tv_deposit_usertype = null;
    target.tv_ent_type = null;

    // Detaching each listener drops the views' references to listeners that capture the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lyEntPhoneView.setOnClickListener(null);
    lyEntPhoneView = null;
    lyDepositUsertypeView.setOnClickListener(null);
    lyDepositUsertypeView = null;
    lyEntTypeView.setOnClickListener(null);
    lyEntTypeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
