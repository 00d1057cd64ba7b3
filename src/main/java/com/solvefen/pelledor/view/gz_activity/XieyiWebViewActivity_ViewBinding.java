/*
 * Binds ten views of XieyiWebViewActivity's layout to the activity's fields and routes taps on the
 * back image and the finish text to its onViewClicked(View). A lookup fails immediately with
 * IllegalStateException when a view is absent or has another type. The two clickable views are
 * also held here so that unbind(), which may run only once, can clear their listeners after
 * nulling the fields.
 */
package com.solvefen.pelledor.view.gz_activity;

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

public class XieyiWebViewActivity_ViewBinding implements Unbinder {
    private XieyiWebViewActivity target;
    /**
     * Kept only for unbind(); the activity fields hold the same views.
     */
    private View imgBackView;
    private View btnFinishView;

    @UiThread
    public XieyiWebViewActivity_ViewBinding(XieyiWebViewActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XieyiWebViewActivity_ViewBinding(final XieyiWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Using findRequiredView and then castView lets the same view be stored in the field and
        // given a listener. The description names both uses in any error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Debounced so a double tap triggers onViewClicked once. The handler is shared with the
        // finish text and must branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title-bar and content views that get no listener here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.tvXieye = Utils.findRequiredViewAsType(source, R.id.tv_xieye, "field 'tvXieye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", TextView.class);
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XieyiWebViewActivity target = this.target;
        // A null target means unbind() already ran, so the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.imgRight = null;
        target.tvRight = null;
        target.layoutTitle = null;
        target.webView = null;
        target.progressBar = null;
        target.container = null;
        target.tvXieye = null;
        target.btnFinish = null;

        // Clearing the listeners releases the activity captured by these views.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
    }
}
