/*
 * Binds GZNewKaiBanActivity's layout into the activity with Butter Knife and sends clicks on the
 * back image, tv_creat and tv_renling to its onViewClicked(View). The one-argument constructor
 * looks views up under the window's decor view, so the content view must already be set. Each
 * required lookup throws with its description string if the id is missing. unbind undoes the
 * binding once, nulling the activity's two view fields and detaching the three click listeners.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZNewKaiBanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private GZNewKaiBanActivity target;

  private View viewImgBack;

  private View viewTvCreat;

  private View viewTvRenling;

  @UiThread
  public GZNewKaiBanActivity_ViewBinding(GZNewKaiBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZNewKaiBanActivity_ViewBinding(final GZNewKaiBanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_creat has no field in the activity, only the click method; the view is kept here only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_creat, "method 'onViewClicked'");
    viewTvCreat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renling, "method 'onViewClicked'");
    viewTvRenling = view;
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
    GZNewKaiBanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvCreat.setOnClickListener(null);
    viewTvCreat = null;
    viewTvRenling.setOnClickListener(null);
    viewTvRenling = null;
  }
}
