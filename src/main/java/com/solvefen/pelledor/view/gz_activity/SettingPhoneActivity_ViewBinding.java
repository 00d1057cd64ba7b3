/*
 * Butter Knife binding for SettingPhoneActivity. It resolves ten annotated views from the source
 * tree into the activity's fields. Clicks on back, get-code and next go to onViewClicked(View)
 * through debouncing listeners, and unbind undoes this once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  private SettingPhoneActivity target;

  /**
   * The three clickable views are held so unbind can detach their listeners.
   */
  private View imgBackView;
  private View btnGetCodeView;
  private View btnNextView;

  @UiThread
  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    // Binds against the decor view, so it should be called only after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Non-clickable views use findRequiredViewAsType, which does the lookup and the class check in
    // one step.
    target.imPhone = Utils.findRequiredViewAsType(source, R.id.im_phone, "field 'imPhone'", ImageView.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
    // castView throws if the found view is not a Button, for example when the layout declares a
    // different widget under this id.
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // Each click listener debounces, ignoring clicks until its posted reset runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imPhoneOk = Utils.findRequiredViewAsType(source, R.id.im_phone_ok, "field 'imPhoneOk'", ImageView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.lvCodeError = Utils.findRequiredViewAsType(source, R.id.lv_code_error, "field 'lvCodeError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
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
    SettingPhoneActivity target = this.target;
    // Repeat calls throw because target was nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imPhone = null;
    target.tvPhoneCode = null;
    target.edVerification = null;
    target.btnGetCode = null;
    target.imPhoneOk = null;
    target.tvCodeError = null;
    target.lvCodeError = null;
    target.btnNext = null;

    // Detaching listeners releases the anonymous listeners, which still reference the activity
    // through the captured target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
