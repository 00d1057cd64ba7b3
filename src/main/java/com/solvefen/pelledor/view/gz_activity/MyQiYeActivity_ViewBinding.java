/*
 * Connects MyQiYeActivity's annotated fields and click handler to the views in its layout, and
 * detaches them again. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it on the target. Four views also get a debouncing click listener that forwards
 * to target.onViewClicked, and those views are kept so that unbind can remove the listeners.
 * unbind can run once: it nulls the target's view fields and the listeners, and a second call
 * throws IllegalStateException.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class MyQiYeActivity_ViewBinding implements Unbinder {
  private MyQiYeActivity target;

  private View viewImgBack;

  private View viewLookZhizhao;

  private View viewBanliJindu;

  private View viewScanZhizhao;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public MyQiYeActivity_ViewBinding(MyQiYeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQiYeActivity_ViewBinding(final MyQiYeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error Butter Knife raises when the id is not found
    // under source, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_zhizhao, "field 'tvLookZhizhao' and method 'onViewClicked'");
    target.tvLookZhizhao = Utils.castView(view, R.id.tv_look_zhizhao, "field 'tvLookZhizhao'", TextView.class);
    viewLookZhizhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banli_jindu, "field 'tvBanliJindu' and method 'onViewClicked'");
    target.tvBanliJindu = Utils.castView(view, R.id.tv_banli_jindu, "field 'tvBanliJindu'", TextView.class);
    viewBanliJindu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvFading = Utils.findRequiredViewAsType(source, R.id.tv_fading, "field 'tvFading'", TextView.class);
    target.tvZhuce = Utils.findRequiredViewAsType(source, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    target.tvChengli = Utils.findRequiredViewAsType(source, R.id.tv_chengli, "field 'tvChengli'", TextView.class);
    target.tvYingye = Utils.findRequiredViewAsType(source, R.id.tv_yingye, "field 'tvYingye'", TextView.class);
    target.tvFanwei = Utils.findRequiredViewAsType(source, R.id.tv_fawei, "field 'tvFanwei'", TextView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Only a listener is attached here; MyQiYeActivity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_scan_zhizhao, "method 'onViewClicked'");
    viewScanZhizhao = view;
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
    MyQiYeActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvLookZhizhao = null;
    target.tvBanliJindu = null;
    target.tvTongyi = null;
    target.tvLeixing = null;
    target.tvFading = null;
    target.tvZhuce = null;
    target.tvChengli = null;
    target.tvYingye = null;
    target.tvFanwei = null;
    target.tvGongsi = null;
    target.tv_address = null;

    // Removing the listeners means the views no longer hold a reference back to the activity
    // through the forwarding callbacks.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLookZhizhao.setOnClickListener(null);
    viewLookZhizhao = null;
    viewBanliJindu.setOnClickListener(null);
    viewBanliJindu = null;
    viewScanZhizhao.setOnClickListener(null);
    viewScanZhizhao = null;
  }
}
