/*
 * Wires PersionRegisgerActivtity's seven annotated fields to layout views. Clicks from the back
 * arrow, both eye check boxes and the next button all go to the single onViewClicked handler. Each
 * clickable view is kept in its own field so unbind can detach the listener it set. unbind then
 * nulls every bound field and refuses a second call.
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

public class PersionRegisgerActivtity_ViewBinding implements Unbinder {
  private PersionRegisgerActivtity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View imgBackView;

  private View eyeView;

  private View eyeTwoView;

  private View nextView;

  @UiThread
  public PersionRegisgerActivtity_ViewBinding(PersionRegisgerActivtity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersionRegisgerActivtity_ViewBinding(final PersionRegisgerActivtity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view and copied into its dedicated field before
    // it is reassigned.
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
    target.editPaw = Utils.findRequiredViewAsType(source, R.id.edit_paw, "field 'editPaw'", EditText.class);
    target.editPawNext = Utils.findRequiredViewAsType(source, R.id.edit_paw_next, "field 'editPawNext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onViewClicked'");
    // castView checks that the found view is a CheckBox; a different widget type in the layout
    // makes binding fail with a message naming cbEye.
    target.cbEye = Utils.castView(view, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_eye_two, "field 'cbEyeTwo' and method 'onViewClicked'");
    target.cbEyeTwo = Utils.castView(view, R.id.cb_eye_two, "field 'cbEyeTwo'", CheckBox.class);
    eyeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnRegisterNext' and method 'onViewClicked'");
    // Bound as TextView, so the layout's next button must be a TextView or a subclass of it.
    target.btnRegisterNext = Utils.castView(view, R.id.btn_register_next, "field 'btnRegisterNext'", TextView.class);
    nextView = view;
    // Debouncing applies here on top of the ClickThrottle check that the activity runs before
    // submitting.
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
    PersionRegisgerActivtity target = this.target;
    // Throws on a second call because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.editPaw = null;
    target.editPawNext = null;
    target.cbEye = null;
    target.cbEyeTwo = null;
    target.btnRegisterNext = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    eyeTwoView.setOnClickListener(null);
    eyeTwoView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
