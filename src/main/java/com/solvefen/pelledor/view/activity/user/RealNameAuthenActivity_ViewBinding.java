/*
 * Connects RealNameAuthenActivity to its layout. The constructor finds each view by id under a
 * root view and stores the views in the activity's fields. It gives five clickable views listeners
 * that all call the activity's onClick. Those views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's fields and this object's references, and it may run only
 * once.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class RealNameAuthenActivity_ViewBinding implements Unbinder {
  private RealNameAuthenActivity target;

  private View viewTextRight;
  private View viewImgUp;
  private View viewImgBelow;
  private View viewImgPersion;
  private View viewImageViewBack;

  @UiThread
  public RealNameAuthenActivity_ViewBinding(RealNameAuthenActivity target) {
    // With only the activity given, the window's decor view becomes the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenActivity_ViewBinding(final RealNameAuthenActivity target, View source) {
    this.target = target;

    View view;
    target.tv_headmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tv_headmiddle'", TextView.class);
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a layout without any of these views fails as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up, "field 'img_up' and method 'onClick'");
    target.img_up = Utils.castView(view, R.id.img_up, "field 'img_up'", ImageView.class);
    viewImgUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_below, "field 'img_below' and method 'onClick'");
    target.img_below = Utils.castView(view, R.id.img_below, "field 'img_below'", ImageView.class);
    viewImgBelow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_persion, "field 'img_persion' and method 'onClick'");
    target.img_persion = Utils.castView(view, R.id.img_persion, "field 'img_persion'", ImageView.class);
    viewImgPersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button has no field in the activity, so this is the only reference to it, kept so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
    viewImageViewBack = view;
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
    RealNameAuthenActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headmiddle = null;
    target.text_right = null;
    target.img_up = null;
    target.img_below = null;
    target.img_persion = null;

    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewImgUp.setOnClickListener(null);
    viewImgUp = null;
    viewImgBelow.setOnClickListener(null);
    viewImgBelow = null;
    viewImgPersion.setOnClickListener(null);
    viewImgPersion = null;
    viewImageViewBack.setOnClickListener(null);
    viewImageViewBack = null;
  }
}
