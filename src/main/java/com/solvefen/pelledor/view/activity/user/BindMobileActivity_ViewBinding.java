/*
 * Connects BindMobileActivity's fields to its layout and sends clicks on the back image and the
 * send button to its onClick. The one-argument constructor searches under the window's decor view.
 * Each required lookup throws when its id is missing or the view has another class. The two
 * clickable views are kept so that unbind, which works only once, can remove their listeners after
 * clearing every field.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;
import com.tuo.customview.VerificationCodeView;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View imgBackView;
  private View btnSendView;

   @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

   @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    // Found once as a raw view, then cast for the field; the raw view is kept for listener
    // removal.
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The code input must be a VerificationCodeView; a view of another class at this id throws
    // here.
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    btnSendView = view;
    // Suppressing repeat taps on send keeps a fast double tap from starting two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_code_pass = Utils.findRequiredViewAsType(source, R.id.tv_code_pass, "field 'tv_code_pass'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.edit_code = null;
    target.btn_send = null;
    target.tv_code_pass = null;
    target.tv_mobile = null;
    target.tv_show = null;

    // With the listeners removed, the kept views no longer route taps to the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
