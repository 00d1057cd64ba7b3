/*
 * Butter Knife binding for SetPhoneStateActivity. The constructor looks up each annotated view in
 * the source tree, stores it in the activity's fields and routes clicks on the back and go-home
 * views to onViewClicked. unbind reverses all of this.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SetPhoneStateActivity_ViewBinding implements Unbinder {
  private SetPhoneStateActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View imgBackView;
  private View tvGoCenterView;

  @UiThread
  public SetPhoneStateActivity_ViewBinding(SetPhoneStateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneStateActivity_ViewBinding(final SetPhoneStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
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
    view = Utils.findRequiredView(source, R.id.tv_go_center, "field 'tvGoCenter' and method 'onViewClicked'");
    target.tvGoCenter = Utils.castView(view, R.id.tv_go_center, "field 'tvGoCenter'", TextView.class);
    tvGoCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_register_ok = Utils.findRequiredViewAsType(source, R.id.tv_register_ok, "field 'tv_register_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPhoneStateActivity target = this.target;
    // A second unbind call fails fast here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvGoCenter = null;
    target.tv_register_ok = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGoCenterView.setOnClickListener(null);
    tvGoCenterView = null;
  }
}
