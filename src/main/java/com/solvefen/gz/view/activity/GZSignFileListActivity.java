/*
 * Shows a paged list of signing files filtered by a status that the launching intent chooses.
 * _init turns the intent's list type into a state code, builds the adapter over signList and opens
 * a preview screen when an item is tapped. Each onResume resets to page one and calls
 * loadSignList. That method sends the state and page to the service, then either gives the rows to
 * the base class or shows an empty or network-error view with a retry. The base list class reaches
 * the refresh layout, the adapter and the data through the getters overridden here.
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
import com.solvefen.gz.gz_bean.respones.MySignListBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_adapter.SignFileListAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class GZSignFileListActivity extends BaseActivityList {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String listType="";
    /**
     * Static, so it is shared by every instance. A new list screen overwrites it, and when the
     * list type matches nothing it keeps the earlier value, or null.
     */
    public static  String rwType=null;
    private SignFileListAdapter adapter;
    private ArrayList<MySignListBean> signList = new ArrayList<>();
    private boolean finishOnMissingType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsignfile_list;
    }


    @Override
    public void _init(@Nullable Bundle savedInstanceState) {

        // The "isFinish" extra defaults to true when absent, and only then is the activity
        // registered with MyApplication.
        finishOnMissingType = getIntent().getBooleanExtra("isFinish", true);
        if (finishOnMissingType) {
            MyApplication.getInstance().addActivity(this);
        }

        tv_title.setText("文件列表");

        // A missing extra gives null, which fails every equals check below because each call is
        // made on the constant.
        listType = getIntent().getStringExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY);

        // Each of the five list types maps to its own state code, for example SIGN_WAIT_ME to "2"
        // and SIGN_DRAFT to "4". That code is sent as "state" and passed on to the preview screen.
        if (IntentKeys.SIGN_WAIT_ME.equals(listType)) {

            rwType = "2";

        } else if (IntentKeys.SIGN_WAIT_OTHER.equals(listType)) {
            rwType = "3";

        } else if (IntentKeys.SIGN_SUCCESS.equals(listType)) {
            rwType="1";

        } else if (IntentKeys.SIGN_CANCEL.equals(listType)) {
            rwType="7";

        }else if (IntentKeys.SIGN_DRAFT.equals(listType)) {
            rwType="4";

        }else{
            // finish() does not return, so the adapter setup and showLoading below still run for
            // an unknown type.
            finish();
        }

        adapter = new SignFileListAdapter(this, signList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MySignListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // An item whose current signature status is "2" only shows a toast. Any other
                // status opens the preview screen with that item's processId and submitType and
                // the shared rwType.
                if ("2".equals(signList.get(position).getCurrentSignatureStatus())) {
                    ToastUtils.getInstance().showShort(mActivity, "文件签署中");
                } else {

                    Intent intent = new Intent(mActivity, GzSignPactPreviewActivity.class);
                    intent.putExtra("processId", signList.get(position).getProcessId());
                    intent.putExtra("rwtype", rwType);
                    intent.putExtra("submitType", signList.get(position).getSubmitType());
                    startActivity(intent);

                }
            }
        });

        // Only the loading state is shown here; the first request is made in onResume, which
        // follows creation.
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
        loadSignList();
    }

    @Override
    public List getListDatas() {
        return signList;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, for example after coming back from the preview, reloads from
        // page one in refresh mode.
        pageNum = 1;
        isRefresh = true;
        loadSignList();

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
        }
    }


    /**
     * 按状态分页获取签署文件列表
     */
    public void loadSignList() {


        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("state", rwType);
        // The page number is sent as a string under "offset", for example page 2 becomes "2".
        bean.map.put("offset", getPageNum() + "");

        new BaseTask(mActivity, GZRServices.get(mActivity).geSignListByStatus(bean.map, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<BasePageEntity<MySignListBean>>() {
            @Override
            public void onSuccess(BasePageEntity<MySignListBean> data) {
                // restore() runs on success and failure alike, before any result view is chosen.
                restore();

                // A null body shows nothing beyond restore().
                if (data != null) {
                    if (CollectionUtils.isEmpty(data.getElements())) {
                        // The retry shows loading again and repeats the request with the same
                        // state and page.
                        showEmptyClick("没有数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                loadSignList();
                            }
                        });
                    } else {
                        showListDatas(data.getElements());
                    }
                }


            }

            @Override
            public void onFail() {
                restore();
                // The network-error view offers the same retry as the empty view.
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoading();
                        loadSignList();
                    }
                });
            }
        });
    }
}
