/*
 * Fills BanShiAdapter's six @BindView fields from a given root view and clears them in unbind.
 * Only the two-argument constructor exists, so the caller must supply the root that holds the
 * banshi_list_item ids.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class BanShiAdapter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private BanShiAdapter target;

  @UiThread
  public BanShiAdapter_ViewBinding(BanShiAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so an inflated
    // layout without one of these six ids fails here.
    target.tvTitleBanshi = Utils.findRequiredViewAsType(source, R.id.tv_title_banshi, "field 'tvTitleBanshi'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    // re_show_banshi is bound as a RelativeLayout; a different container type in the layout makes
    // this cast fail.
    target.reShowBanshi = Utils.findRequiredViewAsType(source, R.id.re_show_banshi, "field 'reShowBanshi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanShiAdapter target = this.target;
    // Checks the target before clearing anything, so the second of two unbind calls throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields drops the adapter's references to the bound views.
    target.tvTitleBanshi = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvShop = null;
    target.reShowBanshi = null;
  }
}
