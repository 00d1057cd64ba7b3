/*
 * Connects LoginActivity's annotated fields to views in its layout and routes clicks on five of
 * them to its onClick. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target. It also keeps its own reference to each clickable view so
 * unbind can detach the listener. Clicks go through DebouncingOnClickListener, which filters out
 * rapid repeated clicks. unbind clears the target's fields and the listeners and may be called
 * only once.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private LoginActivity target;

  private View cbEyeView;
  private View btnLoginView;
  private View tvLoginVcView;
  private View tvRegisterView;
  private View imageViewBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.img_logo = Utils.findRequiredViewAsType(source,R.id.img_logo,"field 'img_logo'",ImageView.class);
    target.edit_login_name = Utils.findRequiredViewAsType(source,R.id.edit_login_name,"field 'edit_login_name'",EditText.class);
    target.edit_login_pwd = Utils.findRequiredViewAsType(source,R.id.edit_login_pwd,"field 'edit_login_pwd'",EditText.class);
    // The description text is used in the error raised if the id is missing. cb_eye is both a
    // field and a click source, so one lookup serves both.
    View view = Utils.findRequiredView(source,R.id.cb_eye,"field 'cb_eye' and method 'onClick'");
    target.cb_eye = Utils.castView(view,R.id.cb_eye,"field 'cb_eye'",CheckBox.class);
    cbEyeView = view;
    // Each listener passes the clicked view on, and LoginActivity.onClick chooses the action by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.btn_login,"field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view,R.id.btn_login,"field 'btn_login'",TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_login_vc,"field 'tv_login_vc' and method 'onClick'");
    target.tv_login_vc = Utils.castView(view,R.id.tv_login_vc,"field 'tv_login_vc'",TextView.class);
    tvLoginVcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_register,"field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view,R.id.tv_register,"field 'tv_register'",TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.imageView_back,"field 'imageView_back' and method 'onClick'");
    target.imageView_back = Utils.castView(view,R.id.imageView_back,"field 'imageView_back'",ImageView.class);
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.img_logo = null;
    target.edit_login_name = null;
    target.edit_login_pwd = null;
    target.cb_eye = null;
    target.btn_login = null;
    target.tv_login_vc = null;
    target.tv_register = null;
    target.imageView_back = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    cbEyeView.setOnClickListener(null);
    cbEyeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginVcView.setOnClickListener(null);
    tvLoginVcView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}
