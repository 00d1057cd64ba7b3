/*
 * Connects the activity's annotated fields and its click handler to views found under a root view,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. Five clickable views also get a listener that
 * forwards to onViewClicked, and they are kept in private fields. unbind clears the target, nulls
 * every bound field and detaches those listeners; a second call throws.
 */
package com.solvefen.gz.view.activity.gongshang;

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

public class EntZhiZhaoExpressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private EntZhiZhaoExpressActivity target;

    /**
     * The views that got click listeners, held so unbind can detach them; re_lingqu and btn_next
     * have no activity field, so these are their only references here.
     */
    private View view2131755784;
    private View view2131755879;
    private View view2131755869;
    private View view2131755434;
    private View view2131755875;

    @UiThread
    public EntZhiZhaoExpressActivity_ViewBinding(EntZhiZhaoExpressActivity target) {
        // Uses the window's decor view as root, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntZhiZhaoExpressActivity_ViewBinding(final EntZhiZhaoExpressActivity target, View source) {
        this.target = target;

        View view;
        // The description text only feeds the error raised when the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131755784 = view;
        // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for
        // one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_lingqu = Utils.findRequiredViewAsType(source, R.id.tv_lingqu, "field 'tv_lingqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_kuaidi_way, "field 'ly_kuaidi_way' and method 'onViewClicked'");
        target.ly_kuaidi_way = Utils.castView(view, R.id.ly_kuaidi_way, "field 'ly_kuaidi_way'", LinearLayout.class);
        view2131755879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ly_kuaidi_userinfo = Utils.findRequiredViewAsType(source, R.id.ly_kuaidi_userinfo, "field 'ly_kuaidi_userinfo'", LinearLayout.class);
        target.tv_kuaidi_username = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_username, "field 'tv_kuaidi_username'", TextView.class);
        target.tv_kuaidi_userphone = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_userphone, "field 'tv_kuaidi_userphone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.im_addr = Utils.findRequiredViewAsType(source, R.id.im_addr, "field 'im_addr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lv_remark, "field 'lv_remark' and method 'onViewClicked'");
        target.lv_remark = Utils.castView(view, R.id.lv_remark, "field 'lv_remark'", RelativeLayout.class);
        view2131755869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // Only a listener is attached here; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.re_lingqu, "method 'onViewClicked'");
        view2131755875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view2131755434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntZhiZhaoExpressActivity target = this.target;
        // Rejects a second unbind rather than acting on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tv_lingqu = null;
        target.ly_kuaidi_way = null;
        target.ly_kuaidi_userinfo = null;
        target.tv_kuaidi_username = null;
        target.tv_kuaidi_userphone = null;
        target.tv_address = null;
        target.im_addr = null;
        target.lv_remark = null;
        target.tv_remark = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // reach the released screen.
        view2131755784.setOnClickListener(null);
        view2131755784 = null;
        view2131755879.setOnClickListener(null);
        view2131755879 = null;
        view2131755869.setOnClickListener(null);
        view2131755869 = null;
        view2131755875.setOnClickListener(null);
        view2131755875 = null;
        view2131755434.setOnClickListener(null);
        view2131755434 = null;
    }
}
