/*
 * Connects a CompleteActivity to its layout: it finds nineteen views by id, stores each in the
 * activity field of the same name, and hooks seven of them to onViewClicked through debounced
 * click listeners. Each lookup throws an exception naming the field if the id is missing or the
 * view has the wrong type, so the layout must contain every id listed here. unbind reverses the
 * work, nulling all the fields and detaching every listener.
 */
package com.solvefen.pelledor.onlyrunone.activity;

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

public class CompleteActivity_ViewBinding implements Unbinder {
  /**
   * The only link back to the activity; the constructor sets it and unbind clears it.
   */
  private CompleteActivity target;

  /**
   * Each of these seven View fields mirrors a clickable row, so unbind can reach the view to
   * remove its listener even after the activity's field is set to null.
   */
  private View layoutReturnView;

  private View layoutShxydmView;

  private View layoutSNView;

  private View layoutBanknumberView;

  private View layoutSbzhView;

  private View layoutGjjzhView;

  private View layoutYzView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    // The description string appears only in the error thrown when the id is absent; it names both
    // the field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onViewClicked'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    layoutReturnView = view;
    // Clicks that arrive before the listener's posted re-enable runs are ignored across all
    // debounced views, so rapid taps trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    // Plain field bindings with no listener; these rows only display data.
    target.layoutQymc = Utils.findRequiredViewAsType(source, R.id.layout_qymc, "field 'layoutQymc'", LinearLayout.class);
    target.layoutQyxh = Utils.findRequiredViewAsType(source, R.id.layout_qyxh, "field 'layoutQyxh'", LinearLayout.class);
    target.tv_shxydm = Utils.findRequiredViewAsType(source, R.id.tv_shxydm, "field 'tv_shxydm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shxydm, "field 'layoutShxydm' and method 'onViewClicked'");
    target.layoutShxydm = Utils.castView(view, R.id.layout_shxydm, "field 'layoutShxydm'", LinearLayout.class);
    layoutShxydmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each text view is bound just before the row layout that wraps it, the same order unbind uses
    // when clearing them.
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_SN, "field 'layoutSN' and method 'onViewClicked'");
    target.layoutSN = Utils.castView(view, R.id.layout_SN, "field 'layoutSN'", LinearLayout.class);
    layoutSNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_banknumber = Utils.findRequiredViewAsType(source, R.id.tv_banknumber, "field 'tv_banknumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_banknumber, "field 'layoutBanknumber' and method 'onViewClicked'");
    target.layoutBanknumber = Utils.castView(view, R.id.layout_banknumber, "field 'layoutBanknumber'", LinearLayout.class);
    layoutBanknumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sbzh = Utils.findRequiredViewAsType(source, R.id.tv_sbzh, "field 'tv_sbzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sbzh, "field 'layoutSbzh' and method 'onViewClicked'");
    target.layoutSbzh = Utils.castView(view, R.id.layout_sbzh, "field 'layoutSbzh'", LinearLayout.class);
    layoutSbzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_gjjzh = Utils.findRequiredViewAsType(source, R.id.tv_gjjzh, "field 'tv_gjjzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_gjjzh, "field 'layoutGjjzh' and method 'onViewClicked'");
    target.layoutGjjzh = Utils.castView(view, R.id.layout_gjjzh, "field 'layoutGjjzh'", LinearLayout.class);
    layoutGjjzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zmmc = Utils.findRequiredViewAsType(source, R.id.tv_zmmc, "field 'tv_zmmc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yz, "field 'layoutYz' and method 'onViewClicked'");
    target.layoutYz = Utils.castView(view, R.id.layout_yz, "field 'layoutYz'", LinearLayout.class);
    layoutYzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", TextView.class);
    target.et_company_xh = Utils.findRequiredViewAsType(source, R.id.et_company_xh, "field 'et_company_xh'", TextView.class);
  }

  /**
   * Must be called only once: the target is read and nulled before any view is touched, so a
   * repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.layoutQymc = null;
    target.layoutQyxh = null;
    target.tv_shxydm = null;
    target.layoutShxydm = null;
    target.tv_sn = null;
    target.layoutSN = null;
    target.tv_banknumber = null;
    target.layoutBanknumber = null;
    target.tv_sbzh = null;
    target.layoutSbzh = null;
    target.tv_gjjzh = null;
    target.layoutGjjzh = null;
    target.tv_zmmc = null;
    target.layoutYz = null;
    target.et_company_name = null;
    target.et_company_xh = null;

    // Listeners are removed through the saved views, not through the activity's fields, because
    // those fields were nulled just above; removing them also drops the anonymous listeners' hold
    // on the activity.
    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
    layoutShxydmView.setOnClickListener(null);
    layoutShxydmView = null;
    layoutSNView.setOnClickListener(null);
    layoutSNView = null;
    layoutBanknumberView.setOnClickListener(null);
    layoutBanknumberView = null;
    layoutSbzhView.setOnClickListener(null);
    layoutSbzhView = null;
    layoutGjjzhView.setOnClickListener(null);
    layoutGjjzhView = null;
    layoutYzView.setOnClickListener(null);
    layoutYzView = null;
  }
}
