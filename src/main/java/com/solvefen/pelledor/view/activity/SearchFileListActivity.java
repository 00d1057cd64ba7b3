/*
 * Shows a tabbed list of signing documents that is paged through BaseActivityList and filled from
 * a signed request. Selecting a tab writes the static stateFilter and rwType. loadData turns them
 * into the API method, the request parameters and a sign value from RequestSigner. The response
 * goes to the inherited view helpers: an empty list shows a retry view, a non-empty one goes to
 * showListDatas, and a failure shows a network retry view. Reloads asked for by the base class
 * come through loadApiDatas, which calls the same loadData.
 */
package com.solvefen.pelledor.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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
import com.solvefen.pelledor.view.adapter.SignFileAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFileListActivity extends BaseActivityList {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static, so the filters are shared by every instance of this activity and keep their last
     * values after it closes; both start as null.
     */
    public static String stateFilter = null;
    public static String rwType = null;
    private SignFileAdapter adapter;
    /**
     * Created in _init, then passed to the adapter and returned from getListDatas as the same
     * object.
     */
    private ArrayList<SignData.ListBean> listData;

    /**
     * The tab index matters: only index 2 (已完成) and index 4 (草稿箱) change the filters and
     * reload the list.
     */
    private String[] tabTitles = {"全部","签章中","已完成","已取消","草稿箱"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_filelist;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        listData = new ArrayList<>();
        adapter = new SignFileAdapter(SearchFileListActivity.this, listData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter.getAdapter());

        for (int i = 0; i < tabTitles.length; i++) {
            // Only the first tab is added as selected, and the listener is attached after the
            // loop, so that initial selection triggers no load.
            tablayout.addTab(tablayout.newTab().setText(tabTitles[i]), i == 0);
        }

        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tabs 0, 1 and 3 have no filter of their own: they leave stateFilter and rwType
                // as they were and load nothing, so the list keeps the previous tab's documents.
                switch (tab.getPosition()){
                    case 2:
                        stateFilter = "2";
                        rwType = "1";
                        break;
                    case 4:
                        stateFilter = "9";
                        rwType = "3";
                        break;
                    default:
                        return;
                }
                // A new filter reloads the list from its first page.
                isRefresh = true;
                loadData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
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
        loadData();
    }

    @Override
    public List getListDatas() {
        return listData;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @OnClick({R.id.img_back})
    public void onClick(View v){
        // Only img_back is wired to this handler, and it just closes the screen.
        switch(v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }


    private void loadData() {
        String method;
        String java_sign = null;

        String token = AppPreferences.getToken();
        RequestBean gxRequestBean = new RequestBean("1.0.0", true);
        // On "1" or "2", state and rwtype are sent; on "4", only rwtype; on "9", the draft method
        // is used with just the page number. Each branch gives the signer exactly the values it
        // sends, plus the bean's method, openid, timestamp, version and the token. For any other
        // value no branch runs, the method is not set here and sign stays null.
        if (stateFilter.equals("1") || stateFilter.equals("2")) {
            method = "com.shuige.signature.getSignDocumentsVoNew";
            gxRequestBean.setMethod(method);
            gxRequestBean.map.put("state", stateFilter);
            gxRequestBean.map.put("rwtype", rwType);
            java_sign = RequestSigner.signStateRequest(getPageNum(), stateFilter, rwType, gxRequestBean.getMethod(), gxRequestBean.getOpenid(), gxRequestBean.getTimestamp(), token, gxRequestBean.getV());
        } else if (stateFilter.equals("4")) {
            method = "com.shuige.signature.getSignDocumentsVoNew";
            gxRequestBean.setMethod(method);
            gxRequestBean.map.put("rwtype", rwType);
            java_sign = RequestSigner.signRwRequest(getPageNum(), rwType, gxRequestBean.getMethod(), gxRequestBean.getOpenid(), gxRequestBean.getTimestamp(), token, gxRequestBean.getV());
        } else if (stateFilter.equals("9")) {
            // 草稿箱
            method = "com.shuige.signature.cgNew";
            gxRequestBean.setMethod(method);
            // Here the page number is passed to the signer as a string; the other signers take it
            // as getPageNum returns it.
            java_sign = RequestSigner.signPageNumRequest(getPageNum() + "", gxRequestBean.getMethod(), gxRequestBean.getOpenid(), gxRequestBean.getTimestamp(), token, gxRequestBean.getV());
        }
        // These four entries go into every request after the branch. getPageNum is read again
        // here, so it must return the same page that was signed above.
        gxRequestBean.map.put("pagenum", getPageNum() + "");
        gxRequestBean.map.put("method", gxRequestBean.getMethod());
        gxRequestBean.map.put("token", token);
        gxRequestBean.map.put("sign", java_sign);
        // The parameter map is sent through RServices.getSignData, and BaseTask delivers the
        // outcome to the listener below.
        new BaseTask<SignData>(this, RServices.get(this).getSignData(gxRequestBean.map)).handleResponse(new BaseTask.ResponseListener<SignData>() {
            @Override
            public void onSuccess(SignData o) {
                SignData signData = o;
                handleSignData(signData);
            }

            public void handleSignData(SignData response) {
                // restore() runs first on every success; a null response gets no further handling.
                restore();
                if (response != null) {
                    if (response.list.size() == 0) {
                        // An empty page shows the empty view, whose click shows loading and calls
                        // loadData again with the filters current at click time.
                        showEmptyClick("没有数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                loadData();
                            }
                        });
                    } else {
                        showListDatas(response.list);
                    }
                }
            }

            @Override
            public void onFail() {
                // On failure the network view offers a retry that shows loading and calls loadData
                // again.
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadData();
                    }
                });
            }
        });
    }
    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

}
