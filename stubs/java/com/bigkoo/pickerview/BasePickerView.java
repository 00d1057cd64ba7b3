// Stand-in for PickerView 3.x (com.bigkoo.pickerview), not served by any registry here (see the class comment).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for PickerView 3.x (not served): the common part of the option and time pickers. A
 * dialog with a title bar (cancel, title, submit) or the caller's own layout in its place, above a
 * row of NumberPicker wheels. Submit hands the chosen values to the listener (returnData) and
 * closes the dialog.
 */
abstract class BasePickerView {

    /** The look the builders set; colours of 0 and sizes of 0 keep the platform's. */
    static class Style {
        String titleText = "";
        int submitColor, cancelColor, titleColor, contentTextSize, textColorCenter;
        int layoutRes;
        CustomListener customListener;
        boolean dialogMode, outSideCancelable = true;
    }

    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final Style style;

    protected BasePickerView(Context context, Style style) {
        this.context = context;
        this.style = style;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (style.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(style.layoutRes, root, false);
            root.addView(custom);
            if (style.customListener != null) {
                style.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = barText(bar, "取消", style.cancelColor, 0);
            TextView title = barText(bar, style.titleText, style.titleColor, 1);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText(bar, "确定", style.submitColor, 0);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
            root.addView(bar);
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(style.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null && !style.dialogMode) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(LinearLayout bar, String text, int color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(30, 24, 30, 24);
        if (color != 0) {
            view.setTextColor(color);
        }
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Adds one wheel to the row. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker cannot take a text size or colour, so the size and centre
        // colour are ignored there, unlike PickerView, whose own wheels apply them on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (style.contentTextSize > 0) {
                wheel.setTextSize(style.contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            if (style.textColorCenter != 0) {
                wheel.setTextColor(style.textColorCenter);
            }
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the given texts on a wheel, selecting the index (clamped); an empty list hides it. */
    protected static void fill(NumberPicker wheel, String[] texts, int selected) {
        wheel.setDisplayedValues(null);
        if (texts.length == 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    /** Hands the wheels' current values to the listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
