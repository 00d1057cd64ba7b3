/*
 * Lists the current user's seals and opens a seal's detail screen on tap. init sets the title,
 * wires a SignSealListAdapter to the shared signSealList and starts loadSignSeals. That request
 * sends the stored user id and token through BaseTask. A successful result is appended to the list
 * and the adapter is refreshed. A failure, a null result or an empty list shows a "暂无数据" prompt
 * whose click runs the request again. Tapping a row starts GZWebViewSignetActivity with that row's
 * signetId.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.gz.gz_bean.respones.UserSignSealBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZWebViewSignetActivity;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_adapter.SignSealListAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class YinZhangListActivity extends BaseActivity {
    private SignSealListAdapter adapter;
    /**
     * This same list instance is held by the adapter, so it must be changed in place and never
     * replaced, or the adapter would show stale data.
     */
    private List<UserSignSealBean> signSealList;

    @Override
    public int getLayoutId() {
        return R.layout.ying_zhang_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("印章管理");
        signSealList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets signSealList itself, so a row position equals an index into this list.
        adapter = new SignSealListAdapter(mActivity, signSealList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<UserSignSealBean>() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mActivity, GZWebViewSignetActivity.class);
                // The position indexes signSealList directly; this works because the adapter
                // renders that same list in order.
                intent.putExtra("signetId", signSealList.get(position).getSignetId());
                startActivity(intent);
            }
        });
        // The first load starts here; after that, only the empty prompt's retry click loads again.
        loadSignSeals();
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.re_noqiye_data)
    RelativeLayout reNoqiyeData;

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * showLoading is paired with restore in both outcomes, so the loading state is cleared whether
     * the call succeeds or fails.
     */
    public void loadSignSeals() {
        // 数据请求
        showLoading();
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getMySignSealList(AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<List<UserSignSealBean>>() {
                    @Override
                    public void onSuccess(List<UserSignSealBean> responseBean) {
                        handleSignSeals(responseBean);
                    }

                    @Override
                    public void onFail() {
                        restore();
                        // The prompt's click calls loadSignSeals again, giving a retry after a
                        // failed request.
                        showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadSignSeals();
                            }
                        });
                    }
                });
    }

    private void handleSignSeals(List<UserSignSealBean> responseBean) {
        restore();
        if (responseBean != null) {
            // Items are appended, not swapped in; a retry is offered only when the list is empty,
            // so appending does not duplicate rows.
            signSealList.addAll(responseBean);
            adapter.notifyDataSetChanged();
            // Checks the list after the append: a response of 3 items leaves size 3 and no prompt,
            // while an empty response leaves 0 and shows the retry prompt.
            if (signSealList.size() <= 0) {
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadSignSeals();
                    }
                });
            }
        } else {

            // A null response is handled like an empty one, with the same retry prompt.
            showEmptyClick("暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadSignSeals();
                }
            });
        }
    }
}
