/*
 * Binds HandWriteActivity's annotated fields to views of its layout and routes clicks on the back,
 * clear and confirm icons to onViewClicked. The constructor looks up each id and fails if a view
 * is absent or of the wrong type. unbind later nulls every field and detaches the three click
 * listeners, after which the binder cannot be used again.
 */
package com.solvefen.pelledor.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.widgets.LinePathView;
import com.shgft.gzychb.R;

public class HandWriteActivity_ViewBinding implements Unbinder {
  private HandWriteActivity target;

  /**
   * The views that carry click listeners are kept here because unbind clears the activity's fields
   * before it detaches the listeners.
   */
  private View icBkView;
  private View icChView;
  private View icCyView;

  @UiThread
  public HandWriteActivity_ViewBinding(HandWriteActivity target) {
    // Searches the window's decor view, so the content view must already be set when this binder
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandWriteActivity_ViewBinding(final HandWriteActivity target, View source) {
    this.target = target;

    View view;
    // The drawing view has no click handler, so it is only looked up and cast.
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mPathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.ic_bk, "field 'icBk' and method 'onViewClicked'");
    target.icBk = Utils.castView(view, R.id.ic_bk, "field 'icBk'", ImageView.class);
    icBkView = view;
    // DebouncingOnClickListener ignores repeat clicks delivered in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_ch, "field 'icCh' and method 'onViewClicked'");
    target.icCh = Utils.castView(view, R.id.ic_ch, "field 'icCh'", ImageView.class);
    icChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_cy, "field 'icCy' and method 'onViewClicked'");
    target.icCy = Utils.castView(view, R.id.ic_cy, "field 'icCy'", ImageView.class);
    icCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", RadioButton.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", RadioButton.class);
    target.blue = Utils.findRequiredViewAsType(source, R.id.blue, "field 'blue'", RadioButton.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandWriteActivity target = this.target;
    // A second unbind throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPathView = null;
    target.icBk = null;
    target.icCh = null;
    target.icCy = null;
    target.black = null;
    target.red = null;
    target.blue = null;
    target.group = null;
    target.ll = null;

    icBkView.setOnClickListener(null);
    icBkView = null;
    icChView.setOnClickListener(null);
    icChView = null;
    icCyView.setOnClickListener(null);
    icCyView = null;
  }
}
