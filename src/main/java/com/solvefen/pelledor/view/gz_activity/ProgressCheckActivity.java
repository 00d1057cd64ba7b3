/*
 * Shows the signed-in user's progress records as a paged, pull-to-refresh list and opens a detail
 * screen for the tapped record. _init builds the adapter around progressList and shows the loading
 * state. Every onResume resets paging to the first page and calls loadProgressList, so the list
 * reloads each time the screen comes back to the foreground. The response goes through
 * handleProgressPage, which either hands the records to the base class through showListDatas or
 * shows a tap-to-retry empty view. The base class reaches the list machinery through the
 * overridden getters, and loadApiDatas is its hook for fetching data.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_adapter.ProgressNameAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度查询
 */
public class ProgressCheckActivity extends BaseActivityList {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    /**
     * Built over progressList in _init and returned by getLoadMoreAdapter, so the base class
     * drives load-more through this adapter.
     */
    private ProgressNameAdapter progressAdapter;
    private List<MainProgressBean> progressList;

    @Override
    public int getLayoutId() {
        return R.layout.progress_check;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        tv_title.setText("进度查询");
        progressList = new ArrayList<>();
        progressAdapter = new ProgressNameAdapter(this, progressList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(progressAdapter.getAdapter());
        progressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MainProgressBean>() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                Intent intent_details = new Intent(mActivity, ProgressDetialActivity.class);
                // The id is made into a String by concatenation because ProgressDetialActivity
                // reads it back with getStringExtra("id"). The position indexes progressList, so
                // it must match the rows the adapter is showing.
                intent_details.putExtra("id","" + progressList.get(position).getId());
                startActivity(intent_details);
            }
        });
        // Only the loading state is shown here; the request itself is started from onResume.
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 with the refresh flag set before loading makes a return from the
        // detail screen fetch the first page again rather than the next one.
        pageNum=1;
        isRefresh=true;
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
            default:
                break;
        }

    }

    private void loadProgressList() {
        // offset carries whatever getPageNum() reports and limit fixes the page size at 20, both
        // as strings. The user id and token are appended to "", so a null value would be sent as
        // the text "null".
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("offset", getPageNum() + "");
        requestBean.map.put("limit", "20");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getMainProgress(requestBean.map,"" + AppPreferences.getUserId(),""+AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<MainProgressBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<MainProgressBean> basePageEntityEntity) {
                        handleProgressPage(basePageEntityEntity);
                    }

                    @Override
                    public void onFail() {
                        // restore() clears the loading state before the empty view is swapped in.
                        // Tapping that view reruns loadProgressList with the current page number.
                        restore();
                        showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadProgressList();
                            }
                        });
                    }
                });
    }
    public void handleProgressPage(BasePageEntity<MainProgressBean> basePageEntityEntity) {
        restore();
        // A null page and a page with no elements end in the same tap-to-retry empty view; only a
        // non-empty element list reaches showListDatas.
        if (basePageEntityEntity==null){
            showEmptyClick("暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadProgressList();
                }
            });
            return;
        }
        if (CollectionUtils.isEmpty(basePageEntityEntity.getElements())){
            showEmptyClick("暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadProgressList();
                }
            });
        }else{
            showListDatas(basePageEntityEntity.getElements());
        }
    }


    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return progressAdapter;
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
}
