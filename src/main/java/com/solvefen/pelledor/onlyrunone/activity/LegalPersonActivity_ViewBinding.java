/*
 * Binds the views of a LegalPersonActivity to its fields and sends clicks from four views to its
 * onClick, then undoes this in unbind. The constructor finds each view by id under the given root.
 * It stores each view in the activity or in a private field, and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears the activity fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.solvefen.pelledor.onlyrunone.activity;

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

public class LegalPersonActivity_ViewBinding implements Unbinder {
  private LegalPersonActivity target;

  private View viewTextRight;

  private View viewLayoutReturn;

  private View viewIvAdd;

  private View viewIvDel;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs; otherwise the required lookups below fail.
   */
  @UiThread
  public LegalPersonActivity_ViewBinding(LegalPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPersonActivity_ViewBinding(final LegalPersonActivity target, View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    // text_right is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept in viewTextRight for unbind.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The return layout and the add and delete icons have no field in the activity; they are held
    // here only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.layout_return, "method 'onClick'");
    viewLayoutReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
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
    LegalPersonActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call hit the exception above.
    this.target = null;

    target.icHeadleft = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.recyclerView = null;

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable after unbind.
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
