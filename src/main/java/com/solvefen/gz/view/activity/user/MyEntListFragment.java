/*
 * Shows a paged, pull-to-refresh list of enterprises of one type fetched from the server, and
 * opens LicenseBaseActivity for a tapped item. The type comes from the fragment arguments set by
 * newInstance. It is sent both as the request's type and as an extra to the next screen. The base
 * list fragment drives paging through the adapter, list and views returned by the getters, while
 * loadData builds the request for the current page and passes the elements to showListDatas. Every
 * onResume resets to page 1 and reloads, so returning from the detail screen refreshes the list.
 */
package com.solvefen.gz.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.license.LicenseBaseActivity;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseFragmentList;
import com.solvefen.pelledor.view.gz_adapter.ProgressSimpleAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class MyEntListFragment extends BaseFragmentList {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    private ProgressSimpleAdapter adapter;
    private List<MainProgressBean> beans;

    /**
     * Defaults to "0" when the fragment has no arguments.
     */
    private String entType = "0";

    /**
     * Keeps the type in the arguments bundle, where _init reads it back, instead of in a field set
     * directly.
     */
    public static final MyEntListFragment newInstance(String entType) {
        MyEntListFragment f = new MyEntListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("entType", entType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_entlist;
    }

    @Override
    public void _init(View inflatedView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, and in that case the field
            // holds null rather than the "0" default.
            entType = getArguments().getString("entType");
        }

        // beans is what getListDatas returns and what the click handler indexes by position, so
        // its order must match the adapter's rows.
        beans = new ArrayList<>();
        adapter = new ProgressSimpleAdapter(getActivity(), beans);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter.getAdapter());


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MainProgressBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                MainProgressBean item = beans.get(position);
                Intent intent = new Intent(getActivity(), LicenseBaseActivity.class);
                // Concatenating with "" turns any value, null included, into a string; a null
                // organization becomes "null".
                intent.putExtra("organization", "" + item.getOrganization());
                intent.putExtra("id", "" + item.getId());
                intent.putExtra("entName", "" + item.getOrganizationName());
                // Forwards this tab's type unchanged, so the detail screen knows which list the
                // item came from.
                intent.putExtra("entType", entType);
                intent.putExtra("userFlag", item.getUserFlag());
                intent.putExtra("cancellationState", item.getCancellationState());
                intent.putExtra("cancellationStateDesc", item.getCancellationStateDesc());
                intent.putExtra("cancellationTimeOut", item.getCancellationTimeOut());
                intent.putExtra("cancellationToDoState", item.getCancellationToDoState());
                startActivity(intent);
            }
        });
    }


    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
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
        return beans;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }


    private void loadData() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // offset carries getPageNum() as is, so page 2 sends "2" together with a limit of "20".
        requestBean.map.put("offset", "" + getPageNum());
        requestBean.map.put("limit", "" + 20);
        requestBean.map.put("type", entType);


        BaseTask<BasePageEntity<MainProgressBean>> task = new BaseTask<BasePageEntity<MainProgressBean>>(getActivity(),
                GZRServices.get(getActivity()).getMainProgress_legal(
                        requestBean.map,
                        "" + AppPreferences.getUserId(),
                        "" + AppPreferences.getToken()));

        // Both outcomes call restore first, which pairs with the loading state the base class
        // manages.
        task.handleResponse(new BaseTask.ResponseListener<BasePageEntity<MainProgressBean>>() {
            @Override
            public void onSuccess(BasePageEntity<MainProgressBean> response) {
                handleEntity(response);
            }

            @Override
            public void onFail() {
                restore();
                // A failed request shows the empty view, and tapping it retries loadData with the
                // same page number.
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }

            public void handleEntity(BasePageEntity<MainProgressBean> response) {
                restore();
                if (response == null) {
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                    return;
                }

                // An empty element list takes the same path as a null response, whatever the page
                // number.
                if (CollectionUtils.isEmpty(response.getElements())) {
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                    return;
                }
                // Old rows are cleared only for page 1; for other pages the existing rows stay
                // before showListDatas receives the new ones.
                if (pageNum == 1) {
                    beans.clear();
                }
                showListDatas(response.getElements());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Setting pageNum to 1 and isRefresh before loadData makes the request fetch the first
        // page and makes the success path clear the old rows.
        pageNum = 1;
        isRefresh = true;
        loadData();
    }

}
