/*
 * Paged list fragment base. A pull on the ptr layout calls the subclass's loadApiDatas, and the
 * subclass reports results through showListDatas or the empty and network hooks, which keep
 * pageNum and the list in step. isRefresh picks the mode: true replaces the list from page 1,
 * false appends the next page. The pull handler sets it to false, and nothing here sets it back.
 */
package com.solvefen.pelledor.view.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.refresh.FlipPtrDefaultFrameLayout;
import com.solvefen.base.lib.util.CollectionUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 翻页刷新Fragment基类
 */
public abstract class FlipBaseFragmentList<T> extends BaseFragment<T> {

    protected int pageNum = 1;
    protected boolean isRefresh = true;

    public abstract void _init(View rootView, @Nullable Bundle savedInstanceState);

    @Override
    public void init(View rootView, @Nullable Bundle savedInstanceState) {
        _init(rootView, savedInstanceState);

        getPtrDefaultFrameLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = false;
                loadApiDatas();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A subclass can name the view whose scroll position decides whether pulling may
                // start; null falls back to the layout's content view.
                return super.checkCanDoRefresh(frame, getCheckCanDoRefreshView() != null ? getCheckCanDoRefreshView() : content, header);
            }

        });
    }

    public abstract FlipPtrDefaultFrameLayout getPtrDefaultFrameLayout();

    public abstract View getCheckCanDoRefreshView();

    public abstract void loadApiDatas();

    public abstract List<T> getListDatas();

    public abstract LoadMoreRecyclerAdapter getLoadMoreAdapter();

    @Override
    public void showListDatas(List<T> list) {
        getPtrDefaultFrameLayout().refreshComplete();

        // Example: the first load, with isRefresh true, requests page 1 and sets pageNum to 2.
        // After a pull, getPageNum returns 2, the rows are appended and pageNum becomes 3. An
        // empty page leaves pageNum unchanged, so the next pull asks for the same page.
        if (isRefresh) {
            pageNum = 2;
            getListDatas().clear();
            getListDatas().addAll(list);
        } else if (list.size() > 0) {
            pageNum++;
            getListDatas().addAll(list);
        }
        getLoadMoreAdapter().notifyDataSetChanged();
    }

    @Override
    public void noMore(boolean isLoadMore) {
        getLoadMoreAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoadDataEnd() {

    }

    @Override
    public int getPageNum() {
        return isRefresh ? 1 : pageNum;
    }

    @Override
    public void showEmpty() {
        // While appending, an empty result only ends paging through noMore. On the first load it
        // resets pageNum to 1 and shows the base empty view. The two overloads below follow the
        // same rule.
        if (!isRefresh) {
            noMore(false);
        } else {
            pageNum = 1;
            super.showEmpty();
        }
    }

    @Override
    public void showEmpty(String text) {
        if (!isRefresh) {
            noMore(false);
        } else {
            pageNum = 1;
            super.showEmpty(text);
        }
    }

    @Override
    public void showEmptyClick(String text, View.OnClickListener listener) {
        if (!isRefresh) {
            noMore(false);
        } else {
            pageNum = 1;
            super.showEmptyClick(text,listener);
        }
    }

    @Override
    public void showNetWork(View.OnClickListener listener) {
        // The network error view replaces the page only when the list has nothing to show.
        // Otherwise the rows stay and only the refresh indicator is closed.
        if (CollectionUtils.isEmpty(getListDatas())) {
            super.showNetWork(listener);
        }else{
            getPtrDefaultFrameLayout().refreshComplete();
        }
    }
}
