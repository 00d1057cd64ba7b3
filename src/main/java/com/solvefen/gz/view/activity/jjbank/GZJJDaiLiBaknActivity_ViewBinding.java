/*
 * Connects GZJJDaiLiBaknActivity's view fields and click handling to the inflated layout through
 * ButterKnife's helpers, and removes that connection again. Construction looks up every listed id
 * under a root view and casts the found views into the activity's fields. It also attaches a
 * debouncing listener that forwards each click to the activity's single onViewClicked(View)
 * method. The views that received listeners are also kept in this object, because unbind() must
 * clear those listeners after it has nulled the activity's fields. Construction needs the layout
 * to exist already, and unbind() may run only once per instance.
 */
package com.solvefen.gz.view.activity.jjbank;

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
 * Implements Unbinder so the owning activity can hold this object and call unbind() when its views
 * are no longer needed; every lookup happens in the constructor, so nothing is bound lazily.
 */
public class GZJJDaiLiBaknActivity_ViewBinding implements Unbinder {
    /**
     * Target activity. It is non-null from construction until unbind(), and unbind() uses its null
     * state to detect a second call.
     */
    private GZJJDaiLiBaknActivity activity;
    /**
     * Each of these fields keeps a view that received a click listener, including views with no
     * matching activity field (btn_back, btn_next and the ly_contacts rows), so that unbind() can
     * detach the listener later.
     */
    private View imgBackView;
    private View tvRightView;
    private View tvContacts1DateStarView;
    private View tvContacts1DateEndView;
    private View tvContacts2DateStarView;
    private View tvContacts2DateEndView;
    private View tvAddView;
    private View btnBackView;
    private View lyContacts1JobtypeView;
    private View lyContacts2NameView;
    private View lyContacts2JobtypeView;
    private View lyContacts2IdcardView;
    private View btnNextView;

