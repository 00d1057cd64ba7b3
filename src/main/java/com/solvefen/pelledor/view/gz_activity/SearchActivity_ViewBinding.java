/*
 * Connects SearchActivity's view fields to the views of its layout and sends clicks on five of
 * them to its onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it in the target. For the five clickable views it also keeps the view itself
 * here, so that unbind can later detach the listeners. unbind empties every field of the target
 * and may be called only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.view.gz_view.EditText_Clear;
import com.shgft.gzychb.R;

/**
 * Binds the views of SearchActivity (its @BindView fields) and routes the clicks of its
 * @OnClick ids to onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private SearchActivity target;
  /**
   * The five fields below keep the clickable views so that unbind can remove their listeners even
   * after the target's fields are nulled.
   */
  private View viewConcle;
  private View viewImDeletHistory;
  private View viewTvKb;
  private View viewTvDj;
  private View viewTvBa;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method so the failure points at the binding.
    view = Utils.findRequiredView(source, R.id.concle, "field 'concle' and method 'onViewClicked'");
    // castView checks the view against TextView and throws with the field name if the layout uses
    // another type.
    target.concle = Utils.castView(view, R.id.concle, "field 'concle'", TextView.class);
    viewConcle = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText_Clear.class);
    target.lvHotSearch = Utils.findRequiredViewAsType(source, R.id.lv_hot_search, "field 'lvHotSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_delet_history, "field 'imDeletHistory' and method 'onViewClicked'");
    target.imDeletHistory = Utils.castView(view, R.id.im_delet_history, "field 'imDeletHistory'", ImageView.class);
    viewImDeletHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gride = Utils.findRequiredViewAsType(source, R.id.gride, "field 'gride'", GridView.class);
    target.lvSeachHistory = Utils.findRequiredViewAsType(source, R.id.lv_seach_history, "field 'lvSeachHistory'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_kb, "field 'tvKb' and method 'onViewClicked'");
    target.tvKb = Utils.castView(view, R.id.tv_kb, "field 'tvKb'", TextView.class);
    viewTvKb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dj, "field 'tvDj' and method 'onViewClicked'");
    target.tvDj = Utils.castView(view, R.id.tv_dj, "field 'tvDj'", TextView.class);
    viewTvDj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ba, "field 'tvBa' and method 'onViewClicked'");
    target.tvBa = Utils.castView(view, R.id.tv_ba, "field 'tvBa'", TextView.class);
    viewTvBa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhinan = Utils.findRequiredViewAsType(source, R.id.tv_zhinan, "field 'tvZhinan'", TextView.class);
    target.lvError = Utils.findRequiredViewAsType(source, R.id.lv_error, "field 'lvError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target is released even if a later step throws.
    this.target = null;

    target.concle = null;
    target.etSearch = null;
    target.lvHotSearch = null;
    target.imDeletHistory = null;
    target.gride = null;
    target.lvSeachHistory = null;
    target.listView = null;
    target.tvKb = null;
    target.tvDj = null;
    target.tvBa = null;
    target.tvZhinan = null;
    target.lvError = null;

    // Detaching the listeners drops their references to the target, so the activity can be
    // collected while the views still exist.
    viewConcle.setOnClickListener(null);
    viewConcle = null;
    viewImDeletHistory.setOnClickListener(null);
    viewImDeletHistory = null;
    viewTvKb.setOnClickListener(null);
    viewTvKb = null;
    viewTvDj.setOnClickListener(null);
    viewTvDj = null;
    viewTvBa.setOnClickListener(null);
    viewTvBa = null;
  }
}
