/*
 * Fills KeZhangActivity's twelve fields from its layout and sends taps on seven of those views to
 * its onViewClicked. Every view is first bound as a typed field. The seven clickable ones are then
 * looked up again by the same id only to attach listeners, so each sits both in a field and in a
 * listener slot. unbind clears the twelve fields, then detaches the seven listeners.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Binds the views and click targets of KeZhangActivity, in the form ButterKnife 8 generates;
 * unbind may run only once.
 */
public class KeZhangActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null is how a repeated call is detected.
     */
    private KeZhangActivity target;

    /**
     * One slot per clickable view, held so unbind can remove its listener; the activity's typed
     * fields point at the same views.
     */
    private View view_img_back;
    private View view_lv_select_qiye;
    private View view_lv_fenzhi;
    private View view_lv_shouli;
    private View view_lv_banli_shenfen;
    private View view_tv_chaxun;
    private View view_tv_next;

    /**
     * Searches the whole window from its decor view, so the content view must be set before this
     * runs.
     */
    @UiThread
    public KeZhangActivity_ViewBinding(KeZhangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeZhangActivity_ViewBinding(final KeZhangActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view is of another class, with the quoted
        // field name in the message; imgBack and tv_next are bound here and get listeners further
        // down.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        // img_getwh, tvQiyename, tvFenzhi, tvShouliDanwei and tvTitle are bound only as fields;
        // none of them gets a listener.
        target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
        target.tvQiyename = Utils.findRequiredViewAsType(source, R.id.tv_qiyename, "field 'tvQiyename'", TextView.class);
        target.lvSelectQiye = Utils.findRequiredViewAsType(source, R.id.lv_select_qiye, "field 'lvSelectQiye'", LinearLayout.class);
        target.tvFenzhi = Utils.findRequiredViewAsType(source, R.id.tv_fenzhi, "field 'tvFenzhi'", TextView.class);
        target.lvFenzhi = Utils.findRequiredViewAsType(source, R.id.lv_fenzhi, "field 'lvFenzhi'", LinearLayout.class);
        target.tvShouliDanwei = Utils.findRequiredViewAsType(source, R.id.tv_shouli_danwei, "field 'tvShouliDanwei'", TextView.class);
        target.lvShouli = Utils.findRequiredViewAsType(source, R.id.lv_shouli, "field 'lvShouli'", LinearLayout.class);
        target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
        target.lvBanliShenfen = Utils.findRequiredViewAsType(source, R.id.lv_banli_shenfen, "field 'lvBanliShenfen'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Second lookup of img_back, which returns the view already stored in imgBack; the message
        // names only the method because the field was bound above.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view_img_back = view;
        // Debounced: a tap that comes before the main thread has handled an earlier tap from any
        // such listener is dropped, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_select_qiye, "method 'onViewClicked'");
        view_lv_select_qiye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_fenzhi, "method 'onViewClicked'");
        view_lv_fenzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_shouli, "method 'onViewClicked'");
        view_lv_shouli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_banli_shenfen, "method 'onViewClicked'");
        view_lv_banli_shenfen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onViewClicked'");
        view_tv_chaxun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The handler receives the tapped view, which is how it can tell the seven targets apart.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view_tv_next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Single use: the target is read and nulled, then its fields are cleared before the listeners
     * are taken off, since each listener's anonymous class holds the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        KeZhangActivity target = this.target;
        // Because the target was nulled on the first call, a second call stops here with this
        // message rather than a NullPointerException on the cleared slots.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tv_next = null;
        target.img_getwh = null;
        target.tvQiyename = null;
        target.lvSelectQiye = null;
        target.tvFenzhi = null;
        target.lvFenzhi = null;
        target.tvShouliDanwei = null;
        target.lvShouli = null;
        target.tvChaxun = null;
        target.lvBanliShenfen = null;
        target.tvTitle = null;
        view_img_back.setOnClickListener(null);
        view_img_back = null;
        view_lv_select_qiye.setOnClickListener(null);
        view_lv_select_qiye = null;
        view_lv_fenzhi.setOnClickListener(null);
        view_lv_fenzhi = null;
        view_lv_shouli.setOnClickListener(null);
        view_lv_shouli = null;
        view_lv_banli_shenfen.setOnClickListener(null);
        view_lv_banli_shenfen = null;
        view_tv_chaxun.setOnClickListener(null);
        view_tv_chaxun = null;
        view_tv_next.setOnClickListener(null);
        view_tv_next = null;
    }
}
