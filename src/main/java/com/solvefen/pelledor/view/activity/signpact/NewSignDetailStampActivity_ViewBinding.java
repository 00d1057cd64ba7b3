/*
 * Binds the views of NewSignDetailStampActivity's layout to the activity's fields and routes
 * clicks from six views to its single onClick(View) method. The constructor looks up each id under
 * a root view and casts it where the activity has a matching field. It also keeps each clickable
 * view in a private field so that unbind can later detach its listener. After unbind, this object
 * is spent; it cannot be bound again.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.widgets.VerticalViewPager;
import com.shgft.gzychb.R;

public class NewSignDetailStampActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private NewSignDetailStampActivity target;

  private View imgBackView;

  private View tvRightView;

  private View btnAddView;

  private View btnOkView;

  /**
   * ly_up and ly_next have no matching field on the activity, so these two references are the only
   * handles unbind has for removing their listeners.
   */
  private View lyUpView;

  private View lyNextView;

  @UiThread
  public NewSignDetailStampActivity_ViewBinding(NewSignDetailStampActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSignDetailStampActivity_ViewBinding(final NewSignDetailStampActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view with this id exists under source,
    // and the description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so changing the view's type in the
    // layout requires changing the field's type too.
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // Every listener in this class calls the same target.onClick, so the activity must tell the
    // views apart by id. The debouncing listener drops a rapid repeat click rather than passing it
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", VerticalViewPager.class);
    // Only a click handler is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ly_up, "method 'onClick'");
    lyUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_next, "method 'onClick'");
    lyNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSignDetailStampActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.btn_add = null;
    target.btn_ok = null;
    target.view_page = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    lyUpView.setOnClickListener(null);
    lyUpView = null;
    lyNextView.setOnClickListener(null);
    lyNextView = null;
  }
}
