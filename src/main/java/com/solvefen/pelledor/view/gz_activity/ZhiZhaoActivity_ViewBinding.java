/*
 * Wires the views of a ZhiZhaoActivity layout into the activity's fields and sends taps on four of
 * them (back, save, cancel and view_check) to the activity's single onViewClicked method. The
 * constructor looks up each view by id and casts it to the field's type. It installs the click
 * listeners and keeps a private reference to each clicked view. unbind undoes all of this and may
 * run only once per binding.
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

public class ZhiZhaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that null is how a second unbind
   * call is detected.
   */
  private ZhiZhaoActivity target;

  /**
   * The tapped views are kept separately from the activity's fields so unbind can detach their
   * listeners; view_check has no activity field, so only viewCheckView reaches it.
   */
  private View imgBackView;
  private View saveZhizhaoView;
  private View quxiaoView;
  private View viewCheckView;

  @UiThread
  public ZhiZhaoActivity_ViewBinding(ZhiZhaoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise findRequiredView cannot find the ids and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiZhaoActivity_ViewBinding(final ZhiZhaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one tap
    // does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_zhizhao, "field 'tvSaveZhizhao' and method 'onViewClicked'");
    target.tvSaveZhizhao = Utils.castView(view, R.id.tv_save_zhizhao, "field 'tvSaveZhizhao'", TextView.class);
    saveZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_zhizhao = Utils.findRequiredViewAsType(source, R.id.img_zhizhao, "field 'img_zhizhao'", ImageView.class);
    // Only a listener is bound here: the target gets no field for this view, so it is reachable
    // only through viewCheckView.
    view = Utils.findRequiredView(source, R.id.view_check, "method 'onViewClicked'");
    viewCheckView = view;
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
    ZhiZhaoActivity target = this.target;
    // A second unbind fails at this point instead of calling setOnClickListener on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvSaveZhizhao = null;
    target.tvQuxiao = null;
    target.img_zhizhao = null;

    // Detaching the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    saveZhizhaoView.setOnClickListener(null);
    saveZhizhaoView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    viewCheckView.setOnClickListener(null);
    viewCheckView = null;
  }
}
