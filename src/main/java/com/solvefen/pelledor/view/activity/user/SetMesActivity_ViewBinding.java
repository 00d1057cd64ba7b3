/*
 * Connects SetMesActivity to its layout. The back image, title and right-hand text are found by id
 * and stored on the activity, and the back image's clicks are forwarded to its onClick. unbind
 * nulls the three fields, removes that listener and can be called only once.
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

public class SetMesActivity_ViewBinding implements Unbinder {
    private SetMesActivity target;

    private View viewImgBack;

    @UiThread
    public SetMesActivity_ViewBinding(SetMesActivity target) {
        // Searches the decor view, so the content must already be set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetMesActivity_ViewBinding(final SetMesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        viewImgBack = view;
        // The listener captures the activity, and unbind removes it to drop that reference.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetMesActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.tv_right = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
