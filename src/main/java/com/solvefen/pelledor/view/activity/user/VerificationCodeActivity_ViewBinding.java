/*
 * Connects VerificationCodeActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id, assigns the fields and adds debouncing click listeners on the
 * resend text and the back image, which both forward to onClick. unbind clears the fields and
 * listeners and throws if called twice.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;
import com.tuo.customview.VerificationCodeView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Kept only so unbind can detach the listeners of the two clickable views.
   */
  private View viewTvSendCode;

  private View viewImageViewBack;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", VerificationCodeView.class);
    // tv_send_code is both a field and a click target, so the found view is cast for the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_erro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tv_erro'", TextView.class);
    target.ly_code = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'ly_code'", LinearLayout.class);
    // The back image has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
    viewImageViewBack = view;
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
    VerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.edit_code = null;
    target.tv_send_code = null;
    target.tv_show = null;
    target.tv_erro = null;
    target.ly_code = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewImageViewBack.setOnClickListener(null);
    viewImageViewBack = null;
  }
}
