/*
 * Shows the progress of a multi-step registration flow as a set of step images, and lets the user
 * open the screen for each step. init fills the header, then loadProcessData requests the current
 * flow from the server after signing the request map; pull-to-refresh repeats the same request. On
 * success the returned list reaches updateStatus, which picks a background for each step from its
 * status code and shows or hides that step's in-progress badge. Clicks are routed through onClick,
 * which maps each view id to the activity it starts.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.onlybean.ProcessData;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class OnlyRegisterProcessActivity extends BaseActivity {

    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.iv_company_in_status)
    ImageView iv_company_in_status;
    @BindView(R.id.iv_ic_in_status)
    ImageView iv_ic_in_status;
    @BindView(R.id.iv_signt_in_status)
    ImageView iv_signt_in_status;
    @BindView(R.id.iv_dianzi_signet)
    ImageView iv_dianzi_signet;
    @BindView(R.id.iv_wuli_signet)
    ImageView iv_wuli_signet;
    @BindView(R.id.iv_shuiwu_in_status)
    ImageView iv_shuiwu_in_status;
    @BindView(R.id.iv_bank_in_status)
    ImageView iv_bank_in_status;
    @BindView(R.id.iv_society_in_status)
    ImageView iv_society_in_status;
    private List<ProcessData> processList = null;
    private String companyStatus;
    private String icStatus;
    private String signetStatus;
    private String taxStatus;
    private String bankStatus;
    private String societyStatus;
    private String finishStatus;

    /**
     * Copied from each item's button status in updateStatus; they are read only by the enabled
     * checks at the end of that method.
     */
    private String companyButtonStatus;
    private String icButtonStatus;
    private String signetButtonStatus;
    private String taxButtonStatus;
    private String bankButtonStatus;
    private String societyButtonStatus;
    private String finishButtonStatus;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.iv_ic)
    ImageView iv_ic;
    @BindView(R.id.iv_signet)
    ImageView iv_signet;
    @BindView(R.id.iv_shuiwu)
    ImageView iv_shuiwu;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;
    @BindView(R.id.iv_society)
    ImageView iv_society;
    @BindView(R.id.iv_finish)
    ImageView iv_finish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_register_process;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("注册流程");
        text_right.setText("开始");
        processList = new ArrayList<>();
        // Loads once on open; the same call is installed below as the refresh action, and both
        // paths end by calling refreshComplete on the frame.
        loadProcessData();

        ptrDefaultFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadProcessData();
            }
        });
    }

    /**
     * Expects at least eight items in a fixed order: 0 company, 1 ic, 2 signet, 4 tax, 5 bank, 6
     * society, 7 finish; index 3 is never read. A shorter list throws IndexOutOfBoundsException,
     * and a null status or button status throws NullPointerException at its equals call.
     */
    private void updateStatus(List<ProcessData> processList) {
        companyStatus = processList.get(0).getBusinessStatus();
        icStatus = processList.get(1).getBusinessStatus();
        signetStatus = processList.get(2).getBusinessStatus();
        taxStatus = processList.get(4).getBusinessStatus();
        bankStatus = processList.get(5).getBusinessStatus();
        societyStatus = processList.get(6).getBusinessStatus();
        finishStatus = processList.get(7).getBusinessStatus();

        companyButtonStatus = processList.get(0).getButtonStatus();
        icButtonStatus = processList.get(1).getButtonStatus();
        signetButtonStatus = processList.get(2).getButtonStatus();
        taxButtonStatus = processList.get(4).getButtonStatus();
        bankButtonStatus = processList.get(5).getButtonStatus();
        societyButtonStatus = processList.get(6).getButtonStatus();
        finishButtonStatus = processList.get(7).getButtonStatus();

        // Each step maps its status code the same way: "0" picks the _no image and hides the
        // badge, "1", "2" or "4" picks the _yi image and hides it, and "3" picks the _in image and
        // shows it. Any other code leaves the view as it was, so after a refresh it keeps the look
        // from the previous load. Example: companyStatus "4" gives only_bg_company_yi with
        // iv_company_in_status GONE.
        if (companyStatus.equals("0")) {
            iv_company.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_company_no));
            iv_company_in_status.setVisibility(View.GONE);
        }else if (companyStatus.equals("1")||companyStatus.equals("2")||companyStatus.equals("4")){
            iv_company.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_company_yi));
            iv_company_in_status.setVisibility(View.GONE);
        }else if (companyStatus.equals("3")){
            iv_company.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_company_in));
            iv_company_in_status.setVisibility(View.VISIBLE);
        }

        if (icStatus.equals("0")){
            iv_ic.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_ic_no));
            iv_ic_in_status.setVisibility(View.GONE);
        }else if (icStatus.equals("1")||icStatus.equals("2")||icStatus.equals("4")){
            iv_ic.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_ic_yi));
            iv_ic_in_status.setVisibility(View.GONE);
        }else if (icStatus.equals("3")){
            iv_ic.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_ic_in));
            iv_ic_in_status.setVisibility(View.VISIBLE);
        }

        // The signet step also drives iv_wuli_signet: its _yi image appears only for "1", "2" or
        // "4", while "3" shows the same _no image as "0". iv_dianzi_signet is not changed here.
        if (signetStatus.equals("0")){
            iv_signet.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_signet_no));
            iv_signt_in_status.setVisibility(View.GONE);
            iv_wuli_signet.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_ic_wuli_no));
        }else if (signetStatus.equals("1")||signetStatus.equals("2")||signetStatus.equals("4")){
            iv_signet.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_signet_yi));
            iv_signt_in_status.setVisibility(View.GONE);
            iv_wuli_signet.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_ic_wuli_yi));
        }else if (signetStatus.equals("3")){
            iv_signet.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_signet_in));
            iv_signt_in_status.setVisibility(View.VISIBLE);
            iv_wuli_signet.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_ic_wuli_no));
        }

        if (taxStatus.equals("0")){
            iv_shuiwu.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_shuiwu_no));
            iv_shuiwu_in_status.setVisibility(View.GONE);
        }else if (taxStatus.equals("1")||taxStatus.equals("2")||taxStatus.equals("4")){
            iv_shuiwu.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_shuiwu_yi));
            iv_shuiwu_in_status.setVisibility(View.GONE);
        }else if (taxStatus.equals("3")){
            iv_shuiwu.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_shuiwu_in));
            iv_shuiwu_in_status.setVisibility(View.VISIBLE);
        }

        if (bankStatus.equals("0")){
            iv_bank.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_bank_no));
            iv_bank_in_status.setVisibility(View.GONE);
        }else if (bankStatus.equals("1")||bankStatus.equals("2")||bankStatus.equals("4")){
            iv_bank.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_bank_yi));
            iv_bank_in_status.setVisibility(View.GONE);
        }else if (bankStatus.equals("3")){
            iv_bank.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_bank_in));
            iv_bank_in_status.setVisibility(View.VISIBLE);
        }

        if (societyStatus.equals("0")){
            iv_society.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_society_no));
            iv_society_in_status.setVisibility(View.GONE);
        }else if (societyStatus.equals("1")||societyStatus.equals("2")||societyStatus.equals("4")){
            iv_society.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_society_yi));
            iv_society_in_status.setVisibility(View.GONE);
        }else if (societyStatus.equals("3")){
            iv_society.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_society_in));
            iv_society_in_status.setVisibility(View.VISIBLE);
        }

        // The finish step has no badge and handles only "0" and "3"; unlike the other steps, codes
        // "1", "2" and "4" leave its background unchanged.
        if (finishStatus.equals("0")){
            iv_finish.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_process_no));
        }else if (finishStatus.equals("3")){
            iv_finish.setBackground(mActivity.getResources().getDrawable(R.mipmap.only_bg_process_in));
        }

        if (companyButtonStatus.equals("0")){
            iv_company.setEnabled(true);
        }else {
            iv_company.setEnabled(true);
        }

        if (icButtonStatus.equals("0")){
            iv_ic.setEnabled(true);
        }else {
            iv_ic.setEnabled(true);
        }

        if (signetButtonStatus.equals("0")){
            iv_signet.setEnabled(true);
        }else {
            iv_signet.setEnabled(true);
        }

        if (taxButtonStatus.equals("0")){
            iv_shuiwu.setEnabled(true);
        }else {
            iv_shuiwu.setEnabled(true);
        }

        if (bankButtonStatus.equals("0")){
            iv_bank.setEnabled(true);
        }else {
            iv_bank.setEnabled(true);
        }

        if (societyButtonStatus.equals("0")){
            iv_society.setEnabled(true);
        }else {
            iv_society.setEnabled(true);
        }

        if (finishButtonStatus.equals("0")){
            iv_finish.setEnabled(true);
        }else {
            iv_finish.setEnabled(true);
        }
    }

    /**
     * Builds a request for the flow method, signs its parameter map with RequestSigner, and hands
     * the resulting call to BaseTask, whose listener receives the parsed list or a failure.
     */
    public void loadProcessData() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.getNowFLow");
        new BaseTask<List<ProcessData>>(mActivity, RServices.get(mActivity).getNowFLow(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<List<ProcessData>>() {

            @Override
            public void onSuccess(List<ProcessData> response) {
                handleProcessList(response);
            }

            public void handleProcessList(List<ProcessData> list) {
                // refreshComplete runs before the null check so the refresh indicator stops even
                // when no list arrives; a null list leaves every step view as it was.
                ptrDefaultFrameLayout.refreshComplete();
                if (list != null) {
                    updateStatus(list);
                }
            }

            @Override
            public void onFail() {
                // A failed request only stops the refresh indicator; the step views keep their
                // previous state.
                ptrDefaultFrameLayout.refreshComplete();
            }
        });
    }

    @Override
    public View getReplaceView() {
        return scrollView;
    }

    /**
     * Navigation depends only on which view was tapped, not on any step's status. Each step image
     * starts its own activity, layout_return closes this screen, and text_right starts
     * BaseInfoLogActivity. The ids listed in the annotation are the ones the binding class wires
     * to this method.
     */
    @OnClick({R.id.iv_company, R.id.iv_ic, R.id.iv_signet, R.id.iv_shuiwu, R.id.iv_bank, R.id.iv_society, R.id.iv_finish, R.id.layout_return, R.id.text_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_company:
                startActivity(new Intent(mActivity, ApplyInfoPerfectActivity.class));
                break;
            case R.id.iv_ic:
                startActivity(new Intent(mActivity, LegalPersonActivity.class));
                break;
            case R.id.iv_signet:
                startActivity(new Intent(mActivity, SignetMakeActivity.class));
                break;
            case R.id.iv_shuiwu:
                startActivity(new Intent(mActivity, TaxAuthorityActivity.class));
                break;
            case R.id.iv_bank:
                startActivity(new Intent(mActivity, OpenBankActivity.class));
                break;
            case R.id.iv_society:
                startActivity(new Intent(mActivity, SocietyBaoActivity.class));
                break;
            case R.id.iv_finish:
                startActivity(new Intent(mActivity, CompleteActivity.class));
                break;
            case R.id.layout_return:
                finish();
                break;
            case R.id.text_right:
                startActivity(new Intent(mActivity, BaseInfoLogActivity.class));
                break;
            default:
                break;
        }
    }
}
