/*
 * Binds GetPawStateActivity's five view fields from a source view and routes clicks on the back
 * image and the go-center text to onViewClicked. unbind reverses this once: it clears the fields
 * and detaches both listeners, and it throws if called again.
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

public class GetPawStateActivity_ViewBinding implements Unbinder {
  private GetPawStateActivity target;

  private View viewImgBack;

  private View viewGoCenter;

  @UiThread
  public GetPawStateActivity_ViewBinding(GetPawStateActivity target) {
    // Looks up views from the window's decor view, so call this only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPawStateActivity_ViewBinding(final GetPawStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; castView then checks that the view is an
    // ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imRegisterOk = Utils.findRequiredViewAsType(source, R.id.im_register_ok, "field 'imRegisterOk'", ImageView.class);
    target.tvRegisterOk = Utils.findRequiredViewAsType(source, R.id.tv_register_ok, "field 'tvRegisterOk'", TextView.class);
    // The layout id tv_go_center fills the field btnGoCenter, so the id and field names differ
    // here.
    view = Utils.findRequiredView(source, R.id.tv_go_center, "field 'btnGoCenter' and method 'onViewClicked'");
    target.btnGoCenter = Utils.castView(view, R.id.tv_go_center, "field 'btnGoCenter'", TextView.class);
    viewGoCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPawStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imRegisterOk = null;
    target.tvRegisterOk = null;
    target.btnGoCenter = null;

    // Dropping the listeners breaks the reference from the views back to the cleared activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewGoCenter.setOnClickListener(null);
    viewGoCenter = null;
  }
}
