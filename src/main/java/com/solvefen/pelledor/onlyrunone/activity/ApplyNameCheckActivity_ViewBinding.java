/*
 * Connects ApplyNameCheckActivity to its layout. The two-argument constructor looks up each view
 * by id, stores it in the activity's fields, and sends clicks on the three clickable views to the
 * activity's onClick. unbind clears those fields and removes the listeners, and it may run only
 * once.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ApplyNameCheckActivity_ViewBinding implements Unbinder {
  private ApplyNameCheckActivity target;
  /**
   * These views are kept only so unbind can detach their listeners; the return and demo views have
   * no activity field.
   */
  private View viewTextRight;
  private View viewLayoutReturn;
  private View viewYanshiAnli;

  @UiThread
  public ApplyNameCheckActivity_ViewBinding(ApplyNameCheckActivity target) {
    // The decor view is used as the root, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyNameCheckActivity_ViewBinding(ApplyNameCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so a layout missing any
    // of these views fails here rather than later.
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    View view;
    // text_right is needed both as a field and as a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    // Debouncing ignores clicks on any debounced view until the main thread's next posted task,
    // which keeps a double tap from opening two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // All seven edit fields are required, including the second and third ones that submitNameCheck
    // does not read.
    target.edit_zuzhi = Utils.findRequiredViewAsType(source, R.id.edit_zuzhi, "field 'edit_zuzhi'", EditText.class);
    target.edit_hangye_1 = Utils.findRequiredViewAsType(source, R.id.edit_hangye_1, "field 'edit_hangye_1'", EditText.class);
    target.edit_hangye_2 = Utils.findRequiredViewAsType(source, R.id.edit_hangye_2, "field 'edit_hangye_2'", EditText.class);
    target.edit_hangye_3 = Utils.findRequiredViewAsType(source, R.id.edit_hangye_3, "field 'edit_hangye_3'", EditText.class);
    target.edit_company_1 = Utils.findRequiredViewAsType(source, R.id.edit_company_1, "field 'edit_company_1'", EditText.class);
    target.edit_company_2 = Utils.findRequiredViewAsType(source, R.id.edit_company_2, "field 'edit_company_2'", EditText.class);
    target.edit_company_3 = Utils.findRequiredViewAsType(source, R.id.edit_company_3, "field 'edit_company_3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_return, "method 'onClick'");
    viewLayoutReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The demo view gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_yanshi_anli, "method 'onClick'");
    viewYanshiAnli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyNameCheckActivity target = this.target;
    // The target is set to null right after this check, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null; any access to them after unbind throws a
    // NullPointerException.
    target.icHeadleft = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.tv_address = null;
    target.edit_zuzhi = null;
    target.edit_hangye_1 = null;
    target.edit_hangye_2 = null;
    target.edit_hangye_3 = null;
    target.edit_company_1 = null;
    target.edit_company_2 = null;
    target.edit_company_3 = null;

    // Removing the listeners lets the views drop their reference to this binding and the activity.
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewYanshiAnli.setOnClickListener(null);
    viewYanshiAnli = null;
  }
}
