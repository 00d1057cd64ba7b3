/*
 * Keeps at most one state label at a time. show first undoes any earlier label, then inserts a
 * centred TextView at the target's index with the target's layout params, and hides the target.
 */
package com.solvefen.base.lib.views;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a loading, empty or network-error message in place of a screen's replace view, and puts
 * the replace view back on restore.
 */
class ReplaceViewHelper {

    static final String LOADING = "数据加载中...";
    static final String EMPTY = "暂无数据";
    static final String NET_WORK = "网络连接失败，点击重试";

    private TextView stateView;
    private View replaceView;

    void show(View target, String text, View.OnClickListener clickListener) {
        // A target without a ViewGroup parent cannot be swapped, so the call does nothing.
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        restore();
        ViewGroup parent = (ViewGroup) target.getParent();
        replaceView = target;
        stateView = new TextView(target.getContext());
        stateView.setGravity(Gravity.CENTER);
        stateView.setText(text);
        stateView.setOnClickListener(clickListener);
        // The label goes in at the target's index before the target is hidden, so it takes the
        // same slot. For example, a target at index 2 moves to index 3.
        parent.addView(stateView, parent.indexOfChild(target), target.getLayoutParams());
        target.setVisibility(View.GONE);
    }

    void restore() {
        if (stateView != null && stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        if (replaceView != null) {
            replaceView.setVisibility(View.VISIBLE);
        }
        // Clearing both fields makes a second restore a no-op.
        stateView = null;
        replaceView = null;
    }
}
