/*
 * Connects the layout of a SignFillInActivity to its fields: header icon, return layout, title
 * text, right-hand text and a RecyclerView. Clicks on the return layout and on the right-hand text
 * both go to the activity's single onClick, which must tell them apart by view id. The constructor
 * does all lookups at once and throws if any id is absent. unbind undoes each assignment and can
 * be called only once.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SignFillInActivity_ViewBinding implements Unbinder {
  private SignFillInActivity target;

  /**
   * Held separately from the activity field because unbind nulls the activity's fields before it
   * removes listeners.
   */
  private View viewLayoutReturn;

  private View viewTextRight;

  @UiThread
  public SignFillInActivity_ViewBinding(SignFillInActivity target) {
    // Uses the window's decor view as the search root, so binding must happen after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignFillInActivity_ViewBinding(final SignFillInActivity target, View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    // Looked up as a generic View so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    viewLayoutReturn = view;
    // Debounced so several taps in quick succession produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after the listeners but needs no listener itself, so only its field is kept.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFillInActivity target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.textRight = null;
    target.recyclerView = null;

    // Detaching both listeners ends the views' hold on the activity through the anonymous classes.
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
  }
}
