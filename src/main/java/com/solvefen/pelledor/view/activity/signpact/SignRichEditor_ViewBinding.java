/*
 * Wires the SignRichEditor screen's views to the activity's fields through ButterKnife's helper
 * utilities, and later undoes that wiring. The constructor looks up each view by id under a root
 * view, casts it to the declared widget type and stores it on the target. The back button, undo,
 * redo, right-hand text and every formatting button also get a debouncing click listener that
 * forwards to the target's single onViewClicked(View) handler. A private View field keeps each
 * clickable view so unbind() can detach its listener after the target's fields are nulled.
 * Construction must happen once the views exist, and unbind() may run only once per instance.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.widgets.RichEditor;
import com.shgft.gzychb.R;

/**
 * Implements ButterKnife's Unbinder so the owner can hold it as a plain Unbinder and call unbind()
 * when the screen is torn down.
 */
public class SignRichEditor_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set in the constructor and nulled at the start of
   * unbind(), which is how a second unbind() call is detected.
   */
  private SignRichEditor target;

  /**
   * Clickable views are kept here as well as on the target because unbind() clears the target's
   * fields first and still needs these references afterwards to remove each click listener.
   */
  private View viewImgBack;

  private View viewActionUndo;

  private View viewActionRedo;

  private View viewTvRight;

  private View viewActionInsertImage;

  private View viewActionBold;

  private View viewActionItalic;

  private View viewActionSubscript;

  private View viewActionSuperscript;

  private View viewActionStrikethrough;

  private View viewActionUnderline;

  /**
   * One retained view per heading level; all six levels route to the same handler, so
   * onViewClicked must tell them apart by v.getId().
   */
  private View viewActionHeading1;

  private View viewActionHeading2;

  private View viewActionHeading3;

  private View viewActionHeading4;

  private View viewActionHeading5;

  private View viewActionHeading6;

  private View viewActionTxtColor;

  private View viewActionBgColor;

  private View viewActionIndent;

  private View viewActionOutdent;

  private View viewActionAlignLeft;

  private View viewActionAlignCenter;

  private View viewActionAlignRight;

  private View viewActionInsertBullets;

  private View viewActionInsertNumbers;

  private View viewActionBlockquote;

  private View viewActionInsertCheckbox;

  @UiThread
  public SignRichEditor_ViewBinding(SignRichEditor target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity's content view has been set; before that every required lookup below throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are scoped to the given root, so any id not present under it makes construction fail
   * instead of leaving a field null.
   */
  @UiThread
  public SignRichEditor_ViewBinding(final SignRichEditor target, View source) {
    // Kept for unbind(); the listeners below capture the final parameter rather than this field,
    // so clearing this field alone does not release the activity from them.
    this.target = target;

    // Reused scratch reference: each clickable view is fetched once as a plain View, then cast for
    // the target's field and also kept for listener registration and later removal.
    View view;
    // The description string becomes part of the exception message if R.id.img_back is missing,
    // naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws IllegalStateException rather than ClassCastException when the view under
    // this id is not an ImageView, again quoting the field description.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a fast double tap reaches onViewClicked only
    // once; the flag is shared by these listeners, so a quick tap on a second button is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards here with the clicked view itself, so the
        // handler has to dispatch on its id.
        target.onViewClicked(v);
      }
    });
    // Undo and redo follow the same lookup, cast, retain and listen sequence as the back button;
    // only the id, field name and widget type differ.
    view = Utils.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onViewClicked'");
    target.actionUndo = Utils.castView(view, R.id.action_undo, "field 'actionUndo'", ImageButton.class);
    viewActionUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onViewClicked'");
    target.actionRedo = Utils.castView(view, R.id.action_redo, "field 'actionRedo'", ImageButton.class);
    viewActionRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_right is cast to TextView, unlike the ImageButton actions, so its layout widget must be a
    // TextView or a subclass of it or construction throws here.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout-only views are bound without a listener and not retained in a view field, so unbind()
    // only nulls them on the target.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    // The field is typed as the app's own RichEditor widget, so the layout must declare that class
    // under R.id.editor; any other view type fails the cast here.
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    // From here through the checkbox button, the formatting toolbar's ImageButtons are bound one
    // by one, each with the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.action_insert_image, "field 'actionInsertImage' and method 'onViewClicked'");
    target.actionInsertImage = Utils.castView(view, R.id.action_insert_image, "field 'actionInsertImage'", ImageButton.class);
    viewActionInsertImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
    target.actionBold = Utils.castView(view, R.id.action_bold, "field 'actionBold'", ImageButton.class);
    viewActionBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
    target.actionItalic = Utils.castView(view, R.id.action_italic, "field 'actionItalic'", ImageButton.class);
    viewActionItalic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_subscript, "field 'actionSubscript' and method 'onViewClicked'");
    target.actionSubscript = Utils.castView(view, R.id.action_subscript, "field 'actionSubscript'", ImageButton.class);
    viewActionSubscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_superscript, "field 'actionSuperscript' and method 'onViewClicked'");
    target.actionSuperscript = Utils.castView(view, R.id.action_superscript, "field 'actionSuperscript'", ImageButton.class);
    viewActionSuperscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
    target.actionStrikethrough = Utils.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'", ImageButton.class);
    viewActionStrikethrough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
    target.actionUnderline = Utils.castView(view, R.id.action_underline, "field 'actionUnderline'", ImageButton.class);
    viewActionUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading1, "field 'actionHeading1' and method 'onViewClicked'");
    target.actionHeading1 = Utils.castView(view, R.id.action_heading1, "field 'actionHeading1'", ImageButton.class);
    viewActionHeading1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading2, "field 'actionHeading2' and method 'onViewClicked'");
    target.actionHeading2 = Utils.castView(view, R.id.action_heading2, "field 'actionHeading2'", ImageButton.class);
    viewActionHeading2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading3, "field 'actionHeading3' and method 'onViewClicked'");
    target.actionHeading3 = Utils.castView(view, R.id.action_heading3, "field 'actionHeading3'", ImageButton.class);
    viewActionHeading3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading4, "field 'actionHeading4' and method 'onViewClicked'");
    target.actionHeading4 = Utils.castView(view, R.id.action_heading4, "field 'actionHeading4'", ImageButton.class);
    viewActionHeading4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading5, "field 'actionHeading5' and method 'onViewClicked'");
    target.actionHeading5 = Utils.castView(view, R.id.action_heading5, "field 'actionHeading5'", ImageButton.class);
    viewActionHeading5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading6, "field 'actionHeading6' and method 'onViewClicked'");
    target.actionHeading6 = Utils.castView(view, R.id.action_heading6, "field 'actionHeading6'", ImageButton.class);
    viewActionHeading6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text colour and background colour buttons only raise a click here; any colour choice is
    // left entirely to onViewClicked.
    view = Utils.findRequiredView(source, R.id.action_txt_color, "field 'actionTxtColor' and method 'onViewClicked'");
    target.actionTxtColor = Utils.castView(view, R.id.action_txt_color, "field 'actionTxtColor'", ImageButton.class);
    viewActionTxtColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bg_color, "field 'actionBgColor' and method 'onViewClicked'");
    target.actionBgColor = Utils.castView(view, R.id.action_bg_color, "field 'actionBgColor'", ImageButton.class);
    viewActionBgColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_indent, "field 'actionIndent' and method 'onViewClicked'");
    target.actionIndent = Utils.castView(view, R.id.action_indent, "field 'actionIndent'", ImageButton.class);
    viewActionIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_outdent, "field 'actionOutdent' and method 'onViewClicked'");
    target.actionOutdent = Utils.castView(view, R.id.action_outdent, "field 'actionOutdent'", ImageButton.class);
    viewActionOutdent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onViewClicked'");
    target.actionAlignLeft = Utils.castView(view, R.id.action_align_left, "field 'actionAlignLeft'", ImageButton.class);
    viewActionAlignLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onViewClicked'");
    target.actionAlignCenter = Utils.castView(view, R.id.action_align_center, "field 'actionAlignCenter'", ImageButton.class);
    viewActionAlignCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onViewClicked'");
    target.actionAlignRight = Utils.castView(view, R.id.action_align_right, "field 'actionAlignRight'", ImageButton.class);
    viewActionAlignRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_bullets, "field 'actionInsertBullets' and method 'onViewClicked'");
    target.actionInsertBullets = Utils.castView(view, R.id.action_insert_bullets, "field 'actionInsertBullets'", ImageButton.class);
    viewActionInsertBullets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_numbers, "field 'actionInsertNumbers' and method 'onViewClicked'");
    target.actionInsertNumbers = Utils.castView(view, R.id.action_insert_numbers, "field 'actionInsertNumbers'", ImageButton.class);
    viewActionInsertNumbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_blockquote, "field 'actionBlockquote' and method 'onViewClicked'");
    target.actionBlockquote = Utils.castView(view, R.id.action_blockquote, "field 'actionBlockquote'", ImageButton.class);
    viewActionBlockquote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_checkbox, "field 'actionInsertCheckbox' and method 'onViewClicked'");
    target.actionInsertCheckbox = Utils.castView(view, R.id.action_insert_checkbox, "field 'actionInsertCheckbox'", ImageButton.class);
    viewActionInsertCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title input and lyBt are looked up last; they get no listener, so their ids are only
    // checked for presence and type.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.lyBt = Utils.findRequiredViewAsType(source, R.id.ly_bt, "field 'lyBt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRichEditor target = this.target;
    // Guards against double unbinding: the first call sets the field to null, so any later call on
    // this instance throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so after this call the binding no longer reaches the activity through this
    // field.
    this.target = null;

    // Nulls every bound field on the activity, including the non-clickable ones, so code that
    // reads them after unbind() gets null instead of a detached view.
    target.imgBack = null;
    target.actionUndo = null;
    target.actionRedo = null;
    target.tvRight = null;
    target.layoutTitle = null;
    target.editor = null;
    target.actionInsertImage = null;
    target.actionBold = null;
    target.actionItalic = null;
    target.actionSubscript = null;
    target.actionSuperscript = null;
    target.actionStrikethrough = null;
    target.actionUnderline = null;
    target.actionHeading1 = null;
    target.actionHeading2 = null;
    target.actionHeading3 = null;
    target.actionHeading4 = null;
    target.actionHeading5 = null;
    target.actionHeading6 = null;
    target.actionTxtColor = null;
    target.actionBgColor = null;
    target.actionIndent = null;
    target.actionOutdent = null;
    target.actionAlignLeft = null;
    target.actionAlignCenter = null;
    target.actionAlignRight = null;
    target.actionInsertBullets = null;
    target.actionInsertNumbers = null;
    target.actionBlockquote = null;
    target.actionInsertCheckbox = null;
    target.edTitle = null;
    target.lyBt = null;

    // Detaching matters because each anonymous listener captured the activity; a retained view
    // that outlived the screen would otherwise keep the activity reachable. Each retained
    // reference is then dropped as well.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewActionUndo.setOnClickListener(null);
    viewActionUndo = null;
    viewActionRedo.setOnClickListener(null);
    viewActionRedo = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewActionInsertImage.setOnClickListener(null);
    viewActionInsertImage = null;
    viewActionBold.setOnClickListener(null);
    viewActionBold = null;
    viewActionItalic.setOnClickListener(null);
    viewActionItalic = null;
    viewActionSubscript.setOnClickListener(null);
    viewActionSubscript = null;
    viewActionSuperscript.setOnClickListener(null);
    viewActionSuperscript = null;
    viewActionStrikethrough.setOnClickListener(null);
    viewActionStrikethrough = null;
    viewActionUnderline.setOnClickListener(null);
    viewActionUnderline = null;
    viewActionHeading1.setOnClickListener(null);
    viewActionHeading1 = null;
    viewActionHeading2.setOnClickListener(null);
    viewActionHeading2 = null;
    viewActionHeading3.setOnClickListener(null);
    viewActionHeading3 = null;
    viewActionHeading4.setOnClickListener(null);
    viewActionHeading4 = null;
    viewActionHeading5.setOnClickListener(null);
    viewActionHeading5 = null;
    viewActionHeading6.setOnClickListener(null);
    viewActionHeading6 = null;
    viewActionTxtColor.setOnClickListener(null);
    viewActionTxtColor = null;
    viewActionBgColor.setOnClickListener(null);
    viewActionBgColor = null;
    viewActionIndent.setOnClickListener(null);
    viewActionIndent = null;
    viewActionOutdent.setOnClickListener(null);
    viewActionOutdent = null;
    viewActionAlignLeft.setOnClickListener(null);
    viewActionAlignLeft = null;
    viewActionAlignCenter.setOnClickListener(null);
    viewActionAlignCenter = null;
    viewActionAlignRight.setOnClickListener(null);
    viewActionAlignRight = null;
    viewActionInsertBullets.setOnClickListener(null);
    viewActionInsertBullets = null;
    viewActionInsertNumbers.setOnClickListener(null);
    viewActionInsertNumbers = null;
    viewActionBlockquote.setOnClickListener(null);
    viewActionBlockquote = null;
    // The pairs here mirror the registrations in the constructor; a clickable view added there
    // needs its own field and a matching pair of lines here, or its listener stays attached.
    viewActionInsertCheckbox.setOnClickListener(null);
    viewActionInsertCheckbox = null;
  }
}
