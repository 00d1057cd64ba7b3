/*
 * Wires the views of a SignEdittextActivity to its fields and sends clicks on its return layout
 * and right-hand text to the activity's onClick. The constructor finds each required view by id
 * under the source view and casts it to the declared widget type. It keeps the two clickable views
 * so unbind can later remove their listeners. unbind clears every field it set and may run only
 * once.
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

public class SignEdittextActivity_ViewBinding implements Unbinder {
  private SignEdittextActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's own field is nulled before that
   * step.
   */
  private View viewLayoutReturn;

  private View viewTextRight;

  @UiThread
  public SignEdittextActivity_ViewBinding(SignEdittextActivity target) {
    // Searches the activity's decor view, so any id in the whole window can be found; the content
    // view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignEdittextActivity_ViewBinding(final SignEdittextActivity target, View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // given a listener; the description string names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    viewLayoutReturn = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    target.homeGridlist1 = Utils.findRequiredViewAsType(source, R.id.home_gridlist1, "field 'homeGridlist1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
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
    SignEdittextActivity target = this.target;
    // target is set to null right below, so a second unbind finds null here and throws instead of
    // failing on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.homeGridlist1 = null;
    target.textRight = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
  }
}
