/*
 * Connects ShiMingInfoActivity to its layout through ButterKnife. The constructor looks up each
 * view by id under a root view, stores it in the activity's field, and routes clicks on the back
 * and next views to onViewClicked. unbind reverses this and can run only once per binding.
 */
package com.solvefen.pelledor.view.gz_activity;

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

public class ShiMingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ShiMingInfoActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View imgBackView;

  private View btnShimingNextView;

  @UiThread
  public ShiMingInfoActivity_ViewBinding(ShiMingInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiMingInfoActivity_ViewBinding(final ShiMingInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shiming_next, "field 'btnShimingNext' and method 'onViewClicked'");
    target.btnShimingNext = Utils.castView(view, R.id.btn_shiming_next, "field 'btnShimingNext'", TextView.class);
    btnShimingNextView = view;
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
    ShiMingInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.edName = null;
    target.editCode = null;
    target.btnShimingNext = null;

    // Removing the listeners drops their references to the activity, so the released views no
    // longer reach it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnShimingNextView.setOnClickListener(null);
    btnShimingNextView = null;
  }
}
