/*
 * Connects the views of CancelLationReasonActivity's layout to its fields and sends clicks on nine
 * views to its single onViewClicked handler, using ButterKnife's lookup helpers and
 * DebouncingOnClickListener. The constructor looks up thirteen typed fields first and then
 * attaches the listeners; a required view missing from the layout makes the lookup throw, and the
 * error text names the field or method. The views that get a listener are also kept in private
 * fields, so unbind can detach those listeners later. unbind may run only once, because it nulls
 * target and a second call throws IllegalStateException.
 */
package com.solvefen.gz.view.activity.cancellation;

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

public class CancelLationReasonActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CancelLationReasonActivity target;

  /**
   * The nine click sources are kept only so unbind can remove their listeners; two of them also
   * become LinearLayout fields on the activity, and the other seven have no field there.
   */
  private View lyCancelResonInputView;
  private View lyCancelDebtView;
  private View imgBackView;
  private View tvNextView;
  private View lyCancelResonView;
  private View lyCancelInvestView;
  private View lyCancelBrunchView;
  private View lyCancelStateView;
  private View lyCancelClearView;

  @UiThread
  public CancelLationReasonActivity_ViewBinding(CancelLationReasonActivity target) {
    // Searches the window's decor view, so this must run after the activity has set its content
    // view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelLationReasonActivity_ViewBinding(final CancelLationReasonActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener, so the View found
    // once serves both.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancelReson = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reson, "field 'tvCancelReson'", TextView.class);
    target.tvCancelResonInput = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reson_input, "field 'tvCancelResonInput'", TextView.class);
    // The lookup and the cast are split so that the untyped View can receive the listener after
    // the typed field is set; the description covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ly_cancel_reson_input, "field 'lyCancelResonInput' and method 'onViewClicked'");
    target.lyCancelResonInput = Utils.castView(view, R.id.ly_cancel_reson_input, "field 'lyCancelResonInput'", LinearLayout.class);
    lyCancelResonInputView = view;
    // ButterKnife's debouncing listener shares one enabled flag across these listeners, so a
    // second tap, even on another bound view, is dropped until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancelInvest = Utils.findRequiredViewAsType(source, R.id.tv_cancel_invest, "field 'tvCancelInvest'", TextView.class);
    target.tvCancelBrunch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_brunch, "field 'tvCancelBrunch'", TextView.class);
    target.tvCancelState = Utils.findRequiredViewAsType(source, R.id.tv_cancel_state, "field 'tvCancelState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyCancelUpImg = Utils.findRequiredViewAsType(source, R.id.ly_cancel_up_img, "field 'lyCancelUpImg'", LinearLayout.class);
    target.tvCancelDebt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_debt, "field 'tvCancelDebt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_cancel_debt, "field 'lyCancelDebt' and method 'onViewClicked'");
    target.lyCancelDebt = Utils.castView(view, R.id.ly_cancel_debt, "field 'lyCancelDebt'", LinearLayout.class);
    lyCancelDebtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancelClear = Utils.findRequiredViewAsType(source, R.id.tv_cancel_clear, "field 'tvCancelClear'", TextView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    // img_back has no field on this activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next button and the four rows below it are bound the same way and also reach the shared
    // onViewClicked, which must branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cancel_reson, "method 'onViewClicked'");
    lyCancelResonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cancel_invest, "method 'onViewClicked'");
    lyCancelInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cancel_brunch, "method 'onViewClicked'");
    lyCancelBrunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cancel_state, "method 'onViewClicked'");
    lyCancelStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cancel_clear, "method 'onViewClicked'");
    lyCancelClearView = view;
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
    CancelLationReasonActivity target = this.target;
    // Reading target into a local before nulling the field lets the method still clear the
    // activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.tvTitle = null;
    target.tvCancelReson = null;
    target.tvCancelResonInput = null;
    target.lyCancelResonInput = null;
    target.tvCancelInvest = null;
    target.tvCancelBrunch = null;
    target.tvCancelState = null;
    target.recyclerView = null;
    target.lyCancelUpImg = null;
    target.tvCancelDebt = null;
    target.lyCancelDebt = null;
    target.tvCancelClear = null;
    target.img_getwh = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would keep the activity reachable from its views.
    lyCancelResonInputView.setOnClickListener(null);
    lyCancelResonInputView = null;
    lyCancelDebtView.setOnClickListener(null);
    lyCancelDebtView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    lyCancelResonView.setOnClickListener(null);
    lyCancelResonView = null;
    lyCancelInvestView.setOnClickListener(null);
    lyCancelInvestView = null;
    lyCancelBrunchView.setOnClickListener(null);
    lyCancelBrunchView = null;
    lyCancelStateView.setOnClickListener(null);
    lyCancelStateView = null;
    lyCancelClearView.setOnClickListener(null);
    lyCancelClearView = null;
  }
}
