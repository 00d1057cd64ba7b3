/*
 * Binds 21 views from PactSignActivity's layout to the activity's fields and attaches a debouncing
 * click listener to eight of them. Each listener forwards to the activity's single onClick(View).
 * The constructor resolves every id under a source root and throws on the first one that is
 * missing or of the wrong type. unbind clears the fields and detaches the listeners. The
 * two-argument constructor lets any root be searched; the one-argument form uses the window's
 * decor view.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class PactSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only marker that bindings were
   * cleared.
   */
  private PactSignActivity target;

  private View layoutReturnView;

  private View textRightView;

  private View icSignView;

  private View tvAddPersonView;

  private View tvAddnewView;

  private View tvNextView;

  private View lyDanView;

  private View lyShunView;

  @UiThread
  public PactSignActivity_ViewBinding(PactSignActivity target) {
    // Resolves views from the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PactSignActivity_ViewBinding(final PactSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast; it throws IllegalStateException if
    // ic_headleft is missing or not an ImageView.
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    // Views that are both fields and click targets are found once, cast into the field, and also
    // kept here for later listener removal.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    layoutReturnView = view;
    // Every handler calls the same target.onClick, so the activity's switch on view id decides the
    // action for each of the eight views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // recyclerView and rvList are two separate RecyclerView fields bound from different ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_imgname = Utils.findRequiredViewAsType(source, R.id.tv_imgname, "field 'tv_imgname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_sign, "field 'ic_sign' and method 'onClick'");
    target.ic_sign = Utils.castView(view, R.id.ic_sign, "field 'ic_sign'", ImageView.class);
    icSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tv_file_name view must be an EditText in the layout, because castView rejects any other
    // view type even though the field name suggests TextView.
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_person, "field 'tv_add_person' and method 'onClick'");
    target.tv_add_person = Utils.castView(view, R.id.tv_add_person, "field 'tv_add_person'", TextView.class);
    tvAddPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addnew, "field 'tv_addnew' and method 'onClick'");
    target.tv_addnew = Utils.castView(view, R.id.tv_addnew, "field 'tv_addnew'", TextView.class);
    tvAddnewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ly_sort, img_dan, img_shun, img_getwh and progressBar get fields but no listener. Clicks on
    // ly_dan and ly_shun, bound below, reach the activity, but these images do not.
    target.ly_sort = Utils.findRequiredViewAsType(source, R.id.ly_sort, "field 'ly_sort'", LinearLayout.class);
    target.img_dan = Utils.findRequiredViewAsType(source, R.id.img_dan, "field 'img_dan'", ImageView.class);
    target.img_shun = Utils.findRequiredViewAsType(source, R.id.img_shun, "field 'img_shun'", ImageView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // ly_dan and ly_shun are bound only for clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ly_dan, "method 'onClick'");
    lyDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shun, "method 'onClick'");
    lyShunView = view;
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
    PactSignActivity target = this.target;
    // unbind is single-use; calling it again after it has run throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields is done before listener removal; neither step depends on the
    // other's order, but both run only after the guard passes.
    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.recyclerView = null;
    target.iv_head = null;
    target.tv_imgname = null;
    target.ic_sign = null;
    target.tv_file_name = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_add_person = null;
    target.rvList = null;
    target.textName = null;
    target.tv_addnew = null;
    target.tv_next = null;
    target.ly_sort = null;
    target.img_dan = null;
    target.img_shun = null;
    target.img_getwh = null;
    target.progressBar = null;

    // Listener removal touches exactly the eight views that received listeners in the constructor.
    // A new clickable view needs both a stored field and a matching pair of lines here.
    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    icSignView.setOnClickListener(null);
    icSignView = null;
    tvAddPersonView.setOnClickListener(null);
    tvAddPersonView = null;
    tvAddnewView.setOnClickListener(null);
    tvAddnewView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    lyDanView.setOnClickListener(null);
    lyDanView = null;
    lyShunView.setOnClickListener(null);
    lyShunView = null;
  }
}
