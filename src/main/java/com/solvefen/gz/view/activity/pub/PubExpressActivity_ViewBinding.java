/*
 * Connects PubExpressActivity's layout views to its fields and sends clicks on six views to its
 * single onViewClicked handler. unbind undoes both, and a second unbind is rejected.
 */
package com.solvefen.gz.view.activity.pub;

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

/**
 * Keeps each clickable view so unbind can detach its listener; a null target marks the binding as
 * cleared.
 */
public class PubExpressActivity_ViewBinding implements Unbinder {
  private PubExpressActivity target;

  private View viewImgBack;

  private View viewLyAddr;

  private View viewLyAllgoods;

  private View viewLvRemark;

  private View viewReLingqu;

  private View viewBtnNext;

  @UiThread
  public PubExpressActivity_ViewBinding(PubExpressActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubExpressActivity_ViewBinding(final PubExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on a row or button triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_lingqu = Utils.findRequiredViewAsType(source, R.id.tv_lingqu, "field 'tv_lingqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_addr, "field 'ly_addr' and method 'onViewClicked'");
    target.ly_addr = Utils.castView(view, R.id.ly_addr, "field 'ly_addr'", LinearLayout.class);
    viewLyAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_allgoods, "field 'ly_allgoods' and method 'onViewClicked'");
    target.ly_allgoods = Utils.castView(view, R.id.ly_allgoods, "field 'ly_allgoods'", LinearLayout.class);
    viewLyAllgoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_allgoods = Utils.findRequiredViewAsType(source, R.id.tv_allgoods, "field 'tv_allgoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_remark, "field 'lv_remark' and method 'onViewClicked'");
    target.lv_remark = Utils.castView(view, R.id.lv_remark, "field 'lv_remark'", LinearLayout.class);
    viewLvRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // re_lingqu and btn_next have no field in the activity; only their listeners are kept here so
    // they can be removed.
    view = Utils.findRequiredView(source, R.id.re_lingqu, "method 'onViewClicked'");
    viewReLingqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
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
    PubExpressActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tv_lingqu = null;
    target.ly_addr = null;
    target.tv_addr = null;
    target.ly_allgoods = null;
    target.tv_allgoods = null;
    target.lv_remark = null;
    target.tv_remark = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLyAddr.setOnClickListener(null);
    viewLyAddr = null;
    viewLyAllgoods.setOnClickListener(null);
    viewLyAllgoods = null;
    viewLvRemark.setOnClickListener(null);
    viewLvRemark = null;
    viewReLingqu.setOnClickListener(null);
    viewReLingqu = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
