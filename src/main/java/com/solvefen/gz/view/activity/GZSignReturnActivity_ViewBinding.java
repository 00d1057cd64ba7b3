/*
 * Attaches the return-reason activity's back image, title and reason field to its fields. It sends
 * clicks on four views to the activity's onClick: the back image, the next button, the sign text
 * and the return text. The last three are looked up only for their clicks and get no activity
 * field. Each clickable view is kept here so unbind() can detach its listener after the three
 * fields are cleared.
 */
package com.solvefen.gz.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZSignReturnActivity_ViewBinding implements Unbinder {
  private GZSignReturnActivity target;

  private View imgBackView;

  private View btnNextView;

  private View tvSignView;

  private View tvReturnView;

  @UiThread
  public GZSignReturnActivity_ViewBinding(GZSignReturnActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSignReturnActivity_ViewBinding(final GZSignReturnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_reson = Utils.findRequiredViewAsType(source, R.id.edit_reson, "field 'edit_reson'", EditText.class);
    // The message names only the method, because btn_next has no field on the activity and is kept
    // just for its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    // Each listener forwards the tapped view, and the activity tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onClick'");
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    tvReturnView = view;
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
    GZSignReturnActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.edit_reson = null;

    // Four listeners are removed but only three fields were cleared above, because the three
    // click-only views own no field.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
