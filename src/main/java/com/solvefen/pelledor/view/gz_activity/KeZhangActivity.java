/*
 * Collects the first step of either a seal-engraving or a tax-registration application: the
 * company, a branch flag and an accepting office, then saves it and moves on. init reads the
 * "kezh_or_shwu" extra ("0" or "1") and starts the matching pair of network loads. These fill the
 * parallel company lists and the office lists that the wheel pickers show. onViewClicked builds a
 * bottom-sheet wheel and records pickMode, and onClick writes the confirmed wheel choice back into
 * the fields that mode selects. Next saves step 1 through the mode's endpoint: the seal path opens
 * GZSelectSealActivity, while the tax path either opens UpZhengMingActivity for a branch or
 * fetches signing pages, measures one page image and hands off to GZSignStampActivity.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.respones.FinalDataBean;
import com.solvefen.gz.gz_bean.respones.MinZuBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveTexBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.pub.GuideActivity;
import com.solvefen.gz.view.activity.seal.GZSelectSealActivity;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.WheelView;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *         公司 印章平台里的刻章，和税务登记信息填写
 *         这里只是一个简单的收集信息的页面
 */
public class KeZhangActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Back arrow; its click asks for confirmation and, if confirmed, also calls MyApplication's
     * exit before finishing.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Next button; validates the three picked texts and then runs the save for the current mode.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * 用该参数来区分页面是刻章还是税务登记
     * 0: 刻章
     * 1: 税务登记
     */
    private String kezhOrShwuType;

    /**
     * 首次进来需要获取一些类型数据
     */
    FinalDataBean finalData;
    /**
     * Target view that ImageLoader2.loadImageSize loads a page image into, so its pixel size can
     * be learned in showSignPages.
     */
    @BindView(R.id.img_getwh)
    ImageView img_getwh;

    /**
     * Chosen company name, prefilled with the first company after a load; Next tests this text,
     * not selectedQiyeId.
     */
    @BindView(R.id.tv_qiyename)
    TextView tvQiyename;
    /**
     * Row that opens the company wheel (pickMode 0).
     */
    @BindView(R.id.lv_select_qiye)
    LinearLayout lvSelectQiye;

    /**
     * Holds "是" or "否"; both save methods derive isbranch Y/N from this text, not from
     * AppPreferences.
     */
    @BindView(R.id.tv_fenzhi)
    TextView tvFenzhi;
    /**
     * Row that opens the yes/no wheel; init hides it in tax mode, so there the text comes only
     * from AppPreferences.isBranch().
     */
    @BindView(R.id.lv_fenzhi)
    LinearLayout lvFenzhi;

    /**
     * Chosen accepting office name; Next refuses to save while it is empty.
     */
    @BindView(R.id.tv_shouli_danwei)
    TextView tvShouliDanwei;
    /**
     * Row that opens the office wheel (pickMode 2).
     */
    @BindView(R.id.lv_shouli)
    LinearLayout lvShouli;


    /**
     * Opens GuideActivity with a fixed title and web address.
     */
    @BindView(R.id.tv_chaxun)
    TextView tvChaxun;
    @BindView(R.id.lv_banli_shenfen)
    LinearLayout lvBanliShenfen;

    /**
     * Title set by init to the seal or tax heading.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Replaced by onViewClicked on every row click; onClick dismisses whichever sheet was built
     * last.
     */
    private BottomSheetDialog bottomDialog;
    /**
     * Wheel inside the current bottomDialog; onClick reads both its selected item and its selected
     * index.
     */
    private WheelView wheelView;


    /**
     * Four parallel lists: index i in each describes the same company, because one loop fills them
     * together. They are null until a company load succeeds.
     */
    private List<String> qiyeNames;
    private List<String> qiyeIds;
    private List<String> qiyeProcessIds;
    private List<String> qiyeSubProcessIds;

    /**
     * Parallel with shouliIds; both start empty and are filled only by a successful static-data
     * load.
     */
    private List<String> shouliNames = new ArrayList<>();
    private List<String> shouliIds = new ArrayList<>();

    /**
     * 0 = company, 1 = branch, 2 = office; set when a wheel opens and read by onClick when the
     * choice is confirmed.
     */
    private int pickMode;


    /**
     * Current company selection, from the first loaded company or from the wheel; the sub process
     * id is what the saves send.
     */
    private String selectedQiyeId;
    private String selectedProcessId;
    private String selectedSubProcessId;
    /**
     * Id of the chosen office, taken from shouliIds; the saves concatenate it with "", so an unset
     * value is sent as the text "null".
     */
    private String selectedLocate;

    /**
     * Taken from the launching intent and forwarded unchanged to GZSelectSealActivity.
     */
    private String mainProcessId;
    /**
     * Pixel size measured in showSignPages; passed on as strings by openSignStampActivity.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * Set on the tax path from the operator type ("4" for type "0", otherwise "3") and added to
     * the stamp bundle only when non-empty.
     */
    private String sealStatus;

    @Override
    public int getLayoutId() {
        return R.layout.kezhang;
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * Registers with MyApplication, whose exit() the back-arrow confirmation later calls, then
     * picks the mode from the intent.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        // Only "0" and "1" start any loading; any other value leaves the lists empty, and Next
        // then shows a toast.
        kezhOrShwuType = getIntent().getStringExtra("kezh_or_shwu");
        mainProcessId = getIntent().getStringExtra("MainProcessId");
        // Seal mode: loads companies and offices from the seal endpoints and defaults the branch
        // text to "否".
        if (kezhOrShwuType.equals("0")) {
            tvTitle.setText("印章刻制");
            loadCorporates();
            loadStaticData();
            tvFenzhi.setText("否");
        }
        // Tax mode: the branch text mirrors the stored AppPreferences flag and the row is hidden,
        // so the user cannot change it here.
        if (kezhOrShwuType.equals("1")) {
            loadTaxStaticData();
            tvTitle.setText("税务登记");
            loadTaxCorporates();
            if (AppPreferences.isBranch()) {
                tvFenzhi.setText("是");
            } else {
                tvFenzhi.setText("否");
            }
            lvFenzhi.setVisibility(View.GONE);
        }

    }

    /**
     * Every row click inflates a new sheet and wheel, even for rows that never show it, and stores
     * them in the fields so onClick can read them. Cancellation is turned off, so the sheet closes
     * only through its cancel or confirm buttons.
     */
    @OnClick({R.id.img_back, R.id.lv_select_qiye, R.id.lv_fenzhi, R.id.lv_shouli, R.id.lv_banli_shenfen, R.id.tv_chaxun, R.id.tv_next})
    public void onViewClicked(View view) {
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setCancelable(false);
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_legal_resiger_bottom, null, false);
        view1.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view1.findViewById(R.id.tv_conform).setOnClickListener(this);
        wheelView = (WheelView) view1.findViewById(R.id.wheelView);
        wheelView.setOffset(1);
        bottomDialog.setContentView(view1);
        switch (view.getId()) {
            case R.id.lv_select_qiye:
                pickMode = 0;
                // qiyeNames is null until a company load succeeds, so this one test covers both a
                // load that has not finished or failed and an empty result.
                if (qiyeNames == null || qiyeNames.size() <= 0) {
                    ToastUtils.getInstance().showShort(mActivity, "没有合适的公司!");
                } else {
                    wheelView.setItems(qiyeNames);
                    bottomDialog.show();
                }
                break;
            case R.id.lv_fenzhi:
                pickMode = 1;
                // Only the text of the yes/no choice is used on confirm, not its index.
                String[] datas = new String[]{"是", "否"};
                wheelView.setItems(Arrays.asList(datas));
                bottomDialog.show();
                break;
            case R.id.lv_shouli:
                pickMode = 2;
                // The list stays empty if the static load failed or returned no locate entries.
                if (shouliNames.isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "没有合适的受理单位!");
                } else {
                    wheelView.setItems(shouliNames);
                    bottomDialog.show();
                }
                break;
            case R.id.tv_chaxun:
                Intent intent = new Intent(mActivity, GuideActivity.class);
                intent.putExtra("webtitle", "寻乌县一窗办咨询投诉");
                intent.putExtra("webUrl", "http://gz.jxzwfww.gov.cn/wwwgfb/info!gfbType.do?typee=grbs");
                startActivity(intent);
                break;
            // Confirming calls MyApplication.exit() before finish(), whereas the hardware back key
            // in onKeyDown only finishes this activity.
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        KeZhangActivity.this.finish();
                    }
                });
                break;
            // Checks run in the order company, branch, office; the first empty text gets a toast
            // and nothing is saved.
            case R.id.tv_next:
                if (TextUtils.isEmpty(tvQiyename.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择需要办理的企业");
                } else if (TextUtils.isEmpty(tvFenzhi.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择分支");
                } else if (TextUtils.isEmpty(tvShouliDanwei.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择受理单位");
                } else {
                    // The whole save branch is skipped when ClickThrottle.isIntervalElapsed()
                    // returns false.
                    if (ClickThrottle.isIntervalElapsed()) {
                if (kezhOrShwuType.equals("0")) {
                    saveStep1();
                }
                if (kezhOrShwuType.equals("1")) {
                    saveTaxStep1();
                }
                        // Neither mode matched, so no save was started.
                        if (!kezhOrShwuType.equals("0") & !kezhOrShwuType.equals("1")) {
                            ToastUtils.getInstance().showShort(mActivity, "无法确认你是想刻章还是税务登记，请确认!");
                        }

                    }
                }
                break;
        }
    }

    /**
     * Handles the two buttons of the bottom sheet; confirm applies the wheel choice according to
     * pickMode and then closes the sheet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                bottomDialog.dismiss();
                break;
            case R.id.tv_conform:
                if (pickMode == 0) {
                    tvQiyename.setText("" + wheelView.getSeletedItem());
                    // The wheel index also indexes the id lists, which is valid because all four
                    // lists were filled in the same loop. For example, choosing the second name
                    // reads element 1 of each id list.
                    selectedQiyeId = qiyeIds.get(wheelView.getSeletedIndex());
                    selectedProcessId = qiyeProcessIds.get(wheelView.getSeletedIndex());
                    selectedSubProcessId = qiyeSubProcessIds.get(wheelView.getSeletedIndex());
                }
                if (pickMode == 1) {
                    tvFenzhi.setText("" + wheelView.getSeletedItem());
                    // The branch answer is also written to AppPreferences, which tax mode later
                    // reads in init.
                    if ("是".equals("" + wheelView.getSeletedItem())) {
                        AppPreferences.setBranch(true);
                    } else {
                        AppPreferences.setBranch(false);
                    }
                }
                if (pickMode == 2) {
                    tvShouliDanwei.setText("" + wheelView.getSeletedItem());
                    // Same index into shouliIds, which runs parallel to shouliNames.
                    selectedLocate = shouliIds.get(wheelView.getSeletedIndex());

                }
                bottomDialog.dismiss();
                break;

        }

    }

    /**
     * 获取当前用户企业信息
     */
    private void loadCorporates() {
        // Seal-mode company load through gz_gongan_gongsi; the result goes to handleCorporates,
        // and a failure leaves the lists null.
        showDialogProgress("获取企业信息..");
        new BaseTask<List<MinZuBean.QiYeDataBean>>(mActivity,
                GZRServices.get(mActivity).gz_gongan_gongsi(AppPreferences.getUserId() + "",
                        AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener<List<MinZuBean.QiYeDataBean>>() {
            @Override
            public void onSuccess(List<MinZuBean.QiYeDataBean> result) {
                handleCorporates(result);
            }

            // Rebuilds all four lists fresh in one loop so their indices stay aligned; each value
            // is prefixed with "", so a null field becomes the text "null". It then preselects the
            // first company, using its raw field values for the selected ids. For example, a
            // result of [A, B] gives lists of size 2, the text "A" and A's ids.
            private void handleCorporates(List<MinZuBean.QiYeDataBean> corporates) {
                dismissDialog();
                qiyeNames = new ArrayList<>();
                qiyeIds = new ArrayList<>();
                qiyeProcessIds = new ArrayList<>();
                qiyeSubProcessIds = new ArrayList<>();
                for (MinZuBean.QiYeDataBean corporate : corporates) {
                    qiyeNames.add("" + corporate.getName());
                    qiyeIds.add("" + corporate.getId());
                    qiyeProcessIds.add("" + corporate.getProcessId());
                    qiyeSubProcessIds.add("" + corporate.getSubProcessId());
                }
                if (corporates.size() > 0) {
                    tvQiyename.setText("" + corporates.get(0).getName());
                    selectedQiyeId = corporates.get(0).getId();
                    selectedProcessId = corporates.get(0).getProcessId();
                    selectedSubProcessId = corporates.get(0).getSubProcessId();
                }

            }

            @Override
            public void onFail() {
                // Only the dialog closes; qiyeNames keeps its previous value, so the company wheel
                // shows the "no company" toast if no load has succeeded.
                dismissDialog();
            }
        });
    }

    /**
     * 税务登记，获取当前用户的企业信息
     */
    private void loadTaxCorporates() {
        // Same handling as loadCorporates, but it uses the tax endpoint gz_tex_gongsi.
        showDialogProgress("获取企业信息..");
        new BaseTask<List<MinZuBean.QiYeDataBean>>(mActivity,
                GZRServices.get(mActivity).gz_tex_gongsi(AppPreferences.getUserId() + "",
                        AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener<List<MinZuBean.QiYeDataBean>>() {
            @Override
            public void onSuccess(List<MinZuBean.QiYeDataBean> result) {
                handleTaxCorporates(result);
            }

            // Same rebuild and first-company preselection as handleCorporates.
            private void handleTaxCorporates(List<MinZuBean.QiYeDataBean> corporates) {
                dismissDialog();
                qiyeNames = new ArrayList<>();
                qiyeIds = new ArrayList<>();
                qiyeProcessIds = new ArrayList<>();
                qiyeSubProcessIds = new ArrayList<>();
                for (MinZuBean.QiYeDataBean corporate : corporates) {
                    qiyeNames.add("" + corporate.getName());
                    qiyeIds.add("" + corporate.getId());
                    qiyeProcessIds.add("" + corporate.getProcessId());
                    qiyeSubProcessIds.add("" + corporate.getSubProcessId());
                }
                if (corporates.size() > 0) {
                    tvQiyename.setText("" + corporates.get(0).getName());
                    selectedQiyeId = corporates.get(0).getId();
                    selectedProcessId = corporates.get(0).getProcessId();
                    selectedSubProcessId = corporates.get(0).getSubProcessId();
                }

            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 获取静态数据  刻章
     */
    private void loadStaticData() {
        // Clearing first means the lists hold only this response's entries.
        shouliNames.clear();
        shouliIds.clear();
        showDialogProgress("获取页面静态数据..");
        new BaseTask<FinalDataBean>(mActivity, GZRServices.get(mActivity)
                .gz_jingtaidata("" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<FinalDataBean>() {
            @Override
            public void onSuccess(FinalDataBean result) {
                handleStaticData(result);
            }

            // Keeps the response in finalData and flattens every locate group's key/value list, in
            // order, into the two parallel lists. For example, groups with 2 and 3 entries give 5
            // offices. A null response leaves the lists empty.
            private void handleStaticData(FinalDataBean dataBean) {
                dismissDialog();
                if (dataBean != null) {
                    finalData = dataBean;
                    for (FinalDataBean.ComboboxBean.LocateBean locatebean : dataBean.getCombobox().getLocate()) {
                        for (KeyValuesBean validaBean : locatebean.getKeyModelList()) {
                            shouliNames.add(validaBean.getValue());
                            shouliIds.add(validaBean.getId());
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

    /**
     * 获取静态数据-  税务登记
     */
    private void loadTaxStaticData() {
        // Tax counterpart of loadStaticData, using gz_jingtaidata_tex.
        shouliNames.clear();
        shouliIds.clear();
        showDialogProgress("获取页面静态数据..");
        new BaseTask<FinalDataBean>(mActivity, GZRServices.get(mActivity)
                .gz_jingtaidata_tex("" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<FinalDataBean>() {
            @Override
            public void onSuccess(FinalDataBean result) {
                handleTaxStaticData(result);
            }

            // Same flattening into shouliNames and shouliIds as handleStaticData.
            private void handleTaxStaticData(FinalDataBean dataBean) {
                dismissDialog();
                if (dataBean != null) {
                    finalData = dataBean;
                    for (FinalDataBean.ComboboxBean.LocateBean locatebean : dataBean.getCombobox().getLocate()) {
                        for (KeyValuesBean validaBean : locatebean.getKeyModelList()) {
                            shouliNames.add(validaBean.getValue());
                            shouliIds.add(validaBean.getId());
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


    /**
     * 保存信息，步骤1   刻章
     */
    private void saveStep1() {
        // Builds Step1SaveBean from the current selections; the sub process id is used both as the
        // body id and as the first request argument.
        showDialogProgress("正在保存...");
        Step1SaveBean savebean = new Step1SaveBean();
        savebean.setId("" + selectedSubProcessId);
        savebean.setLocate("" + selectedLocate);
        savebean.setBrancheni("82654981565454565452");
        // "是" maps to "Y"; any other text, including "否", maps to "N".
        if (tvFenzhi.getText().toString().equals("是")) {
            savebean.setIsbranch("Y");
        } else {
            savebean.setIsbranch("N");
        }
        new BaseTask<Step1SaveBean.DataBean>(mActivity, GZRServices.get(mActivity)
                .gz_step1_save("" + selectedSubProcessId, savebean, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Step1SaveBean.DataBean>() {
                    @Override
                    public void onSuccess(Step1SaveBean.DataBean result) {
                        handleSaveStep1(result);
                    }

                    // Non-null data opens GZSelectSealActivity with the returned process id and
                    // mainProcessId. This activity stays open beneath it, and null data only
                    // closes the dialog.
                    private void handleSaveStep1(Step1SaveBean.DataBean bean) {
                        dismissDialog();
                        if (bean != null) {
                            Intent intent = new Intent(mActivity, GZSelectSealActivity.class);
                            intent.putExtra("processId", bean.getProcessId());
                            intent.putExtra("MainProcessId", mainProcessId);
                            startActivity(intent);


                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });


    }


    /**
     * 保存信息，步骤1  税务登记
     */
    private void saveTaxStep1() {
        // Same fields as the seal save, except that brancheni, masterTel and masterZipcode are
        // sent as empty strings.
        showDialogProgress("正在保存税务相关...");
        Step1SaveTexBean bean = new Step1SaveTexBean();
        bean.setId("" + selectedSubProcessId);
        bean.setLocate("" + selectedLocate);
        bean.setBrancheni("");
        bean.setMasterTel("");
        bean.setMasterZipcode("");
        if (tvFenzhi.getText().toString().equals("是")) {
            bean.setIsbranch("Y");
        } else {
            bean.setIsbranch("N");
        }
        new BaseTask<Step1SaveTexBean.DataBean>(mActivity, GZRServices.get(mActivity)
                .gz_step1_save_tex("" + selectedSubProcessId, bean, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Step1SaveTexBean.DataBean>() {
                    @Override
                    public void onSuccess(Step1SaveTexBean.DataBean result) {
                        handleSaveTaxStep1(result);
                    }

                    private void handleSaveTaxStep1(Step1SaveTexBean.DataBean bean) {
                        // In the non-branch case the progress dialog is not closed here; the next
                        // load shows its own, and the handlers or openSignStampActivity close it.
                        if (bean != null) {
                            //进行下一步，是否分支机构


                            if (tvFenzhi.getText().toString().equals("是")) {
                                dismissDialog();
                                Intent intent = new Intent(mActivity, UpZhengMingActivity.class);
                                intent.putExtra("progressId", bean.getProcessId());// 审核进度id
                                intent.putExtra("kezh_or_shwu", "" + kezhOrShwuType);
                                startActivity(intent);
                            } else {
                                // Operator type "0" reads the agency application list; every other
                                // value, including null, reads the sign progress.
                                if ("0".equals(AppPreferences.getOperatorType())) {
                                    loadAgencyApplications(bean.getProcessId());
                                    sealStatus = "4";
                                }
                                else if ("1".equals(AppPreferences.getOperatorType())) {
                                    sealStatus = "3";
                                    loadSignProgress(bean.getProcessId());
                                } else {
                                    sealStatus = "3";
                                    loadSignProgress(bean.getProcessId());
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });

    }


    /**
     * 获取审核进度,(用于放大拖动签章)
     *
     * @param subProcessId
     */
    private void loadSignProgress(String subProcessId) {
        // Sends subProcessId in a RequestBean map to getCorporateHt_SW.
        showDialogProgress("数据加载中");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", subProcessId + "");
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity)
                .getCorporateHt_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean result) {
                handleSignProgress(result);
            }

            // Opens the sign pages only when the response has a document list that is not empty.
            // Otherwise the progress dialog shown by loadSignProgress is dismissed.
            private void handleSignProgress(SignProgressBaseBean progressBean) {
                // Proceeds only when the document wrapper exists and its page list is non-empty;
                // otherwise the dialog is closed.
                if (progressBean.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    showSignPages(progressBean);
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFail() {
                // The dialog is closed on failure only while the activity is not finishing.
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }
            }
        });

    }



    /**
     * 获取代办人申请列表（用于放大拖动签章)
     */
    private void loadAgencyApplications(String progressid) {

        // Same shape as loadSignProgress, but it uses getAgencyApplications_SW, and onFail closes
        // the dialog unconditionally.
        showDialogProgress("正在加载中..");

        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", progressid + "");
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity)
                .getAgencyApplications_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean result) {
                        handleSignProgress(result);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }

                    private void handleSignProgress(SignProgressBaseBean progressBean) {
                        if (progressBean.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            showSignPages(progressBean);
                        } else {
                            dismissDialog();
                        }

                    }
                });
    }

    /**
     * Walks the pages in order and measures only the first image found: a page's pre-signed path
     * takes precedence over its post-signed path. After starting that single load it returns, so
     * only one size callback can open the stamp screen.
     */
    private void showSignPages(final SignProgressBaseBean progressBean) {
        // 优先显示预签，其次再签署
        List<SignatureDocumentPageBean> pageList = progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList();
        for (SignatureDocumentPageBean bean : pageList) {
            if (!TextUtils.isEmpty(bean.getPreSignedPagePath())) {
                String preSignedPagePath = bean.getPreSignedPagePath();
                // The image is loaded into the hidden img_getwh view only to learn its pixel size.
                // The size is needed before GZSignStampActivity can be opened. A failed load
                // dismisses the progress dialog.
                ImageLoader2.loadImageSize(mActivity, preSignedPagePath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                    }

                    @Override
                    public void onSizeReady(int imageWidth, int imageHeight) {
                        // A width or height of 0 opens nothing.
                        if (imageHeight > 0 && imageWidth > 0) {
                            KeZhangActivity.this.imageWidth = imageWidth;
                            KeZhangActivity.this.imageHeight = imageHeight;
                            openSignStampActivity(progressBean);
                        }
                    }
                });
                return;
            }

            // Reached only when this page has no pre-signed path.
            if (!TextUtils.isEmpty(bean.getPostSignedPagePath())) {
                String postSignedPagePath = bean.getPostSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, postSignedPagePath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                    }

                    @Override
                    public void onSizeReady(int imageWidth, int imageHeight) {
                        if (imageWidth > 0 && imageHeight > 0) {
                            KeZhangActivity.this.imageWidth = imageHeight;
                            KeZhangActivity.this.imageHeight = imageWidth;
                            openSignStampActivity(progressBean);
                        }
                    }
                });
                return;

            }
        }
    }

    /**
     * Closes the dialog and passes the whole response as the Serializable "picbean", along with
     * the size as strings (for example 1080 and 1920 become "1080" and "1920"). It then finishes
     * this activity, so backing out of the stamp screen does not return here.
     */
    private void openSignStampActivity(SignProgressBaseBean signProgressBaseBea) {
        dismissDialog();
        Intent intent = new Intent(mActivity, GZSignStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", signProgressBaseBea);
        bundle.putString("imageWidth", "" + imageWidth);
        bundle.putString("imageHeight", "" + imageHeight);
        if(!TextUtils.isEmpty(sealStatus)){
            bundle.putString("sealStatus",sealStatus);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * The back key is always consumed and shows a confirmation; confirming finishes only this
     * activity. All other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            consumed = true;
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    KeZhangActivity.this.finish();
                }
            });

        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }


}
