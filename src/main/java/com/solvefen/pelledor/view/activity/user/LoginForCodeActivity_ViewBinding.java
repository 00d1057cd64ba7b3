/*
 * Binds LoginForCodeActivity's logo and phone field and forwards clicks on the back arrow and next
 * button to its onClick through debouncing listeners. Those two buttons are held only here, not as
 * activity fields, so unbind can remove their listeners after clearing the bound fields. A second
 * unbind throws IllegalStateException.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class LoginForCodeActivity_ViewBinding implements Unbinder {
  private LoginForCodeActivity target;

  private View imageViewBackView;
  private View btnNextView;

  @UiThread
  public LoginForCodeActivity_ViewBinding(LoginForCodeActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForCodeActivity_ViewBinding(final LoginForCodeActivity target, View source) {
    this.target = target;

    target.img_logo = Utils.findRequiredViewAsType(source,R.id.img_logo,"field 'img_logo'",ImageView.class);
    target.edit_login_name = Utils.findRequiredViewAsType(source,R.id.edit_login_name,"field 'edit_login_name'",EditText.class);
    // This view is looked up only for its click, so the error description names just the method.
    View view = Utils.findRequiredView(source,R.id.imageView_back,"method 'onClick'");
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.btn_next,"method 'onClick'");
    btnNextView = view;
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
    LoginForCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.edit_login_name = null;

    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
