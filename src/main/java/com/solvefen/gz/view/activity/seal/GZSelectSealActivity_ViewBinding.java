/*
 * Connects GZSelectSealActivity's title and list fields to their views and routes clicks on the
 * back and next buttons to its onViewClicked. It keeps the clicked views so unbind can detach
 * their listeners.
 */
package com.solvefen.gz.view.activity.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZSelectSealActivity_ViewBinding implements Unbinder {
  private GZSelectSealActivity target;

  private View viewImgBack;

  private View viewTvNext;

  /**
   * Looks up views in the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public GZSelectSealActivity_ViewBinding(GZSelectSealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSelectSealActivity_ViewBinding(final GZSelectSealActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives right after another
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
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
    GZSelectSealActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
