/*
 * Connects CountInfoActivity's fields to the views in its layout, and sends clicks on the back
 * image and six row layouts to the activity's single onViewClicked handler. The constructor finds
 * each view by id under the source view, casts it to the field's type and attaches a debouncing
 * click listener. unbind undoes all of this. Binding must happen after the layout is set, and
 * unbind may run only once, because a second call throws.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class CountInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private CountInfoActivity target;

  /**
   * Each view* field keeps the clickable view so unbind can detach its listener, even for the
   * id-card row, which has no activity field.
   */
  private View viewImgBack;

  private View viewReNicheng;

  private View viewReRzh;

  private View viewRePhone;

  private View viewReEmaile;

  private View viewReAdress;

  private View viewReIdcard;

  @UiThread
  public CountInfoActivity_ViewBinding(CountInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountInfoActivity_ViewBinding(final CountInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only labels that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops a rapid repeat click, so a double tap reaches onViewClicked
    // once. The handler tells the rows apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_nicheng, "field 'reNicheng' and method 'onViewClicked'");
    target.reNicheng = Utils.castView(view, R.id.re_nicheng, "field 'reNicheng'", RelativeLayout.class);
    viewReNicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRzh = Utils.findRequiredViewAsType(source, R.id.tv_rzh, "field 'tvRzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_rzh, "field 'reRzh' and method 'onViewClicked'");
    target.reRzh = Utils.castView(view, R.id.re_rzh, "field 'reRzh'", RelativeLayout.class);
    viewReRzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_phone, "field 'rePhone' and method 'onViewClicked'");
    target.rePhone = Utils.castView(view, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    viewRePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmaile = Utils.findRequiredViewAsType(source, R.id.tv_emaile, "field 'tvEmaile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_emaile, "field 'reEmaile' and method 'onViewClicked'");
    target.reEmaile = Utils.castView(view, R.id.re_emaile, "field 'reEmaile'", RelativeLayout.class);
    viewReEmaile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_adress, "field 'reAdress' and method 'onViewClicked'");
    target.reAdress = Utils.castView(view, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    viewReAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    // The id-card row is bound only for clicks and has no activity field, so unbind clears its
    // listener but sets no target field for it.
    view = Utils.findRequiredView(source, R.id.re_idcard, "method 'onViewClicked'");
    viewReIdcard = view;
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
    CountInfoActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so afterward the binding holds no reference to the
    // activity.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvNicheng = null;
    target.reNicheng = null;
    target.tvRzh = null;
    target.reRzh = null;
    target.tvPhone = null;
    target.rePhone = null;
    target.tvEmaile = null;
    target.reEmaile = null;
    target.tvAdress = null;
    target.reAdress = null;
    target.tv_idcard = null;

    // Removing each listener drops the anonymous handler that captures the activity, so these
    // views no longer call back into it.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewReNicheng.setOnClickListener(null);
    viewReNicheng = null;
    viewReRzh.setOnClickListener(null);
    viewReRzh = null;
    viewRePhone.setOnClickListener(null);
    viewRePhone = null;
    viewReEmaile.setOnClickListener(null);
    viewReEmaile = null;
    viewReAdress.setOnClickListener(null);
    viewReAdress = null;
    viewReIdcard.setOnClickListener(null);
    viewReIdcard = null;
  }
}
