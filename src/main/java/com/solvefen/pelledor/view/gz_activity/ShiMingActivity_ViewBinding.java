/*
 * Links ShiMingActivity's annotated fields and its onViewClicked handler to views found in the
 * activity's window. The constructor looks up each view by id, casts it and stores it in the
 * field, and attaches a debouncing listener to the four clickable ones. unbind undoes both and may
 * be called only once.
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

public class ShiMingActivity_ViewBinding implements Unbinder {
  private ShiMingActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View imgBackView;
  private View imgRightView;
  private View btnNextView;
  private View lyScanView;

  @UiThread
  public ShiMingActivity_ViewBinding(ShiMingActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiMingActivity_ViewBinding(final ShiMingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id. The view is then
    // cast to the field type and kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_idcard = Utils.findRequiredViewAsType(source, R.id.img_idcard, "field 'img_idcard'", ImageView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_shiming_next, "field 'btnShimingNext' and method 'onViewClicked'");
    target.btnShimingNext = Utils.castView(view, R.id.btn_shiming_next, "field 'btnShimingNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edInputName = Utils.findRequiredViewAsType(source, R.id.ed_input_name, "field 'edInputName'", EditText.class);
    target.edInputCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'edInputCode'", EditText.class);
    target.lvInput = Utils.findRequiredViewAsType(source, R.id.lv_input, "field 'lvInput'", LinearLayout.class);
    // The scan area has a listener but no field in the activity, so only the view is kept.
    view = Utils.findRequiredView(source, R.id.ly_scan, "method 'onViewClicked'");
    lyScanView = view;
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
    // target is cleared first, so a second call finds null and throws.
    ShiMingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.img_idcard = null;
    target.btnTwo = null;
    target.btnShimingNext = null;
    target.edInputName = null;
    target.edInputCode = null;
    target.lvInput = null;

    // Listeners are detached so the views no longer call into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    lyScanView.setOnClickListener(null);
    lyScanView = null;
  }
}
