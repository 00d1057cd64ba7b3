/*
 * Binds GeRenShiMingStateActivity's layout into the activity with Butter Knife. It fills the four
 * @BindView fields and sends clicks on the back image and the next button to onViewClicked(View),
 * whose switch on the view id picks the action. Lookups under the decor view throw if an id is
 * absent, so the layout must contain all four. unbind runs once, nulling the fields and both
 * listeners.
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

public class GeRenShiMingStateActivity_ViewBinding implements Unbinder {
  private GeRenShiMingStateActivity target;

  /**
   * Click views are held here, apart from the activity's fields, so unbind can still detach their
   * listeners after nulling those fields.
   */
  private View viewImgBack;

  private View viewBtnShimingNext;

  @UiThread
  public GeRenShiMingStateActivity_ViewBinding(GeRenShiMingStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenShiMingStateActivity_ViewBinding(final GeRenShiMingStateActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imRegisterOk = Utils.findRequiredViewAsType(source, R.id.im_register_ok, "field 'imRegisterOk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shiming_next, "field 'btnShimingNext' and method 'onViewClicked'");
    target.btnShimingNext = Utils.castView(view, R.id.btn_shiming_next, "field 'btnShimingNext'", TextView.class);
    viewBtnShimingNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenShiMingStateActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imRegisterOk = null;
    target.btnShimingNext = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnShimingNext.setOnClickListener(null);
    viewBtnShimingNext = null;
  }
}
