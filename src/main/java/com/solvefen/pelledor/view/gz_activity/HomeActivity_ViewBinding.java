/*
 * Wires HomeActivity's fields to the views of its layout and sends taps on thirteen of them
 * through ButterKnife's debouncing listener to the activity's single click handler. The
 * two-argument constructor does all the work. It looks up each id under source and stores the
 * typed view on the activity. For a clickable view it also keeps the raw view in a private slot so
 * the listener can be removed later. unbind reverses this and may run only once; a second call
 * throws. Every lookup is required, so a layout missing any of these ids fails at construction
 * rather than later with a null field.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds the home screen's views; the clicks of the header, the menu and the entries go to
 * HomeActivity.onViewClicked.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can detach it; each is the same object
   * as one of the activity's typed fields.
   */
  private View viewImGzHead;
  private View viewTvUsername;
  private View viewTvLevel;
  private View viewImHomeMore;
  private View viewImHomeNew;
  private View viewImHomeSeach;
  private View viewLvMore;
  private View viewReIsShow;
  private View viewLvGuide;
  private View viewLvComplaint;
  private View viewLvProgressLook;
  private View viewLvPaly;
  private View viewTvKaiban;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field,
    // remembered in its slot, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is of another class; the quoted text only feeds that message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // For clickable views the lookup and the cast are split so that the same untyped view can be
    // kept in its slot and given a listener.
    view = Utils.findRequiredView(source, R.id.im_gz_head, "field 'imGzHead' and method 'onViewClicked'");
    target.imGzHead = Utils.castView(view, R.id.im_gz_head, "field 'imGzHead'", ImageView.class);
    viewImGzHead = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has finished
    // handling an earlier one from any such listener, so a double tap reaches onViewClicked once;
    // the handler tells views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_home_new, "field 'imHomeNew' and method 'onViewClicked'");
    target.imHomeNew = Utils.castView(view, R.id.im_home_new, "field 'imHomeNew'", ImageView.class);
    viewImHomeNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_home_seach, "field 'imHomeSeach' and method 'onViewClicked'");
    target.imHomeSeach = Utils.castView(view, R.id.im_home_seach, "field 'imHomeSeach'", ImageView.class);
    viewImHomeSeach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_home_more, "field 'imHomeMore' and method 'onViewClicked'");
    target.imHomeMore = Utils.castView(view, R.id.im_home_more, "field 'imHomeMore'", ImageView.class);
    viewImHomeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    viewTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    viewTvLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners, so unbind only nulls them.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imIndustrial = Utils.findRequiredViewAsType(source, R.id.im_industrial, "field 'imIndustrial'", ImageView.class);
    target.imEngraved = Utils.findRequiredViewAsType(source, R.id.im_engraved, "field 'imEngraved'", ImageView.class);
    target.imTax = Utils.findRequiredViewAsType(source, R.id.im_tax, "field 'imTax'", ImageView.class);
    target.im_bank = Utils.findRequiredViewAsType(source, R.id.im_bank, "field 'im_bank'", ImageView.class);
    target.im_shebao = Utils.findRequiredViewAsType(source, R.id.im_shebao, "field 'im_shebao'", ImageView.class);
    target.tvIndustrial = Utils.findRequiredViewAsType(source, R.id.tv_industrial, "field 'tvIndustrial'", TextView.class);
    target.tvEngraved = Utils.findRequiredViewAsType(source, R.id.tv_engraved, "field 'tvEngraved'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_shebao = Utils.findRequiredViewAsType(source, R.id.tv_shebao, "field 'tv_shebao'", TextView.class);
    // reIsShow must be a RelativeLayout to pass the cast, and taps on it also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_isShow, "field 'reIsShow' and method 'onViewClicked'");
    target.reIsShow = Utils.castView(view, R.id.re_isShow, "field 'reIsShow'", RelativeLayout.class);
    viewReIsShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three LinearLayout entries bound here get no listener from this class, unlike lvMore and
    // the entries after it.
    target.lvGongshangdengji = Utils.findRequiredViewAsType(source, R.id.lv_gongshangdengji, "field 'lvGongshangdengji'", LinearLayout.class);
    target.lvKezhangbeian = Utils.findRequiredViewAsType(source, R.id.lv_kezhangbeian, "field 'lvKezhangbeian'", LinearLayout.class);
    target.lvShuiwudengji = Utils.findRequiredViewAsType(source, R.id.lv_shuiwudengji, "field 'lvShuiwudengji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_more, "field 'lvMore' and method 'onViewClicked'");
    target.lvMore = Utils.castView(view, R.id.lv_more, "field 'lvMore'", LinearLayout.class);
    viewLvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_guide, "field 'lvGuide' and method 'onViewClicked'");
    target.lvGuide = Utils.castView(view, R.id.lv_guide, "field 'lvGuide'", LinearLayout.class);
    viewLvGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_complaint, "field 'lvComplaint' and method 'onViewClicked'");
    target.lvComplaint = Utils.castView(view, R.id.lv_complaint, "field 'lvComplaint'", LinearLayout.class);
    viewLvComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_progress_look, "field 'lvProgressLook' and method 'onViewClicked'");
    target.lvProgressLook = Utils.castView(view, R.id.lv_progress_look, "field 'lvProgressLook'", LinearLayout.class);
    viewLvProgressLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_paly, "field 'lvPaly' and method 'onViewClicked'");
    target.lvPaly = Utils.castView(view, R.id.lv_paly, "field 'lvPaly'", LinearLayout.class);
    viewLvPaly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaiban, "field 'tvKaiban' and method 'onViewClicked'");
    target.tvKaiban = Utils.castView(view, R.id.tv_kaiban, "field 'tvKaiban'", TextView.class);
    viewTvKaiban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tv_msg_count'", TextView.class);
  }

  /**
   * Clears the activity's fields before detaching listeners. Both lists must stay in step with the
   * constructor, since a listener left attached keeps a reference to the activity through its
   * anonymous class.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it first makes a second call fail with a clear
    // message instead of a NullPointerException.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.imGzHead = null;
    target.imHomeNew = null;
    target.imHomeSeach = null;
    target.imHomeMore = null;
    target.tvUsername = null;
    target.tvLevel = null;
    target.tvCompany = null;
    target.imIndustrial = null;
    target.imEngraved = null;
    target.imTax = null;
    target.im_bank = null;
    target.im_shebao = null;
    target.tvIndustrial = null;
    target.tvEngraved = null;
    target.tvTax = null;
    target.tv_bank = null;
    target.tv_shebao = null;
    target.reIsShow = null;
    target.lvGongshangdengji = null;
    target.lvKezhangbeian = null;
    target.lvShuiwudengji = null;
    target.lvMore = null;
    target.lvGuide = null;
    target.lvComplaint = null;
    target.lvProgressLook = null;
    target.lvPaly = null;
    target.tvKaiban = null;
    target.tv_msg_count = null;

    // Passing null removes the debouncing listener, so a tap after unbind no longer calls into the
    // activity; the slot is then dropped as well.
    viewImGzHead.setOnClickListener(null);
    viewImGzHead = null;
    viewTvUsername.setOnClickListener(null);
    viewTvUsername = null;
    viewTvLevel.setOnClickListener(null);
    viewTvLevel = null;
    viewImHomeMore.setOnClickListener(null);
    viewImHomeMore = null;
    viewImHomeNew.setOnClickListener(null);
    viewImHomeNew = null;
    viewImHomeSeach.setOnClickListener(null);
    viewImHomeSeach = null;
    viewLvMore.setOnClickListener(null);
    viewLvMore = null;
    viewReIsShow.setOnClickListener(null);
    viewReIsShow = null;
    viewLvGuide.setOnClickListener(null);
    viewLvGuide = null;
    viewLvComplaint.setOnClickListener(null);
    viewLvComplaint = null;
    viewLvProgressLook.setOnClickListener(null);
    viewLvProgressLook = null;
    viewLvPaly.setOnClickListener(null);
    viewLvPaly = null;
    viewTvKaiban.setOnClickListener(null);
    viewTvKaiban = null;
  }
}
