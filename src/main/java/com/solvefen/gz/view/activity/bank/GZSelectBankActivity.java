/*
 * Lets the user pick an opening bank, its region and branch and an optional referrer, then saves
 * them and opens the next screen. On startup, init reads the process ids from the intent, starts a
 * worker thread that parses the region tree from assets, requests the bank list and asks the
 * server for any bank info saved earlier. Picking a bank fills the branch lists through
 * loadBranches, and picking a branch stores its id, phone and address. The Next button checks the
 * fields with collectInputs, saves them with saveBankInfo2 and then chooses the next screen from
 * the flags gathered along the way.
 */
package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.gz_bean.request.GZSaveBankInfoBean;
import com.solvefen.gz.gz_bean.respones.GZBankBean;
import com.solvefen.gz.gz_bean.respones.GZBankParentBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.jjbank.GZJJDaiLiBaknActivity;
import com.solvefen.gz.view.activity.jjbank.GZJJEntInfoBankActivity;
import com.solvefen.gz.view.activity.jjbank.GZJJSelcetBankBranchActivity;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.google.gson.Gson;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GZSelectBankActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_select_bank)
    TextView tv_select_bank;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_select_bank_brunch_addr)
    TextView tv_select_bank_brunch_addr;
    @BindView(R.id.tv_select_bank_brunch)
    TextView tv_select_bank_brunch;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_ent_name)
    TextView tv_ent_name;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    /**
     * These three lists share the same indexes: cityList.get(i) holds the cities of
     * provinceList.get(i), and districtList.get(i).get(m) holds the districts of city m in that
     * province. loadAddressData fills them on a worker thread.
     */
    private ArrayList<AddressData> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<AddressData>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> districtList = new ArrayList<>();
    String legalPersonName;
    String subProcessId;
    String processId;
    String enterpriseName;
    String processSubState;
    private String bankType, branchId;
    /**
     * Collects every value picked on this screen. It is sent as JSON in the BANK_REQUEST_JSON
     * extra to whichever screen comes next.
     */
    private GZOpenBankAllInfoBean openBankInfo;

    /**
     * Each name list uses the same indexes as its bean list, so the picker position options1 reads
     * the code, id, phone or address from the bean at that position.
     */
    List<String> bankNames, branchNames;
    List<GZBankBean> bankBeans, branchBeans;
    String telephone;//开户支行电话

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_bank;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers the screen with the application so that the exit() call in the back-button
        // dialog can close it with the other screens of the flow.
        MyApplication.getInstance().addActivity(this);
        legalPersonName = getIntent().getStringExtra("farenName");
        subProcessId = getIntent().getStringExtra("subProcessId");
        processId = getIntent().getStringExtra("ProcessId");
        enterpriseName = getIntent().getStringExtra("subProcessEntName");
        processSubState = getIntent().getStringExtra("curProcessSubState");
        openBankInfo = new GZOpenBankAllInfoBean();
        tv_title.setText("选择银行");
        bankNames = new ArrayList<>();
        bankBeans = new ArrayList<>();
        bankBeans.clear();
        bankNames.clear();
        branchNames = new ArrayList<>();
        branchBeans = new ArrayList<>();
        branchNames.clear();
        branchBeans.clear();
        openBankInfo.setRepresentative(legalPersonName + "");
        openBankInfo.setProcessId(processId);
        openBankInfo.setSubProcessId(subProcessId);
        tv_ent_name.setText(enterpriseName);
        openBankInfo.setEnterprise(enterpriseName);
        // Starts as true. loadBranches overwrites it with the server flag when the branch response
        // has one, and loadBankNumbers may turn it off.
        openBankInfo.setBankCardVisible(true);
        //加载城市
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        }).start();
        // This request and the saved-info request run side by side, and their responses can come
        // back in either order.
        loadBankTypes();//加载银行信息
        //是否存在银行信息回填
        loadSavedBankInfo();
    }

    @OnClick({R.id.img_back, R.id.ly_select_bank, R.id.ly_address, R.id.ly_select_bank_brunch, R.id.ly_number,
            R.id.btn_next})
    public void onViewClicked(View view) {
        // Each case handles a row or button bound in the @OnClick list above.
        switch (view.getId()) {
            //顶部返回 移除全部浏览界面
            case R.id.img_back:
                // Cancel does nothing. Confirm exits every registered screen and then finishes
                // this one.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        GZSelectBankActivity.this.finish();
                    }
                });
                break;
            case R.id.btn_next:

                // collectInputs returns true when a required field is empty, so true means the
                // save does not start.
                if (collectInputs()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else {
                    //跳转下一步
                    saveBankInfo2();
                }
                break;
            //选择银行
            case R.id.ly_select_bank:
                // When the bank list has not arrived yet, tapping starts a new request and asks
                // the user to wait. The picker only opens on a later tap.
                if (bankNames.size() <= 0) {
                    loadBankTypes();
                    ToastUtils.getInstance().showShort(mActivity, "数据加载中");
                } else {
                    PickerDialogs.showListPicker(mActivity, bankNames, "选择开户行", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The header image is chosen here from the bank name alone.
                            // loadBranches picks it again once it knows bankCardVisible.
                            if (bankNames.get(options1).contains("九江")) {
                                img_bank_title.setImageResource(R.mipmap.bg_bankjj_title3_1);
                            } else {
                                img_bank_title.setImageResource(R.mipmap.bg_banke_title4_1);
                            }
                            tv_select_bank.setText(bankNames.get(options1));
                            // The branch text and address shown belonged to the previous bank, so
                            // they are blanked before loadBranches swaps in that bank's branches.
                            tv_select_bank_brunch.setText("");
                            tv_select_bank_brunch_addr.setText("");
                            loadBranches(bankBeans.get(options1).getCode());
                        }
                    });
                }
                break;
            case R.id.ly_address:
                if (provinceList.size() <= 0) {
                    ToastUtils.getInstance().showShort(mActivity, "数据加载中");
                } else {
                    PickerDialogs.showAddressPickerWithOffset(mActivity, tv_address, "选择地区", provinceList, cityList,
                            districtList);
                }
                break;
            case R.id.ly_select_bank_brunch:
                // A branch can only be chosen after a bank. The check uses the visible bank text,
                // which can also come from refreshBankViews.
                if (TextUtils.isEmpty(tv_select_bank.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择开户行");
                } else {
                    if (branchNames.size() <= 0) {
                        // Asks again for the branches of the bank code stored in bankType by the
                        // last loadBranches call.
                        loadBranches(bankType);
                        ToastUtils.getInstance().showShort(mActivity, "数据加载中");
                    } else {
                        PickerDialogs.showListPicker(mActivity, branchNames, "选择开户支行", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The branch id goes both into openBankInfo and into branchId, and
                                // saveBankInfo2 sends branchId as accOpnBranch.
                                openBankInfo.setBankBranch(branchBeans.get(options1).getId());
                                telephone = branchBeans.get(options1).getTelephone();
                                openBankInfo.setTelephone(telephone);
                                branchId = branchBeans.get(options1).getId();
                                tv_select_bank_brunch.setText(branchNames.get(options1));
                                tv_select_bank_brunch_addr.setText(branchBeans.get(options1).getAddressDetail());
                                openBankInfo.setBankBranchAddr(branchBeans.get(options1).getAddressDetail());
                            }
                        });
                    }
                }
                break;
            case R.id.ly_number:
                /**
                 * 进入编辑
                 */
                Intent intent = new Intent(GZSelectBankActivity.this, GZEditTextInputActivity.class);
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入客户经理工号(选填)");
                intent.putExtra("title", "推荐人");
                // While the field still shows its prompt text, the editor opens blank instead of
                // showing the prompt as a value.
                if (tv_number.getText().toString().length() > 0 && tv_number.getText().toString().contains("请输入客户经理工号")) {
                    intent.putExtra("str", "");
                } else {
                    intent.putExtra("str", tv_number.getText().toString() + "");
                }
                // The result comes back in onActivityResult under the same request code, 0x01.
                startActivityForResult(intent, 0x01);
                break;
            default:
                break;
        }
    }

    /**
     * 验证输入信息
     *
     * @return
     */
    private boolean collectInputs() {
        // Every field is checked, even after an earlier one is found empty, so all non-empty
        // values are still copied into openBankInfo. The referrer is optional and never marks the
        // form as empty.
        boolean isEmputy = false;
        if (TextUtils.isEmpty(tv_select_bank.getText().toString())) {//开户行
            isEmputy = true;
        } else {
            openBankInfo.setBankName(tv_select_bank.getText().toString());
        }

        if (TextUtils.isEmpty(tv_address.getText().toString())) {//开户银行地区
            isEmputy = true;
        } else {
            // The region text is stored through setBankAccount, which refreshBankViews reads back
            // into tv_address.
            openBankInfo.setBankAccount(tv_address.getText().toString());
        }

        if (!TextUtils.isEmpty(tv_select_bank_brunch.getText().toString())) {
            openBankInfo.setBankBranchName(tv_select_bank_brunch.getText().toString());
        } else {
            isEmputy = true;
        }

        // If only the prompt is shown, the referrer is stored as an empty string rather than the
        // prompt text.
        if (tv_number.getText().toString().length() > 0 && tv_number.getText().toString().contains("请输入客户经理工号")) {

            openBankInfo.setReferees("");
        } else {
            openBankInfo.setReferees(tv_number.getText().toString());
        }
        return isEmputy;
    }

    private void loadBankTypes() {
        // Both lists are cleared before the request, so calling this again does not add
        // duplicates. They stay empty until the response arrives.
        bankBeans.clear();
        bankNames.clear();
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The city code is a fixed value, not taken from the region the user picked.
        requestBean.map.put("cityCode", "360700");
        BaseTask<List<GZBankBean>> baseTask = new BaseTask<List<GZBankBean>>(mActivity, GZRServices.get(mActivity).gz_getBankType
                (requestBean.map, AppPreferences.getUserId() + "",
                AppPreferences.getToken() + ""));
        baseTask.handleResponse(new BaseTask.ResponseListener<List<GZBankBean>>() {
            @Override
            public void onSuccess(List<GZBankBean> bankBeanList) {
                dismissDialog();
                // If the response is empty, the lists stay empty and the bank row keeps asking for
                // a reload.
                if (!CollectionUtils.isEmpty(bankBeanList)) {
                    bankBeans.addAll(bankBeanList);
                    if (bankBeanList.size() > 0) {
                        for (GZBankBean b : bankBeanList) {
                            bankNames.add(b.getValue());
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                // The dialog is only dismissed while the screen is still alive.
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * 查询开户支行
     * <p>
     * bankType 选择的开户银行编码
     */
    private void loadBranches(String bankType) {
        // Clearing first means the branch picker shows the loading path until this bank's branches
        // arrive.
        branchBeans.clear();
        branchNames.clear();
        // Stores the code so the branch row can retry and saveBankInfo2 can send it as bankType.
        this.bankType = bankType;
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("bankType", bankType);
        BaseTask<GZBankParentBean> baseTask = new BaseTask<GZBankParentBean>(mActivity, GZRServices.get(mActivity).gz_getBrunchBankByType
                (requestBean.map, AppPreferences.getUserId() + "",
                        AppPreferences.getToken() + ""));
        baseTask.handleResponse(new BaseTask.ResponseListener<GZBankParentBean>() {
            @Override
            public void onSuccess(GZBankParentBean gzBankParentBean) {
                dismissDialog();
                // Both levels are checked before the flag is read. If either is missing,
                // bankCardVisible keeps its earlier value.
                if ((gzBankParentBean.getAccount() != null) && (gzBankParentBean.getAccount().getBankAccountParam() != null)) {
                    openBankInfo.setBankCardVisible(gzBankParentBean.getAccount().getBankAccountParam().isBankCardVisible());
                }

                if (!CollectionUtils.isEmpty(gzBankParentBean.getMbanks())) {
                    branchBeans.addAll(gzBankParentBean.getMbanks());
                    if (gzBankParentBean.getMbanks().size() > 0) {
                        for (GZBankBean b : gzBankParentBean.getMbanks()) {
                            branchNames.add(b.getBankName());
                        }
                    }
                }
                // For example, for a bank name without that text, a true flag shows title4_1 and a
                // false one shows title3_1. A name containing the text always shows the jj image.
                if (tv_select_bank.getText().toString().contains("九江")) {
                    img_bank_title.setImageResource(R.mipmap.bg_bankjj_title3_1);
                } else {
                    if (openBankInfo.isBankCardVisible()) {
                        img_bank_title.setImageResource(R.mipmap.bg_banke_title4_1);
                    } else {
                        img_bank_title.setImageResource(R.mipmap.bg_banke_title3_1);
                    }
                }

            }

            @Override
            public void onFail() {
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }

            }
        });
    }


    private void saveBankInfo2() {
        // Saves the current screen values to the server first and only then routes to the next
        // screen, so the next step always follows a successful save. The target depends on three
        // flags: bankCardVisible, AppPreferences.isBranch() and whether the bank name
        // contains "九江".
        showDialogProgress("正在保存银行信息");
        // The save body is built from the visible text plus the branchId, bankType and telephone
        // fields, not from openBankInfo.
        GZSaveBankInfoBean saveBankInfo = new GZSaveBankInfoBean();
        saveBankInfo.setEntName(tv_ent_name.getText().toString());
        saveBankInfo.setBankName(tv_select_bank.getText().toString());
        saveBankInfo.setLocate(tv_address.getText().toString());
        saveBankInfo.setAccOpnBranch(branchId);
        saveBankInfo.setBankType(bankType);
        saveBankInfo.setTelephone(telephone);
        // The referrer is sent only when it is real text, not empty and not the prompt.
        if (!TextUtils.isEmpty(tv_number.getText().toString()) && !tv_number.getText().toString().contains("请输入客户经理工号")) {
            saveBankInfo.setReferees(tv_number.getText().toString());
        }
        new BaseTask<>(mActivity, GZRServices.get(mActivity).saveBankInfo(subProcessId, saveBankInfo, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissDialog();
                        // When the card flag is set, the next screen is chosen after
                        // loadBankNumbers answers. Otherwise it is chosen here.
                        if (openBankInfo.isBankCardVisible()) {
                            loadBankNumbers();
                        } else {
                            if (AppPreferences.isBranch()) {
                                // getBankName comes from the value collectInputs copied when Next
                                // was tapped, which happens before this save starts.
                                if (openBankInfo.getBankName().contains("九江")) {
                                    startActivity(new Intent(mActivity, GZJJSelcetBankBranchActivity.class).putExtra(IntentKeys
                                            .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                                } else {
                                    startActivity(new Intent(mActivity, GZSelcetBankBranchActivity.class).putExtra(IntentKeys
                                            .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                                }

                            } else {
                                if (openBankInfo.getBankName().contains("九江")) {//九江银行代理银行
                                    //代理人 本人和法人
                                    if ("1".equals(AppPreferences.getOperatorType())) {
                                        // An operator type of "1" opens the enterprise info
                                        // screen. Any other value opens the agent screen.
                                        startActivity(new Intent(mActivity, GZJJEntInfoBankActivity.class).putExtra(IntentKeys
                                                .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                                    } else {
                                        startActivity(new Intent(mActivity, GZJJDaiLiBaknActivity.class).putExtra(IntentKeys
                                                .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                                    }
                                } else {
                                    //客户公户
                                    startActivity(new Intent(mActivity, GZSelectBankToPublicCustomerActivity.class).putExtra(IntentKeys
                                            .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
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

    private void loadBankNumbers() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // Asks for up to "5" numbers for this sub-process. Only whether the list is empty is used
        // here.
        requestBean.map.put("number", "5");
        BaseTask<List<String>> baseTask = new BaseTask<List<String>>(mActivity, GZRServices.get(mActivity).getBankNumList(subProcessId,
                requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        baseTask.handleResponse(new BaseTask.ResponseListener<List<String>>() {
            @Override
            public void onSuccess(List<String> nums) {
                dismissDialog();
                // An empty list turns the card flag off and shows the three-step header, so the
                // next screen receives bankCardVisible false. For example, nums of size 0 with the
                // flag true leads to false and title3_1.
                if (openBankInfo.isBankCardVisible() && nums.size() <= 0) {
                    openBankInfo.setBankCardVisible(false);
                    img_bank_title.setImageResource(R.mipmap.bg_banke_title3_1);
                }

                // Unlike saveBankInfo2, this routing does not look at the bank name or the
                // operator type.
                if (AppPreferences.isBranch()) {
                    startActivity(new Intent(mActivity, GZSelcetBankBranchActivity.class).putExtra(IntentKeys
                            .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                } else {
                    startActivity(new Intent(mActivity, GZSelectBankToPublicCustomerActivity.class).putExtra(IntentKeys
                            .BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                }
            }

            @Override
            public void onFail() {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data counts, so backing out of the editor keeps the current
        // referrer text.
        if (resultCode == RESULT_OK && data != null) {
            String s = data.getStringExtra("value");
            switch (requestCode) {
                // Request code 0x01 is the referrer editor started from the ly_number row.
                case 0x01:
                    tv_number.setText(s);
                    break;
            }
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * 初始化省市区
     */
    private void loadAddressData() {
        // Runs on the worker thread started in init. It reads address.json from the app assets.
        AssetTextReader assetTextReader = new AssetTextReader();
        String json = assetTextReader.readAssetText(mActivity, "address.json");
        ArrayList<AddressData> province = parseAddressJson(json);
        // provinceList is replaced with the parsed list. cityList and districtList are appended
        // once per province in the same order, so index i lines up across all three.
        provinceList = province;

        for (int i = 0; i < province.size(); i++) {

            ArrayList<AddressData> city = new ArrayList<>();
            ArrayList<ArrayList<AreaData>> areas = new ArrayList<>();
            for (int m = 0; m < province.get(i).getSon().size(); m++) {
                AddressData addressData = new AddressData();
                addressData.setAreaName(province.get(i).getSon().get(m).getAreaName());
                addressData.setAreaCode(province.get(i).getSon().get(m).getAreaCode());
                city.add(addressData);

                ArrayList<AreaData> areaDatas = new ArrayList<>();
                if (province.get(i).getSon().get(m).getAreaName() == null || CollectionUtils.isEmpty(province.get(i).getSon().get(m).getSon()
                )) {//City无区域
                    // A single null entry keeps the district lists at the same indexes as the
                    // cities. For example, a province whose second city has no districts gives
                    // areas = [[d1, d2], [null]].
                    areaDatas.add(null);
                } else {
                    for (int n = 0; n < province.get(i).getSon().get(m)
                            .getSon().size(); n++) {//添加区域List
                        AreaData areaData = new AreaData();
                        String areaName = province.get(i).getSon().get(m)
                                .getSon().get(n).getAreaName();
                        String areaCode = province.get(i).getSon().get(m)
                                .getSon().get(n).getAreaCode();

                        areaData.setAreaName(areaName);
                        areaData.setId(areaCode);
                        areaDatas.add(areaData);

                    }
                }
                areas.add(areaDatas);
            }
            cityList.add(city);
            districtList.add(areas);
        }
    }

    /**
     * Each array element is mapped to AddressData with Gson. Any exception is caught and the list
     * parsed so far is returned. For example, text that is not a JSON array gives an empty list,
     * and an element that is not an object stops parsing while keeping the elements before it.
     */
    public ArrayList<AddressData> parseAddressJson(String json) {
        ArrayList<AddressData> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                AddressData response = gson.fromJson(jsonArray.optJSONObject(i).toString(), AddressData.class);
                list.add(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取开户行,支行
     */

    private void loadSavedBankInfo() {
        // Looks for bank info already saved for this sub-process so the screen can be refilled.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getBankUpdataData
                (subProcessId, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GZSaveBankInfoBean>() {
                    @Override
                    public void onSuccess(GZSaveBankInfoBean gzSaveBankInfoBean) {
                        dismissDialog();
                        // An empty id means nothing was saved, and the screen stays blank.
                        if (!TextUtils.isEmpty(gzSaveBankInfoBean.getId())) {
                            openBankInfo.setBankName(gzSaveBankInfoBean.getBankName());//开户银行
                            openBankInfo.setBankAccount(gzSaveBankInfoBean.getLocate());//开户银行所在地
                            // Loads the branch list for the saved bank and sets bankType, so the
                            // branch picker and the save work without picking the bank again. The
                            // response is handled later.
                            loadBranches(gzSaveBankInfoBean.getBankType());
                            openBankInfo.setBankBranch(gzSaveBankInfoBean.getAccOpnBranch());//银行开户支行
                            openBankInfo.setBankBranchName(gzSaveBankInfoBean.getAccOpnBranchName());//开户支行名称
                            openBankInfo.setBankBranchAddr(gzSaveBankInfoBean.getAccOpnBranchlocate());//开户支行地址
                            if (!TextUtils.isEmpty(gzSaveBankInfoBean.getReferees()))
                                openBankInfo.setReferees(gzSaveBankInfoBean.getReferees());//推荐人
                            // branchId and telephone are set here because saveBankInfo2 reads
                            // these fields, not the views.
                            branchId = gzSaveBankInfoBean.getAccOpnBranch();
                            telephone = gzSaveBankInfoBean.getTelephone();
                            openBankInfo.setTelephone(telephone);
                            // The update flag is set only when the incoming sub-state equals "5".
                            if ("5".equals(processSubState))
                                openBankInfo.setUpdate(true);//是否修改了银行
                            //获取信息显示
                            refreshBankViews();
                        }

                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Copies the restored values from openBankInfo into the five text views. The referrer row
     * shows getReferees as it is.
     */
    private void refreshBankViews() {
        tv_select_bank.setText(openBankInfo.getBankName());//开户银行
        tv_address.setText(openBankInfo.getBankAccount());//开户银行所在地
        tv_select_bank_brunch.setText(openBankInfo.getBankBranchName());//开户支行名称
        tv_select_bank_brunch_addr.setText(openBankInfo.getBankBranchAddr());//开户支行地址
        tv_number.setText(openBankInfo.getReferees());//推荐人
    }
}
