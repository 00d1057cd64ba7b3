/*
 * Loads and shows the stages of one progress record, whose id arrives as the string extra "id"
 * from the list screen. init reads the id and prepares an empty processDataList. onResume calls
 * loadProgressDetail each time the screen is shown, so the data is fetched again after every
 * return. A successful response replaces the list contents, sets the organization name and
 * attaches a new ProgressDetialeAdapter built from the list and the whole response. An empty stage
 * list or a failed request shows a tap-to-retry "数据异常" view.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.ProgressDetialBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_adapter.ProgressDetialeAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class ProgressDetialActivity extends BaseActivity {


    @BindView(R.id.im_qiye)
    ImageView imQiye;
    @BindView(R.id.im_pot_01)
    ImageView imPot01;
    @BindView(R.id.im_pot_no1)
    ImageView imPotNo1;
    @BindView(R.id.im_pot_no2)
    ImageView imPotNo2;
    @BindView(R.id.im_pot_02)
    ImageView imPot02;
    @BindView(R.id.im_pot_no3)
    ImageView imPotNo3;
    @BindView(R.id.im_pot_03)
    ImageView imPot03;
    @BindView(R.id.im_pot_no4)
    ImageView imPotNo4;
    @BindView(R.id.im_pot_04)
    ImageView imPot04;
    @BindView(R.id.tv_tongguo)
    TextView tvTongguo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shouli)
    TextView tvShouli;
    @BindView(R.id.tv_shouli_time)
    TextView tvShouliTime;
    @BindView(R.id.tv_sucess)
    TextView tvSucess;
    @BindView(R.id.tv_sucess_time)
    TextView tvSucessTime;
    @BindView(R.id.tv_shenpi)
    TextView tvShenpi;
    @BindView(R.id.tv_shenpi_time)
    TextView tvShenpiTime;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.re_nodetial_data)
    RelativeLayout reNodetialData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dongtai_hinit)
    TextView tv_dongtai_hinit;

    /**
     * Sent unchanged as the record id in the detail request; it stays null if the starting Intent
     * has no "id" extra.
     */
    private String progressId ;
    private List<ProgressDetialBean.DataBean.ProcessDataOModelListBean> processDataList;
    private ProgressDetialeAdapter detailAdapter;
    private String processNodeId;
    /**
     * Filled from the response in handleDetailData. curProcessSub is copied on every success,
     * while the type and state are copied only when the stage list is non-empty.
     */
    private String curProcessSub;
    private String curProcessSubType;
    private String curProcessSubState;


    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("进度查询");
        progressId = getIntent().getStringExtra("id");
        MyApplication.getInstance().addActivity(this);
        // Created once here, then cleared and refilled on each successful load.
        processDataList=new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.progressdetial;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init fetches the detail on first display and again every
        // time the activity returns to the foreground.
        loadProgressDetail();
    }

    @OnClick({R.id.img_back, R.id.im_qiye,R.id.tv_dongtai_hinit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void loadProgressDetail() {
        showLoading();
        // Both the loading view and a progress dialog are raised. The success path closes the
        // dialog with dismissDialog, and the failure path resets the view with restore.
        showDialogProgress("正在加載进度查询详情..");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getMainProgress_detial(progressId,""+AppPreferences.getUserId(),""+AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<ProgressDetialBean.DataBean>() {
                    @Override
                    public void onSuccess(ProgressDetialBean.DataBean dataBean) {
                        handleDetailData(dataBean);
                    }
                    // This is not an override, only a helper on the listener object that onSuccess
                    // calls.
                    public void handleDetailData(ProgressDetialBean.DataBean dataBean) {
                        dismissDialog();
                        // curProcessSub is read before the emptiness check, so it is kept even
                        // when the response has no stages.
                        curProcessSub = dataBean.getCurProcessSub();
                        if (!CollectionUtils.isEmpty(dataBean.getProcessDataOModelList())) {
                            // Clearing first keeps a reload from appending a second copy of the
                            // stages.
                            processDataList.clear();
                            processDataList.addAll(dataBean.getProcessDataOModelList());
                            tvName.setText("" + dataBean.getOrganizationName());
                            curProcessSubType = dataBean.getCurProcessSubType();
                            curProcessSubState = dataBean.getCurProcessSubState();
                            // A fresh layout manager and adapter are attached on every successful
                            // load. The adapter gets the whole dataBean as well as the stage list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(ProgressDetialActivity.this));
                            detailAdapter = new ProgressDetialeAdapter(
                                    mActivity, processDataList,dataBean
                            );
                            recyclerView.setAdapter(detailAdapter);
                            detailAdapter.notifyDataSetChanged();
                        } else {
                            // An empty or missing stage list is treated like a failure and offers
                            // the same retry as onFail.
                            showEmptyClick("数据异常", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadProgressDetail();
                                }
                            });
                        }
                    }
                    @Override
                    public void onFail() {
                        restore();
                        showEmptyClick("数据异常", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadProgressDetail();
                            }
                        });
                    }
                });
    }


}
