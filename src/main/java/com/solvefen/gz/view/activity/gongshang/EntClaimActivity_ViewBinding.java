/*
 * Connects EntClaimActivity's annotated fields to their views and sends clicks on six views to its
 * onViewClicked. The constructor looks up each view by id in the given root view, assigns the
 * typed fields, and attaches a debouncing listener to each clickable view. It keeps those views so
 * unbind can later clear the activity's fields, remove the listeners, and drop its own references.
 */
package com.solvefen.gz.view.activity.gongshang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * 企业认领Activity ViewBinding
 */
public class EntClaimActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private EntClaimActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewImgBack;

  private View viewLyShenfen;

  private View viewLvFrName;

  private View viewLvFrCode;

  private View viewLvQiyeName;

  private View viewBtnSearch;

  @UiThread
  public EntClaimActivity_ViewBinding(EntClaimActivity target) {
    // Uses the activity window's decor view as the root, so every bound id must exist in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntClaimActivity_ViewBinding(final EntClaimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on search does not
    // start two claims.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tv_shenfen'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sf_code = Utils.findRequiredViewAsType(source, R.id.tv_sf_code, "field 'tv_sf_code'", TextView.class);
    target.im_01 = Utils.findRequiredViewAsType(source, R.id.im_01, "field 'im_01'", ImageView.class);
    target.im_02 = Utils.findRequiredViewAsType(source, R.id.im_02, "field 'im_02'", ImageView.class);
    target.tv_qy_name = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tv_qy_name'", TextView.class);
    // The identity row has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ly_shenfen, "method 'onViewClicked'");
    viewLyShenfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fr_name, "method 'onViewClicked'");
    viewLvFrName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fr_code, "method 'onViewClicked'");
    viewLvFrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_qiye_name, "method 'onViewClicked'");
    viewLvQiyeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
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
    EntClaimActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tv_shenfen = null;
    target.tv_name = null;
    target.tv_sf_code = null;
    target.im_01 = null;
    target.im_02 = null;
    target.tv_qy_name = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // detached activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLyShenfen.setOnClickListener(null);
    viewLyShenfen = null;
    viewLvFrName.setOnClickListener(null);
    viewLvFrName = null;
    viewLvFrCode.setOnClickListener(null);
    viewLvFrCode = null;
    viewLvQiyeName.setOnClickListener(null);
    viewLvQiyeName = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
