/*
 * ButterKnife view binding for ProgressDetialeAdapter: the constructor looks up img_getwh in the
 * source view and assigns it to the target's field, and unbind clears that field. unbind works
 * once; a second call throws IllegalStateException because the stored adapter reference is already
 * null.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ProgressDetialeAdapter_ViewBinding implements Unbinder {
    private ProgressDetialeAdapter adapter;

    @UiThread
    public ProgressDetialeAdapter_ViewBinding(ProgressDetialeAdapter target, View source) {
        this.adapter = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type, and names
        // the field in its message.
        target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh,
          "field 'img_getwh'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressDetialeAdapter target = this.adapter;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.adapter = null;

        target.img_getwh = null;
    }
}
