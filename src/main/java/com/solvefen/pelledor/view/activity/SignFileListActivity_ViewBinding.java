/*
 * Connects eight SignFileListActivity view fields to views found by id under a root view, and
 * routes clicks on tv_change, ly_top and ly_right to the activity's onClick. unbind nulls the
 * fields, detaches the three listeners and forbids a second call.
 */
package com.solvefen.pelledor.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class SignFileListActivity_ViewBinding implements Unbinder {
  private SignFileListActivity target;

  private View tvChangeView;

  private View lyTopView;

  private View lyRightView;

  @UiThread
  public SignFileListActivity_ViewBinding(SignFileListActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignFileListActivity_ViewBinding(final SignFileListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view is of another type, so the
    // layout must contain all of them.
    target.ly_cancel = Utils.findRequiredViewAsType(source, R.id.ly_cancel, "field 'ly_cancel'", LinearLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.cb_mecancel = Utils.findRequiredViewAsType(source, R.id.cb_mecancel, "field 'cb_mecancel'", RadioButton.class);
    target.cb_othercancel = Utils.findRequiredViewAsType(source, R.id.cb_othercancel, "field 'cb_othercancel'", RadioButton.class);
    target.ly_change = Utils.findRequiredViewAsType(source, R.id.ly_change, "field 'ly_change'", RelativeLayout.class);
    // tv_change is both a field and a click target: its view is fetched once, cast for the field
    // and kept in tvChangeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    tvChangeView = view;
    // Debounced, so clicks arriving before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    // ly_top and ly_right have no field in the activity; only their views are kept here, so that
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ly_top, "method 'onClick'");
    lyTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_right, "method 'onClick'");
    lyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFileListActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_cancel = null;
    target.radio_group = null;
    target.cb_mecancel = null;
    target.cb_othercancel = null;
    target.ly_change = null;
    target.tv_change = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    // Removing the listeners drops the references they hold to the activity.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    lyTopView.setOnClickListener(null);
    lyTopView = null;
    lyRightView.setOnClickListener(null);
    lyRightView = null;
  }
}
