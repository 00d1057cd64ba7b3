/*
 * Displays one enterprise's registration details and leads from there to its licence, QR-code
 * share and progress screens. init reads the "organization" and "id" extras, and loadOrganization
 * then fetches the record with the stored user id and token and fills the text views. The response
 * is also kept in organizationData and licenceFileId, which are passed on when the licence screen
 * is opened. Clicks arrive through onViewClicked, which either finishes, requests a QR code
 * through shareLicence, or starts another activity. Both network calls call showLoading first and
 * call restore() on success and on failure.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.MyQiYeBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.user.ShareZhiZhaoActivity;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 我的企业详情
 */
public class MyQiYeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.my_qiye;
    }

    /**
     * Set only after a successful, non-null organization response; until then it is null, and the
     * licence screen receives null.
     */
    String licenceFileId;//营业执照ID
    private String organizationId;//企业ID
    private String recordId;//id
    @BindView(R.id.tv_look_zhizhao)
    TextView tvLookZhizhao;
    @BindView(R.id.tv_banli_jindu)
    TextView tvBanliJindu;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.tv_fading)
    TextView tvFading;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_chengli)
    TextView tvChengli;
    @BindView(R.id.tv_yingye)
    TextView tvYingye;
    @BindView(R.id.tv_fawei)
    TextView tvFanwei;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("我的企业");
        // A missing extra leaves these null, and the later organizationId + "" and recordId + ""
        // then send the text "null".
        organizationId = getIntent().getStringExtra("organization");//企业ID
        recordId = getIntent().getStringExtra("id");//id
        loadOrganization();
    }


    private void loadOrganization() {
        showLoading();
        new BaseTask<MyQiYeBean.DataBean>(
                mActivity, GZRServices.get(mActivity).gz_get_organization(organizationId + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + "")
        ).handleResponse(new BaseTask.ResponseListener<MyQiYeBean.DataBean>() {
            @Override
            public void onSuccess(MyQiYeBean.DataBean responseBean) {
                handleOrganization(responseBean);
            }

            // With a null response nothing is shown, and organizationData and licenceFileId keep
            // their previous values.
            public void handleOrganization(MyQiYeBean.DataBean responseBean) {
                restore();
                if (responseBean != null) {
                    organizationData = responseBean;
                    tvGongsi.setText(responseBean.getName());
                    tvTongyi.setText(responseBean.getSocialCreditId());
                    tv_address.setText(responseBean.getAddressDetail());
                    tvChengli.setText(responseBean.getFoundDate());
                    tvFading.setText(responseBean.getLegalRepresentativeRealName());
                    tvFanwei.setText(responseBean.getBusinessScope());
                    tvLeixing.setText(responseBean.getOrganizationTypeDesc());
                    tvZhuce.setText(responseBean.getRegisteredCapital());
                    // Validity is shown as start and end joined by 至; because of string
                    // concatenation, a null part appears as the text "null".
                    tvYingye.setText(responseBean.getValidDate() + "至" + responseBean.getExpiryDate());
                    licenceFileId = responseBean.getLicenceFileId();
                }
            }

            @Override
            public void onFail() {
                restore();
            }
        });
    }

    /**
     * Serialized into the intent for ZhiZhaoActivity; it is null if no organization response has
     * arrived yet.
     */
    MyQiYeBean.DataBean organizationData;//企业信息

    /**
     * Requests a QR code for the organization. When the result is non-null, it opens
     * ShareZhiZhaoActivity with that code.
     */
    private void shareLicence() {
        showLoading();
        new BaseTask<String>(mActivity,
                GZRServices.get(mActivity).getQrCode(organizationId + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + "")
        ).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String responseBean) {
                handleQrCode(responseBean);
            }

            public void handleQrCode(String result) {
                restore();
                if (result != null) {
                    Intent intent = new Intent(mActivity, ShareZhiZhaoActivity.class);
                    Bundle bundle = new Bundle();
                    // The name is read back from tvGongsi, so it is whatever loadOrganization last
                    // displayed, or the layout's initial text if that call has not filled it.
                    bundle.putString("EntName", tvGongsi.getText().toString());
                    bundle.putString("ZhiZhaoQrCode", result);
                    bundle.putString("organization", organizationId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFail() {
                restore();
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * tv_scan_zhizhao has no bound field; the ViewBinding attaches only a click listener to it.
     */
    @OnClick({R.id.img_back, R.id.tv_look_zhizhao, R.id.tv_banli_jindu, R.id.tv_scan_zhizhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_scan_zhizhao:
                shareLicence();
                break;
            case R.id.tv_look_zhizhao: {
                Intent intent = new Intent(this, ZhiZhaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("responseBean", organizationData);
                bundle.putString("licenceFileId", licenceFileId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.tv_banli_jindu: {
                Intent intent = new Intent(mActivity, LookProgressActivity.class);
                intent.putExtra("id", recordId + "");
                startActivity(intent);
                break;
            }
        }
    }

}
