/*
 * Fills NewListAdapter's three text-view fields from a root view and clears them in unbind.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class NewListAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private NewListAdapter target;

  @UiThread
  public NewListAdapter_ViewBinding(NewListAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so a layout without
    // tv_time, tv_title_new or tv_tips fails at bind time.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_title_new, "field 'tvTitleNew'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewListAdapter target = this.target;
    // Throws on a repeated unbind instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the adapter's three references to the row's text views.
    target.tvTime = null;
    target.tvTitleNew = null;
    target.tvTips = null;
  }
}
