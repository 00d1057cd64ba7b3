/*
 * Wires the select-bank screen's layout to its activity. The constructor looks up each required
 * view in the given root and stores the title, name, bank, address, branch, number and
 * branch-address views in the activity's fields. It also routes clicks on the back icon, the four
 * row containers and the next button to the activity's single onViewClicked handler. The row
 * containers and the next button are kept only in this object's private fields, because the
 * activity has no field for them. unbind undoes both steps and may succeed only once per instance.
 */
package com.solvefen.gz.view.activity.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZSelectBankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private GZSelectBankActivity target;

  /**
   * Each of these holds a view that only received a click listener, so unbind can detach that
   * listener later.
   */
  private View imgBackView;

  private View lySelectBankView;

  private View lyAddressView;

  private View lySelectBankBrunchView;

  private View lyNumberView;

  private View btnNextView;

  @UiThread
  public GZSelectBankActivity_ViewBinding(GZSelectBankActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSelectBankActivity_ViewBinding(final GZSelectBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, and its
    // description names the field and method that needed it. The same view is then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // Every clickable view gets its own debouncing listener that forwards to one shared handler,
    // which tells the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
    target.tv_ent_name = Utils.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tv_ent_name'", TextView.class);
    target.tv_select_bank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'tv_select_bank'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_select_bank_brunch = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_brunch, "field 'tv_select_bank_brunch'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_select_bank_brunch_addr = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_brunch_addr, "field 'tv_select_bank_brunch_addr'", TextView.class);
    // These four rows and the next button are looked up only for clicks, so their description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ly_select_bank, "method 'onViewClicked'");
    lySelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_address, "method 'onViewClicked'");
    lyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_select_bank_brunch, "method 'onViewClicked'");
    lySelectBankBrunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_number, "method 'onViewClicked'");
    lyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    GZSelectBankActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they no longer hang off the activity
    // after unbinding.
    target.img_back = null;
    target.tv_title = null;
    target.img_bank_title = null;
    target.tv_ent_name = null;
    target.tv_select_bank = null;
    target.tv_address = null;
    target.tv_select_bank_brunch = null;
    target.tv_number = null;
    target.tv_select_bank_brunch_addr = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener captured as target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lySelectBankView.setOnClickListener(null);
    lySelectBankView = null;
    lyAddressView.setOnClickListener(null);
    lyAddressView = null;
    lySelectBankBrunchView.setOnClickListener(null);
    lySelectBankBrunchView = null;
    lyNumberView.setOnClickListener(null);
    lyNumberView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
