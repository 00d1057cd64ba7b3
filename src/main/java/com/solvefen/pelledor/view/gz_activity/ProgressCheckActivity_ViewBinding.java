/*
 * Connects ProgressCheckActivity's annotated fields and its back-button click to the views of the
 * inflated layout, and undoes that link in unbind. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any given root. unbind may run once: it
 * clears the target reference first, nulls every bound field and removes the click listener, which
 * is why the back view is kept in imgBackClickView.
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

public class ProgressCheckActivity_ViewBinding implements Unbinder {
  private ProgressCheckActivity target;

  private View imgBackClickView;

  @UiThread
  public ProgressCheckActivity_ViewBinding(ProgressCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressCheckActivity_ViewBinding(final ProgressCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain every id bound
    // here. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClickView = view;
    // The debouncing wrapper ignores rapid repeated taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
