/*
 * Sets up a list screen with a back-enabled toolbar, a pull-to-refresh frame and a vertical
 * RecyclerView backed by SealApplyAdapter. It answers BaseActivityList's overridden hooks with
 * those views, the adapter and the backing list.
 */
package com.solvefen.pelledor.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.pelledor.bean.SealApplyListInfo;
import com.solvefen.pelledor.view.adapter.SealApplyAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.shgft.gzychb.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 继承于BaseActivityList
 */
public class MainActivity extends BaseActivityList {


    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SealApplyAdapter adapter;


    /**
     * The same list object is passed to the adapter and returned from getListDatas, so both refer
     * to one instance.
     */
    private List<SealApplyListInfo.DataBean.ListBean> listData = new ArrayList<>();

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {


        setSupportActionBarWithBack(toolbar);
        toolbar.setTitle("列表");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showLoading();
        adapter = new SealApplyAdapter(this, listData);
        // The RecyclerView gets adapter.getAdapter(), while getLoadMoreAdapter returns the
        // SealApplyAdapter itself.
        recyclerView.setAdapter(adapter.getAdapter());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    /**
     * Returns the same frame as getPtrDefaultFrameLayout.
     */
    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return adapter;
    }

    @Override
    public void loadApiDatas() {

    }

    @Override
    public List getListDatas() {
        return listData;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    /**
     * Formats the current time as 14 digits in the default time zone and locale: four for the
     * year, then two each for month, day, 24-hour hour, minute and second. A new formatter is made
     * on each call.
     */
    public String formatCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date());

    }


}
