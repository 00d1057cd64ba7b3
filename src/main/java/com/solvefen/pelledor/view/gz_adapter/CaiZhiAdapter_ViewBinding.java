/*
 * Fills CaiZhiAdapter's three view fields (the image and two text views) from a root view, and
 * clears them in unbind.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class CaiZhiAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter until unbind; null afterwards.
   */
  private CaiZhiAdapter target;

  @UiThread
  public CaiZhiAdapter_ViewBinding(CaiZhiAdapter target, View source) {
    this.target = target;

    // Throws if im_01 is missing from the root or is not an ImageView.
    target.im01 = Utils.findRequiredViewAsType(source, R.id.im_01, "field 'im01'", ImageView.class);
    target.tvCaizhiName = Utils.findRequiredViewAsType(source, R.id.tv_caizhi_name, "field 'tvCaizhiName'", TextView.class);
    target.tv_caizhi_price = Utils.findRequiredViewAsType(source, R.id.tv_caizhi_price, "field 'tv_caizhi_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiZhiAdapter target = this.target;
    // Blocks a repeated unbind before the fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im01 = null;
    target.tvCaizhiName = null;
    target.tv_caizhi_price = null;
  }
}
