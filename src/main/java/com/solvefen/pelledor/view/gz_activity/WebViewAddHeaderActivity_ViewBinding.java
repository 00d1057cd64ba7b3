/*
 * Binds the four views that WebViewAddHeaderActivity declares with @BindView. Each is looked up
 * under a root view, and binding fails with IllegalStateException if any is missing or has another
 * type. None of them is clickable, so unbind() only checks that it has not already run and then
 * nulls the fields.
 */
package com.solvefen.pelledor.view.gz_activity;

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

public class WebViewAddHeaderActivity_ViewBinding implements Unbinder {
    private WebViewAddHeaderActivity target;

    @UiThread
    public WebViewAddHeaderActivity_ViewBinding(WebViewAddHeaderActivity target) {
        // The decor view is the lookup root, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewAddHeaderActivity_ViewBinding(WebViewAddHeaderActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewAddHeaderActivity target = this.target;
        // Rejects a second unbind; target also serves as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.progressBar = null;
        target.container = null;
    }
}
