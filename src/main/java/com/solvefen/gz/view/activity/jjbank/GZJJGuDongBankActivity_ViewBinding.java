/*
 * Binds the beneficial-owner screen's views under a root view: img_back, tv_title and recyclerView
 * go into the activity's fields, and clicks on img_back, btn_back and btn_next go to its
 * onViewClicked through debouncing listeners. unbind clears those fields, detaches the three
 * listeners, and throws if it is called a second time.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZJJGuDongBankActivity_ViewBinding implements Unbinder {
  private GZJJGuDongBankActivity target;

  private View imgBackView;
  private View btnBackView;
  private View btnNextView;

  @UiThread
  public GZJJGuDongBankActivity_ViewBinding(GZJJGuDongBankActivity target) {
    // The decor view is used as the search root, so the layout must already be set; a missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZJJGuDongBankActivity_ViewBinding(final GZJJGuDongBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btn_back and btn_next have no fields in the activity, so their views are held only here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    GZJJGuDongBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields are null, so code touching them after unbind would get
    // null.
    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;

    // Detaching the listeners removes the views' references to listeners that capture the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
