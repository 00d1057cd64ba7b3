/*
 * Connects ResetSignAndLoginPwdActivity to its layout. The constructor finds eight views by id and
 * stores them in the activity's fields. Three of those views, the return layout, the right header
 * text and the forget text, get click listeners that all forward to the activity's single onClick.
 * unbind clears the fields, detaches those three listeners and may run only once per instance.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ResetSignAndLoginPwdActivity_ViewBinding implements Unbinder {
    private ResetSignAndLoginPwdActivity target;

    /**
     * Kept separately from the activity's fields, because unbind nulls those fields before it
     * removes the listeners from these views.
     */
    private View viewLayoutReturn;
    private View viewTextRight;
    private View viewTvForget;

    @UiThread
    public ResetSignAndLoginPwdActivity_ViewBinding(ResetSignAndLoginPwdActivity target) {
        // Searches from the window's decor view, so every id below must already be in the
        // activity's view tree, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetSignAndLoginPwdActivity_ViewBinding(final ResetSignAndLoginPwdActivity target, View source) {
        this.target = target;

        View view;
        target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
        target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
        viewLayoutReturn = view;
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
        // All three clickable views share one onClick, which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
        target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
        viewTextRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
        target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
        target.edit_pwd_new = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new, "field 'edit_pwd_new'", EditText.class);
        target.edit_pwd_new_copy = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new_copy, "field 'edit_pwd_new_copy'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetSignAndLoginPwdActivity target = this.target;
        // A second unbind fails here instead of dereferencing the listener fields, which are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icHeadleft = null;
        target.layoutReturn = null;
        target.tvHeadmiddle = null;
        target.text_right = null;
        target.tv_forget = null;
        target.edit_pwd = null;
        target.edit_pwd_new = null;
        target.edit_pwd_new_copy = null;

        // Removing the listener drops the view's reference to the captured activity before the
        // stored view is released.
        viewLayoutReturn.setOnClickListener(null);
        viewLayoutReturn = null;
        viewTextRight.setOnClickListener(null);
        viewTextRight = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
    }
}
