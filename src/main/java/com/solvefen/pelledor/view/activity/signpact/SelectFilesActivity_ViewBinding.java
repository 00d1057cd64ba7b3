/*
 * Connects SelectFilesActivity's three annotated view fields and its onClick handler to the
 * inflated layout, and undoes that in unbind. The constructor looks up each id in the source view,
 * failing if one is missing, and routes clicks on layout_return through a debouncing listener to
 * target.onClick.
 */
package com.solvefen.pelledor.view.activity.signpact;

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

public class SelectFilesActivity_ViewBinding implements Unbinder {
  private SelectFilesActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View layoutReturnView;

  @UiThread
  public SelectFilesActivity_ViewBinding(SelectFilesActivity target) {
    // With no source given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFilesActivity_ViewBinding(final SelectFilesActivity target, View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_return, "method 'onClick'");
    layoutReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFilesActivity target = this.target;
    // target is nulled before the views are cleared, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icHeadleft = null;
    target.tvHeadmiddle = null;
    target.recyclerView = null;

    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
  }
}
