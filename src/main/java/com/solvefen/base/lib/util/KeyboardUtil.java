/*
 * Shows or hides the soft keyboard for an EditText after a short delay, and reports whether the
 * keyboard seems active for an activity. Both read the InputMethodManager system service;
 * toggleSoftInput must run on a thread with a Looper, since it builds a Handler there.
 */
package com.solvefen.base.lib.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    interface SoftInputListener {
        void onSoftInputChanged(boolean shown);
    }

    /**
     * 显示/隐藏软键盘（请求焦点必须设为在true,或修改特性.
     */
    public static void toggleSoftInput(final EditText editText, final boolean show){
        if ( editText == null){
            return;
        }
        if (show) {
            // The 100 ms delay gives the view time to take focus before the keyboard is shown, and
            // showSoftInput acts only on the focused view, hence requestFocus first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();                  // 主动请求焦点
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 100L);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }, 100L);
        }
    }

    /**
     * 软键盘当前是否显示.
     */
    public static boolean isSoftInputActive(Activity activity) {
        // peekDecorView returns null while the window has no decor yet, and the answer is then
        // false.
        View decorView = activity.getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && activity.getWindow().getCurrentFocus() != null) {
                return true;
            }
        }
        return false;
    }



}
