/*
 * Fills LookProgressAdapter's single img_getwh field from a root view and clears it in unbind.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class LookProgressAdapter_ViewBinding implements Unbinder {
  private LookProgressAdapter target;

  @UiThread
  public LookProgressAdapter_ViewBinding(LookProgressAdapter target, View source) {
    this.target = target;

    // Throws if img_getwh is absent from the root or is not an ImageView.
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookProgressAdapter target = this.target;
    // A second unbind throws here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_getwh = null;
  }
}
