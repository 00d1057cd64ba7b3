/*
 * Fills MyEntListActivity's five view fields from its view tree and routes clicks on img_back, the
 * only clickable view, to the activity's onClick. unbind clears the fields and that one listener.
 * Each lookup is required, so a missing id or a wrong view type throws while binding.
 */
package com.solvefen.gz.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class MyEntListActivity_ViewBinding implements Unbinder {
  private MyEntListActivity target;

  /**
   * Held only so unbind can detach the back image's listener.
   */
  private View imgBackView;

  @UiThread
  public MyEntListActivity_ViewBinding(MyEntListActivity target) {
    // Searches from the decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEntListActivity_ViewBinding(final MyEntListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the activity's @OnClick method, which finishes the activity for this id.
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEntListActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tablayout = null;
    target.viewPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
