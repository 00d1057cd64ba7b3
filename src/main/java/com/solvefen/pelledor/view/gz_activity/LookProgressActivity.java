/*
 * Shows the progress detail of one process, chosen by the "id" intent extra, as a list in a
 * RecyclerView. init reads the id and creates the list. Every onResume calls loadProgress, which
 * shows a loading state and requests the detail through BaseTask, passing the stored user id and
 * token. On success it refills the list and builds a new LookProgressAdapter. An empty list or a
 * failed request shows an empty state, and tapping it runs loadProgress again.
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
import com.solvefen.pelledor.view.gz_adapter.LookProgressAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class LookProgressActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.re_nodetial_data)
    RelativeLayout reNodetialData;


    /**
     * Bound to three ids, but only img_back does anything, by finishing the activity. Taps on
     * tv_dongtai_hinit and im_qiye fall through to the default branch and do nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_dongtai_hinit, R.id.im_qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Comes from the "id" extra and is null when the extra is absent. It is sent unchanged in
     * every request.
     */
    private String processId;
    /**
     * One list instance handed to each new adapter; every successful load clears and refills it.
     */
    private List<ProgressDetialBean.DataBean.ProcessDataOModelListBean> processList;
    private String curProcessSubType;
    private LookProgressAdapter progressAdapter;
    private String curProcessSubState;
    private String extraId;

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("进度查询");
        // getStringExtra returns null when the intent has no "id" entry.
        processId = getIntent().getStringExtra("id");
        MyApplication.getInstance().addActivity(this);
        // Must exist before the first success callback, which clears and refills it.
        processList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from another screen, so the list shows the
        // latest server response each time.
        loadProgress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.progressdetial;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    private void loadProgress() {
        showLoading();
        // Appending "" turns the user id and token into strings, so a null token is sent as the
        // text "null".
        new BaseTask<ProgressDetialBean.DataBean>(mActivity, GZRServices.get(mActivity).getMainProgress_detial(processId, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(
                new BaseTask.ResponseListener<ProgressDetialBean.DataBean>() {
                    @Override
                    public void onSuccess(ProgressDetialBean.DataBean response) {
                        showProgress(response);
                    }

                    public void showProgress(ProgressDetialBean.DataBean data) {

                        // The loading dialog is dismissed before either branch runs.
                        dismissDialog();

                        // Only a non-empty process list fills the screen; otherwise the same retry
                        // state as a failed request is shown.
                        if (!CollectionUtils.isEmpty(data.getProcessDataOModelList())) {
                            processList.clear();
                            processList.addAll(data.getProcessDataOModelList());
                            // A missing organization name shows as "null" because of the string
                            // concatenation.
                            tvName.setText(data.getOrganizationName() + "");
                            curProcessSubType = data.getCurProcessSubType();
                            curProcessSubState = data.getCurProcessSubState();
                            // Each successful load sets a new layout manager and a new adapter
                            // instead of reusing the old ones, so every resume rebuilds the list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                            progressAdapter = new LookProgressAdapter(mActivity, processList, mActivity, data);
                            recyclerView.setAdapter(progressAdapter);
                            progressAdapter.notifyDataSetChanged();

                        } else {
                            showEmptyClick("数据异常", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Retrying runs the full load again, loading indicator
                                    // included.
                                    loadProgress();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail() {
                        // The failure path calls restore instead of dismissDialog before offering
                        // the retry.
                        restore();
                        showEmptyClick("数据异常", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadProgress();
                            }
                        });

                    }

                });
    }
}
