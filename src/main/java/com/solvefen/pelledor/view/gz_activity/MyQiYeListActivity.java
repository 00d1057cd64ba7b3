/*
 * Shows the user's enterprises as a paged, pull-to-refresh list split over three tabs, and opens
 * LicenseBaseActivity for the tapped one. The selected tab sets entType ("0", "1" or "2"), which
 * loadProgressList sends as "type" together with the page number and a limit of 20. Tab selection
 * and onResume both reset to page 1 with isRefresh before loading. The base list class pulls later
 * pages through loadApiDatas and reads progressList, the adapter and the refresh layout through
 * the getters here. While a request is running the tab views cannot be clicked, and each response
 * path makes them clickable again.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.license.LicenseBaseActivity;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.ProgressSimpleAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的企业
 */
public class MyQiYeListActivity extends BaseActivityList {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.progress_check;
    }

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter, which receives this same list in its constructor, and returned by
     * getListDatas; item clicks index into it by adapter position.
     */
    private List<MainProgressBean> progressList;

    private ProgressSimpleAdapter adapter;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Mirrors the selected tab position (0 → "0", 1 → "1", 2 → "2") and is also passed on to the
     * detail screen.
     */
    private String entType = "0";
    /**
     * Index of the tab marked as selected when the tabs are added; with 0, the first tab starts
     * selected.
     */
    int selectedTab = 0;
    private String[] tabTitles = {"我的企业", "授权企业", "注销企业"};

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        tv_title.setText("我的企业");
        progressList = new ArrayList<>();
        entType = "0";
        tablayout.setVisibility(View.VISIBLE);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The tabs are added before the selection listener is registered, so marking tab 0 as
        // selected here starts no load.
        for (int i = 0; i < tabTitles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTitles[i]), selectedTab == i);
        }
        //创建Adapter
        adapter = new ProgressSimpleAdapter(this, progressList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MainProgressBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                // position is used as an index into progressList, so the adapter must show this
                // list in the same order.
                MainProgressBean bean = progressList.get(position);
                Intent intent = new Intent(mActivity, LicenseBaseActivity.class);
                intent.putExtra("organization", bean.getOrganization() + "");
                intent.putExtra("id", bean.getId() + "");
                intent.putExtra("entName", bean.getOrganizationName() + "");
                intent.putExtra("entType", entType);
                // The user flag and cancellation fields are passed through unchanged for the
                // detail screen.
                intent.putExtra("userFlag", bean.getUserFlag());
                intent.putExtra("cancellationState", bean.getCancellationState());
                intent.putExtra("cancellationStateDesc", bean.getCancellationStateDesc());
                intent.putExtra("cancellationTimeOut", bean.getCancellationTimeOut());
                intent.putExtra("cancellationToDoState", bean.getCancellationToDoState());
                startActivity(intent);
            }
        });
        showLoading();
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resetting to page 1 with isRefresh makes the response clear progressList, so the
                // new tab's rows are not added after the old tab's.
                pageNum = 1;
                isRefresh = true;
                switch (tab.getPosition()) {
                    case 0:
                        entType = "0";
                        break;
                    case 1:
                        entType = "1";
                        break;
                    case 2:
                        entType = "2";
                        break;
                }
                showLoading();
                loadProgressList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return adapter;
    }

    @Override
    public void loadApiDatas() {
        loadProgressList();
    }

    @Override
    public List getListDatas() {
        return progressList;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity returns to the foreground, so a change made on the
        // detail screen shows up on return.
        pageNum = 1;
        isRefresh = true;
        loadProgressList();
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }


    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }

    }

    /**
     * 按类型分页加载企业列表：0：我的企业  1：授权企业  2：注销企业
     */
    private void loadProgressList() {
        // The direct children of tablayout are made unclickable until a response or failure
        // arrives, so the tab cannot be changed while a request is running.
        for (int i = 0; i < tablayout.getChildCount(); i++) {
            View childAt = tablayout.getChildAt(i);
            if (childAt != null) {
                childAt.setClickable(false);
            }
        }
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // offset carries the page number itself, not a row count: the first page sends "1" with
        // limit "20".
        requestBean.map.put("offset", "" + getPageNum());
        requestBean.map.put("limit", "20");
        requestBean.map.put("type", entType);
        new BaseTask<BasePageEntity<MainProgressBean>>(
                mActivity, GZRServices.get(mActivity).getMainProgress_legal(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() +
                 "")
        ).handleResponse(new BaseTask.ResponseListener<BasePageEntity<MainProgressBean>>() {
            @Override
            public void onSuccess(BasePageEntity<MainProgressBean> responseBean) {
                handleEntity(responseBean);
            }

            public void handleEntity(BasePageEntity<MainProgressBean> result) {
                restore();
                // On a null or empty result the tabs are made clickable again here; the
                // empty view's click runs another load.
                if (result == null) {
                    enableTabs();
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadProgressList();
                        }
                    });
                } else if (CollectionUtils.isEmpty(result.getElements())) {
                    enableTabs();
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadProgressList();
                        }
                    });
                } else {
                    // Only the first page clears progressList; for later pages the existing rows
                    // are kept before showListDatas receives the new elements.
                    if (pageNum == 1) {
                        progressList.clear();
                    }
                    showListDatas(result.getElements());
                    enableTabs();
                }
            }

            @Override
            public void onFail() {
                restore();
                // The TabLayout itself and the child tab views disabled before the request are
                // set clickable here.
                tablayout.setClickable(true);
                enableTabs();
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadProgressList();
                    }
                });
            }
        });
    }

    /**
     * Undoes the loop at the top of loadProgressList over the same direct children of tablayout.
     */
    private void enableTabs() {
        for (int i = 0; i < tablayout.getChildCount(); i++) {
            View childAt = tablayout.getChildAt(i);
            if (childAt != null) {
                childAt.setClickable(true);
            }
        }
    }

}
