/*
 * Attaches SelectCountryActivity to its layout. Six views are found by id and stored in the
 * activity's fields, including a RecyclerView and the two quick side bar views. Only the return
 * layout gets a click listener, which forwards to the activity's onClick. unbind nulls those
 * fields, detaches that one listener and can run only once.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.shgft.gzychb.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
    private SelectCountryActivity target;

    /**
     * The only clickable view; it is kept here so unbind can still reach it after the activity's
     * layoutReturn field is cleared.
     */
    private View viewLayoutReturn;

    @UiThread
    public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
        // Searches from the decor view, so the activity's content must already be set, or each
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
        this.target = target;

        View view;
        target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
        target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
        viewLayoutReturn = view;
        // The listener holds the final target, so the view keeps the activity reachable until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
        target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCountryActivity target = this.target;
        // A null target means the bindings were already cleared, and the exception stops a second
        // pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icHeadleft = null;
        target.layoutReturn = null;
        target.tvHeadmiddle = null;
        target.recyclerView = null;
        target.quickSideBarTipsView = null;
        target.quickSideBarView = null;

        viewLayoutReturn.setOnClickListener(null);
        viewLayoutReturn = null;
    }
}
