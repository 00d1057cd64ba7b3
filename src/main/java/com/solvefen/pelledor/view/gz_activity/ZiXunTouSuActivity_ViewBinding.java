/*
 * Binds the ZiXunTouSuActivity form to the activity's fields: text views, edit texts, picker rows,
 * two buttons and a RecyclerView. Taps on eight of the views (back, icDefaut, the region,
 * department, problem type and shudi rows, the get-code button and the submit button) all go to
 * the one onViewClicked method, so that method must tell them apart by the view it receives. The
 * eight clickable views are also kept in private fields. unbind clears the activity's fields,
 * detaches those listeners, and may be called only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ZiXunTouSuActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which makes a second unbind throw.
   */
  private ZiXunTouSuActivity target;

  /**
   * One reference for each view that has a click listener; unbind uses these to detach the
   * listeners, so a new clickable view needs a field here and a matching clear in unbind.
   */
  private View imgBackView;
  private View icDefautView;
  private View lvXuandiquView;
  private View lvXuanbumenView;
  private View lvWentileixingView;
  private View lvShudiView;
  private View btnGetCodeView;
  private View btnUpView;

  @UiThread
  public ZiXunTouSuActivity_ViewBinding(ZiXunTouSuActivity target) {
    // Looks views up from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunTouSuActivity_ViewBinding(final ZiXunTouSuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; castView throws if the view is
    // not the field's type. A mismatched layout therefore fails at bind time, not later on the
    // first tap.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Every listener forwards to the same onViewClicked, passing the tapped view, and the
    // debouncing base class drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields get no listener, so nothing for them is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_entname_hinit = Utils.findRequiredViewAsType(source, R.id.tv_entname_hinit, "field 'tv_entname_hinit'", TextView.class);
    // icDefaut is both a field and a tap target, so it is cast and also kept in icDefautView.
    view = Utils.findRequiredView(source, R.id.ic_defaut, "field 'icDefaut' and method 'onViewClicked'");
    target.icDefaut = Utils.castView(view, R.id.ic_defaut, "field 'icDefaut'", ImageView.class);
    icDefautView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    // The region, department, problem-type and shudi rows are LinearLayouts bound as tap targets;
    // each follows the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.lv_xuandiqu, "field 'lvXuandiqu' and method 'onViewClicked'");
    target.lvXuandiqu = Utils.castView(view, R.id.lv_xuandiqu, "field 'lvXuandiqu'", LinearLayout.class);
    lvXuandiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_xuanbumen, "field 'lvXuanbumen' and method 'onViewClicked'");
    target.lvXuanbumen = Utils.castView(view, R.id.lv_xuanbumen, "field 'lvXuanbumen'", LinearLayout.class);
    lvXuanbumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeixng = Utils.findRequiredViewAsType(source, R.id.tv_leixng, "field 'tvLeixng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_wentileixing, "field 'lvWentileixing' and method 'onViewClicked'");
    target.lvWentileixing = Utils.castView(view, R.id.lv_wentileixing, "field 'lvWentileixing'", LinearLayout.class);
    lvWentileixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", EditText.class);
    // The layout id tv_content is bound to the field eDContent as an EditText, so the id and the
    // field name do not match.
    target.eDContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'eDContent'", EditText.class);
    target.tvShudi = Utils.findRequiredViewAsType(source, R.id.tv_shudi, "field 'tvShudi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_shudi, "field 'lvShudi' and method 'onViewClicked'");
    target.lvShudi = Utils.castView(view, R.id.lv_shudi, "field 'lvShudi'", LinearLayout.class);
    lvShudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edVerification gets no listener; only btnGetCode below reacts to taps.
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has the layout id btn_register_next but is bound to btnUp and cast to
    // TextView, not Button.
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_register_next, "field 'btnUp'", TextView.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView is only located here; no adapter or layout manager is set in this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunTouSuActivity target = this.target;
    // Fails fast on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields in reverse of the binding lets the views be collected after the activity
    // is destroyed.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tv_entname_hinit = null;
    target.icDefaut = null;
    target.tvPhone = null;
    target.tvDiqu = null;
    target.lvXuandiqu = null;
    target.tvBumen = null;
    target.lvXuanbumen = null;
    target.tvLeixng = null;
    target.lvWentileixing = null;
    target.tvBiaoti = null;
    target.eDContent = null;
    target.tvShudi = null;
    target.lvShudi = null;
    target.edVerification = null;
    target.btnGetCode = null;
    target.btnUp = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    icDefautView.setOnClickListener(null);
    icDefautView = null;
    lvXuandiquView.setOnClickListener(null);
    lvXuandiquView = null;
    lvXuanbumenView.setOnClickListener(null);
    lvXuanbumenView = null;
    lvWentileixingView.setOnClickListener(null);
    lvWentileixingView = null;
    lvShudiView.setOnClickListener(null);
    lvShudiView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
