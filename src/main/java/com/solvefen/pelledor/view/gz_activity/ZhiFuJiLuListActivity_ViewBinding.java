/*
 * Binds ZhiFuJiLuListActivity's title, recycler view, refresh frame and back image into its
 * fields. The three plain views are looked up first, then the back image. A click on the back
 * image calls both of the activity's onViewClicked methods. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class ZhiFuJiLuListActivity_ViewBinding implements Unbinder {
  private ZhiFuJiLuListActivity target;

  private View viewImgBack;

  @UiThread
  public ZhiFuJiLuListActivity_ViewBinding(ZhiFuJiLuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiFuJiLuListActivity_ViewBinding(final ZhiFuJiLuListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    // The message names both methods, because the two onViewClicked overloads are bound to this
    // one id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack', method 'onViewClicked', and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // One debounced listener serves both bindings, so a single tap runs the two calls below in
    // order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View overload runs first, then the no-argument overload, within the same click.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiFuJiLuListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;
    target.imgBack = null;

    // Detaches the shared listener, which removes both method bindings together.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
