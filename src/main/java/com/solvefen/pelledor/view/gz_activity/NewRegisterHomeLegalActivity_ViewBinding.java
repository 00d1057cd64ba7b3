/*
 * Connects a NewRegisterHomeLegalActivity to the views in its layout and sends clicks on nine of
 * them to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under the source view and casts it to the field's type. For each clickable view, it
 * also keeps the view in a private field and installs a debouncing listener. unbind undoes this in
 * reverse: it nulls the activity's fields, detaches the listeners and drops the stored views. A
 * binding can be unbound only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class NewRegisterHomeLegalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what marks the binding as already cleared.
   */
  private NewRegisterHomeLegalActivity target;

  /**
   * Each view* field keeps a clickable view so that unbind can still remove its listener after the
   * activity's own fields have been nulled.
   */
  private View viewImgBack;

  private View viewReLeixing;

  private View viewReQiyeName;

  private View viewReShebaoma;

  private View viewReName;

  private View viewReSex;

  private View viewReMinzu;

  private View viewReCode;

  private View viewTvNext;

  @UiThread
  public NewRegisterHomeLegalActivity_ViewBinding(NewRegisterHomeLegalActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegisterHomeLegalActivity_ViewBinding(final NewRegisterHomeLegalActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only for the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click goes to the same onViewClicked, which must tell the views apart by id; a
        // clickable id added here needs a matching case there.
        target.onViewClicked(v);
      }
    });
    // The title is bound without a click listener, so it gets no stored view field and nothing to
    // detach in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_leixing, "field 'reLeixing' and method 'onViewClicked'");
    target.reLeixing = Utils.castView(view, R.id.re_leixing, "field 'reLeixing'", RelativeLayout.class);
    viewReLeixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_qiye_name, "field 'reQiyeName' and method 'onViewClicked'");
    target.reQiyeName = Utils.castView(view, R.id.re_qiye_name, "field 'reQiyeName'", RelativeLayout.class);
    viewReQiyeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_shebaoma, "field 'reShebaoma' and method 'onViewClicked'");
    target.reShebaoma = Utils.castView(view, R.id.re_shebaoma, "field 'reShebaoma'", RelativeLayout.class);
    viewReShebaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_name, "field 'reName' and method 'onViewClicked'");
    target.reName = Utils.castView(view, R.id.re_name, "field 'reName'", RelativeLayout.class);
    viewReName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sex, "field 'reSex' and method 'onViewClicked'");
    target.reSex = Utils.castView(view, R.id.re_sex, "field 'reSex'", RelativeLayout.class);
    viewReSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_minzu, "field 'reMinzu' and method 'onViewClicked'");
    target.reMinzu = Utils.castView(view, R.id.re_minzu, "field 'reMinzu'", RelativeLayout.class);
    viewReMinzu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_code, "field 'reCode' and method 'onViewClicked'");
    target.reCode = Utils.castView(view, R.id.re_code, "field 'reCode'", RelativeLayout.class);
    viewReCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These text views are only bound, with no click handling, so unbind just nulls them on the
    // activity.
    target.tvQiyName = Utils.findRequiredViewAsType(source, R.id.tv_qiy_name, "field 'tvQiyName'", TextView.class);
    target.tvShebaoma = Utils.findRequiredViewAsType(source, R.id.tv_shebaoma, "field 'tvShebaoma'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvQiyeType = Utils.findRequiredViewAsType(source, R.id.tv_qiye_type, "field 'tvQiyeType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRegisterHomeLegalActivity target = this.target;
    // A second unbind fails loudly with IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the per-field work, so the binding counts as spent even if a
    // later step throws.
    this.target = null;

    // After this, any code in the activity that touches these fields gets a NullPointerException,
    // so unbind must come after the last use of the views.
    target.imgBack = null;
    target.tvTitle = null;
    target.reLeixing = null;
    target.reQiyeName = null;
    target.reShebaoma = null;
    target.reName = null;
    target.reSex = null;
    target.reMinzu = null;
    target.reCode = null;
    target.tvNext = null;
    target.tvQiyName = null;
    target.tvShebaoma = null;
    target.tvName = null;
    target.tvMinzu = null;
    target.tvCode = null;
    target.tvQiyeType = null;
    target.tvSex = null;

    // Each listener captures the activity, so detaching them keeps a view from calling into, or
    // keeping alive, the activity after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewReLeixing.setOnClickListener(null);
    viewReLeixing = null;
    viewReQiyeName.setOnClickListener(null);
    viewReQiyeName = null;
    viewReShebaoma.setOnClickListener(null);
    viewReShebaoma = null;
    viewReName.setOnClickListener(null);
    viewReName = null;
    viewReSex.setOnClickListener(null);
    viewReSex = null;
    viewReMinzu.setOnClickListener(null);
    viewReMinzu = null;
    viewReCode.setOnClickListener(null);
    viewReCode = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
