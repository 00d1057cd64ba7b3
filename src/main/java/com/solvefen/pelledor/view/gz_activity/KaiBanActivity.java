/*
 * Drives a form that collects an enterprise's pre-registration details and sends them to the
 * server. On start it fires an asynchronous login-info request, whose result fills the
 * representative's name, phone and ID rows while the legal-representative role is selected. It
 * also starts a worker thread that builds the province, city and district lists for the address
 * picker. Each editable row opens FaRenInfoActivity with a flag and a matching request code, and
 * onActivityResult writes the edited text back into the row picked by that code. The next button
 * checks the fields in turn and posts them through GZRServices; on success it stores the returned
 * process id and phone, opens a web page and closes this screen.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.respones.QiYeYuLiuBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.gongshang.EntClaimActivity;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.IdCardUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.google.gson.Gson;
import com.shgft.gzychb.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class KaiBanActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_01)
    ImageView im_01;
    @BindView(R.id.im_02)
    ImageView im_02;
    @BindView(R.id.im_16)
    ImageView im_16;
    @BindView(R.id.lv_fr_name)
    RelativeLayout lvFrName;
    @BindView(R.id.lv_fr_code)
    RelativeLayout lvFrCode;
    @BindView(R.id.lv_fr_adress)
    RelativeLayout lvFrAdress;
    @BindView(R.id.btn_kaiban_next)
    TextView btnKaibanNext;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sf_code)
    TextView tvSfCode;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_deial)
    TextView tvDeial;
    @BindView(R.id.lv_fr_deial)
    RelativeLayout lvFrDeial;
    @BindView(R.id.tv_qy_name)
    TextView tvQyName;
    @BindView(R.id.lv_qiye_name)
    RelativeLayout lvQiyeName;
    private EditText linkEdit;
    @BindView(R.id.im_04)
    ImageView im04;
    @BindView(R.id.tv_dbr_phone)
    TextView tvDbrPhone;
    @BindView(R.id.lv_dbr_phone)
    RelativeLayout lvDbrPhone;
    @BindView(R.id.tv_shenfen)
    TextView tv_shenfen;

    /**
     * Choices for the role picker; only the first label, the legal-representative one, sets
     * isLegalPerson to true when picked.
     */
    List<String> roleOptions;
    @Override
    public int getLayoutId() {
        return R.layout.kaiban;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("企业信息预填");

        roleOptions = new ArrayList<>();
        roleOptions.clear();
        /** 加载身份类型 */
        roleOptions.add("法定代表人");
        roleOptions.add("代理人");
        // Parsing runs off the UI thread; onViewClicked checks addressLoadThread.isAlive() before
        // opening the address picker, so this field must be assigned before any click can arrive.
        addressLoadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        });
        addressLoadThread.start();
        // The label and the default of isLegalPerson both start in legal-representative mode, so
        // the two agree until the role picker changes them.
        tv_shenfen.setText("法定代表人");
        // The response arrives later in handleLoginInfo; refreshUserInfo does not run before then.
        loadLoginInfo();
    }
    private String userName;  // 用户名

    private String realName;  // 真实姓名

    private String mobile;  // 手机号码

    private String idCardNo;  // 身份证号码
    /**
     * Sent as the mobile request parameter by queryTestCompany; it is separate from that method's
     * phoneNumber argument and starts empty.
     */
    private String testPhoneNumber = "";
    /**
     * Chooses the branch refreshUserInfo takes, whether the name, ID and phone rows accept taps,
     * and the operatorType sent on submit.
     */
    boolean isLegalPerson = true;
    /**
     * Legal mode shows the values cached by handleLoginInfo in grey and hides im_01, im_16 and
     * im_02; agent mode blanks the three rows, turns them black and shows those icons. The detail
     * address and enterprise name rows are not touched here. Before login info has arrived the
     * cached fields are null, so legal mode shows the rows empty.
     */
    private void refreshUserInfo() {
        if (isLegalPerson) {
            /** 公司法人代表人信息 */
            tvName.setText(realName);
            tvDbrPhone.setText(mobile);
            tvSfCode.setText(idCardNo);
            tvName.setTextColor(getResources().getColor(R.color.textcolor_77)); // 备注:灰色表示禁用状态，不可编辑
            tvDbrPhone.setTextColor(getResources().getColor(R.color.textcolor_77)); // 备注:灰色表示禁用状态，不可编辑
            tvSfCode.setTextColor(getResources().getColor(R.color.textcolor_77)); // 备注:灰色表示禁用状态，不可编辑
            im_01.setVisibility(View.INVISIBLE);
            im_16.setVisibility(View.INVISIBLE);
            im_02.setVisibility(View.INVISIBLE);
        } else {
            tvName.setText("");
            tvDbrPhone.setText("");
            tvSfCode.setText("");
            tvName.setTextColor(getResources().getColor(R.color.textcolor_black));
            tvDbrPhone.setTextColor(getResources().getColor(R.color.textcolor_black));
            tvSfCode.setTextColor(getResources().getColor(R.color.textcolor_black));
            im_01.setVisibility(View.VISIBLE);
            im_16.setVisibility(View.VISIBLE);
            im_02.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.lv_dbr_phone,R.id.img_back,R.id.lv_fr_name, R.id.lv_fr_code, R.id.lv_fr_adress, R.id.lv_fr_deial, R.id.lv_qiye_name, R.id.tv_renling, R.id.btn_kaiban_next,R.id.ly_shenfen})
    public void onViewClicked(View view) {
        // Built for every case, but only the rows that edit a field add extras and start it; the
        // flag string always equals the request code, so onActivityResult can tell which row to
        // fill.
        Intent intent = new Intent(this, FaRenInfoActivity.class);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ly_shenfen:
                PickerDialogs.showListPicker(mActivity, roleOptions, "选择办理人身份", new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // Only i, the index into roleOptions, is read. Every role change rewrites
                        // the three representative rows through refreshUserInfo, replacing
                        // whatever they showed before.
                        tv_shenfen.setText(roleOptions.get(i));
                        if ("法定代表人".equals(roleOptions.get(i))) {
                            isLegalPerson = true;
                        } else {
                            isLegalPerson = false;
                        }
                        refreshUserInfo();
                    }
                });
                break;
            case R.id.lv_fr_name:
                // In legal mode these rows hold the fetched account data, so taps on them are
                // ignored.
                if (isLegalPerson) {
                    return;
                }
                intent.putExtra("flag", "0");
                intent.putExtra("fr_info", "" + tvName.getText().toString().trim());
                startActivityForResult(intent, 0);
                break;
            case R.id.lv_fr_code:
                if (isLegalPerson) {
                    return;
                }
                intent.putExtra("flag", "1");
                intent.putExtra("fr_info", "" + tvSfCode.getText().toString().trim());
                startActivityForResult(intent, 1);
                break;
            case R.id.lv_fr_adress:
                // The lists are read only once loadAddressData has finished filling them.
                if (!addressLoadThread.isAlive() && addressList.size() > 0) {
                    PickerDialogs.showAddressPickerWithOffset(mActivity,tvAdress,"选择地区",addressList,cityList,districtList);
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "数据加载中");
                }

                break;

            case R.id.lv_dbr_phone:
                if (isLegalPerson) {
                    return;
                }
                intent.putExtra("flag", "4");
                intent.putExtra("fr_info", "" + tvDbrPhone.getText().toString().trim());
                startActivityForResult(intent, 4);
                break;
            // Detail address and enterprise name stay editable in both roles, so they have no
            // isLegalPerson guard.
            case R.id.lv_fr_deial:
                intent.putExtra("flag", "2");
                intent.putExtra("fr_info", "" + tvDeial.getText().toString().trim());
                startActivityForResult(intent, 2);
                break;

            case R.id.lv_qiye_name:
                intent.putExtra("flag", "3");
                intent.putExtra("fr_info", "" + tvQyName.getText().toString().trim());
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_renling:
                startActivity(new Intent(mActivity, EntClaimActivity.class));
                break;
            case R.id.btn_kaiban_next:
                // Checks run in screen order and stop at the first failure with a toast, so the
                // user sees one problem at a time.
                if (tvName.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "名字不能为空!");
                    return;
                }
                new IdCardUtils();
                String res = null;
                try {
                    // A non-empty result is shown as the error and stops submission; a
                    // ParseException is only logged, and the checks go on to the phone number.
                    res = IdCardUtils.validateIdCard(tvSfCode.getText().toString().trim());
                    if (!TextUtils.isEmpty(res)) {
                        ToastUtils.getInstance().showShort(mActivity, "" + res);
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (tvDbrPhone.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入法定代表人手机号码");
                    return;
                }
                if (tvAdress.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择地址");
                    return;
                }
                if (tvDeial.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入详细地址");
                    return;
                }
                if (tvQyName.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入企业名称");
                    return;
                }
                // The throttle is consulted only after every field has passed; when it reports
                // that the interval has not elapsed, the tap is dropped without a toast.
                if (!ClickThrottle.isIntervalElapsed()) {
                    //防止重复点击
                    return;
                }

                submitEnterprise();
                break;
        }
    }
    private void submitEnterprise(){
        // The progress dialog is dismissed in both the success and the failure callback.
        showDialogProgress("正在保存企业预留信息..");
        QiYeYuLiuBean qiYeYuLiuBean = new QiYeYuLiuBean();
        qiYeYuLiuBean.setLawerName("" + tvName.getText().toString().trim()); //法定代表人姓名
        qiYeYuLiuBean.setLawerId("" + tvSfCode.getText().toString().trim());//身份证号码
        // Region text and detail text are joined, then every hyphen in the result is removed. For
        // example, region "A-B-C" and detail "Lane 5" give "ABCLane 5". Only the region part is
        // trimmed.
        qiYeYuLiuBean.setRegAddress((tvAdress.getText().toString().trim() + tvDeial.getText().toString()).replaceAll("\\-", ""));//地址加上详细地址
        qiYeYuLiuBean.setMobile(tvDbrPhone.getText().toString().trim());//法定代表人手机号
        qiYeYuLiuBean.setEntName("" + tvQyName.getText().toString().trim());//企业名称
        if (isLegalPerson) {
            qiYeYuLiuBean.setOperatorType("1");//如果 1 为法定代表人 ,0代表代理人
        } else {
            qiYeYuLiuBean.setOperatorType("0");
        }
        // The request carries the bean plus the stored user id and token; BaseTask reports either
        // onSuccess with the typed data or onFail, and only success leaves this screen.
        new BaseTask<QiYeYuLiuBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_qiyeyuliu(qiYeYuLiuBean, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<QiYeYuLiuBean.DataBean>() {
                    @Override
                    public void onSuccess(QiYeYuLiuBean.DataBean dataBean) {
                        dismissDialog();
                        handleSaveSuccess(dataBean);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    //保存后操作
    private void handleSaveSuccess(QiYeYuLiuBean.DataBean dataBean) {
        ToastUtils.getInstance().showShort(mActivity, "保存企业预留信息成功!");
        // The process id and the submitted phone are saved before leaving, because this activity
        // finishes right after starting the web page.
        AppPreferences.setGzProcessId("" + dataBean.getProcessId());
        AppPreferences.setGzShowOrHinit("" + tvDbrPhone.getText().toString().trim());
        Intent intent = new Intent(mActivity, WebViewAddHeaderActivity.class);
        intent.putExtra("webtitle", "企业开办");
        // The page address is Config.URL plus a fixed path; finish() then removes this form from
        // the back stack.
        intent.putExtra("webUrl", Config.URL + "thirdcas/ssoZxSystem");
        startActivity(intent);
        finish();
    }

    /**
     * Requests test-company data for a phone number; a success goes to handleTestCompany, and a
     * failure is dropped without feedback.
     */
    private void queryTestCompany(final String phoneNumber) {  //获取测试公司
        RequestBean testCompany = new RequestBean("1.0.0", true);
        testCompany.map.put("mobile", "" + testPhoneNumber);
        new BaseTask<BaseEntity>(mActivity, GZRServices.get(mActivity).gz_testGongShang(testCompany.map, phoneNumber, AppPreferences.getUserId(), AppPreferences.getToken()), true)
                .handleResponseBaseBean(new BaseTask.ResponseListener<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        handleTestCompany(baseEntity);
                    }
                    @Override
                    public void onFail() {
                    }
                });
    }
    private void handleTestCompany(BaseEntity baseEntity) {

        // Prefixing with an empty string turns a null code into "null", so the comparison cannot
        // throw, and only an exact "OK" fills linkEdit.
        if ("OK".equals("" + baseEntity.getCode())) {
            linkEdit.setText("" + baseEntity.getLinks());
        } else {
            ToastUtils.getInstance().showShort(mActivity, "获取测试公司失败");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, or a missing Intent, leaves every row unchanged.
        // Request codes 0 to 4 are those set in onViewClicked, and a missing extra becomes the
        // text "null" through the empty-string prefix.
        if (resultCode == RESULT_OK && data != null) {
            String fr_info = data.getStringExtra("fr_info");
            if (requestCode == 0) {
                tvName.setText("" + fr_info);
            }
            if (requestCode == 1) {
                tvSfCode.setText("" + fr_info);
            }
            if (requestCode == 2) {
                tvDeial.setText("" + fr_info);
            }
            if (requestCode == 3) {
                tvQyName.setText("" + fr_info);
            }
            if (requestCode == 4) {
                tvDbrPhone.setText("" + fr_info);
            }
        }
    }


    //从网络异步获取
    private void loadLoginInfo() {
        // The stored user id is passed as both of the first two arguments, followed by the token;
        // success forwards the data to handleLoginInfo.
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity, GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
                    @Override
                    public void onSuccess(GetLoginInfoBean.NextDataBean nextDataBean) {
                        handleLoginInfo(nextDataBean);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Caches the fetched identity so that switching back to the legal-representative role refills
     * the rows without another request. If agent mode is selected when this runs, refreshUserInfo
     * blanks the three rows instead.
     */
    private void handleLoginInfo(GetLoginInfoBean.NextDataBean nextDataBean) {

        dismissDialog();

        userName = nextDataBean.getUserName();
        realName = nextDataBean.getRealName();
        mobile = nextDataBean.getMobile();
        idCardNo = nextDataBean.getIdCardNo();
        refreshUserInfo();
    }

    /**
     * Top level of the picker data, one entry per province as parsed from the asset; each entry
     * still holds its nested children.
     */
    private ArrayList<AddressData> addressList = new ArrayList<>();

    /**
     * Index i holds province i's cities as copies carrying only name and code, so it lines up with
     * addressList.
     */
    private ArrayList<ArrayList<AddressData>> cityList = new ArrayList<>();

    /**
     * Index [i][j] holds the districts of city j in province i; a city with no name or no children
     * gets a one-element list holding null, so the indices still line up.
     */
    private ArrayList<ArrayList<ArrayList<AreaData>>> districtList = new ArrayList<>();

    private Thread addressLoadThread;

    /**
     * Runs on a worker thread. addressList is replaced, and cityList and districtList are appended
     * to; the UI thread reads them once this thread has ended.
     */
    private void loadAddressData() {
        // Reads the bundled address.json from the app's assets, using mActivity as the context.
        String json = new AssetTextReader().readAssetText(mActivity, "address.json");

        //解析数据
        addressList = parseAddressJson(json);

        for (int i = 0; i < addressList.size(); i++) {

            ArrayList<AddressData> CityList = new ArrayList<>();  //该省的城市列表（第二级）

            ArrayList<ArrayList<AreaData>> Province_CityList = new ArrayList<>(); //该省的所有地区列表（第三级）

            for (int j = 0; j < addressList.get(i).getSon().size(); j++) {
                AddressData cityModel = new AddressData();
                cityModel.setAreaName(addressList.get(i).getSon().get(j).getAreaName());
                cityModel.setAreaCode(addressList.get(i).getSon().get(j).getAreaCode());
                CityList.add(cityModel);

                ArrayList<AreaData> District_List = new ArrayList<>();
                // Example: a province with city X (districts d1, d2) and city Y (no districts)
                // yields the cityList entry [X, Y] and the districtList entry [[d1, d2], [null]].
                if (addressList.get(i).getSon().get(j).getAreaName() == null || CollectionUtils.isEmpty(addressList.get(i).getSon().get(j).getSon())) {
                    District_List.add(null);
                } else {
                    for (int k = 0; k < addressList.get(i).getSon().get(j).getSon().size(); k++) {
                        AreaData districtModel = new AreaData();
                        String districtName = addressList.get(i).getSon().get(j).getSon().get(k).getAreaName();
                        String districtCode = addressList.get(i).getSon().get(j).getSon().get(k).getAreaCode();
                        districtModel.setAreaName(districtName);
                        // The district code is stored in the id field of AreaData.
                        districtModel.setId(districtCode);
                        District_List.add(districtModel);
                    }
                }
                Province_CityList.add(District_List);
            }
            // Both lists gain exactly one entry per province, in the same order as addressList.
            cityList.add(CityList);
            districtList.add(Province_CityList);
        }
    }

    /**
     * Turns each element of a JSON array into an AddressData with Gson, and Gson fills the nested
     * child lists from the same object.
     */
    public ArrayList<AddressData> parseAddressJson(String json) {
        ArrayList<AddressData> detail = new ArrayList<AddressData>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressData entity = gson.fromJson(data.optJSONObject(i).toString(), AddressData.class);
                detail.add(entity);
            }
        } catch (Exception exp) {
            // Any failure, such as malformed text, is only logged, and the entries parsed so far
            // are returned. An empty list keeps the address row showing its loading toast.
            exp.printStackTrace();
        }
        return detail;
    }
}
