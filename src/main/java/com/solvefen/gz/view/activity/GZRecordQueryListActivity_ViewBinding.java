/*
 * Binds the activity's four view fields by id from a root view and routes back-image clicks to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and
 * detaching the listener. A second unbind throws IllegalStateException.
 */
package com.solvefen.gz.view.activity;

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

public class GZRecordQueryListActivity_ViewBinding implements Unbinder {
  private GZRecordQueryListActivity target;

  private View viewImgBack;

  @UiThread
  public GZRecordQueryListActivity_ViewBinding(GZRecordQueryListActivity target) {
    // For an activity, the window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZRecordQueryListActivity_ViewBinding(final GZRecordQueryListActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView fails with an exception whose message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZRecordQueryListActivity target = this.target;
    // Nulling target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
