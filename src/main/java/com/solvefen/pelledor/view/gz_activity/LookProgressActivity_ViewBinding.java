/*
 * Connects LookProgressActivity's fields to views found under a root view and forwards clicks on
 * im_qiye, img_back and tv_dongtai_hinit to its onViewClicked. Every lookup is required, so the
 * binder must be built after the layout exists, or it throws. unbind nulls the field assignments,
 * removes the three listeners and may run only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class LookProgressActivity_ViewBinding implements Unbinder {
  private LookProgressActivity target;

  /**
   * Views that got click listeners. tvDongtaiHinitClick has no matching activity field, so this is
   * its only stored reference.
   */
  private View imQiyeClick;
  private View imgBackClick;
  private View tvDongtaiHinitClick;

  @UiThread
  public LookProgressActivity_ViewBinding(LookProgressActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookProgressActivity_ViewBinding(final LookProgressActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, so the same reference can be given a listener and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.im_qiye, "field 'imQiye' and method 'onViewClicked'");
    target.imQiye = Utils.castView(view, R.id.im_qiye, "field 'imQiye'", ImageView.class);
    imQiyeClick = view;
    // The debouncing listener lets a rapid double tap through once. It forwards the view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain field bindings with no listener. A missing id or a wrong widget class throws an
    // IllegalStateException that names the field.
    target.imPot01 = Utils.findRequiredViewAsType(source, R.id.im_pot_01, "field 'imPot01'", ImageView.class);
    target.imPotNo1 = Utils.findRequiredViewAsType(source, R.id.im_pot_no1, "field 'imPotNo1'", ImageView.class);
    target.imPotNo2 = Utils.findRequiredViewAsType(source, R.id.im_pot_no2, "field 'imPotNo2'", ImageView.class);
    target.imPot02 = Utils.findRequiredViewAsType(source, R.id.im_pot_02, "field 'imPot02'", ImageView.class);
    target.imPotNo3 = Utils.findRequiredViewAsType(source, R.id.im_pot_no3, "field 'imPotNo3'", ImageView.class);
    target.imPot03 = Utils.findRequiredViewAsType(source, R.id.im_pot_03, "field 'imPot03'", ImageView.class);
    target.imPotNo4 = Utils.findRequiredViewAsType(source, R.id.im_pot_no4, "field 'imPotNo4'", ImageView.class);
    target.imPot04 = Utils.findRequiredViewAsType(source, R.id.im_pot_04, "field 'imPot04'", ImageView.class);
    target.tvTongguo = Utils.findRequiredViewAsType(source, R.id.tv_tongguo, "field 'tvTongguo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShouli = Utils.findRequiredViewAsType(source, R.id.tv_shouli, "field 'tvShouli'", TextView.class);
    target.tvShouliTime = Utils.findRequiredViewAsType(source, R.id.tv_shouli_time, "field 'tvShouliTime'", TextView.class);
    target.tvSucess = Utils.findRequiredViewAsType(source, R.id.tv_sucess, "field 'tvSucess'", TextView.class);
    target.tvSucessTime = Utils.findRequiredViewAsType(source, R.id.tv_sucess_time, "field 'tvSucessTime'", TextView.class);
    target.tvShenpi = Utils.findRequiredViewAsType(source, R.id.tv_shenpi, "field 'tvShenpi'", TextView.class);
    target.tvShenpiTime = Utils.findRequiredViewAsType(source, R.id.tv_shenpi_time, "field 'tvShenpiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The activity sets this RecyclerView's layout manager and adapter only after a successful
    // load.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.reNodetialData = Utils.findRequiredViewAsType(source, R.id.re_nodetial_data, "field 'reNodetialData'", RelativeLayout.class);
    // Bound only for its click: the description names just the method, and nothing is assigned on
    // the activity. The click reaches onViewClicked, whose switch has no case for this id.
    view = Utils.findRequiredView(source, R.id.tv_dongtai_hinit, "method 'onViewClicked'");
    tvDongtaiHinitClick = view;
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
    LookProgressActivity target = this.target;
    // A second call throws here, before the already-null click fields are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the activity keeps no views after unbind.
    target.imQiye = null;
    target.imPot01 = null;
    target.imPotNo1 = null;
    target.imPotNo2 = null;
    target.imPot02 = null;
    target.imPotNo3 = null;
    target.imPot03 = null;
    target.imPotNo4 = null;
    target.imPot04 = null;
    target.tvTongguo = null;
    target.tvTime = null;
    target.tvShouli = null;
    target.tvShouliTime = null;
    target.tvSucess = null;
    target.tvSucessTime = null;
    target.tvShenpi = null;
    target.tvShenpiTime = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.recyclerView = null;
    target.reNodetialData = null;

    // The listeners capture the activity, so removing them breaks the path from each view back to
    // it.
    imQiyeClick.setOnClickListener(null);
    imQiyeClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    // Because this view has no activity field, this is the only place its listener is removed.
    tvDongtaiHinitClick.setOnClickListener(null);
    tvDongtaiHinitClick = null;
  }
}
