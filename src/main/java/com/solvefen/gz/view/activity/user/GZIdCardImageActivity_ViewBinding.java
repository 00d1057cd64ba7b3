/*
 * Looks up GZIdCardImageActivity's views by id, stores them in the activity's fields, and routes
 * clicks on seven of them to the activity's single onViewClicked. unbind undoes all of this. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and Butter Knife's Utils throws when an id is missing or the view has the wrong type. The binder
 * keeps its own references to the clickable views so that unbind can detach their listeners.
 * unbind may run only once.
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

public class GZIdCardImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value means the bindings were already cleared.
   */
  private GZIdCardImageActivity target;

  /**
   * These View fields are kept only so unbind can remove each click listener; most of the same
   * views are also stored in the activity's fields.
   */
  private View imgBackView;

  private View tvRightView;

  private View imgUpView;

  private View ivDelUpView;

  private View imgBelowView;

  private View ivDelBelowView;

  /**
   * ly_date has no activity field, so this reference is the only handle used to clear its
   * listener.
   */
  private View lyDateView;

  @UiThread
  public GZIdCardImageActivity_ViewBinding(GZIdCardImageActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZIdCardImageActivity_ViewBinding(final GZIdCardImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, and the activity tells them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up, "field 'img_up' and method 'onViewClicked'");
    target.img_up = Utils.castView(view, R.id.img_up, "field 'img_up'", ImageView.class);
    imgUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_up, "field 'iv_del_up' and method 'onViewClicked'");
    target.iv_del_up = Utils.castView(view, R.id.iv_del_up, "field 'iv_del_up'", ImageView.class);
    ivDelUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_below, "field 'img_below' and method 'onViewClicked'");
    target.img_below = Utils.castView(view, R.id.img_below, "field 'img_below'", ImageView.class);
    imgBelowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_below, "field 'iv_del_below' and method 'onViewClicked'");
    target.iv_del_below = Utils.castView(view, R.id.iv_del_below, "field 'iv_del_below'", ImageView.class);
    ivDelBelowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Bound for its click only, which is why the activity gets no ly_date field.
    view = Utils.findRequiredView(source, R.id.ly_date, "method 'onViewClicked'");
    lyDateView = view;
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
    GZIdCardImageActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.img_up = null;
    target.iv_del_up = null;
    target.img_below = null;
    target.iv_del_below = null;
    target.tv_date = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imgUpView.setOnClickListener(null);
    imgUpView = null;
    ivDelUpView.setOnClickListener(null);
    ivDelUpView = null;
    imgBelowView.setOnClickListener(null);
    imgBelowView = null;
    ivDelBelowView.setOnClickListener(null);
    ivDelBelowView = null;
    lyDateView.setOnClickListener(null);
    lyDateView = null;
  }
}
