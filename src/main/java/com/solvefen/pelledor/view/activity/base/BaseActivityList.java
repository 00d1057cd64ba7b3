/*
 * Adds page-based loading to BaseActivity. Pull-to-refresh and the load-more footer both call
 * loadApiDatas, and isRefresh records which one is running. getPageNum and the show callbacks read
 * it to decide whether to replace the list or append to it. pageNum holds the next page to ask
 * for. For example, a refresh asks for page 1 and on success sets pageNum to 2; a load-more then
 * asks for 2 and, on success, moves it to 3.
 */
package com.solvefen.pelledor.view.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter.LoadMoreListener;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.base.lib.util.CollectionUtils;
import com.pelledor.utils.AntiHijackingUtil;
import com.pelledor.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public abstract class BaseActivityList<T> extends BaseActivity<T> {
    /**
     * Next page for load-more; getPageNum ignores it while isRefresh is true.
     */
    protected int pageNum = 1;
    protected boolean isRefresh = true;


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // _init runs first, so the subclass must have its refresh layout and adapter ready before
        // they are wired below.
        _init(savedInstanceState);
        getPtrDefaultFrameLayout().setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                // Load-more stays off during a refresh so the two requests do not run together;
                // every result callback below turns it back on.
                getLoadMoreAdapter().setLoadMoreDisabled(true);
                loadApiDatas();
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, View header) {
                // A pull is allowed only when the chosen view, the subclass's own or else the
                // content, can scroll no further up.
                return super.checkCanDoRefresh(frame, (getCheckCanDoRefreshView() != null ? getCheckCanDoRefreshView() : content), header);
            }
        });
        getLoadMoreAdapter().setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                loadApiDatas();
            }
        });
    }


    @Override
    public void showListDatas(List<T> list) {
        getPtrDefaultFrameLayout().refreshComplete();
        // A refresh replaces the list and clears any earlier no-more state. A load-more appends
        // and advances the page.
        if (isRefresh) {
            pageNum = 2;
            getListDatas().clear();
            getListDatas().addAll(list);
            getLoadMoreAdapter().setNoMore(false);
        } else {
            pageNum++;
            getListDatas().addAll(list);
        }
        getLoadMoreAdapter().setLoadMoreDisabled(false);
        getLoadMoreAdapter().refresh();
    }

    @Override
    public void noMore(boolean isEmpty) {
        getLoadMoreAdapter().setNoMore(true);
        getLoadMoreAdapter().refresh();
    }

    @Override
    public void showEmpty() {
        getLoadMoreAdapter().setLoadMoreDisabled(false);
        // An empty load-more page means the end was reached. An empty refresh resets paging and
        // shows the empty view.
        if (!isRefresh) {
            noMore(false);
        } else {
            pageNum = 1;
            super.showEmpty();
        }
    }

    @Override
    public void showEmpty(String msg) {
        getLoadMoreAdapter().setLoadMoreDisabled(false);
        if (!isRefresh) {
            noMore(false);
        } else {
            pageNum = 1;
            super.showEmpty(msg);
        }
    }

    @Override
    public void showEmptyClick(String msg, View.OnClickListener clickListener) {
        getLoadMoreAdapter().setLoadMoreDisabled(false);
        if (!isRefresh) {
            noMore(false);
        } else {
            pageNum = 1;
            super.showEmptyClick(msg, clickListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!AntiHijackingUtil.isAppOnTop(this)) {
            ToastUtils.getInstance().showShort(mActivity, "程序已经被切到后台运行");
        }
    }

    @Override
    public void showNetWork(View.OnClickListener clickListener) {
        getLoadMoreAdapter().setLoadMoreDisabled(false);
        // With nothing listed, the full-page network view is shown. Otherwise the rows stay and
        // only the footer reports the failure.
        if (CollectionUtils.isEmpty(getListDatas())) {
            super.showNetWork(clickListener);
        } else {
            getPtrDefaultFrameLayout().refreshComplete();
            getLoadMoreAdapter().showLoadFailed();
        }


    }

    @Override
    public void showLoadDataEnd() {
        getLoadMoreAdapter().setLoadMoreDisabled(false);
    }

    @Override
    public int getPageNum() {
        // Example: after a refresh and two load-mores pageNum is 4, so the next load-more asks for
        // page 4, while a new pull still requests page 1.
        return isRefresh ? 1 : pageNum;
    }



    public abstract void _init(@Nullable Bundle savedInstanceState);

    /**
     * 控件下拉刷新
     */
    public abstract PtrDefaultFrameLayout getPtrDefaultFrameLayout();

    /**
     * 获得刷新界面
     */
    public abstract View getCheckCanDoRefreshView();

    /**
     * 获取默认加载条目
     */
    public abstract LoadMoreAdapter getLoadMoreAdapter();

    /**
     * 获取list条目List对象
     */
    public abstract List<T> getListDatas();

    /**
     * 加载API接口数据
     */
    public abstract void loadApiDatas();
}
