/*
 * Assigns MyEntListFragment's recycler view and refresh layout from the given root view, and nulls
 * them again in unbind. There are no click bindings. Unlike the activity binders, there is no
 * one-argument constructor, so the caller must pass the fragment's inflated view.
 */
package com.solvefen.gz.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class MyEntListFragment_ViewBinding implements Unbinder {
  private MyEntListFragment target;

  @UiThread
  public MyEntListFragment_ViewBinding(MyEntListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEntListFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;
  }
}
