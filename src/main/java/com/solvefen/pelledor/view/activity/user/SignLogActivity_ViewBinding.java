/*
 * Binds SignLogActivity's back image, title texts, recycler view and refresh layout into its
 * fields, and sends back-image clicks, debounced, to the activity's onClick. Only the back image
 * gets a listener, so it is the only view kept for unbind to detach.
 */
package com.solvefen.pelledor.view.activity.user;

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

public class SignLogActivity_ViewBinding implements Unbinder {
  private SignLogActivity target;

  private View viewImgBack;

  @UiThread
  public SignLogActivity_ViewBinding(SignLogActivity target) {
    // Lookups run against the decor view, so the content view must be set before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignLogActivity_ViewBinding(final SignLogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Throws with this description if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignLogActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
