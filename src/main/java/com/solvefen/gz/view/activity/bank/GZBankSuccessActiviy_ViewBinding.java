/*
 * Connects GZBankSuccessActiviy's view fields to its layout and routes clicks on the back arrow,
 * next button and change link to its onViewClicked. The one-argument constructor binds against the
 * activity window's decor view. The two-argument one looks up each id in source, and Utils fails
 * the binding if a required view is missing or has the wrong type. It keeps the three clickable
 * views so that unbind can detach their listeners and then clear every field.
 */
package com.solvefen.gz.view.activity.bank;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZBankSuccessActiviy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GZBankSuccessActiviy target;

  private View imgBackView;

  private View btnNextView;

  private View tvChangeView;

  @UiThread
  public GZBankSuccessActiviy_ViewBinding(GZBankSuccessActiviy target) {
    // Binding against the decor view covers every view in the activity's window, so ids anywhere
    // in the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZBankSuccessActiviy_ViewBinding(final GZBankSuccessActiviy target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    target.ly_img_title = Utils.findRequiredViewAsType(source, R.id.ly_img_title, "field 'ly_img_title'", LinearLayout.class);
    target.tv_hinit_title = Utils.findRequiredViewAsType(source, R.id.tv_hinit_title, "field 'tv_hinit_title'", TextView.class);
    target.ly_content = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'ly_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    tvChangeView = view;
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
    GZBankSuccessActiviy target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.img_bank_title = null;
    target.img_getwh = null;
    target.ly_img_title = null;
    target.tv_hinit_title = null;
    target.ly_content = null;
    target.btn_next = null;
    target.tv_change = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, and each
    // listener holds a reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
