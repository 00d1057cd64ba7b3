/*
 * Binds the web view signing screen's views to the activity's fields and routes taps on the back
 * image to the activity's onClick. The two-argument constructor looks up each required view under
 * a root view and stores it on the activity. It also attaches a debouncing click listener to the
 * back image. unbind later clears those fields and the listener, and it may run only once per
 * binding.
 */
package com.solvefen.gz.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZWebViewSignetActivity_ViewBinding implements Unbinder {
  private GZWebViewSignetActivity target;

  private View viewImgBack;

  @UiThread
  public GZWebViewSignetActivity_ViewBinding(GZWebViewSignetActivity target) {
    // With only the activity given, the search root is the window's decor view, so the activity's
    // whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZWebViewSignetActivity_ViewBinding(final GZWebViewSignetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the id is missing. A
    // layout without the back image therefore fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // Kept so unbind can remove the listener; views without a click handler need no such field.
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZWebViewSignetActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.webView = null;
    target.progressBar = null;
    target.container = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
