/*
 * Shows a paged list of person authorizations for one organization and lets the user open a
 * person's details or start adding a person. The organization id comes from the launching intent.
 * It is sent as a filter on each request and is passed on to the add screen. Both onResume and the
 * base list's loadApiDatas go through loadLicensePersons, which calls the service and then either
 * hands the page to showListDatas or shows an empty view with tap-to-retry. The getter overrides
 * give the refresh layout, adapter, data list and views to the BaseActivityList parent.
 */
package com.solvefen.gz.view.activity.license;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.gz.gz_bean.request.GZLicensePersonBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.adapter.LicensePersonAdapter;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员授权列表
 */
public class PersonLicenseListActivity extends BaseActivityList{

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in _init from the "organization" extra. While it is empty, onResume loads nothing.
     */
    private String organizationId;
    LicensePersonAdapter adapter;
    /**
     * Holds the rows given to the adapter and is returned from getListDatas. Item clicks index
     * into it by adapter position, so the rows must follow its order.
     */
    List<GZLicensePersonBean> licensePersons;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_person_license;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        tv_title.setText("执照授权");
        // getExtras() is used without a check, so the launching intent must carry an extras
        // bundle; without one this line throws NullPointerException.
        organizationId = getIntent().getExtras().getString("organization");
        licensePersons=new ArrayList<>();
        adapter=new LicensePersonAdapter(mActivity,licensePersons);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GZLicensePersonBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(mActivity,GZLicensePersonInfoActivity.class);
                Bundle bundle=new Bundle();
                // The whole bean is passed as a Serializable under "LicensePerson" so the info
                // screen needs no second request.
                bundle.putSerializable("LicensePerson",licensePersons.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, which includes the first one after _init
        // and each return from the add or info screen, so a person added there shows up. Resetting
        // pageNum and isRefresh first starts the base list's paging over.
        if(!TextUtils.isEmpty(organizationId)){
            pageNum=1;
            isRefresh=true;
            loadLicensePersons();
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

    @Override
    public void loadApiDatas() {
        loadLicensePersons();
    }

    @Override
    public List getListDatas() {
        return licensePersons;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @OnClick({R.id.img_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Sends the same organization id under the same key this screen reads, so the add
            // screen works on this organization.
            case R.id.tv_add:
                Intent intent=new Intent(mActivity, GZAddLicensePersonActivity.class);
                intent.putExtra("organization",organizationId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each call shows a progress dialog, and each outcome below dismisses it. offset carries the
     * page number from getPageNum(), not a row count, and limit fixes pages at 20 rows; for
     * example, page two sends offset "2" and limit "20".
     */
    private void loadLicensePersons() {
        showDialogProgress("正在获取数据...");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("offset", getPageNum() + "");
        requestBean.map.put("limit", "20");
        requestBean.map.put("organizationId", organizationId);
        // User id and token are read fresh from AppPreferences on each call, so a changed login
        // takes effect on the next load.
        new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .getPersonLicenseList(requestBean.map, AppPreferences.getUserId() + "", "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object obj) {
                handlePage((BasePageEntity) obj);
            }

            public void handlePage(BasePageEntity<GZLicensePersonBean> entity) {
                dismissDialog();
                // restore() runs only on this success path; onFail goes straight to the empty
                // view.
                restore();
                // A null entity and an empty element list both lead to the same tap-to-retry view.
                // Retry reloads with the current paging values and does not reset to page 1.
                if (entity == null) {
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadLicensePersons();
                        }
                    });
                    return;
                }
                if (CollectionUtils.isEmpty(entity.getElements())) {
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadLicensePersons();
                        }
                    });
                    return;
                }
                // Only a non-empty page reaches showListDatas, which passes the page's elements to
                // the base list.
                showListDatas(entity.getElements());
            }

            @Override
            public void onFail() {
                // On failure the list is also replaced by the retry view, and only "暂无数据" is
                // shown, with no separate error text.
                dismissDialog();
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadLicensePersons();
                    }
                });
            }
        });
    }
}
