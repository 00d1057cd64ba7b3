/*
 * Every state call (loading, empty, network) goes through one ReplaceViewHelper, so a new state
 * replaces the one before it. restore brings the hidden view back. The list hooks do nothing here
 * until a subclass overrides them.
 */
package com.solvefen.base.lib.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments, as LibActivity: inflates getLayoutId, binds the ButterKnife fields, then
 * calls init with the root view.
 */
public abstract class LibFragment<T> extends Fragment {

    private Unbinder unbinder;
    private final ReplaceViewHelper replaceViewHelper = new ReplaceViewHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before init, so subclasses can use the bound fields inside init.
        unbinder = ButterKnife.bind(this, rootView);
        init(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding when the view is destroyed clears the bound view references, since the
        // fragment can outlive its view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract View getReplaceView();

    public abstract void init(View rootView, Bundle savedInstanceState);

    public abstract void showDialogProgress(String message);

    public abstract void showDialogProgress(String message, DialogInterface.OnCancelListener onCancelListener);

    public abstract void dismissDialog();

    public abstract void showLoadDataEnd();

    public void showListDatas(List<T> list) {
    }

    public void noMore(boolean isEmpty) {
    }

    /**
     * Defaults to page 1; subclasses that page through a list override it.
     */
    public int getPageNum() {
        return 1;
    }

    public void showLoading() {
        replaceViewHelper.show(getReplaceView(), ReplaceViewHelper.LOADING, null);
    }

    public void showEmpty() {
        showEmpty(ReplaceViewHelper.EMPTY);
    }

    /**
     * Shows msg with no click action; showEmptyClick is the variant that adds one.
     */
    public void showEmpty(String msg) {
        replaceViewHelper.show(getReplaceView(), msg, null);
    }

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
