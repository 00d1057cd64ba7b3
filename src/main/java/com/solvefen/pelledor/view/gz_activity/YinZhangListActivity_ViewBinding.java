/*
 * Binds YinZhangListActivity's back image, title, recycler view and empty-state layout into its
 * fields, and routes back-image clicks to onViewClicked(View). Each lookup fails at once if its id
 * is missing or has the wrong type. unbind clears those fields and the single click listener, and
 * may run only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class YinZhangListActivity_ViewBinding implements Unbinder {
  private YinZhangListActivity target;

  /**
   * Holds the back view so unbind can remove its listener after the activity field is cleared.
   */
  private View viewImgBack;

  @UiThread
  public YinZhangListActivity_ViewBinding(YinZhangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinZhangListActivity_ViewBinding(final YinZhangListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field and method text if img_back is not in the layout.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty-state layout must be a RelativeLayout; any other view type fails the cast.
    target.reNoqiyeData = Utils.findRequiredViewAsType(source, R.id.re_noqiye_data, "field 'reNoqiyeData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinZhangListActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.reNoqiyeData = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
