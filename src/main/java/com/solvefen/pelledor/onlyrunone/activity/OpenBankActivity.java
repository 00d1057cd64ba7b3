/*
 * Runs the bank account opening form: the user picks a bank and a province, city and district,
 * collects company files, then submits. init registers for EventBus file events and loads the
 * region tree from the address.json asset into three parallel lists that the area pickers read.
 * Picking a bank sets tvBankname and picking an area sets countryId. Once both exist,
 * queryBankBranch fetches branches and keeps the first one's name and id (orgId).
 * submitRegistration sends orgId and the JSON of every file collected by onEventMainThread, and
 * opens HomeActivity on success.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.solvefen.pelledor.onlyrunone.onlybean.BankBranchBeAN;
import com.solvefen.pelledor.onlyrunone.onlybean.RefreshActivityEvent;
import com.solvefen.pelledor.onlyrunone.onlybean.ResultID;
import com.solvefen.pelledor.onlyrunone.onlybean.UpFileBean;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

public class OpenBankActivity extends BaseActivity {

    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_state_shuiwu)
    ImageView iv_state_shuiwu;
    @BindView(R.id.iv_state_koushui)
    ImageView iv_state_koushui;
    @BindView(R.id.tv_provincename)
    TextView tvProvincename;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_cityname)
    TextView tvCityname;
    @BindView(R.id.tv_districtname)
    TextView tvDistrictname;
    @BindView(R.id.tv_branchname)
    TextView tvBranchname;
    @BindView(R.id.layout_province)
    LinearLayout layoutProvince;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.layout_district)
    LinearLayout layoutDistrict;
    @BindView(R.id.layout_branch)
    LinearLayout layoutBranch;
    @BindView(R.id.layout_swdj)
    LinearLayout layoutSwdj;
    @BindView(R.id.layout_djb)
    LinearLayout layoutDjb;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    /**
     * Id of the branch found by the latest queryBankBranch. It stays null until a query returns at
     * least one branch, and it is reset to null when a new bank is picked while a district is
     * shown. submitRegistration sends it unchanged.
     */
    private String orgId;

    /**
     * Built in init and used only to serialize uploadFiles for submission; parseAddressJson uses
     * its own local instance.
     */
    private Gson gson;
    private GsonBuilder gsonBuilder;


    /**
     * Region tree parsed from address.json. With cityNames and districtAreas it forms three lists
     * indexed alike: province i has its city names at cityNames.get(i) and its per-city district
     * lists at districtAreas.get(i).
     */
    private ArrayList<AddressData> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<ArrayList<String>>();//省份对应的城市
    private ArrayList<ArrayList<ArrayList<AreaData>>> districtAreas = new ArrayList<ArrayList<ArrayList<AreaData>>>();//地区对应的数据

    /**
     * Filled with one entry per received file event; nothing in this class removes entries.
     */
    List<UpFileBean> uploadFiles = null; // 需要上传的文件列表
    /**
     * Area id from the last area picker callback, sent as countryId in the branch query; this
     * class never resets it.
     */
    public String countryId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_open_bank;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("银行开户");
        textRight.setText("提交");
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
        uploadFiles = new ArrayList<>();
        //获取省市区数据
        loadAddressData();
    }

    //收集文件信息
    @Subscribe
    public void onEventMainThread(RefreshActivityEvent fileInfo) {
        if (fileInfo != null) {
            uploadFiles.add(new UpFileBean(fileInfo.getCheckId(), fileInfo.getFilePath()));
            if ("262".equals(fileInfo.getCheckId())) {
                iv_state_shuiwu.setVisibility(View.VISIBLE);
            } else if ("257".equals(fileInfo.getCheckId())) {
                iv_state_koushui.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so the bus stops delivering file events to this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.layout_return, R.id.text_right, R.id.layout_bank,
            R.id.layout_province, R.id.layout_city, R.id.layout_district,
            R.id.layout_branch, R.id.layout_swdj, R.id.layout_djb})
    public void onViewClicked(View view) {
        // The province, city and district rows each open the same three-level area picker over the
        // shared lists, and each callback stores the chosen id. The branch query re-runs only when
        // a bank name is already shown. Both file rows open SelectCompanyFilesActivity with no
        // extras.
        switch (view.getId()) {
            case R.id.layout_bank:  //选择银行
                showBankPicker();
                break;
            case R.id.layout_province:  //选择省
                PickerDialogs.showAreaPicker(new ResultID() {
                    @Override
                    public void resultID(String id) {
                        countryId = id;
                        if (tvBankname.getText().toString().length() != 0) { // 选择银行开户行后，重新调用银行网点查询接口
                            queryBankBranch();
                        }
                    }
                }, mActivity, tvProvincename, tvCityname, tvDistrictname, "请选择省份", provinces, cityNames, districtAreas);
                break;
            case R.id.layout_city: //选择市
                PickerDialogs.showAreaPicker(new ResultID() {
                    @Override
                    public void resultID(String id) {
                        countryId = id;
                        if (tvBankname.getText().toString().length() != 0) {
                            queryBankBranch();
                        }
                    }
                }, mActivity, tvProvincename, tvCityname, tvDistrictname, "请选择省份", provinces, cityNames, districtAreas);
                break;
            case R.id.layout_district:   //选择区
                PickerDialogs.showAreaPicker(new ResultID() {
                    @Override
                    public void resultID(String id) {
                        countryId = id;
                        if (tvBankname.getText().toString().length() != 0) {
                            queryBankBranch();
                        }
                    }
                }, mActivity, tvProvincename, tvCityname, tvDistrictname, "请选择省份", provinces, cityNames, districtAreas);
                break;
            case R.id.layout_swdj:
                startActivity(new Intent(mActivity, SelectCompanyFilesActivity.class));
                break;
            case R.id.layout_djb:
                startActivity(new Intent(mActivity, SelectCompanyFilesActivity.class));
                break;
            case R.id.layout_return:   //返回
                finish();
                break;
            case R.id.text_right: //提交银行开户
                submitRegistration();
                break;
        }
    }

    //  选择银行对话框
    public void showBankPicker() {

        // Only the first wheel index is used: options1 picks the entry of MyApplication.bank whose
        // msg becomes the bank name. The same list is given to setPicker below, so the indices
        // line up.
        OptionsPickerView bankOptions = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvBankname.setText(MyApplication.bank.get(options1).msg);
                // Branches are re-queried only once a district is shown. The old branch text and
                // orgId are cleared because they belonged to the previous bank.
                if (tvDistrictname.getText().toString().length() != 0) { // 选择银行开户行后，重新调用银行网点查询接口
                    queryBankBranch();
                    tvBranchname.setText("");
                    orgId = null;
                }
            }
        }).setTitleText("请选择银行").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
        bankOptions.setPicker(MyApplication.bank);
        bankOptions.show();
    }


    //  提交银行开户
    public void submitRegistration() {
        // The progress dialog shown here is dismissed in both onSuccess and onFail.
        showDialogProgress("正在提交");
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.once.Bank.saveBankRegisterInfo");
        bean.map.put("registryFileListJsonString", gson.toJson(uploadFiles));  // 需要上传的文件列表，json格式存储
        bean.map.put("orgId", orgId);
        // The parameter map is signed by RequestSigner.signParams before the call is made. On
        // success HomeActivity is started with the default input mode extra, and this screen is
        // not finished.
        new BaseTask<String>(mActivity,
                RServices.get(mActivity).checkEntName(RequestSigner.signParams(bean.map)))
                .handleResponse(new BaseTask.ResponseListener<String>() {

                    @Override
                    public void onSuccess(String str) {
                        dismissDialog();
                        Intent intent = new Intent(mActivity, HomeActivity.class);
                        intent.putExtra(IntentKeys.FROM_ONLY_CENTRE_KEY, IntentKeys.INPUT_MODE_DEFAULT);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    //  查询开户银行的网点
    public void queryBankBranch() {

        // Searches organizations of type 2 whose name matches the shown bank name, within area
        // countryId. Callers run it only once both a bank name and an area exist.
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.once.searchOrganization");
        bean.map.put("countryId", countryId); //所选地区
        bean.map.put("orgType", "2");
        bean.map.put("orgNameLike", tvBankname.getText().toString()); // 银行名称
        new BaseTask<List<BankBranchBeAN>>(mActivity,
                RServices.get(mActivity).getBankBranch(RequestSigner.signParams(bean.map)))
                .handleResponse(new BaseTask.ResponseListener<List<BankBranchBeAN>>() {

                    @Override
                    public void onSuccess(List<BankBranchBeAN> daths) {
                        showBranch(daths);
                    }

                    //更新开户银行的网点
                    public void showBranch(List<BankBranchBeAN> daths) {
                        // Only the first result is kept. A null or empty list leaves the previous
                        // branch text and orgId as they were, and onFail leaves them as they were
                        // too.
                        if (daths != null && daths.size() > 0) {
                            tvBranchname.setText(daths.get(0).orgName);
                            orgId = daths.get(0).id;
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }


    /**
     * Converts the JSON array text into AddressData objects one element at a time. Any exception
     * is caught and the list built so far is returned. Broken input therefore yields a shorter or
     * empty list, and loadAddressData then adds correspondingly less to the picker lists.
     */
    public ArrayList<AddressData> parseAddressJson(String result) {//Gson 解析
        ArrayList<AddressData> addressList = new ArrayList<>();

        try {
            JSONArray arr = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < arr.length(); i++) {
                AddressData detail = gson.fromJson(arr.optJSONObject(i).toString(), AddressData.class);
                addressList.add(detail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressList;
    }

    /**
     * 解析省  市  区文件
     */
    private void loadAddressData() {
        // Builds the picker data: provinces is replaced, while cityNames and districtAreas are
        // appended to, one entry per province.
        String addressJson = new AssetTextReader().readAssetText(mActivity, "address.json");
        provinces = parseAddressJson(addressJson);
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表(第二级)
            ArrayList<ArrayList<AreaData>> area = new ArrayList<ArrayList<AreaData>>();
            // For each city, its name goes into cityList and its districts into a matching list at
            // the same index, so the picker can address a district by province, city and district
            // index.
            for (int c = 0; c < provinces.get(i).getSon().size(); c++) {//遍历城市
                String cityName = provinces.get(i).getSon().get(c).getAreaName();
                cityList.add(cityName);//添加城市
                ArrayList<AreaData> district = new ArrayList<>();//该城市的所有区列表
                // A city with a null name or no districts still gets a one-element list holding
                // null, which keeps the indices aligned. Example: a province with city A (3
                // districts) and city B (none) adds [A, B] to cityNames and [[d1, d2, d3], [null]]
                // to districtAreas.
                if (provinces.get(i).getSon().get(c).getAreaName() != null && provinces.get(i).getSon().get(c).getSon().size() != 0) {
                    for (int ic = 0; ic < provinces.get(i).getSon().get(c).getSon().size(); ic++) {
                        // Each district is copied into a new AreaData whose id is the district's
                        // area code.
                        AreaData add = new AreaData();
                        String areaName = provinces.get(i).getSon().get(c).getSon().get(ic).getAreaName();// 城市对应的区
                        String areaCode = provinces.get(i).getSon().get(c).getSon().get(ic).getAreaCode();// 区对应的区code
                        add.setAreaName(areaName);
                        add.setId(areaCode);
                        district.add(add);
                    }
                } else {
                    district.add(null);
                }
                area.add(district);
            }
            /**
             * 添加城市数据
             */
            cityNames.add(cityList);

            /**
             * 添加区域数据
             */
            districtAreas.add(area);

        }
    }

}
