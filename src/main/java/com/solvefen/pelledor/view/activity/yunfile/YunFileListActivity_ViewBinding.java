/*
 * Binds YunFileListActivity's header, list and refresh views to its fields. Clicks on the return
 * area, the right header text and the add button are all routed to the activity's single onClick.
 * Each clickable view is also kept here so unbind can remove its listener after nulling the
 * activity's fields; unbind may run only once.
 */
package com.solvefen.pelledor.view.activity.yunfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class YunFileListActivity_ViewBinding implements Unbinder {
  private YunFileListActivity target;

  private View layoutReturnView;
  private View textRightView;
  private View imgAddView;

  @UiThread
  public YunFileListActivity_ViewBinding(YunFileListActivity target) {
    // The search runs over the decor view, so the activity's layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunFileListActivity_ViewBinding(final YunFileListActivity target, View source) {
    this.target = target;

    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    View view;
    // findRequiredView followed by castView checks that the view exists and has the expected type.
    // The quoted text names the field and method in the error message if either check fails.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    layoutReturnView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that comes right after another, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    // img_add has no field in the activity and is only a click target, so only this binding's
    // reference to it is kept.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    imgAddView = view;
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
    YunFileListActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;

    // Each stored view loses its listener before its reference is dropped, so the views no longer
    // call into the activity.
    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
