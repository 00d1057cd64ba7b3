/*
 * Finds the activity's back button, title, list and refresh layout in a given view and stores them
 * in the activity's fields. Clicks on the back button go through a debouncing listener to
 * onViewClicked. unbind later clears those fields and the listener.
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

public class TouSuAndZiXunJiLuListActivity_ViewBinding implements Unbinder {
  private TouSuAndZiXunJiLuListActivity target;

  private View imgBackView;

  @UiThread
  public TouSuAndZiXunJiLuListActivity_ViewBinding(TouSuAndZiXunJiLuListActivity target) {
    // Without an explicit source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouSuAndZiXunJiLuListActivity_ViewBinding(final TouSuAndZiXunJiLuListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming this field and method if the id is not found.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // Kept so that unbind can remove the click listener set below.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuAndZiXunJiLuListActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    // Removing the listener stops the back button from calling into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
