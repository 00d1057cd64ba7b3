/*
 * Connects SearchFileListActivity's five view fields to views found by id under a root view. It
 * routes img_back clicks to the activity's onClick, and unbind undoes both.
 */
package com.solvefen.pelledor.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class SearchFileListActivity_ViewBinding implements Unbinder {
  private SearchFileListActivity target;

  private View imgBackView;

  @UiThread
  public SearchFileListActivity_ViewBinding(SearchFileListActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFileListActivity_ViewBinding(final SearchFileListActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click target, so its view is fetched once, cast for the field
    // and kept in imgBackView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFileListActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.img_del = null;
    target.tablayout = null;
    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;

    // Removing the listener means the view no longer holds the captured activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
