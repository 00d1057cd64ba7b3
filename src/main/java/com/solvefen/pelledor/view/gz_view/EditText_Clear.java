/*
 * Provides a text field with a search icon fixed on the left and a clear icon on the right that
 * appears only while the field has focus and holds text. Text changes and focus changes both
 * recompute that visibility, and a touch released over the right icon empties the field.
 */
package com.solvefen.pelledor.view.gz_view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shgft.gzychb.R;

public class EditText_Clear extends AppCompatEditText {
    /** 一键删除按键 **/
    private Drawable clearIcon;
    private Drawable searchIcon;

    public EditText_Clear(Context context) {
        super(context);
        initDrawables();
    }

    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public EditText_Clear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    // 加载删除和搜索图标，搜索图标显示在左侧
    private void initDrawables() {
        clearIcon = getResources().getDrawable(R.mipmap.gz_sjr_delete);
        searchIcon = getResources().getDrawable(R.mipmap.gz_home_seach);

        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    /** 决定一键删除按钮是否显示 **/
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The search icon is passed again on every call because this call replaces all four
        // compound drawables.
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, right, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                Drawable drawable = getCompoundDrawables()[2];
                // The hit zone ends at the right padding and spans the icon's bounds width, which
                // setCompoundDrawablesWithIntrinsicBounds sets to the intrinsic size; for width
                // 400, right padding 20 and a 48-pixel icon, a release at x from 332 to 380 clears
                // the text.
                if (drawable != null && event.getX() <= (getWidth() - getPaddingRight()) && event.getX() >= (getWidth()
                        - getPaddingRight() - drawable.getBounds().width())) {
                    setText("");
                }
                break;
            default:
                break;
        }

        // The event is passed on to the superclass whether or not the text was cleared.
        return super.onTouchEvent(event);
    }
}
