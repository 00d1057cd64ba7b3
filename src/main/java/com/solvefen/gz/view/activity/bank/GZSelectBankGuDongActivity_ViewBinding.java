/*
 * Binds the shareholder activity's views for ButterKnife. The constructor looks up each required
 * view by ID, casts it and stores it in the activity's fields. It sends clicks from six views to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * removing the listeners, and a second call throws.
 */
package com.solvefen.gz.view.activity.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Keeps references to the six clickable views, including btn_back and btn_next, which have no
 * activity field; unbind needs them to remove their listeners.
 */
public class GZSelectBankGuDongActivity_ViewBinding implements Unbinder {
  private GZSelectBankGuDongActivity target;

  private View viewBtnBack;

  private View viewShareholder1;

  private View viewShareholder3;

  private View viewShareholder2;

  private View viewBtnNext;

  private View viewImgBack;

  @UiThread
  public GZSelectBankGuDongActivity_ViewBinding(GZSelectBankGuDongActivity target) {
    // Uses the window's decor view as the root, so every ID is searched for in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSelectBankGuDongActivity_ViewBinding(final GZSelectBankGuDongActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the ID is not in the layout; the description string names the
    // field and method so the message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the next main-thread
    // frame, so a double tap does not open two pickers or start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_shareholder1, "field 'ly_shareholder1' and method 'onViewClicked'");
    target.ly_shareholder1 = Utils.castView(view, R.id.ly_shareholder1, "field 'ly_shareholder1'", LinearLayout.class);
    viewShareholder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shareholder1 = Utils.findRequiredViewAsType(source, R.id.tv_shareholder1, "field 'tv_shareholder1'", TextView.class);
    target.ly_shareholder1_idcard = Utils.findRequiredViewAsType(source, R.id.ly_shareholder1_idcard, "field 'ly_shareholder1_idcard'", LinearLayout.class);
    target.tv_shareholder1_idcard = Utils.findRequiredViewAsType(source, R.id.tv_shareholder1_idcard, "field 'tv_shareholder1_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_shareholder2, "field 'ly_shareholder2' and method 'onViewClicked'");
    target.ly_shareholder2 = Utils.castView(view, R.id.ly_shareholder2, "field 'ly_shareholder2'", LinearLayout.class);
    viewShareholder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shareholder2 = Utils.findRequiredViewAsType(source, R.id.tv_shareholder2, "field 'tv_shareholder2'", TextView.class);
    target.ly_shareholder2_idcard = Utils.findRequiredViewAsType(source, R.id.ly_shareholder2_idcard, "field 'ly_shareholder2_idcard'", LinearLayout.class);
    target.tv_shareholder2_idcard = Utils.findRequiredViewAsType(source, R.id.tv_shareholder2_idcard, "field 'tv_shareholder2_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_shareholder3, "field 'ly_shareholder3' and method 'onViewClicked'");
    target.ly_shareholder3 = Utils.castView(view, R.id.ly_shareholder3, "field 'ly_shareholder3'", LinearLayout.class);
    viewShareholder3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shareholder3 = Utils.findRequiredViewAsType(source, R.id.tv_shareholder3, "field 'tv_shareholder3'", TextView.class);
    target.ly_shareholder3_idcard = Utils.findRequiredViewAsType(source, R.id.ly_shareholder3_idcard, "field 'ly_shareholder3_idcard'", LinearLayout.class);
    target.tv_shareholder3_idcard = Utils.findRequiredViewAsType(source, R.id.tv_shareholder3_idcard, "field 'tv_shareholder3_idcard'", TextView.class);
    // This button has only a click handler and no field, so the view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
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
    GZSelectBankGuDongActivity target = this.target;
    // target doubles as the bound flag; it is null after the first unbind, so a repeated call
    // throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.img_bank_title = null;
    target.ly_shareholder1 = null;
    target.tv_shareholder1 = null;
    target.ly_shareholder1_idcard = null;
    target.tv_shareholder1_idcard = null;
    target.ly_shareholder2 = null;
    target.tv_shareholder2 = null;
    target.ly_shareholder2_idcard = null;
    target.tv_shareholder2_idcard = null;
    target.ly_shareholder3 = null;
    target.tv_shareholder3 = null;
    target.ly_shareholder3_idcard = null;
    target.tv_shareholder3_idcard = null;

    // The anonymous listeners capture the activity, so they are detached here; otherwise a view
    // that outlives the binding would keep the activity reachable.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewShareholder1.setOnClickListener(null);
    viewShareholder1 = null;
    viewShareholder2.setOnClickListener(null);
    viewShareholder2 = null;
    viewShareholder3.setOnClickListener(null);
    viewShareholder3 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
