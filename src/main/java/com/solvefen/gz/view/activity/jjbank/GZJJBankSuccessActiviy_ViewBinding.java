/*
 * Binds GZJJBankSuccessActiviy's views to its fields and sends clicks on img_back and btn_next to
 * onViewClicked through debouncing listeners; unbind undoes this. The constructor looks up and
 * casts each required id, throwing if one is missing or of the wrong type. It keeps the two
 * clickable Views so their listeners can be removed later. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.solvefen.gz.view.activity.jjbank;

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

public class GZJJBankSuccessActiviy_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards marks the binding as cleared.
   */
  private GZJJBankSuccessActiviy target;

  private View imgBackView;
  private View btnNextView;

  @UiThread
  public GZJJBankSuccessActiviy_ViewBinding(GZJJBankSuccessActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZJJBankSuccessActiviy_ViewBinding(final GZJJBankSuccessActiviy target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops repeat clicks until its posted re-enable runs, so a double tap
    // on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hinit_title = Utils.findRequiredViewAsType(source, R.id.tv_hinit_title, "field 'tv_hinit_title'", TextView.class);
    target.ly_content = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'ly_content'", LinearLayout.class);
    target.tv_kaihu_bank = Utils.findRequiredViewAsType(source, R.id.tv_kaihu_bank, "field 'tv_kaihu_bank'", TextView.class);
    target.tv_kaihu_addr = Utils.findRequiredViewAsType(source, R.id.tv_kaihu_addr, "field 'tv_kaihu_addr'", TextView.class);
    target.tv_kaihu_phone = Utils.findRequiredViewAsType(source, R.id.tv_kaihu_phone, "field 'tv_kaihu_phone'", TextView.class);
    // btn_next matches the activity's @OnClick ids but has no field there, so it is only located,
    // never cast, and its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    // The target is copied before the field is nulled so the fields below can still be cleared.
    // The check makes a repeated unbind throw.
    GZJJBankSuccessActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_hinit_title = null;
    target.ly_content = null;
    target.tv_kaihu_bank = null;
    target.tv_kaihu_addr = null;
    target.tv_kaihu_phone = null;

    // Both listeners capture the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
