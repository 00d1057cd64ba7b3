/*
 * Lists the user's signed records page by page inside a pull-to-refresh layout. The base list
 * activity drives refreshing and paging through the hooks here. It reads the page number, calls
 * loadApiDatas to fetch, and uses the shared signList and adapter to show results. Each fetch
 * sends a signed request for one page of 20. The reply either fills the list or switches to an
 * empty view or a network-error view, and tapping either one shows the loading view and retries.
 */
package com.solvefen.pelledor.view.activity.user;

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
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.pelledor.bean.sign.SignData;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.adapter.SignLogAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class SignLogActivity extends BaseActivityList {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    private SignLogAdapter signLogAdapter;
    /**
     * The same list instance goes to the adapter and is returned by getListDatas, so the base
     * class and the adapter work on one data set.
     */
    private ArrayList<SignData.ListBean> signList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_log;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        tv_title.setText("我的签署记录");

        signLogAdapter = new SignLogAdapter(this, signList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The recycler gets the object returned by getAdapter, not signLogAdapter itself.
        recyclerView.setAdapter(signLogAdapter.getAdapter());

        // The first page is requested right after setup, with the loading view shown until the
        // reply arrives.
        showLoading();
        loadSignLog();
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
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
        return signLogAdapter;
    }

    @Override
    public void loadApiDatas() {
        loadSignLog();
    }

    @Override
    public List getListDatas() {
        return signList;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    public void loadSignLog() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.setMethod("com.shuige.tSignatureDocument.SignedList");
        // The signature covers page number, method, openid, timestamp, token and version, and is
        // computed before the map is filled. The page size of 20 is not part of it. The pagenum
        // sent must equal the signed one, so both read getPageNum.
        String sign = RequestSigner.signPageNumRequest(getPageNum() + "", requestBean.getMethod(), requestBean.getOpenid(), requestBean.getTimestamp(), AppPreferences.getToken(), requestBean.getV());
        requestBean.map.put("pagenum", getPageNum() + "");
        requestBean.map.put("pagesize", "20");
        requestBean.map.put("method", requestBean.getMethod());
        requestBean.map.put("token", AppPreferences.getToken());
        requestBean.map.put("sign", sign);
        // The map already carries its own sign entry, so it is passed to getSignData directly
        // rather than through signParams.
        new BaseTask<>(this, RServices.get(this).getSignData(requestBean.map)).handleResponse(new BaseTask.ResponseListener<SignData>() {
            @Override
            public void onSuccess(SignData o) {
                handleSignList(o);
            }

            @Override
            public void onFail() {
                // On failure, tapping the error view shows the loading view and repeats the same
                // page request.
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadSignLog();
                    }
                });
            }

            public void handleSignList(SignData signData) {
                // Called on every successful reply, before either branch.
                restore();
                // A zero-size list on any page shows the empty view, whose tap retries
                // loadSignLog.
                if (signData.list.size() == 0) {
                    showEmptyClick("没有数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading();
                            loadSignLog();
                        }
                    });
                } else {
                    // A non-empty page goes to showListDatas as the raw list from the reply.
                    showListDatas(signData.list);
                }
            }


        });

    }
}
