/*
 * Binds PactParentActivity's back image to its img_back field and connects three clickable views
 * to its onClick(View). The constructor finds each view under the source root, then stores it in a
 * private field. unbind later clears the activity field and all three listeners, and it may run
 * only once.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class PactParentActivity_ViewBinding implements Unbinder {
  private PactParentActivity target;

  private View imgBackView;

  private View lySignHomeView;

  private View lyPacMobanView;

  @UiThread
  public PactParentActivity_ViewBinding(PactParentActivity target) {
    // Searches from the decor view, so the activity's layout must be inflated before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PactParentActivity_ViewBinding(final PactParentActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if img_back is absent from the layout; the same applies to the
    // two lookups below.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the click route is bound here; the activity declares no field for ly_sign_home or
    // ly_pac_moban.
    view = Utils.findRequiredView(source, R.id.ly_sign_home, "method 'onClick'");
    lySignHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pac_moban, "method 'onClick'");
    lyPacMobanView = view;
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
    PactParentActivity target = this.target;
    // Because target is nulled just below, a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;

    // Each listener holds the activity, so all three are detached before their view references are
    // dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lySignHomeView.setOnClickListener(null);
    lySignHomeView = null;
    lyPacMobanView.setOnClickListener(null);
    lyPacMobanView = null;
  }
}
