/*
 * Connects SocialDeclareParentActivity's img_back and tv_title fields to the layout and sends taps
 * on img_back, tv_apply and tv_apply_list to its onViewClicked. The three clicked views are held
 * here only so unbind can remove their listeners. unbind also clears the activity's fields and may
 * be called only once.
 */
package com.solvefen.gz.view.activity.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SocialDeclareParentActivity_ViewBinding implements Unbinder {
  private SocialDeclareParentActivity target;

  private View viewImgBack;

  private View viewTvApply;

  private View viewTvApplyList;

  @UiThread
  public SocialDeclareParentActivity_ViewBinding(SocialDeclareParentActivity target) {
    // Looks ids up from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialDeclareParentActivity_ViewBinding(final SocialDeclareParentActivity target,
      View source) {
    this.target = target;

    View view;
    // img_back is needed both as a field and as a click source, so one lookup serves both; a
    // missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_apply and tv_apply_list have no field in the activity, so only their listener and the
    // View stored here exist for them.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_list, "method 'onViewClicked'");
    viewTvApplyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SocialDeclareParentActivity target = this.target;
    // A second unbind finds target already null and throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;

    // Detaching each listener releases that listener's captured reference to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvApplyList.setOnClickListener(null);
    viewTvApplyList = null;
  }
}
