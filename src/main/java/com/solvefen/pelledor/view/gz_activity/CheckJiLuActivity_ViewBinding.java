/*
 * Connects CheckJiLuActivity to its layout: each view the activity keeps a field for is looked up
 * by id, checked for its type and stored in that field. Eleven views get a debouncing click
 * listener, and every one of them calls the same target.onViewClicked, so that method must tell
 * the clicks apart by view id. The binder keeps its own references to those eleven views because
 * unbind clears the activity's fields before it detaches the listeners. Both constructors must run
 * on the UI thread once the layout exists. unbind then undoes everything and may be called only
 * once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Holds the bound activity plus one reference for each clickable view. That is the only state
 * shared between the constructor and unbind.
 */
public class CheckJiLuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value is how a second unbind call is
   * detected.
   */
  private CheckJiLuActivity target;

  /**
   * Duplicates target.imgBack on purpose: unbind nulls the activity field first and still needs
   * this view to remove its listener.
   */
  private View viewImgBack;

  private View viewReBanshi;

  private View viewReShowBanshi;

  private View viewReZhifu;

  private View viewReShowZhifu;

  private View viewReKuaidi;

  private View viewReShowKuaidi;

  private View viewReZixun;

  private View viewReShowZixun;

  private View viewReTousu;

  private View viewReShowTousu;

  @UiThread
  public CheckJiLuActivity_ViewBinding(CheckJiLuActivity target) {
    // Looks up every id under the window's decor view, so the activity's content view must already
    // be set. If an id is not found yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckJiLuActivity_ViewBinding(final CheckJiLuActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity later. A lookup that throws
    // partway leaves this binder half-filled.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string only serves
    // to build that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the type: if the layout puts some other kind of view at img_back, it throws
    // instead of assigning the field.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener filters out a rapid repeat click. The anonymous listener holds a
    // reference to target, which is why unbind clears it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A display-only view: it is assigned straight to the field with no listener, so the binder
    // keeps no extra reference to it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The banshi group starts here: a clickable header, five text views, then a clickable
    // re_show_banshi. Zhifu and kuaidi repeat the same shape, and zixun and tousu repeat it with
    // four text views.
    view = Utils.findRequiredView(source, R.id.re_banshi, "field 'reBanshi' and method 'onViewClicked'");
    target.reBanshi = Utils.castView(view, R.id.re_banshi, "field 'reBanshi'", RelativeLayout.class);
    viewReBanshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name tvTitle_banshi differs in style from the other groups' names. It must match
    // the activity's field exactly, or this assignment will not compile.
    target.tvTitle_banshi = Utils.findRequiredViewAsType(source, R.id.tv_title_banshi, "field 'tvTitle_banshi'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    // Like the header, this second clickable view of the group goes to the shared onViewClicked,
    // so the handler must switch on the id to separate the header from the re_show view.
    view = Utils.findRequiredView(source, R.id.re_show_banshi, "field 'reShowBanshi' and method 'onViewClicked'");
    target.reShowBanshi = Utils.castView(view, R.id.re_show_banshi, "field 'reShowBanshi'", RelativeLayout.class);
    viewReShowBanshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The zhifu group has the same structure as banshi, with every id and field suffixed Zhifu.
    view = Utils.findRequiredView(source, R.id.re_zhifu, "field 'reZhifu' and method 'onViewClicked'");
    target.reZhifu = Utils.castView(view, R.id.re_zhifu, "field 'reZhifu'", RelativeLayout.class);
    viewReZhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleZhifu = Utils.findRequiredViewAsType(source, R.id.tv_title_zhifu, "field 'tvTitleZhifu'", TextView.class);
    target.tvNameZhifu = Utils.findRequiredViewAsType(source, R.id.tv_name_zhifu, "field 'tvNameZhifu'", TextView.class);
    target.tvTypeZhifu = Utils.findRequiredViewAsType(source, R.id.tv_type_zhifu, "field 'tvTypeZhifu'", TextView.class);
    target.tvTimeZhifu = Utils.findRequiredViewAsType(source, R.id.tv_time_zhifu, "field 'tvTimeZhifu'", TextView.class);
    target.tvShopZhifu = Utils.findRequiredViewAsType(source, R.id.tv_shop_zhifu, "field 'tvShopZhifu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_show_zhifu, "field 'reShowZhifu' and method 'onViewClicked'");
    target.reShowZhifu = Utils.castView(view, R.id.re_show_zhifu, "field 'reShowZhifu'", RelativeLayout.class);
    viewReShowZhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The kuaidi group: a header, five text views with a Kuaidi suffix, and a clickable
    // re_show_kuaidi.
    view = Utils.findRequiredView(source, R.id.re_kuaidi, "field 'reKuaidi' and method 'onViewClicked'");
    target.reKuaidi = Utils.castView(view, R.id.re_kuaidi, "field 'reKuaidi'", RelativeLayout.class);
    viewReKuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_title_kuaidi, "field 'tvTitleKuaidi'", TextView.class);
    target.tvNameKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_name_kuaidi, "field 'tvNameKuaidi'", TextView.class);
    target.tvTypeKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_type_kuaidi, "field 'tvTypeKuaidi'", TextView.class);
    target.tvTimeKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_time_kuaidi, "field 'tvTimeKuaidi'", TextView.class);
    target.tvShopKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_shop_kuaidi, "field 'tvShopKuaidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_show_kuaidi, "field 'reShowKuaidi' and method 'onViewClicked'");
    target.reShowKuaidi = Utils.castView(view, R.id.re_show_kuaidi, "field 'reShowKuaidi'", RelativeLayout.class);
    viewReShowKuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The zixun group: unlike the first three groups, it binds no type text view, only title,
    // name, time and shop.
    view = Utils.findRequiredView(source, R.id.re_zixun, "field 'reZixun' and method 'onViewClicked'");
    target.reZixun = Utils.castView(view, R.id.re_zixun, "field 'reZixun'", RelativeLayout.class);
    viewReZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four text views in the zixun group, so the activity has no tvTypeZixun field to fill.
    target.tvTitleZixun = Utils.findRequiredViewAsType(source, R.id.tv_title_zixun, "field 'tvTitleZixun'", TextView.class);
    target.tvNameZixun = Utils.findRequiredViewAsType(source, R.id.tv_name_zixun, "field 'tvNameZixun'", TextView.class);
    target.tvTimeZixun = Utils.findRequiredViewAsType(source, R.id.tv_time_zixun, "field 'tvTimeZixun'", TextView.class);
    target.tvShopZixun = Utils.findRequiredViewAsType(source, R.id.tv_shop_zixun, "field 'tvShopZixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_show_zixun, "field 'reShowZixun' and method 'onViewClicked'");
    target.reShowZixun = Utils.castView(view, R.id.re_show_zixun, "field 'reShowZixun'", RelativeLayout.class);
    viewReShowZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tousu group has the same four-text-view shape as zixun.
    view = Utils.findRequiredView(source, R.id.re_tousu, "field 'reTousu' and method 'onViewClicked'");
    target.reTousu = Utils.castView(view, R.id.re_tousu, "field 'reTousu'", RelativeLayout.class);
    viewReTousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTousu = Utils.findRequiredViewAsType(source, R.id.tv_title_tousu, "field 'tvTitleTousu'", TextView.class);
    target.tvNameTousu = Utils.findRequiredViewAsType(source, R.id.tv_name_tousu, "field 'tvNameTousu'", TextView.class);
    target.tvTimeTousu = Utils.findRequiredViewAsType(source, R.id.tv_time_tousu, "field 'tvTimeTousu'", TextView.class);
    target.tvShopTousu = Utils.findRequiredViewAsType(source, R.id.tv_shop_tousu, "field 'tvShopTousu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_show_tousu, "field 'reShowTousu' and method 'onViewClicked'");
    target.reShowTousu = Utils.castView(view, R.id.re_show_tousu, "field 'reShowTousu'", RelativeLayout.class);
    viewReShowTousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Five re_show_no views are bound without listeners, so clicks on them never reach
    // onViewClicked.
    target.reShowNo01 = Utils.findRequiredViewAsType(source, R.id.re_show_no01, "field 'reShowNo01'", RelativeLayout.class);
    target.reShowNo02 = Utils.findRequiredViewAsType(source, R.id.re_show_no02, "field 'reShowNo02'", RelativeLayout.class);
    target.reShowNo03 = Utils.findRequiredViewAsType(source, R.id.re_show_no03, "field 'reShowNo03'", RelativeLayout.class);
    target.reShowNo04 = Utils.findRequiredViewAsType(source, R.id.re_show_no04, "field 'reShowNo04'", RelativeLayout.class);
    target.reShowNo05 = Utils.findRequiredViewAsType(source, R.id.re_show_no05, "field 'reShowNo05'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckJiLuActivity target = this.target;
    // Reading target into a local and nulling the field at once makes a second unbind throw,
    // instead of trying to clear views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the activity is null. Activity code that touches these
    // views after unbind gets a NullPointerException.
    target.imgBack = null;
    target.tvTitle = null;
    target.reBanshi = null;
    target.tvTitle_banshi = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvShop = null;
    target.reShowBanshi = null;
    target.reZhifu = null;
    target.tvTitleZhifu = null;
    target.tvNameZhifu = null;
    target.tvTypeZhifu = null;
    target.tvTimeZhifu = null;
    target.tvShopZhifu = null;
    target.reShowZhifu = null;
    target.reKuaidi = null;
    target.tvTitleKuaidi = null;
    target.tvNameKuaidi = null;
    target.tvTypeKuaidi = null;
    target.tvTimeKuaidi = null;
    target.tvShopKuaidi = null;
    target.reShowKuaidi = null;
    target.reZixun = null;
    target.tvTitleZixun = null;
    target.tvNameZixun = null;
    target.tvTimeZixun = null;
    target.tvShopZixun = null;
    target.reShowZixun = null;
    target.reTousu = null;
    target.tvTitleTousu = null;
    target.tvNameTousu = null;
    target.tvTimeTousu = null;
    target.tvShopTousu = null;
    target.reShowTousu = null;
    target.reShowNo01 = null;
    target.reShowNo02 = null;
    target.reShowNo03 = null;
    target.reShowNo04 = null;
    target.reShowNo05 = null;

    // Removing each listener releases the reference to the activity that the anonymous listener
    // held. Clearing the stored view afterwards lets the binder drop the view too.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewReBanshi.setOnClickListener(null);
    viewReBanshi = null;
    viewReShowBanshi.setOnClickListener(null);
    viewReShowBanshi = null;
    viewReZhifu.setOnClickListener(null);
    viewReZhifu = null;
    viewReShowZhifu.setOnClickListener(null);
    viewReShowZhifu = null;
    viewReKuaidi.setOnClickListener(null);
    viewReKuaidi = null;
    viewReShowKuaidi.setOnClickListener(null);
    viewReShowKuaidi = null;
    viewReZixun.setOnClickListener(null);
    viewReZixun = null;
    viewReShowZixun.setOnClickListener(null);
    viewReShowZixun = null;
    viewReTousu.setOnClickListener(null);
    viewReTousu = null;
    viewReShowTousu.setOnClickListener(null);
    viewReShowTousu = null;
  }
}
