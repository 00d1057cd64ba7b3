/*
 * Connects GzSetingActivtiy's widget fields and its onViewClicked handler to views in a layout,
 * and undoes that on unbind. The constructor looks up each id in the source view and assigns the
 * typed views to the activity's fields. Each clickable view gets a DebouncingOnClickListener that
 * forwards to onViewClicked, and is also kept here so unbind can remove its listener. unbind can
 * succeed only once: it clears the target reference first and throws on any later call.
 */
package com.solvefen.pelledor.view.gz_activity;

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

public class GzSetingActivtiy_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null state is what makes a second unbind throw.
   */
  private GzSetingActivtiy target;

  /**
   * Kept so unbind can remove the click listeners. lv_face_set has no activity field, so
   * viewFaceSet is the only reference to that view.
   */
  private View viewImgBack;
  private View viewSesetLogin;
  private View viewResetQinashuPaw;
  private View viewClear;
  private View viewFankui;
  private View viewBanben;
  private View viewExit;
  private View viewOnus;
  private View viewFaceSet;

  @UiThread
  public GzSetingActivtiy_ViewBinding(GzSetingActivtiy target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzSetingActivtiy_ViewBinding(final GzSetingActivtiy target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener filters out rapid repeated clicks before doClick forwards the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_seset_login, "field 'lvSesetLogin' and method 'onViewClicked'");
    target.lvSesetLogin = Utils.castView(view, R.id.lv_seset_login, "field 'lvSesetLogin'", LinearLayout.class);
    viewSesetLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_reset_qinashu_paw, "field 'lvResetQinashuPaw' and method 'onViewClicked'");
    target.lvResetQinashuPaw = Utils.castView(view, R.id.lv_reset_qinashu_paw, "field 'lvResetQinashuPaw'", LinearLayout.class);
    viewResetQinashuPaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_clear, "field 'lvClear' and method 'onViewClicked'");
    target.lvClear = Utils.castView(view, R.id.lv_clear, "field 'lvClear'", LinearLayout.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fankui, "field 'lvFankui' and method 'onViewClicked'");
    target.lvFankui = Utils.castView(view, R.id.lv_fankui, "field 'lvFankui'", LinearLayout.class);
    viewFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_onus, "field 'lvOnus' and method 'onViewClicked'");
    target.lvOnus = Utils.castView(view, R.id.lv_onus, "field 'lvOnus'", LinearLayout.class);
    viewOnus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_exit, "field 'lvExit' and method 'onViewClicked'");
    target.lvExit = Utils.castView(view, R.id.lv_exit, "field 'lvExit'", LinearLayout.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_banben, "field 'lvBanben' and method 'onViewClicked'");
    target.lvBanben = Utils.castView(view, R.id.lv_banben, "field 'lvBanben'", LinearLayout.class);
    viewBanben = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvOnus = Utils.findRequiredViewAsType(source, R.id.tv_onus, "field 'tvOnus'", TextView.class);
    target.tvResetQianshuPaw = Utils.findRequiredViewAsType(source, R.id.tv_reset_qianshu_paw, "field 'tvResetQianshuPaw'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvFankui = Utils.findRequiredViewAsType(source, R.id.tv_fankui, "field 'tvFankui'", TextView.class);
    // lv_face_set is bound only for its click, which onViewClicked handles by id.
    view = Utils.findRequiredView(source, R.id.lv_face_set, "method 'onViewClicked'");
    viewFaceSet = view;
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
    GzSetingActivtiy target = this.target;
    // Guards against a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no bound views.
    target.imgBack = null;
    target.tvTitle = null;
    target.lvSesetLogin = null;
    target.lvResetQinashuPaw = null;
    target.lvClear = null;
    target.lvFankui = null;
    target.lvOnus = null;
    target.lvExit = null;
    target.tvSize = null;
    target.lvBanben = null;
    target.tvBanben = null;
    target.tvOnus = null;
    target.tvResetQianshuPaw = null;
    target.tvClear = null;
    target.tvFankui = null;

    // Each listener is removed before its view reference is dropped, so these views stop calling
    // into the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewSesetLogin.setOnClickListener(null);
    viewSesetLogin = null;
    viewResetQinashuPaw.setOnClickListener(null);
    viewResetQinashuPaw = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewFankui.setOnClickListener(null);
    viewFankui = null;
    viewOnus.setOnClickListener(null);
    viewOnus = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewBanben.setOnClickListener(null);
    viewBanben = null;
    viewFaceSet.setOnClickListener(null);
    viewFaceSet = null;
  }
}
