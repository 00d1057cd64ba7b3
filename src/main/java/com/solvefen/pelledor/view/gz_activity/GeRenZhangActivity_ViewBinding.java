/*
 * Binds GeRenZhangActivity's layout into the activity with Butter Knife. Only the back image is
 * clickable, and its listener calls the no-argument onViewClicked(), so changing that method's
 * signature means changing this call too. The other seven views are looked up under the decor view
 * as required, typed views, and the lookup throws if an id is missing or has another type. unbind
 * clears the eight fields and the one listener, and throws if called twice.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GeRenZhangActivity_ViewBinding implements Unbinder {
  private GeRenZhangActivity target;

  /**
   * Held separately so unbind can detach the back listener after the activity's imgBack field is
   * nulled.
   */
  private View viewImgBack;

  @UiThread
  public GeRenZhangActivity_ViewBinding(GeRenZhangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenZhangActivity_ViewBinding(final GeRenZhangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These views are display-only: they are bound for the activity's code to fill and have no
    // listeners to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.imTouxiang = Utils.findRequiredViewAsType(source, R.id.im_touxiang, "field 'imTouxiang'", ImageView.class);
    target.tvWayRengzheng = Utils.findRequiredViewAsType(source, R.id.tv_way_rengzheng, "field 'tvWayRengzheng'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIcCode = Utils.findRequiredViewAsType(source, R.id.tv_ic_code, "field 'tvIcCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenZhangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.imTouxiang = null;
    target.tvWayRengzheng = null;
    target.tvName = null;
    target.tvIcCode = null;
    target.tvType = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
