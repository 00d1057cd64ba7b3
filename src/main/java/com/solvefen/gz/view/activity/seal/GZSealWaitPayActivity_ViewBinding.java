/*
 * Binds the views of GZSealWaitPayActivity's layout to its fields and routes taps on five of them
 * to onViewClicked, and unbind undoes all of it. The constructor looks up each id under the given
 * root view and throws if a view is missing or has the wrong type. It keeps the clickable views so
 * that unbind can remove their listeners.
 */
package com.solvefen.gz.view.activity.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZSealWaitPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private GZSealWaitPayActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View imgBackView;
  private View tvBackView;
  private View tvNextView;
  private View imWeixinView;

  private View imYinlianView;

  @UiThread
  public GZSealWaitPayActivity_ViewBinding(GZSealWaitPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSealWaitPayActivity_ViewBinding(final GZSealWaitPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its posted reset runs,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_weixin, "field 'imWeixin' and method 'onViewClicked'");
    target.imWeixin = Utils.castView(view, R.id.im_weixin, "field 'imWeixin'", ImageView.class);
    imWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // im_zhifubao is bound as a field only, with no click listener, unlike the other two checkbox
    // images.
    target.imZhifubao = Utils.findRequiredViewAsType(source, R.id.im_zhifubao, "field 'imZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_yinlian, "field 'imYinlian' and method 'onViewClicked'");
    target.imYinlian = Utils.castView(view, R.id.im_yinlian, "field 'imYinlian'", ImageView.class);
    imYinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ly_time = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'ly_time'", LinearLayout.class);

    target.tv_time_hinit = Utils.findRequiredViewAsType(source, R.id.tv_time_hinit, "field 'tv_time_hinit'", TextView.class);

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

    target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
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
    GZSealWaitPayActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the activity must not use
    // them after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.tv_content = null;
    target.tvPrice = null;
    target.imWeixin = null;
    target.imZhifubao = null;
    target.imYinlian = null;
    target.ly_time = null;
    target.tv_time_hinit = null;
    target.tv_time = null;
    target.ly_btn = null;
    target.tv_back = null;
    target.tv_next = null;

    // Each kept view's listener holds the target, so removing the listeners cuts the views'
    // references back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imWeixinView.setOnClickListener(null);
    imWeixinView = null;
    imYinlianView.setOnClickListener(null);
    imYinlianView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
