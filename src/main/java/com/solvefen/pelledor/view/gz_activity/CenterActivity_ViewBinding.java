/*
 * Binds CenterActivity's layout views to its fields and click handling through Butter Knife. The
 * two-argument constructor finds each view by id under a root view, casts it to the field's type,
 * and stores it in the activity's field. Every clickable view gets a debouncing listener that
 * forwards to target.onViewClicked, and a reference to it is kept here. unbind() then nulls the
 * activity's fields and detaches those listeners; it works once per binding, and a second call
 * throws.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class CenterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null, so a null value marks this binding
     * as already cleared.
     */
    private CenterActivity target;

    /**
     * These fields keep the views that got a click listener, so unbind() can detach the listeners.
     * They are typed as plain View because only setOnClickListener is called on them.
     */
    private View imgBackView;
    private View imCenterSetView;
    private View imCenterNewsView;
    private View imGzHeadView;
    private View tvUsernameView;
    private View lvUpdataView;
    private View lvWaiteQianshuView;
    private View lvBohuiView;
    private View lvJiebanView;
    private View reQiyeView;
    private View reEmaileView;
    private View reYinzhangView;
    private View reCountInfoView;
    private View reJiluView;
    private View tvChangeView;
    /**
     * reHelpView and reChangeView have no matching field on the activity. The references here are
     * the only ones this binding keeps to those two views.
     */
    private View reHelpView;
    private View reChangeView;

    @UiThread
    public CenterActivity_ViewBinding(CenterActivity target) {
        // Searches from the window's decor view, so any id in the whole window can be found. The
        // activity's content view must already be set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CenterActivity_ViewBinding(final CenterActivity target, View source) {
        this.target = target;

        // One local is reused for every lookup. Each block stores it into its own listener field
        // before the next lookup overwrites it.
        View view;
        // The description string only goes into the exception message when the id is missing. It
        // names both the field and the method so the error points at what needed the view.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView checks the found view against the field's type, ImageView here, and throws with
        // the same kind of message if it does not match.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Butter Knife's debouncing listener drops a click that arrives before its re-enable step,
        // posted after the previous click, has run. This keeps quick double taps from calling
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this one method and passes the clicked view.
                // onViewClicked must therefore tell the sources apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_center_set, "field 'imCenterSet' and method 'onViewClicked'");
        target.imCenterSet = Utils.castView(view, R.id.im_center_set, "field 'imCenterSet'", ImageView.class);
        imCenterSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_center_news, "field 'imCenterNews' and method 'onViewClicked'");
        target.imCenterNews = Utils.castView(view, R.id.im_center_news, "field 'imCenterNews'", ImageView.class);
        imCenterNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_gz_head, "field 'imGzHead' and method 'onViewClicked'");
        target.imGzHead = Utils.castView(view, R.id.im_gz_head, "field 'imGzHead'", ImageView.class);
        imGzHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
        target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
        tvUsernameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three blocks that follow bind LinearLayout fields. The cast type has to match the
        // field's declared type on the activity, or castView throws.
        view = Utils.findRequiredView(source, R.id.lv_updata, "field 'lvUpdata' and method 'onViewClicked'");
        target.lvUpdata = Utils.castView(view, R.id.lv_updata, "field 'lvUpdata'", LinearLayout.class);
        lvUpdataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_waite_qianshu, "field 'lvWaiteQianshu' and method 'onViewClicked'");
        target.lvWaiteQianshu = Utils.castView(view, R.id.lv_waite_qianshu, "field 'lvWaiteQianshu'", LinearLayout.class);
        lvWaiteQianshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_bohui, "field 'lvBohui' and method 'onViewClicked'");
        target.lvBohui = Utils.castView(view, R.id.lv_bohui, "field 'lvBohui'", LinearLayout.class);
        lvBohuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_jieban, "field 'lvJieban' and method 'onViewClicked'");
        target.lvJieban = Utils.castView(view, R.id.lv_jieban, "field 'lvJieban'", LinearLayout.class);
        lvJiebanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the clickable rows bind to RelativeLayout fields. The pattern is the same:
        // find, cast, store, then attach a listener.
        view = Utils.findRequiredView(source, R.id.re_qiye, "field 'reQiye' and method 'onViewClicked'");
        target.reQiye = Utils.castView(view, R.id.re_qiye, "field 'reQiye'", RelativeLayout.class);
        reQiyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_emaile, "field 'reEmaile' and method 'onViewClicked'");
        target.reEmaile = Utils.castView(view, R.id.re_emaile, "field 'reEmaile'", RelativeLayout.class);
        reEmaileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_yinzhang, "field 'reYinzhang' and method 'onViewClicked'");
        target.reYinzhang = Utils.castView(view, R.id.re_yinzhang, "field 'reYinzhang'", RelativeLayout.class);
        reYinzhangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_count_info, "field 'reCountInfo' and method 'onViewClicked'");
        target.reCountInfo = Utils.castView(view, R.id.re_count_info, "field 'reCountInfo'", RelativeLayout.class);
        reCountInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_jilu, "field 'reJilu' and method 'onViewClicked'");
        target.reJilu = Utils.castView(view, R.id.re_jilu, "field 'reJilu'", RelativeLayout.class);
        reJiluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only display data use findRequiredViewAsType, which finds and casts in one
        // call. They get no listener, so no reference is kept for unbind().
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.imRenzheng = Utils.findRequiredViewAsType(source, R.id.im_renzheng, "field 'imRenzheng'", ImageView.class);
        target.tv_waitme_count = Utils.findRequiredViewAsType(source, R.id.tv_waitme_count, "field 'tv_waitme_count'", TextView.class);
        target.tv_waitother_count = Utils.findRequiredViewAsType(source, R.id.tv_waitother_count, "field 'tv_waitother_count'", TextView.class);
        target.tv_success_count = Utils.findRequiredViewAsType(source, R.id.tv_success_count, "field 'tv_success_count'", TextView.class);
        target.tv_cance_count = Utils.findRequiredViewAsType(source, R.id.tv_cance_count, "field 'tv_cance_count'", TextView.class);
        target.tv_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tv_msg_count'", TextView.class);
        // tv_change comes after the display-only counters but follows the clickable pattern. Its
        // listener reference goes into tvChangeView.
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
        target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
        tvChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_msgcount = Utils.findRequiredViewAsType(source, R.id.tv_msgcount, "field 'tv_msgcount'", TextView.class);
        // The description names only the method, because no activity field receives this view. It
        // exists here only to carry a click listener.
        view = Utils.findRequiredView(source, R.id.re_help, "method 'onViewClicked'");
        reHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like re_help, this view is bound only for clicks. reChangeView is its sole reference.
        view = Utils.findRequiredView(source, R.id.re_change, "method 'onViewClicked'");
        reChangeView = view;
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
        // The target is copied to a local before the field is nulled. The rest of the method can
        // still clear the activity's fields through that local.
        CenterActivity target = this.target;
        // This check makes unbind() one-shot. A second call finds target null and throws instead
        // of calling setOnClickListener on the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, every view field that the constructor assigned on the activity is
        // null. Any use of them after unbind() will throw NullPointerException.
        target.imgBack = null;
        target.imCenterSet = null;
        target.imCenterNews = null;
        target.imGzHead = null;
        target.tvUsername = null;
        target.lvUpdata = null;
        target.lvWaiteQianshu = null;
        target.lvBohui = null;
        target.lvJieban = null;
        target.reQiye = null;
        target.reEmaile = null;
        target.reYinzhang = null;
        target.reCountInfo = null;
        target.reJilu = null;
        target.tvLevel = null;
        target.imRenzheng = null;
        target.tv_waitme_count = null;
        target.tv_waitother_count = null;
        target.tv_success_count = null;
        target.tv_cance_count = null;
        target.tv_msg_count = null;
        target.tv_change = null;
        target.tv_msgcount = null;

        // Each listener captured the activity. Removing the listener drops the view's reference to
        // the activity before the local reference is cleared.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imCenterSetView.setOnClickListener(null);
        imCenterSetView = null;
        imCenterNewsView.setOnClickListener(null);
        imCenterNewsView = null;
        imGzHeadView.setOnClickListener(null);
        imGzHeadView = null;
        tvUsernameView.setOnClickListener(null);
        tvUsernameView = null;
        lvUpdataView.setOnClickListener(null);
        lvUpdataView = null;
        lvWaiteQianshuView.setOnClickListener(null);
        lvWaiteQianshuView = null;
        lvBohuiView.setOnClickListener(null);
        lvBohuiView = null;
        lvJiebanView.setOnClickListener(null);
        lvJiebanView = null;
        reQiyeView.setOnClickListener(null);
        reQiyeView = null;
        reEmaileView.setOnClickListener(null);
        reEmaileView = null;
        reYinzhangView.setOnClickListener(null);
        reYinzhangView = null;
        reCountInfoView.setOnClickListener(null);
        reCountInfoView = null;
        reJiluView.setOnClickListener(null);
        reJiluView = null;
        tvChangeView.setOnClickListener(null);
        tvChangeView = null;
        // The two method-only views are detached last. Their references here are cleared the same
        // way as the others.
        reHelpView.setOnClickListener(null);
        reHelpView = null;
        reChangeView.setOnClickListener(null);
        reChangeView = null;
    }
}
