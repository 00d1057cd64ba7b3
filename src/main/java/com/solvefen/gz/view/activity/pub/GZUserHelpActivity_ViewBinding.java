/*
 * Connects GZUserHelpActivity's fields and back button to views. The constructor finds tv_title,
 * recyclerView and img_back in the source view, and unbind clears all of them. The one-argument
 * constructor uses the window's decor view as the source. Clicks on img_back go through a
 * DebouncingOnClickListener to onViewClicked.
 */
package com.solvefen.gz.view.activity.pub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZUserHelpActivity_ViewBinding implements Unbinder {
  private GZUserHelpActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View imgBackView;

  @UiThread
  public GZUserHelpActivity_ViewBinding(GZUserHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZUserHelpActivity_ViewBinding(final GZUserHelpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    GZUserHelpActivity target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
