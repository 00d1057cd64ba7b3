/*
 * Shows a paged list of complaint or consultation records for the current user, chosen by the TYPE
 * intent extra. _init sets the title and builds a ZixunListAdapter over zixunList, which is the
 * same list that getListDatas returns to the base class. onResume and loadApiDatas both request
 * data through loadRecords, which either passes the elements to showListDatas or shows a retryable
 * empty view.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.gz.gz_bean.respones.ZixunBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.ZixunListAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class TouSuAndZiXunJiLuListActivity extends BaseActivityList {
    private ZixunListAdapter adapter;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    private List<ZixunBean> zixunList = new ArrayList<>();
    /**
     * Overwritten in _init from the intent. A missing extra leaves it null, which falls to the
     * second title and is sent as the type parameter unchanged.
     */
    private String type = "0";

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
        // The fresh list must be assigned before the adapter is built below, because the adapter
        // and getListDatas must both refer to this same instance.
        zixunList = new ArrayList<>();
        type = getIntent().getStringExtra("TYPE");
        // Only the exact string "1" picks the first title; any other value, null included, picks
        // the second.
        if ("1".equals(type)) {
            tv_title.setText("投诉记录");
        } else {
            tv_title.setText("咨询记录");
        }
        adapter = new ZixunListAdapter(this, zixunList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getLoadMoreAdapter hands the wrapper itself to the base class, while the RecyclerView
        // receives the inner adapter that the wrapper exposes.
        recyclerView.setAdapter(adapter.getAdapter());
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
        loadRecords();
    }

    @Override
    public List getListDatas() {
        return zixunList;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back into view, the page counter is reset and the first page
        // is reloaded, so returning from another screen shows fresh records.
        pageNum = 1;
        isRefresh = true;
        loadRecords();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void loadRecords() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The page number from the base class is sent as the offset string, so page 2 goes out as
        // "2".
        requestBean.map.put("offset", getPageNum() + "");
        requestBean.map.put("type", type);
        requestBean.map.put("userId", AppPreferences.getUserId());
        // The user id is sent both in the parameter map and as its own argument alongside the
        // token.
        new BaseTask(mActivity, GZRServices.get(mActivity).getZixunjilu(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<ZixunBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<ZixunBean> result) {
                        showResult(result);
                    }

                    public void showResult(BasePageEntity<ZixunBean> result) {
                        restore();
                        // A null result, an empty element list and a failure all show the same
                        // empty view, whose retry repeats the request with the current page
                        // number.
                        if (result == null)
                            showEmptyClick("没有数据", view -> {
                                showLoading();
                                loadRecords();
                            });
                        else if (CollectionUtils.isEmpty(result.getElements()))
                            showEmptyClick("没有数据", view -> {
                                showLoading();
                                loadRecords();
                            });
                        else
                            showListDatas(result.getElements());
                    }

                    @Override
                    public void onFail() {
                        restore();
                        showEmptyClick("没有数据", view -> {
                            showLoading();
                            loadRecords();
                        });
                    }
                });

    }
}
