/*
 * Shows the user's payment records in a paged list inside a pull-to-refresh frame, using
 * BaseActivityList for paging and refresh. This class gives the base its pieces: the layout, the
 * frame, the load-more adapter, the shared records list, the view checked before a refresh, and
 * loadApiDatas as the load hook. Each onResume resets to page 1, marks a refresh and calls
 * loadRecords. loadRecords posts state, offset and limit with the stored user id and token. A page
 * with elements goes to showListDatas; a null or empty page shows a "暂无数据" prompt whose click
 * retries.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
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
import com.solvefen.gz.gz_bean.respones.PalyListBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.RecordListAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class ZhiFuJiLuListActivity extends BaseActivityList {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    /**
     * Shared by the adapter and getListDatas, so the base class and the adapter work on the same
     * list.
     */
    private List<PalyListBean> records;
    private RecordListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsignfile_list;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void _init(@android.support.annotation.Nullable Bundle savedInstanceState) {
        tv_title.setText("支付记录");
        records = new ArrayList<>();
        adapter = new RecordListAdapter(this, records, mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The recycler receives the RecyclerView adapter taken from the load-more adapter, not the
        // load-more adapter itself.
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PalyListBean>() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {

            }
        });
        // 数据请求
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
        return records;
    }

    /**
     * The base class is handed the recycler view as the view it checks before allowing a
     * pull-to-refresh.
     */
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

    /**
     * This runs every time the screen becomes visible, including on first start after _init, so
     * returning from another screen reloads from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set before loadRecords so the request it builds is for the first page as a refresh.
        pageNum = 1;
        isRefresh = true;
        loadRecords();
    }

    private void loadRecords() {
        showLoading();

        RequestBean requestBean = new RequestBean("1.0.1");
        requestBean.map.put("state", "1");
        // offset is filled from getPageNum() and limit is fixed at 20 items per request.
        requestBean.map.put("offset", "" + getPageNum());
        requestBean.map.put("limit", "20");

        // The concatenation with "" turns the id and token into strings; a null value would be
        // sent as the text "null".
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getPalyList(
                requestBean.map,
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()
        )).
                handleResponse(new BaseTask.ResponseListener<BasePageEntity<PalyListBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<PalyListBean> responseBean) {
                        handleRecordPage(responseBean);
                    }

                    @Override
                    public void onFail() {
                        // Clears the loading state before showing the retry prompt.
                        restore();
                        showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadRecords();
                            }
                        });
                    }
                });
    }

    private void handleRecordPage(BasePageEntity<PalyListBean> responseBean) {
        restore();
        if (responseBean == null) {

            showEmptyClick("暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadRecords();
                }
            });

        } else {
            // A page that has no elements is treated like a missing page.
            if (CollectionUtils.isEmpty(responseBean.getElements())) {
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecords();
                    }
                });

            } else {
                // Only a non-empty page reaches the base class's list handling.
                showListDatas(responseBean.getElements());
            }
        }
    }

    /**
     * Also bound to img_back; the generated binding calls this and onViewClicked(View) for the
     * same click.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
