/*
 * Static helpers that build one of the theme dialog classes, apply a few options, show it, and
 * then wire its two buttons. Every helper follows the same path: construct, configure, show(),
 * then replace the click listeners on cancelLayout and confirmLayout. Each replaced listener
 * dismisses the dialog and then calls onCancel or onConfirm on the DialogActionListener passed in.
 * These listeners override anything set earlier through setLeftClickListener or
 * setRightClickListener. The listener is only dereferenced when a button is tapped, so a null
 * listener fails at that tap and not at the call.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.content.Context;
import android.view.View;

public class DialogUtils {

    /**
     * Uses ThemeDialog, whose constructor turns off outside-touch cancel but leaves the back key
     * able to cancel. A back-key cancel closes the dialog without calling either listener method,
     * because no cancel hook is set on the Dialog itself.
     */
    public static void showThemeDialog(Context context, String title, String message, final DialogActionListener listener) {
        final ThemeDialog dialog = new ThemeDialog(context, title, message);
        dialog.show();

        // dismiss() runs before the callback, so the callback always sees the dialog already
        // closing, even if it throws.
        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * Uses ThemeDialogGz without calling setTitle, so its title view stays GONE and only the
     * message shows.
     */
    public static void showSimpleDialog(Context context, String message, final DialogActionListener listener) {
        final ThemeDialogGz dialog = new ThemeDialogGz(context, message);
        dialog.show();

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * setShowHint must come before show(), because ThemeDialogGz.show() reads the flag only once.
     * With showHint true, show() hides hintLayout. hintLayout is the same view as cancelLayout
     * (both are R.id.unneadpay), so only the confirm button remains. Outside-touch and back-key
     * cancel are both off, so a button tap is the only way to close this dialog.
     */
    public static void showSimpleDialogWithHint(Context context, String message, boolean showHint, final DialogActionListener listener) {
        final ThemeDialogGz dialog = new ThemeDialogGz(context, message);
        dialog.setShowHint(showHint);
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.show();

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * Same as showSimpleDialogWithHint, except that setTitle makes the title view visible. Title
     * order relative to show() would not matter, but the hint flag must still be set first.
     */
    public static void showThemeDialogWithHint(Context context, String title, String message, boolean showHint, final DialogActionListener listener) {
        final ThemeDialogGz dialog = new ThemeDialogGz(context, message);
        dialog.setShowHint(showHint);
        dialog.setTitle(title);
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.show();

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * setButtonTexts replaces both labels before the dialog appears. Both cancel paths are
     * disabled, so the user must pick one of the two buttons.
     */
    public static void showSimpleDialogWithButtonTexts(Context context, String message, String cancel, String confirm, final DialogActionListener listener) {
        final ThemeDialogGz dialog = new ThemeDialogGz(context, message);
        dialog.setButtonTexts(cancel,confirm);
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.show();

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * With flag true, ThemeDialog.show() hides both the cancel layout and the divider lineView,
     * leaving a lone confirm button. Unlike the Gz variants, the back key can still cancel this
     * dialog silently.
     */
    public static void showThemeDialogWithFlag(Context context, String title,String message, final DialogActionListener listener,boolean flag) {
        final ThemeDialog dialog = new ThemeDialog(context, title, message);
        dialog.setShowHint(flag);

        dialog.show();

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * The labels are set after show(), but TextView updates apply to a visible dialog as well, so
     * the new texts appear right away.
     */
    public static void showCustomButtonDialog(Context context, String title, String message, String cancel, String confirm, final DialogActionListener listener) {
        final ThemeDialog dialog = new ThemeDialog(context, title, message);
        dialog.show();

        dialog.cancelText.setText(cancel);
        dialog.confirmText.setText(confirm);

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * Wires an UpdateThemeDialog, which has its own layout but the same cancelLayout/confirmLayout
     * fields, exactly like the other helpers.
     */
    public static void showUpdateDialog(Context context, String message, final DialogActionListener listener) {
        final UpdateThemeDialog dialog = new UpdateThemeDialog(context, null, message);
        dialog.show();

        dialog.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * onConfirm fires only from confirmLayout taps and onCancel only from cancelLayout taps.
     * Neither fires on back-key or outside-touch dismissal.
     */
    public interface DialogActionListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Supplies a no-op onCancel, so a subclass needs to implement only onConfirm.
     */
    public static abstract class SimpleDialogListener implements DialogActionListener {
        @Override
        public void onCancel() {
            // Default empty implementation
        }
    }
}
