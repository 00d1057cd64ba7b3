/*
 * Binds SelectCompanyFilesActivity's header views and wires five rows to its onClick. The
 * constructor looks up each view by id and fills the three header fields. It gives each row a
 * listener and keeps that row's view in a numbered field. unbind nulls the header fields and
 * detaches those listeners, and it may run only once.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SelectCompanyFilesActivity_ViewBinding implements Unbinder {
    private SelectCompanyFilesActivity target;

    /**
     * Kept row views, in order: layout_return, layout_ic_files, layout_shuiwu_files,
     * layout_bank_files and layout_shebao_files. They are held only so unbind can remove their
     * listeners.
     */
    private View view2131756180;
    private View view2131755788;
    private View view2131755789;
    private View view2131755790;
    private View view2131755791;

    @UiThread
    public SelectCompanyFilesActivity_ViewBinding(SelectCompanyFilesActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must be set
        // before this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCompanyFilesActivity_ViewBinding(final SelectCompanyFilesActivity target, View source) {
        this.target = target;

        View view;
        target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
        target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        // The rows have no activity field, so each is found as a plain view; a missing id makes
        // findRequiredView throw IllegalStateException.
        view = Utils.findRequiredView(source, R.id.layout_return, "method 'onClick'");
        view2131756180 = view;
        // The debouncing listener drops a tap that arrives while another is being handled, so a
        // double tap does not open ICFilesActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ic_files, "method 'onClick'");
        view2131755788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shuiwu_files, "method 'onClick'");
        view2131755789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bank_files, "method 'onClick'");
        view2131755790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shebao_files, "method 'onClick'");
        view2131755791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyFilesActivity target = this.target;
        // target is cleared first, so a repeated unbind throws rather than touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icHeadleft = null;
        target.tvHeadmiddle = null;
        target.text_right = null;

        // Listeners are removed before each kept view is dropped, so later taps cannot reach the
        // released activity.
        view2131756180.setOnClickListener(null);
        view2131756180 = null;
        view2131755788.setOnClickListener(null);
        view2131755788 = null;
        view2131755789.setOnClickListener(null);
        view2131755789 = null;
        view2131755790.setOnClickListener(null);
        view2131755790 = null;
        view2131755791.setOnClickListener(null);
        view2131755791 = null;
    }
}
