/*
 * Binds the registration screen's views into fields of the given NewRegisterHomeActivity and
 * routes clicks on eight views to its single onClick(View). The constructor finds every view under
 * a root view and stops with an exception if one is missing or has the wrong type. It keeps each
 * clickable view in a private field. unbind() later nulls the activity's view fields and detaches
 * those listeners, and it can run only once per binding because its first call clears target.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * @name NewRegisterHomeActivity_ViewBinding
 */

public class NewRegisterHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set in the constructor and nulled by unbind(), which
   * is what makes a second unbind() throw.
   */
  private NewRegisterHomeActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same holds for the other
   * seven view fields below.
   */
  private View viewBtnRegister;

  private View viewTvXieyiRegister;

  private View viewTvXieyiYs;

  private View viewTvXieyiZs;

  private View viewBtnGetCode;

  private View viewImageViewBack;

  private View viewImgDel;

  private View viewLySelect;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found; like the two-argument constructor, it must run on the UI thread.
   */
  @UiThread
  public NewRegisterHomeActivity_ViewBinding(NewRegisterHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either succeeds or throws, so a missing ID or wrong type stops binding at that
   * point, and the fields after it are not set.
   */
  @UiThread
  public NewRegisterHomeActivity_ViewBinding(final NewRegisterHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent under source; the description string only feeds
    // that error message. castView on the next line throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", TextView.class);
    viewBtnRegister = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps, so a burst of clicks
    // reaches target.onClick once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_register, "field 'tv_xieyi_register' and method 'onClick'");
    target.tv_xieyi_register = Utils.castView(view, R.id.tv_xieyi_register, "field 'tv_xieyi_register'", TextView.class);
    viewTvXieyiRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_ys, "field 'tv_xieyi_ys' and method 'onClick'");
    target.tv_xieyi_ys = Utils.castView(view, R.id.tv_xieyi_ys, "field 'tv_xieyi_ys'", TextView.class);
    viewTvXieyiYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_zs, "field 'tv_xieyi_zs' and method 'onClick'");
    target.tv_xieyi_zs = Utils.castView(view, R.id.tv_xieyi_zs, "field 'tv_xieyi_zs'", TextView.class);
    viewTvXieyiZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in a single call and need no private
    // field, since unbind() has no listener to remove from them.
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.llGuan = Utils.findRequiredViewAsType(source, R.id.ll_guan, "field 'llGuan'", LinearLayout.class);
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.lvNameError = Utils.findRequiredViewAsType(source, R.id.lv_name_error, "field 'lvNameError'", LinearLayout.class);
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", Button.class);
    viewBtnGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imPhoneOk = Utils.findRequiredViewAsType(source, R.id.im_phone_ok, "field 'imPhoneOk'", ImageView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.lvCodeError = Utils.findRequiredViewAsType(source, R.id.lv_code_error, "field 'lvCodeError'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.imPhoneNo = Utils.findRequiredViewAsType(source, R.id.im_phone_no, "field 'imPhoneNo'", ImageView.class);
    target.imNameOk = Utils.findRequiredViewAsType(source, R.id.im_name_ok, "field 'imNameOk'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.cb_read = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cb_read'", CheckBox.class);
    // No activity field holds this view; it is found only to attach the click listener, and the
    // same holds for img_del and ly_select below.
    view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
    viewImageViewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onClick'");
    viewImgDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_select, "method 'onClick'");
    viewLySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Overriding subclasses must call this through super because of CallSuper; a second call fails
   * with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewRegisterHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeat call hit the null check above.
    this.target = null;

    target.btn_register = null;
    target.tv_xieyi_register = null;
    target.tv_xieyi_ys = null;
    target.tv_xieyi_zs = null;
    target.tv_country = null;
    target.llGuan = null;
    target.tvNameError = null;
    target.lvNameError = null;
    target.edVerification = null;
    target.btnGetCode = null;
    target.imPhoneOk = null;
    target.tvCodeError = null;
    target.lvCodeError = null;
    target.editPhone = null;
    target.imPhoneNo = null;
    target.imNameOk = null;
    target.scrollView = null;
    target.cb_read = null;

    // Setting the listener to null drops the anonymous listener, which holds the activity, from
    // the view; the field is then nulled as well.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvXieyiRegister.setOnClickListener(null);
    viewTvXieyiRegister = null;
    viewTvXieyiYs.setOnClickListener(null);
    viewTvXieyiYs = null;
    viewTvXieyiZs.setOnClickListener(null);
    viewTvXieyiZs = null;
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewImageViewBack.setOnClickListener(null);
    viewImageViewBack = null;
    viewImgDel.setOnClickListener(null);
    viewImgDel = null;
    viewLySelect.setOnClickListener(null);
    viewLySelect = null;
  }
}
