/*
 * Connects the activity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view. Each
 * required view is looked up and cast, and the lookup fails if the view is missing or of the wrong
 * type. The three clickable views forward clicks to target.onClick and are kept so unbind can
 * detach their listeners.
 */
package com.solvefen.pelledor.view.activity.user;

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
import com.tuo.customview.VerificationCodeView;

public class ForgetSignAndLoginPwdActivity_ViewBinding implements Unbinder {
  private ForgetSignAndLoginPwdActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imgBackView;

  private View tvRightView;

  private View tvSendCodeView;

  @UiThread
  public ForgetSignAndLoginPwdActivity_ViewBinding(ForgetSignAndLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetSignAndLoginPwdActivity_ViewBinding(final ForgetSignAndLoginPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_pwd_new = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new, "field 'edit_pwd_new'", EditText.class);
    target.edit_pwd_new_copy = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new_copy, "field 'edit_pwd_new_copy'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", VerificationCodeView.class);
    target.tv_code_next = Utils.findRequiredViewAsType(source, R.id.tv_code_next, "field 'tv_code_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetSignAndLoginPwdActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_send_code = null;
    target.tv_show = null;
    target.edit_phone = null;
    target.edit_pwd_new = null;
    target.edit_pwd_new_copy = null;
    target.edit_code = null;
    target.tv_code_next = null;

    // Detaching the listeners stops clicks from reaching an activity whose fields are now null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
