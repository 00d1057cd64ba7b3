/*
 * Binds GZEditTextInputActivity's views in the Butter Knife style. The back arrow and the
 * right-hand save text are each found once, stored in the activity's fields and given debouncing
 * click listeners that call onViewClicked. The title, the input field and tv_save are only stored.
 * unbind nulls every field, detaches both listeners, and throws if it is called a second time.
 */
package com.solvefen.gz.view.activity.pub;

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

public class GZEditTextInputActivity_ViewBinding implements Unbinder {
  private GZEditTextInputActivity target;

  private View viewImgBack;

  private View viewTvRight;

  @UiThread
  public GZEditTextInputActivity_ViewBinding(GZEditTextInputActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZEditTextInputActivity_ViewBinding(final GZEditTextInputActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is an ImageView and throws with a message naming imgBack if it is not.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // The debouncing listener drops repeat taps until the first is handled, so a double tap on
    // save cannot finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // tvSave gets no listener here, so saving runs only through tv_right.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZEditTextInputActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.etName = null;
    target.tvSave = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
