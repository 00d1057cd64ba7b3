/*
 * Fills ShareZhiZhaoActivity's four view fields from its view tree and routes clicks on the back
 * image, the save text and the refresh text to the activity's onViewClicked, which branches on the
 * view id. tv_save and tv_update are bound for clicks only and get no field. unbind nulls the
 * fields, detaches the three listeners, and may run only once.
 */
package com.solvefen.gz.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ShareZhiZhaoActivity_ViewBinding implements Unbinder {
  private ShareZhiZhaoActivity target;

  /**
   * The three View fields exist only so unbind can remove their listeners.
   */
  private View imgBackView;

  private View tvSaveView;

  private View tvUpdateView;

  @UiThread
  public ShareZhiZhaoActivity_ViewBinding(ShareZhiZhaoActivity target) {
    // Uses the decor view as the root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareZhiZhaoActivity_ViewBinding(final ShareZhiZhaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMa = Utils.findRequiredViewAsType(source, R.id.img_ma, "field 'imgMa'", ImageView.class);
    target.tv_ent_name = Utils.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tv_ent_name'", TextView.class);
    // Bound only for its click, yet the lookup is still required, so a layout without tv_save
    // throws here.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tvUpdateView = view;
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
    ShareZhiZhaoActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgMa = null;
    target.tv_ent_name = null;

    // Detaching the listeners releases the activity that each anonymous listener captures.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
