/*
 * Shows the user's payment list in a paged, pull-to-refresh RecyclerView with three tabs that
 * filter by payment state. Selecting a tab and returning to the screen (onResume) both reset the
 * inherited paging fields to page 1, set the refresh flag, and call loadPalyNewList with the
 * current stateFilter. That call sends state, page and a limit of 20 to GZRServices along with the
 * stored user id and token. Results go to the base class through showListDatas, while a null or
 * empty page, or a failure, shows a tappable empty view that reruns the load. The base list
 * activity reaches the views, adapter and backing list through the overridden getters.
 */
package com.solvefen.pelledor.view.gz_activity;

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
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.PalyListBean;
import com.solvefen.gz.gz_bean.respones.PalyStateNewListBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.PayListAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**@info 支付列表
 *
 */
public class PalyActivity extends BaseActivityList {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Wraps palyList. Its getAdapter() result is what the RecyclerView holds, while the wrapper
     * itself goes to the base class through getLoadMoreAdapter.
     */
    private PayListAdapter adapter;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    /**
     * Shared by reference with PayListAdapter and returned from getListDatas; created once in
     * _init and never reassigned, so both sides keep pointing at the same instance.
     */
    private List<PalyStateNewListBean> palyList;
    /**
     * Kept in a field rather than passed along, so retries, onResume and loadApiDatas all reuse
     * the filter of the tab selected last.
     */
    private int stateFilter = 1; // 默认筛选状态，1表示全部，2表示待支付，3表示已支付
    /**
     * Index of the tab marked selected while tabs are added; 0 picks the first tab, 全部, which
     * matches the default stateFilter of 1.
     */
    int selectedTab=0;
    // tablayout选项卡标题数组
    private String[] tabTitles = {"全部", "待支付", "已支付"};

    @Override
    public int getLayoutId() {
        return R.layout.paly;
    }


    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("费用支付");
        palyList = new ArrayList<>();
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // 初始化TABLAYOUT选项卡
        for (int i = 0; i < tabTitles.length; i++) {
            // The tab listener is attached only after this loop, so preselecting a tab here fires
            // no load; the first load comes from onResume.
            tablayout.addTab(tablayout.newTab().setText(tabTitles[i]), selectedTab == i);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the third argument, so the adapter holds a reference back to
        // this screen.
        adapter = new PayListAdapter(mActivity, palyList,this);
        recyclerView.setAdapter(adapter.getAdapter());
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // 重置分页和刷新标志位
                pageNum = 1;
                // Both inherited paging fields are reset before loading, so switching tabs starts
                // from page 1 of the new state instead of continuing the previous tab's paging.
                isRefresh = true;
                // 根据所选选项卡设置状态过滤，并加载相应数据
                switch (tab.getPosition()) {
                    // Tab position maps to state as position plus one: 0→1 (all), 1→2 (unpaid),
                    // 2→3 (paid). Any other position leaves stateFilter unchanged.
                    case 0:
                        stateFilter = 1; // 全部
                        break;
                    case 1:
                        stateFilter = 2; // 未支付
                        break;
                    case 2:
                        stateFilter = 3; // 已支付
                        break;

                }
                showLoading();
                loadPalyNewList(stateFilter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not reload; the
            // same filter is refreshed only through onResume or the base class's own loads.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only the back arrow is wired here, and it just closes the activity.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return adapter;
    }

    /**
     * Called by the base list class for its own loads; reusing stateFilter keeps those loads
     * within the selected tab.
     */
    @Override
    public void loadApiDatas() {
        // 加载指定状态的数据列表
        loadPalyNewList(stateFilter);
    }

    @Override
    public List getListDatas() {
        return palyList;
    }

    /**
     * Handed to the base list class as the view for its refresh check.
     */
    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    /**
     * 界面开始可见时触发，通常在界面从不可见变为可见时调用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first. The list is therefore
        // reloaded from page 1 for the current filter each time, for example after coming back
        // from another screen.
        pageNum = 1;
        isRefresh = true;
        loadPalyNewList(stateFilter);
    }


    /**
     * Builds the paged request for the given state and hands it to BaseTask, whose listener routes
     * the outcome back into the base list methods. restore() runs first in every outcome, so the
     * loading state is cleared before either the list or the empty view appears.
     */
    private void loadPalyNewList(int state) {
        showLoading();
        RequestBean fxFaceBean = new RequestBean("1.0.1");
        fxFaceBean.map.put("state", "" + state); // state==1 全部的数据,state==2未支付的数据，state==3已支付的数据
        // offset carries the page number from getPageNum, not an item count.
        fxFaceBean.map.put("offset", "" + getPageNum()); // 当前页数
        fxFaceBean.map.put("limit", "20"); // 本次获取的数据条数
        // User id and token come from AppPreferences as strings; because they are concatenated
        // with an empty string, a null value becomes the text "null".
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getPalyListNew(fxFaceBean.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // Unchecked raw-type cast: handleResult assumes the task delivers a
                        // BasePageEntity of PalyStateNewListBean.
                        handleResult((BasePageEntity) o);
                    }

                    public void handleResult(BasePageEntity<PalyStateNewListBean> result) {
                        PalyActivity.this.restore();
                        // A null entity and one with no elements get the same tappable empty view.
                        // The retry reads stateFilter at click time, so it follows whichever tab
                        // is current then.
                        if (result == null) {
                            PalyActivity.this.showEmptyClick("暂无数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPalyNewList(stateFilter);
                                }
                            });
                        } else if (CollectionUtils.isEmpty(result.getElements())) {
                            PalyActivity.this.showEmptyClick("暂无数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPalyNewList(stateFilter);
                                }
                            });
                        } else {
                            PalyActivity.this.showListDatas(result.getElements());
                        }
                    }

                    @Override
                    public void onFail() {
                        // Failure shows the same empty text and retry as an empty result.
                        PalyActivity.this.restore();
                        PalyActivity.this.showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadPalyNewList(stateFilter);
                            }
                        });
                    }
                });
    }


    /**
     * Same request shape as loadPalyNewList, but sent through getPalyList and typed as
     * PalyListBean pages. Unlike loadPalyNewList, it does not call showLoading before sending.
     */
    private void loadPalyList(int state) {
        RequestBean fxFaceBean = new RequestBean("1.0.1");
        fxFaceBean.map.put("state", "" + state);
        fxFaceBean.map.put("offset", "" + getPageNum());
        fxFaceBean.map.put("limit", "20");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getPalyList(fxFaceBean.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BasePageEntity) o);
                    }

                    public void handleResult(BasePageEntity<PalyListBean> result) {
                        PalyActivity.this.restore();
                        if (result == null) {
                            PalyActivity.this.showEmptyClick("暂无数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPalyNewList(stateFilter);
                                }
                            });
                        } else if (CollectionUtils.isEmpty(result.getElements())) {
                            PalyActivity.this.showEmptyClick("暂无数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPalyNewList(stateFilter);
                                }
                            });
                        } else {
                            PalyActivity.this.showListDatas(result.getElements());
                        }
                    }

                    @Override
                    public void onFail() {
                        PalyActivity.this.restore();
                        PalyActivity.this.showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadPalyNewList(stateFilter);
                            }
                        });
                    }
                });
    }
}
