/*
 * Shows the final details of a registration by fetching them from the server when the screen opens
 * and copying each returned value into its own text view. init sets up the header and starts
 * loadEndInfo, and the server reply reaches showEndInfo only when it is non-null. Several row
 * layouts are click targets, but only the return row does anything.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.onlybean.EndInfoData;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class CompleteActivity extends BaseActivity {

    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;

    /**
     * Bound only as fields; unlike the other rows, these two are not passed to onViewClicked.
     */
    @BindView(R.id.layout_qymc)
    LinearLayout layoutQymc;
    @BindView(R.id.layout_qyxh)
    LinearLayout layoutQyxh;

    @BindView(R.id.layout_shxydm)
    LinearLayout layoutShxydm;
    @BindView(R.id.tv_shxydm)
    TextView tv_shxydm;
    @BindView(R.id.layout_SN)
    LinearLayout layoutSN;
    @BindView(R.id.tv_sn)
    TextView tv_sn;
    @BindView(R.id.layout_banknumber)
    LinearLayout layoutBanknumber;
    @BindView(R.id.tv_banknumber)
    TextView tv_banknumber;
    @BindView(R.id.layout_sbzh)
    LinearLayout layoutSbzh;
    @BindView(R.id.tv_sbzh)
    TextView tv_sbzh;
    @BindView(R.id.layout_gjjzh)
    LinearLayout layoutGjjzh;
    @BindView(R.id.tv_gjjzh)
    TextView tv_gjjzh;
    @BindView(R.id.tv_zmmc)
    TextView tv_zmmc;
    @BindView(R.id.layout_yz)
    LinearLayout layoutYz;
    @BindView(R.id.et_company_name)
    TextView et_company_name;
    @BindView(R.id.et_company_xh)
    TextView et_company_xh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_registration;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("完成注册");

        // Runs on every init, so each creation of the screen sends a new request; the views keep
        // their layout defaults until the reply arrives.
        loadEndInfo();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Seven views feed this handler, yet only layout_return reaches a case; the other six fall
     * through to default and do nothing.
     */
    @OnClick({R.id.layout_return, R.id.layout_shxydm, R.id.layout_SN, R.id.layout_banknumber, R.id.layout_sbzh, R.id.layout_gjjzh, R.id.layout_yz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_return:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Each value is copied only when non-null, so a reply that lacks, say, the tax number leaves
     * tv_sn with whatever text it already had rather than clearing it.
     */
    private void showEndInfo(EndInfoData bean){
        if (bean.getEntName()!=null){
            et_company_name.setText(bean.getEntName());
        }
        if (bean.getCardNo()!=null){
            et_company_xh.setText(bean.getCardNo());
        }
        if (bean.getSocialCode()!=null){
            tv_shxydm.setText(bean.getSocialCode());
        }
        if (bean.getTaxNum()!=null){
            tv_sn.setText(bean.getTaxNum());
        }
        if (bean.getBankNum()!=null){
            tv_banknumber.setText(bean.getBankNum());
        }
        if (bean.getSocialSecurityNum()!=null){
            tv_sbzh.setText(bean.getSocialSecurityNum());
        }
        if (bean.getProvidentFundNum()!=null){
            tv_gjjzh.setText(bean.getProvidentFundNum());
        }
        if (bean.getSealName()!=null){
            tv_zmmc.setText(bean.getSealName());
        }
    }


    public void loadEndInfo() {
        // The method key selects the server operation; the whole map, including that key, goes
        // through RequestSigner.signParams before the call is made.
        final RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.getTheEndInfo");

        new BaseTask<>(mActivity, RServices.get(mActivity).getTheEndInfo(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<EndInfoData>() {
                    @Override
                    public void onSuccess(EndInfoData response) {
                        applyEndInfo(response);
                    }

                    // Null replies are dropped here, so showEndInfo can read the bean without its
                    // own null check.
                    public void applyEndInfo(EndInfoData response) {
                        if (response!=null){
                            showEndInfo(response);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });

    }

}
