/*
 * ButterKnife binding that looks up the activity's back icon, title and list views by id, stores
 * them in its fields, and clears those fields on unbind.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class YZ_CaiZhiAcitivity_ViewBinding implements Unbinder {
    private YZ_CaiZhiAcitivity target;

    @UiThread
    public YZ_CaiZhiAcitivity_ViewBinding(YZ_CaiZhiAcitivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YZ_CaiZhiAcitivity_ViewBinding(YZ_CaiZhiAcitivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change surfaces at bind time.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YZ_CaiZhiAcitivity target = this.target;
        // unbind works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
    }
}
