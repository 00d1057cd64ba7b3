/*
 * Binds the views of the YZ_PrePayActivity layout into the activity's fields and sends clicks on
 * the back image and the next text to its onViewClicked(View). The constructor looks up each view
 * by id under a source view, which is the window's decor view by default, and fails at once if a
 * view is missing or has the wrong type. It keeps the two clickable views so their listeners can
 * be removed later. unbind may run only once: it clears the activity's fields first, then the
 * listeners.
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

import com.shgft.gzychb.R;

public class YZ_PrePayActivity_ViewBinding implements Unbinder {
  private YZ_PrePayActivity target;

  private View viewImgBack;

  private View viewTvNext;

  @UiThread
  public YZ_PrePayActivity_ViewBinding(YZ_PrePayActivity target) {
    // Uses the decor view as the root so that lookups cover the whole window content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YZ_PrePayActivity_ViewBinding(final YZ_PrePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that exception's message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can still reach this view and detach its listener after target.imgBack has
    // been set to null.
    viewImgBack = view;
    // The debouncing listener drops a rapid repeat click, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imCaizhi = Utils.findRequiredViewAsType(source, R.id.im_caizhi, "field 'imCaizhi'", ImageView.class);
    target.tvCaizhi = Utils.findRequiredViewAsType(source, R.id.tv_caizhi, "field 'tvCaizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field lvZhang is bound to the rv_zhang id and must be a RecyclerView, or the cast fails.
    target.lvZhang = Utils.findRequiredViewAsType(source, R.id.rv_zhang, "field 'lvZhang'", RecyclerView.class);
    target.tvPicupway = Utils.findRequiredViewAsType(source, R.id.tv_picupway, "field 'tvPicupway'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YZ_PrePayActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.imCaizhi = null;
    target.tvCaizhi = null;
    target.tvNext = null;
    target.lvZhang = null;
    target.tvPicupway = null;

    // Listeners are removed through the kept view references, since the activity fields were
    // already cleared above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
