/*
 * Connects a NewDetaiActivity's fields to views in its layout through ButterKnife and sends clicks
 * on the back image to the activity's onViewClicked. unbind undoes that wiring exactly once.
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

public class NewDetaiActivity_ViewBinding implements Unbinder {
  private NewDetaiActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the back image.
   */
  private View viewImgBack;

  @UiThread
  public NewDetaiActivity_ViewBinding(NewDetaiActivity target) {
    // Uses the window's decor view as the search root, so each required view must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetaiActivity_ViewBinding(final NewDetaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener filters out rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_newTitle, "field 'tvNewTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetaiActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvNewTitle = null;
    target.tvContent = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
