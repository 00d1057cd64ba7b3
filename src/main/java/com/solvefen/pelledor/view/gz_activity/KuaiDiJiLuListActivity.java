/*
 * Shows the logged-in user's courier records in a vertical list. init sets the title and back
 * button, hands the records list to the adapter and starts loadRecords. The request's callback
 * then does one of two things. It refills that list in place and refreshes the adapter, or it
 * shows an empty state whose tap repeats the load.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.KuaiDiJiLuBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_adapter.ExpressRecordAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递记录: the courier records of the user (mps/trade/express), first page of 20, shown with
 * ExpressRecordAdapter. Reached from CheckJiLuActivity.
 */
public class KuaiDiJiLuListActivity extends BaseActivity {

    /**
     * Passed to the adapter once and only ever cleared and refilled, never replaced, so the object
     * the adapter was given is always the one that changes.
     */
    private final List<KuaiDiJiLuBean> records = new ArrayList<>();
    private ExpressRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsignfile_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("快递记录");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new ExpressRecordAdapter(this, records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter.getAdapter());
        loadRecords();
    }

    @Override
    public View getReplaceView() {
        return findViewById(R.id.ptrDefaultFrameLayout);
    }

    /**
     * Each call sends the same offset 1 and limit 20, so a retry fetches the same window and
     * records beyond the first 20 are not requested. User id and token become text by
     * concatenation, and a null object becomes the text null.
     */
    private void loadRecords() {
        showLoading();
        RequestBean requestBean = new RequestBean("1.0.1");
        requestBean.map.put("offset", "1");
        requestBean.map.put("limit", "20");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getKuaiDijilu(requestBean.map,
                "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<KuaiDiJiLuBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<KuaiDiJiLuBean> page) {
                        restore();
                        // A null page and a page with no elements are handled alike. The empty
                        // state is shown and the list is not cleared, so rows from an earlier load
                        // stay in it.
                        if (page == null || CollectionUtils.isEmpty(page.getElements())) {
                            showEmptyRetry();
                            return;
                        }
                        records.clear();
                        records.addAll(page.getElements());
                        adapter.refresh();
                    }

                    @Override
                    public void onFail() {
                        // restore is called on both paths before anything else, pairing with the
                        // showLoading at the start of loadRecords.
                        restore();
                        showEmptyRetry();
                    }
                });
    }

    /**
     * Tapping the empty state calls loadRecords again, which starts with showLoading, so the user
     * can retry any number of times.
     */
    private void showEmptyRetry() {
        showEmptyClick("暂无数据", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRecords();
            }
        });
    }
}
