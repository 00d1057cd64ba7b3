/*
 * Binds InputRequestBackDialog's EditText and its confirm and cancel buttons from a root view, and
 * sends both buttons' clicks to the target's onClick through debouncing listeners. unbind()
 * reverses this: it clears the target's field, removes both listeners and drops every reference,
 * and it may run only once.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class InputRequestBackDialog_ViewBinding implements Unbinder {
  private InputRequestBackDialog target;

  private View confirmButton;
  private View cancelButton;

  @UiThread
  public InputRequestBackDialog_ViewBinding(InputRequestBackDialog dialog) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public InputRequestBackDialog_ViewBinding(final InputRequestBackDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an EditText; the quoted text names the field
    // in that error.
    target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmButton = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    InputRequestBackDialog target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.edit_idcard = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
