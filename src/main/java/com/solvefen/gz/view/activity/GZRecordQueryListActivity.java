/*
 * Shows the signed-in user's records as a paged, pull-to-refresh list built on BaseActivityList.
 * The getter overrides give the base class its refresh layout, load-more adapter, backing list and
 * scroll-check view. loadData requests one page of MainProgressBean from GZRServices with the user
 * id and token from AppPreferences, then passes the elements to showListDatas or shows a retryable
 * empty state. Each onResume resets to page 1 in refresh mode and reloads. Tapping a row opens
 * ProgressDetialActivity for that record's id.
 */
package com.solvefen.gz.view.activity;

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
import com.solvefen.pelledor.view.gz_activity.ProgressDetialActivity;
import com.solvefen.pelledor.view.gz_adapter.BanShiAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class GZRecordQueryListActivity extends BaseActivityList{

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    private BanShiAdapter adapter;

    /**
     * The same list instance is given to the adapter and returned from getListDatas. The row click
     * handler indexes into it by adapter position.
     */
    private List<MainProgressBean>progressList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsignfile_list;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        tv_title.setText("办事记录");
        progressList=new ArrayList<>();
        adapter=new BanShiAdapter(this,progressList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView gets the inner adapter from getAdapter(). The BanShiAdapter itself is
        // what getLoadMoreAdapter hands to the base class.
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MainProgressBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mActivity, ProgressDetialActivity.class);
                // Concatenating with "" turns the id into a String extra, whatever type getId
                // returns.
                intent.putExtra("id", ""+progressList.get(position).getId());
                startActivity(intent);
            }
        });
        // No request is started here. Data arrives through loadData, which is called from onResume
        // and loadApiDatas.
        showLoading();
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
        // Called from the base list class. loadData reads getPageNum(), so whatever page the base
        // class has set is the one fetched.
        loadData();
    }

    @Override
    public List getListDatas() {
        return progressList;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, including coming back from the detail page, restarts at page
        // 1 in refresh mode.
        pageNum =1;
        isRefresh=true;
        loadData();
    }

    private void loadData() {
        RequestBean params = new RequestBean("1.0.0", true);
        // The "offset" parameter carries the page number, not an item count. For example, page 2
        // sends offset "2" with the fixed limit "20".
        params.map.put("offset", "" + getPageNum());
        params.map.put("limit", "" + 20);
        BaseTask<BasePageEntity<MainProgressBean>> baseTask = new BaseTask<BasePageEntity<MainProgressBean>>(mActivity,
                GZRServices.get(mActivity).getMainProgress(params.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<BasePageEntity<MainProgressBean>>() {
            @Override
            public void onSuccess(BasePageEntity<MainProgressBean> basePageEntity) {
                showResult(basePageEntity);
            }

            public void showResult(BasePageEntity<MainProgressBean> response) {
                // restore() runs first on every outcome, success or failure, before the list or
                // empty view is shown.
                restore();
                // A null response and an empty element list give the same empty view. Its click
                // calls loadData again with the current page number.
                if (response == null) {
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    if(CollectionUtils.isEmpty(response.getElements())){
                        showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }else {
                        // Only a non-empty page reaches showListDatas.
                        showListDatas(response.getElements());
                    }
                }
            }

            @Override
            public void onFail() {
                // A failed request shows the same empty message as a missing result, with the same
                // retry on click.
                restore();
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        });
    }

}
