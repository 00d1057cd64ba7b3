/*
 * Wires ProgressDetialActivity's annotated view fields and its click handler to the inflated
 * layout, and tears that wiring down in unbind. Each required view is looked up by id under the
 * source root and cast to the field's type. Three of them, the im_qiye, img_back and
 * tv_dongtai_hinit views, also get a click listener that forwards to onViewClicked. Those three
 * are kept in fields so unbind can detach their listeners. unbind may be called only once, since a
 * second call finds target null and throws.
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

public class ProgressDetialActivity_ViewBinding implements Unbinder {
  private ProgressDetialActivity target;

  private View imQiyeClickView;

  private View imgBackClickView;

  private View dongtaiClickView;

  @UiThread
  public ProgressDetialActivity_ViewBinding(ProgressDetialActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressDetialActivity_ViewBinding(final ProgressDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when R.id.im_qiye is missing, and the
    // quoted description names the field and method. castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.im_qiye, "field 'imQiye' and method 'onViewClicked'");
    target.imQiye = Utils.castView(view, R.id.im_qiye, "field 'imQiye'", ImageView.class);
    imQiyeClickView = view;
    // The listener forwards the clicked view itself, so onViewClicked tells the three click
    // sources apart by view.getId(). The debouncing wrapper ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only. findRequiredViewAsType combines the lookup and the cast, and
    // fails the same way if the id is missing or the type differs.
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
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.reNodetialData = Utils.findRequiredViewAsType(source, R.id.re_nodetial_data, "field 'reNodetialData'", RelativeLayout.class);
    // tv_dongtai_hinit gets the same lookup, cast and forwarding listener as the other two click
    // views.
    view = Utils.findRequiredView(source, R.id.tv_dongtai_hinit, "field 'tv_dongtai_hinit' and method 'onViewClicked'");
    target.tv_dongtai_hinit = Utils.castView(view, R.id.tv_dongtai_hinit, "field 'tv_dongtai_hinit'", TextView.class);
    dongtaiClickView = view;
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
    ProgressDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields makes a second unbind throw at the check above
    // instead of nulling the fields again.
    this.target = null;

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
    target.tv_dongtai_hinit = null;

    // Listeners are removed through the stored views, because the target's fields no longer reach
    // them after being nulled above. This drops the references to the activity held by the
    // anonymous listeners.
    imQiyeClickView.setOnClickListener(null);
    imQiyeClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    dongtaiClickView.setOnClickListener(null);
    dongtaiClickView = null;
  }
}
