/*
 * Connects PubStateActivity's seven annotated view fields to the layout, and wires img_back,
 * tv_next and tv_jixu to its onViewClicked. A lookup throws an exception naming the field when an
 * id is missing or has the wrong type. unbind nulls every field, removes the three listeners and
 * may be called only once.
 */
package com.solvefen.gz.view.activity.pub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class PubStateActivity_ViewBinding implements Unbinder {
  private PubStateActivity target;

  private View viewImgBack;

  private View viewTvNext;

  private View viewTvJixu;

  @UiThread
  public PubStateActivity_ViewBinding(PubStateActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubStateActivity_ViewBinding(final PubStateActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text used in the exception when this id is not found.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The three clickable views are held in their own fields so unbind can still reach them after
    // the activity's fields are nulled.
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    target.tv_hinit_title = Utils.findRequiredViewAsType(source, R.id.tv_hinit_title, "field 'tv_hinit_title'", TextView.class);
    target.tv_hinit_content = Utils.findRequiredViewAsType(source, R.id.tv_hinit_content, "field 'tv_hinit_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    // Debouncing ignores a second click until the first has been handled, so a double tap on
    // tv_next cannot run exit() and startActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu, "field 'tv_jixu' and method 'onViewClicked'");
    target.tv_jixu = Utils.castView(view, R.id.tv_jixu, "field 'tv_jixu'", TextView.class);
    viewTvJixu = view;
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
    PubStateActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so the guard trips on
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.img_state = null;
    target.tv_hinit_title = null;
    target.tv_hinit_content = null;
    target.tv_next = null;
    target.tv_jixu = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvJixu.setOnClickListener(null);
    viewTvJixu = null;
  }
}
