/*
 * Connects YZ_PayActivity's annotated fields to the views in its layout and sends clicks on five
 * of them to onViewClicked. The constructor finds each view by id and checks its type through
 * Utils, which fails if a view is missing or of the wrong class. It keeps the clickable views so
 * that unbind can detach their listeners. unbind works only once: it clears every target field and
 * listener, and a second call throws.
 */
package com.solvefen.gz.view.activity.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class YZ_PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private YZ_PayActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views were given.
   */
  private View imgBackView;
  private View imWeixinView;
  private View imYinlianView;
  private View tvNextView;
  private View tvBackView;

  @UiThread
  public YZ_PayActivity_ViewBinding(YZ_PayActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YZ_PayActivity_ViewBinding(final YZ_PayActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error Utils raises when this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Passes the clicked view to onViewClicked, whose switch dispatches by id; the debouncing base
    // class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_weixin, "field 'imWeixin' and method 'onViewClicked'");
    target.imWeixin = Utils.castView(view, R.id.im_weixin, "field 'imWeixin'", ImageView.class);
    imWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imZhifubao = Utils.findRequiredViewAsType(source, R.id.im_zhifubao, "field 'imZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_yinlian, "field 'imYinlian' and method 'onViewClicked'");
    target.imYinlian = Utils.castView(view, R.id.im_yinlian, "field 'imYinlian'", ImageView.class);
    imYinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YZ_PayActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object lives on.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvYuan = null;
    target.imWeixin = null;
    target.imZhifubao = null;
    target.imYinlian = null;
    target.tvNext = null;
    target.tv_back = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imWeixinView.setOnClickListener(null);
    imWeixinView = null;
    imYinlianView.setOnClickListener(null);
    imYinlianView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
