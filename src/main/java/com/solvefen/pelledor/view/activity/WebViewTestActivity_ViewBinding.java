/*
 * Butter Knife binding that fills WebViewTestActivity's four annotated view fields from a view
 * tree and clears them again. The one-argument constructor uses the window's decor view as the
 * tree. An instance can be unbound only once.
 */
package com.solvefen.pelledor.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class WebViewTestActivity_ViewBinding implements Unbinder {
  private WebViewTestActivity target;

  @UiThread
  public WebViewTestActivity_ViewBinding(WebViewTestActivity target) {
    // The decor view is the top of the window, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewTestActivity_ViewBinding(WebViewTestActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name is used in
    // that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTestActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.container = null;
  }
}
