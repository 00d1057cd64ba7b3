/*
 * Wires GetPawBackActivity's views for ButterKnife. The constructor looks up the title, both
 * password fields, the back image, the next button and the two eye check boxes in the source view
 * and stores them on the activity. It routes clicks from the last four of these to the activity's
 * onViewClicked. The clickable views are also kept here so unbind can detach their listeners.
 * unbind must run after construction and at most once, because a second call finds target already
 * null and throws.
 */
package com.solvefen.pelledor.view.gz_activity;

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

public class GetPawBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GetPawBackActivity target;

  /**
   * Kept so unbind can remove the click listener from the back image.
   */
  private View viewImgBack;

  private View viewBtnNext;

  private View viewCbEye;

  private View viewCbEyeTwo;

  @UiThread
  public GetPawBackActivity_ViewBinding(GetPawBackActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPawBackActivity_ViewBinding(final GetPawBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.editLoginPwdTwo = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd_two, "field 'editLoginPwdTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The anonymous listener captures the final target, so clicks reach the activity until unbind
    // clears the listener; the debouncing base class collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onViewClicked'");
    target.cbEye = Utils.castView(view, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    viewCbEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_eye_two, "field 'cbEyeTwo' and method 'onViewClicked'");
    target.cbEyeTwo = Utils.castView(view, R.id.cb_eye_two, "field 'cbEyeTwo'", CheckBox.class);
    viewCbEyeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPawBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editLoginPwd = null;
    target.editLoginPwdTwo = null;
    target.imgBack = null;
    target.btnNext = null;
    target.cbEye = null;
    target.cbEyeTwo = null;

    // Removing the listeners breaks the references that the anonymous classes give these views
    // back to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewCbEye.setOnClickListener(null);
    viewCbEye = null;
    viewCbEyeTwo.setOnClickListener(null);
    viewCbEyeTwo = null;
  }
}
