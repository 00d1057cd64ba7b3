/*
 * Binds SetPsdActivity's views from a layout root. It finds the type label, the reset text, the
 * back image and the two title bar texts, and stores them in the activity's fields. Clicks on the
 * reset text and the back image go to the activity's onClick. Those two clickable views are also
 * kept here so unbind can detach their listeners. Build it on the UI thread once the layout
 * exists, and unbind it once.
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

public class SetPsdActivity_ViewBinding implements Unbinder {
  private SetPsdActivity target;

  private View viewTvAgainSet;

  private View viewImgBack;

  @UiThread
  public SetPsdActivity_ViewBinding(SetPsdActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPsdActivity_ViewBinding(final SetPsdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_psd_type = Utils.findRequiredViewAsType(source, R.id.tv_psd_type, "field 'tv_psd_type'", TextView.class);
    // A required lookup throws an exception quoting this description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_again_set, "field 'tv_again_set' and method 'onClick'");
    target.tv_again_set = Utils.castView(view, R.id.tv_again_set, "field 'tv_again_set'", TextView.class);
    viewTvAgainSet = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread's next
    // loop pass, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPsdActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_psd_type = null;
    target.tv_again_set = null;
    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;

    viewTvAgainSet.setOnClickListener(null);
    viewTvAgainSet = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
