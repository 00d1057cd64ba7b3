/*
 * Wires SocialSecurityBranchActivity's img_back, tv_title, tv_entname and tv_jigou_guanxi fields
 * to the layout. It sends taps on img_back, ly_entname, ly_jigou_guanxi and btn_next to the
 * activity's onViewClicked, which tells them apart by id. The clicked views are held in private
 * fields only so unbind can later detach their listeners. unbind also nulls the activity's fields
 * and throws if called again.
 */
package com.solvefen.gz.view.activity.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SocialSecurityBranchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which treats null here as the sign that
   * the bindings are gone.
   */
  private SocialSecurityBranchActivity target;

  private View viewImgBack;

  private View viewLyEntname;

  private View viewLyJigouGuanxi;

  private View viewBtnNext;

  @UiThread
  public SocialSecurityBranchActivity_ViewBinding(SocialSecurityBranchActivity target) {
    // Uses the decor view as root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialSecurityBranchActivity_ViewBinding(final SocialSecurityBranchActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the img_back field and its click listener; a missing id throws with
    // this description in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // The listener forwards the tapped view. DebouncingOnClickListener drops repeat clicks that
    // arrive before the previous one is handled, in addition to the ClickThrottle check inside the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one step. They get no listener, so nothing
    // is kept here for them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_entname = Utils.findRequiredViewAsType(source, R.id.tv_entname, "field 'tv_entname'", TextView.class);
    target.tv_jigou_guanxi = Utils.findRequiredViewAsType(source, R.id.tv_jigou_guanxi, "field 'tv_jigou_guanxi'", TextView.class);
    // ly_entname, ly_jigou_guanxi and btn_next have no field in the activity, so the View stored
    // here is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ly_entname, "method 'onViewClicked'");
    viewLyEntname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_jigou_guanxi, "method 'onViewClicked'");
    viewLyJigouGuanxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SocialSecurityBranchActivity target = this.target;
    // Calling unbind a second time fails here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_entname = null;
    target.tv_jigou_guanxi = null;

    // Removing the listeners drops their references to the activity, so these views cannot call
    // into it after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLyEntname.setOnClickListener(null);
    viewLyEntname = null;
    viewLyJigouGuanxi.setOnClickListener(null);
    viewLyJigouGuanxi = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
