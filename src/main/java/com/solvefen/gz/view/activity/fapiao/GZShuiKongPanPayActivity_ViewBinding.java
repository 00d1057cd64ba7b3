/*
 * Connects GZShuiKongPanPayActivity's view fields to the views in its layout and routes clicks to
 * its onViewClicked. The constructor looks up each id under a root view and assigns the fields. It
 * also attaches a DebouncingOnClickListener to img_back, im_weixin, im_yinlian and tv_next,
 * keeping those views in fields. unbind reverses this once by nulling the activity's fields and
 * detaching the listeners.
 */
package com.solvefen.gz.view.activity.fapiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZShuiKongPanPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the bindings as released, so a second unbind throws.
   */
  private GZShuiKongPanPayActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach them after the activity's own fields
   * are nulled.
   */
  private View viewImgBack;

  private View viewImWeixin;

  private View viewImYinlian;

  private View viewTvNext;

  @UiThread
  public GZShuiKongPanPayActivity_ViewBinding(GZShuiKongPanPayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZShuiKongPanPayActivity_ViewBinding(final GZShuiKongPanPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description text names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener ignores further clicks until the first one has been handled, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_weixin, "field 'imWeixin' and method 'onViewClicked'");
    target.imWeixin = Utils.castView(view, R.id.im_weixin, "field 'imWeixin'", ImageView.class);
    viewImWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imZhifubao = Utils.findRequiredViewAsType(source, R.id.im_zhifubao, "field 'imZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_yinlian, "field 'imYinlian' and method 'onViewClicked'");
    target.imYinlian = Utils.castView(view, R.id.im_yinlian, "field 'imYinlian'", ImageView.class);
    viewImYinlian = view;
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
    GZShuiKongPanPayActivity target = this.target;
    // This guard enforces that unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tv_content = null;
    target.tvPrice = null;
    target.imWeixin = null;
    target.imZhifubao = null;
    target.imYinlian = null;

    // Removing the listeners drops their references to the target, and nulling the fields releases
    // the views.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImWeixin.setOnClickListener(null);
    viewImWeixin = null;
    viewImYinlian.setOnClickListener(null);
    viewImYinlian = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
