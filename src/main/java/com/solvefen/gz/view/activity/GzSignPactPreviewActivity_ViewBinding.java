/*
 * Binds the sign preview screen's views to the activity's fields. Taps on the back image, next
 * button, sign view and return view are all sent to one onClick, which switches on the view id.
 * The constructor looks up each view under a root view and fails at once if one is missing. unbind
 * clears the fields and the four click listeners, and it may run only once.
 */
package com.solvefen.gz.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GzSignPactPreviewActivity_ViewBinding implements Unbinder {
  private GzSignPactPreviewActivity target;

  /**
   * The four clicked views are kept so unbind can remove their listeners. tv_sign and tv_return
   * have no field on the activity and are looked up only to attach a listener.
   */
  private View viewImgBack;

  private View viewBtnNext;

  private View viewTvSign;

  private View viewTvReturn;

  @UiThread
  public GzSignPactPreviewActivity_ViewBinding(GzSignPactPreviewActivity target) {
    // The decor view is the root of the whole window, so the activity's whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzSignPactPreviewActivity_ViewBinding(final GzSignPactPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // Debouncing drops rapid repeat taps, so a double tap on back or next reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onClick'");
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GzSignPactPreviewActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.img_getwh = null;
    target.ly_btn = null;
    target.recyclerView = null;
    target.btn_next = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
