/*
 * Binds RenGongShenHeActivity's views and click handlers, and releases them again. The constructor
 * finds each view under a root view, casts it into the activity's package-private fields, and
 * hooks the three clickable views to the activity's onViewClicked. unbind clears those fields and
 * listeners and may run only once per instance.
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

public class RenGongShenHeActivity_ViewBinding implements Unbinder {
  private RenGongShenHeActivity target;

  /**
   * Kept only so unbind can remove the listeners it set on these views.
   */
  private View imgBackView;
  private View imJiaView;
  private View tvTijiaoView;

  @UiThread
  public RenGongShenHeActivity_ViewBinding(RenGongShenHeActivity target) {
    // With no root given, the window's decor view is the root, so every id in the activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenGongShenHeActivity_ViewBinding(final RenGongShenHeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in its message;
    // the view is reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Clicks are passed through DebouncingOnClickListener's doClick into the activity's shared
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single findRequiredViewAsType call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imPhoto = Utils.findRequiredViewAsType(source, R.id.im_photo, "field 'imPhoto'", ImageView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_jia, "field 'imJia' and method 'onViewClicked'");
    target.imJia = Utils.castView(view, R.id.im_jia, "field 'imJia'", ImageView.class);
    imJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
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
    RenGongShenHeActivity target = this.target;
    // target is read before being nulled, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imPhoto = null;
    target.tvPhoto = null;
    target.imJia = null;
    target.tvTijiao = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imJiaView.setOnClickListener(null);
    imJiaView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
