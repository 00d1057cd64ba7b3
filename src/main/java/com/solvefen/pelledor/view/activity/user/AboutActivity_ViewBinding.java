/*
 * Connects AboutActivity's fields to its layout and sends clicks on four views to its onClick: the
 * back image and the update, feedback and about rows. The three rows have no field in the
 * activity. They are kept here only so unbind can remove their listeners. Required lookups throw
 * when an id is missing or the view has the wrong class. unbind works once, clearing the fields
 * and listeners; a second call throws.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View imgBackView;
  private View updataView;
  private View feedbackView;
  private View aboutView;

   @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

   @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found once and then cast, keeping the
    // raw view for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The view is found without a cast because only its listener is needed; the message names the
    // method in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.layout_updata, "method 'onClick'");
    updataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClick'");
    aboutView = view;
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
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_version = null;

    // All four kept views lose their listeners, so later clicks no longer reach the released
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    updataView.setOnClickListener(null);
    updataView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
