/*
 * Connects CancelLationSignFileListActivity's back button, title and RecyclerView fields, and
 * sends clicks on back and next to its onViewClicked through ButterKnife's debouncing listener.
 * The one-argument constructor searches the window's decor view, and the other searches any given
 * root. unbind clears the fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.solvefen.gz.view.activity.cancellation;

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

public class CancelLationSignFileListActivity_ViewBinding implements Unbinder {
  private CancelLationSignFileListActivity target;

  /**
   * Kept only so unbind can detach the listeners; tv_next has no field on the activity.
   */
  private View imgBackView;
  private View tvNextView;

  @UiThread
  public CancelLationSignFileListActivity_ViewBinding(CancelLationSignFileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelLationSignFileListActivity_ViewBinding(final CancelLationSignFileListActivity target,
      View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click source, so it is found once and then cast, and the same
    // View receives the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing tv_next in the layout makes this lookup throw, with the error naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    CancelLationSignFileListActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;

    // The listeners are removed because they capture target and would otherwise keep the activity
    // reachable from its views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
