/*
 * Attaches the file-list activity's back image, title, list and pull-to-refresh layout to its
 * fields and sends back-image clicks to its onClick. Only the back image gets a listener, so it is
 * the only view kept here. unbind() clears the four fields and detaches that one listener.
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

public class GZSignFileListActivity_ViewBinding implements Unbinder {
  private GZSignFileListActivity target;

  private View imgBackView;

  @UiThread
  public GZSignFileListActivity_ViewBinding(GZSignFileListActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSignFileListActivity_ViewBinding(final GZSignFileListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_back is missing from the layout, and the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZSignFileListActivity target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    // Detaching the listener drops its reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