    /**
     * Binds against the window's decor view, so every id below is searched in the whole window.
     * Call it only after the content view has been set, or the required lookups throw.
     */
    @UiThread
    public GZJJDaiLiBaknActivity_ViewBinding(GZJJDaiLiBaknActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all bindings under the given root view in a fixed order. A missing id, or a view of
     * the wrong class, throws IllegalStateException from the ButterKnife helpers, and the message
     * uses the description string passed with that id.
     */
    @UiThread
    public GZJJDaiLiBaknActivity_ViewBinding(final GZJJDaiLiBaknActivity target, View view) {
        this.activity = target;
        // findRequiredView followed by castView is used here, rather than findRequiredViewAsType,
        // because this view needs both a typed activity field and a listener, so the untyped
        // reference can be saved for unbind().
        View imgBack = Utils.findRequiredView(view, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
        target.img_back = Utils.castView(imgBack, R.id.img_back, "field 'img_back'", ImageView.class);
        this.imgBackView = imgBack;
        // The debouncing base class drops a click that arrives before it has re-enabled itself on
        // the main thread after the previous click, so a quick double tap reaches onViewClicked
        // only once.
        imgBack.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method, which must tell
                // the sources apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // Views that need only a field and no click handling are found and cast in one call and
        // are not stored here, since unbind() has no listener to remove from them.
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        View tvRight = Utils.findRequiredView(view, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(tvRight, R.id.tv_right, "field 'tv_right'", TextView.class);
        this.tvRightView = tvRight;
        tvRight.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.2
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.img_bank_title = Utils.findRequiredViewAsType(view, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
        target.ly_contacts1 = Utils.findRequiredViewAsType(view, R.id.ly_contacts1, "field 'ly_contacts1'", LinearLayout.class);
        target.tv_contacts1_name = Utils.findRequiredViewAsType(view, R.id.tv_contacts1_name, "field 'tv_contacts1_name'", TextView.class);
        target.tv_contacts1_name_next = Utils.findRequiredViewAsType(view, R.id.tv_contacts1_name_next, "field 'tv_contacts1_name_next'", ImageView.class);
        target.tv_contacts1_jobtype = Utils.findRequiredViewAsType(view, R.id.tv_contacts1_jobtype, "field 'tv_contacts1_jobtype'", TextView.class);
        target.tv_contacts1_idcard = Utils.findRequiredViewAsType(view, R.id.tv_contacts1_idcard, "field 'tv_contacts1_idcard'", TextView.class);
        target.tv_contacts1_idcard_next = Utils.findRequiredViewAsType(view, R.id.tv_contacts1_idcard_next, "field 'tv_contacts1_idcard_next'", ImageView.class);
        // Each contact's start and end date texts are clickable, so they use the
        // field-plus-listener pattern, and all four share onViewClicked.
        View tvContacts1DateStar = Utils.findRequiredView(view, R.id.tv_contacts1_date_star, "field 'tv_contacts1_date_star' and method 'onViewClicked'");
        target.tv_contacts1_date_star = Utils.castView(tvContacts1DateStar, R.id.tv_contacts1_date_star, "field 'tv_contacts1_date_star'", TextView.class);
        this.tvContacts1DateStarView = tvContacts1DateStar;
        tvContacts1DateStar.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.3
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvContacts1DateEnd = Utils.findRequiredView(view, R.id.tv_contacts1_date_end, "field 'tv_contacts1_date_end' and method 'onViewClicked'");
        target.tv_contacts1_date_end = Utils.castView(tvContacts1DateEnd, R.id.tv_contacts1_date_end, "field 'tv_contacts1_date_end'", TextView.class);
        this.tvContacts1DateEndView = tvContacts1DateEnd;
        tvContacts1DateEnd.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.4
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second contact block mirrors the first, with the same kinds of views using contacts2
        // ids in the same order.
        target.ly_contacts2 = Utils.findRequiredViewAsType(view, R.id.ly_contacts2, "field 'ly_contacts2'", LinearLayout.class);
        target.tv_contacts2_name = Utils.findRequiredViewAsType(view, R.id.tv_contacts2_name, "field 'tv_contacts2_name'", TextView.class);
        target.tv_contacts2_name_next = Utils.findRequiredViewAsType(view, R.id.tv_contacts2_name_next, "field 'tv_contacts2_name_next'", ImageView.class);
        target.tv_contacts2_jobtype = Utils.findRequiredViewAsType(view, R.id.tv_contacts2_jobtype, "field 'tv_contacts2_jobtype'", TextView.class);
        target.tv_contacts2_idcard = Utils.findRequiredViewAsType(view, R.id.tv_contacts2_idcard, "field 'tv_contacts2_idcard'", TextView.class);
        target.tv_contacts2_idcard_next = Utils.findRequiredViewAsType(view, R.id.tv_contacts2_idcard_next, "field 'tv_contacts2_idcard_next'", ImageView.class);
        View tvContacts2DateStar = Utils.findRequiredView(view, R.id.tv_contacts2_date_star, "field 'tv_contacts2_date_star' and method 'onViewClicked'");
        target.tv_contacts2_date_star = Utils.castView(tvContacts2DateStar, R.id.tv_contacts2_date_star, "field 'tv_contacts2_date_star'", TextView.class);
        this.tvContacts2DateStarView = tvContacts2DateStar;
        tvContacts2DateStar.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.5
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvContacts2DateEnd = Utils.findRequiredView(view, R.id.tv_contacts2_date_end, "field 'tv_contacts2_date_end' and method 'onViewClicked'");
        target.tv_contacts2_date_end = Utils.castView(tvContacts2DateEnd, R.id.tv_contacts2_date_end, "field 'tv_contacts2_date_end'", TextView.class);
        this.tvContacts2DateEndView = tvContacts2DateEnd;
        tvContacts2DateEnd.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.6
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvAdd = Utils.findRequiredView(view, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(tvAdd, R.id.tv_add, "field 'tv_add'", TextView.class);
        this.tvAddView = tvAdd;
        tvAdd.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.7
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the ids have listeners but no activity field, so the description names only
        // the method and no castView is done; the raw view is kept only for unbind().
        View btnBack = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        this.btnBackView = btnBack;
        btnBack.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.8
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View lyContacts1Jobtype = Utils.findRequiredView(view, R.id.ly_contacts1_jobtype, "method 'onViewClicked'");
        this.lyContacts1JobtypeView = lyContacts1Jobtype;
        lyContacts1Jobtype.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.9
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View lyContacts2Name = Utils.findRequiredView(view, R.id.ly_contacts2_name, "method 'onViewClicked'");
        this.lyContacts2NameView = lyContacts2Name;
        lyContacts2Name.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.10
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View lyContacts2Jobtype = Utils.findRequiredView(view, R.id.ly_contacts2_jobtype, "method 'onViewClicked'");
        this.lyContacts2JobtypeView = lyContacts2Jobtype;
        lyContacts2Jobtype.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.11
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View lyContacts2Idcard = Utils.findRequiredView(view, R.id.ly_contacts2_idcard, "method 'onViewClicked'");
        this.lyContacts2IdcardView = lyContacts2Idcard;
        lyContacts2Idcard.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.12
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnNext = Utils.findRequiredView(view, R.id.btn_next, "method 'onViewClicked'");
        this.btnNextView = btnNext;
        btnNext.setOnClickListener(new DebouncingOnClickListener() { // from class: com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity_ViewBinding.13
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set: it clears the activity reference first, then nulls
     * each bound activity field, then detaches each stored listener and drops its view. A second
     * call throws IllegalStateException because activity is already null.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GZJJDaiLiBaknActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the field resets, so the guard above rejects any later call even
        // if a later step throws.
        this.activity = null;
        // Only fields assigned in the constructor are reset here; ids bound just for clicks have
        // no activity field to clear.
        target.img_back = null;
        target.tv_title = null;
        target.tv_right = null;
        target.img_bank_title = null;
        target.ly_contacts1 = null;
        target.tv_contacts1_name = null;
        target.tv_contacts1_name_next = null;
        target.tv_contacts1_jobtype = null;
        target.tv_contacts1_idcard = null;
        target.tv_contacts1_idcard_next = null;
        target.tv_contacts1_date_star = null;
        target.tv_contacts1_date_end = null;
        target.ly_contacts2 = null;
        target.tv_contacts2_name = null;
        target.tv_contacts2_name_next = null;
        target.tv_contacts2_jobtype = null;
        target.tv_contacts2_idcard = null;
        target.tv_contacts2_idcard_next = null;
        target.tv_contacts2_date_star = null;
        target.tv_contacts2_date_end = null;
        target.tv_add = null;
        // Removing the listeners breaks the chain of references from each view to its anonymous
        // listener to the captured target.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.tvRightView.setOnClickListener(null);
        this.tvRightView = null;
        this.tvContacts1DateStarView.setOnClickListener(null);
        this.tvContacts1DateStarView = null;
        this.tvContacts1DateEndView.setOnClickListener(null);
        this.tvContacts1DateEndView = null;
        this.tvContacts2DateStarView.setOnClickListener(null);
        this.tvContacts2DateStarView = null;
        this.tvContacts2DateEndView.setOnClickListener(null);
        this.tvContacts2DateEndView = null;
        this.tvAddView.setOnClickListener(null);
        this.tvAddView = null;
        this.btnBackView.setOnClickListener(null);
        this.btnBackView = null;
        this.lyContacts1JobtypeView.setOnClickListener(null);
        this.lyContacts1JobtypeView = null;
        this.lyContacts2NameView.setOnClickListener(null);
        this.lyContacts2NameView = null;
        this.lyContacts2JobtypeView.setOnClickListener(null);
        this.lyContacts2JobtypeView = null;
        this.lyContacts2IdcardView.setOnClickListener(null);
        this.lyContacts2IdcardView = null;
        // This is the last stored view; after this step the object holds no references and cannot
        // be used again.
        this.btnNextView.setOnClickListener(null);
        this.btnNextView = null;
    }
}
