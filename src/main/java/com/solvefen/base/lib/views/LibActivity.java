package com.solvefen.base.lib.views;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout from getLayoutId, binds the ButterKnife fields, then calls
 * init. The loading, empty and network-error states are shown in place of getReplaceView (none
 * when it is null) until restore. The list calls (showListDatas, noMore, getPageNum) are filled in
 * by the list bases.
 */
public abstract class LibActivity<T> extends AppCompatActivity {

    /**
     * Points at this activity itself; it is set in onCreate.
     */
    protected AppCompatActivity mActivity;
    protected LayoutInflater mInflater;
    private Unbinder unbinder;
    private final ReplaceViewHelper replaceViewHelper = new ReplaceViewHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mInflater = LayoutInflater.from(this);
        // The layout must be set before ButterKnife binds. Binding must come before init, so that
        // init sees the bound views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract View getReplaceView();

    public abstract void init(Bundle savedInstanceState);

    public abstract void showDialogProgress(String message);

    public abstract void showDialogProgress(String message, DialogInterface.OnCancelListener onCancelListener);

    public abstract void dismissDialog();

    public abstract void showLoadDataEnd();

    public void showListDatas(List<T> list) {
    }

    public void noMore(boolean isEmpty) {
    }

    /**
     * Screens without paging report page 1.
     */
    public int getPageNum() {
        return 1;
    }

    /**
     * @param portrait true for portrait, false for landscape
     */
    public void setScreenOrientation(boolean portrait) {
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Does nothing when getReplaceView is null or has no ViewGroup parent.
     */
    public void showLoading() {
        replaceViewHelper.show(getReplaceView(), ReplaceViewHelper.LOADING, null);
    }

    /**
     * All states share one helper, so showing a new state replaces the one already shown.
     */
    public void showEmpty() {
        showEmpty(ReplaceViewHelper.EMPTY);
    }

    public void showEmpty(String msg) {
        replaceViewHelper.show(getReplaceView(), msg, null);
    }

    /**
     * The listener is put on the message view, so a tap on the message calls it.
     */
    public void showEmptyClick(String msg, View.OnClickListener clickListener) {
        replaceViewHelper.show(getReplaceView(), msg, clickListener);
    }

    public void showNetWork(View.OnClickListener clickListener) {
        replaceViewHelper.show(getReplaceView(), ReplaceViewHelper.NET_WORK, clickListener);
    }

    public void restore() {
        replaceViewHelper.restore();
    }
}
