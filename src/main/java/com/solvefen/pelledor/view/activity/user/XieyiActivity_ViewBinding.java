/*
 * Fills XieyiActivity's toolbar and tv_text fields with the matching views found under a root
 * view, using Butter Knife's Unbinder contract. unbind clears both fields.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    // With no explicit root, the search runs over the activity window's decor view, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_text = null;
  }
}
