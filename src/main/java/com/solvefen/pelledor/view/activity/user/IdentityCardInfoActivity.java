/*
 * Lets the user review and edit identity card details passed in through the intent, pick gender,
 * dates and a three-level region, and submit them as a certification request. init fills the form
 * from the optional IDCARD extra and starts a background thread that reads address.json and builds
 * the province, city and area lists the region picker shows. onClick validates the form before
 * calling submitCertification, whose success chains into loadUserInfo, which stores the refreshed
 * user and opens HomeActivity. The region text is kept as province, city and county joined by
 * hyphens, and it is split again on submit.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.bean.user.UserIdCardData;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.google.gson.Gson;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 身份证信息确认
 */
public class IdentityCardInfoActivity extends BaseActivity {

    @BindView(R.id.tv_headmiddle)
    TextView tv_headmiddle;
    @BindView(R.id.text_right)
    TextView text_right;

    @BindView(R.id.edit_name)
    EditText edit_name;

    @BindView(R.id.edit_idcard)
    EditText edit_idcard;

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.edit_nation)
    EditText edit_nation;

    @BindView(R.id.tv_birthDate)
    TextView tv_birthDate;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.edit_address)
    EditText edit_address;

    @BindView(R.id.edit_issuingAuthority)
    EditText edit_issuingAuthority;

    @BindView(R.id.tv_issuingDate)
    TextView tv_issuingDate;

    @BindView(R.id.tv_expiryDate)
    TextView tv_expiryDate;

    /**
     * Card data from the IDCARD extra, or an empty instance when none was passed.
     * submitCertification reads the three card image values from it, and both branches of init
     * leave it non-null.
     */
    UserIdCardData idCardData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_card_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Gender picker options, in the order the picker shows them. The chosen text lands in
        // tv_gender and is sent unchanged as the gender parameter.
        genderList = new ArrayList<String>();
        genderList.clear();
        genderList.add("男");
        genderList.add("女");
        genderList.add("其他");

        tv_headmiddle.setText("身份证信息确认");
        text_right.setText("提交");

        // The IDCARD extra is optional. Without it idCardData stays null here and is replaced by
        // an empty object below.
        if (getIntent().getExtras().get("IDCARD") != null) {
            idCardData = (UserIdCardData) getIntent().getExtras().getSerializable("IDCARD");
        }

        if (idCardData != null) {
            // Each field is filled only when the card has a non-empty value, so missing values
            // keep the layout's defaults. The empty-string prefix turns the value into a String
            // before setText.
            if (!TextUtils.isEmpty(idCardData.getName())) {
                edit_name.setText("" + idCardData.getName());
            }
            if (!TextUtils.isEmpty(idCardData.getIdCardNo())) {
                edit_idcard.setText("" + idCardData.getIdCardNo());
            }
            if (!TextUtils.isEmpty(idCardData.getGender())) {
                tv_gender.setText("" + idCardData.getGender());
            }

            if (!TextUtils.isEmpty(idCardData.getNation())) {
                edit_nation.setText("" + idCardData.getNation());
            }
            if (!TextUtils.isEmpty(idCardData.getBirthDate())) {
                tv_birthDate.setText("" + idCardData.getBirthDate());
            }
            if (!TextUtils.isEmpty(idCardData.getAddress())) {
                edit_address.setText("" + idCardData.getAddress());
            }

            if (!TextUtils.isEmpty(idCardData.getIssuingAuthority())) {
                edit_issuingAuthority.setText("" + idCardData.getIssuingAuthority());
            }

            if (!TextUtils.isEmpty(idCardData.getIssuingDate())) {
                tv_issuingDate.setText(idCardData.getIssuingDate());
            }
            if (!TextUtils.isEmpty(idCardData.getExpiryDate())) {
                tv_expiryDate.setText(idCardData.getExpiryDate());
            }
            // The region line is shown only when all three names exist. It uses the hyphen-joined
            // form that onClick and submitCertification later split: province P, city C and county
            // X become P-C-X, which splits back into three parts.
            if (!TextUtils.isEmpty(idCardData.getAreaPName()) && !TextUtils.isEmpty(idCardData.getAreaSName()) && !TextUtils.isEmpty(idCardData.getAreaXName())) {
                tv_address.setText(idCardData.getAreaPName() + "-" + idCardData.getAreaSName() + "-" + idCardData.getAreaXName());
            }

        } else {
            idCardData = new UserIdCardData();
        }

        // Address data is parsed off the UI thread; the lists it fills are read by the picker, so
        // the picker is not opened before loading ends.
        if (addressLoadThread == null) {
            // The null check on the field means at most one loader thread is started per activity
            // instance.
            addressLoadThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    loadAddressData();
                }
            });
            addressLoadThread.start();
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * The generated view binding routes every clickable row in the form here.
     */
    @OnClick({R.id.text_right, R.id.imageView_back, R.id.ly_address,R.id.ly_gender,R.id.ly_issuingDate,R.id.ly_expiryDate,R.id.ly_birthDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back://返回
                finish();
                break;
            case R.id.ly_address:
                // The three lists are passed once loadAddressData has finished filling them.
                if (addressLoadThread == null || !addressLoadThread.isAlive()) {
                    // While loading is still running the tap is ignored with no message, and the
                    // user has to tap again later.
                    PickerDialogs.showAddressPicker(mActivity, tv_address,"选择地区",provinceList,cityList,areaList);
                }
                break;
            case R.id.ly_gender:
                // Shows the three genderList options and writes the chosen one into tv_gender.
                PickerDialogs.showTextPicker(mActivity, genderList, tv_gender,"选择性别");
                break;
            case R.id.ly_birthDate:
                // Passes the yyyy-MM-dd pattern for the date shown in tv_birthDate. The issuing
                // and expiry rows use the same call with their own TextViews, and the shown text
                // is what gets submitted.
                DatePickerUtils.showDateTimePicker(mActivity,tv_birthDate,"请选择时间","yyyy-MM-dd");
                break;
            case R.id.ly_issuingDate:
                DatePickerUtils.showDateTimePicker(mActivity,tv_issuingDate,"请选择时间","yyyy-MM-dd");
                break;
            case R.id.ly_expiryDate:
                DatePickerUtils.showDateTimePicker(mActivity,tv_expiryDate,"请选择时间","yyyy-MM-dd");
                break;
            case R.id.text_right:
                // Validation runs in this order: the name must be non-empty, the ID number must
                // pass Validator, every other field must be non-empty, and the region must split
                // into at least three parts. The first failure shows a toast and returns without
                // sending a request.
                String name = edit_name.getText().toString();
                String idcard = edit_idcard.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    ToastUtils.getInstance().showShort(mActivity, "姓名不能为空");
                    return;
                }
                if (Validator.isInvalidIdCardNumber(idcard)) {
                    ToastUtils.getInstance().showShort(mActivity, "身份证号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(tv_gender.getText().toString())||TextUtils.isEmpty(edit_nation.getText().toString())
                        ||TextUtils.isEmpty(tv_birthDate.getText().toString())||TextUtils.isEmpty(edit_address.getText().toString())
                        ||TextUtils.isEmpty(tv_address.getText().toString())||TextUtils.isEmpty(edit_issuingAuthority.getText().toString())
                        ||TextUtils.isEmpty(tv_issuingDate.getText().toString())||TextUtils.isEmpty(tv_expiryDate.getText().toString())){
                    ToastUtils.getInstance().showShort(mActivity, "您提交的内容不完整");
                    return;
                }
                // This guards submitCertification, which reads indexes 0 to 2 of the same split. A
                // value such as P-C has length 2 and is rejected here.
                String[] address= tv_address.getText().toString().split("-");
                if (address.length<3){
                    ToastUtils.getInstance().showShort(mActivity, "您提交的内容不完整");
                    return;
                }
                submitCertification(name,idcard);
                break;
            default:
                break;
        }

    }
    /**
     * 请求提交实名认证
     */
    public void submitCertification(String name,String idcard) {
        // The progress dialog opened here stays up through loadUserInfo on success. It is
        // dismissed by whichever request fails, or by onUserInfoLoaded.
        showDialogProgress("正在提交审核，请稍等");

        // Parameters go into request.map, and RequestSigner.signParams signs the whole map before
        // the call.
        RequestBean request = new RequestBean("1.0.0",true);
        request.map.put("method", "com.shuige.signature.user.updateTuserCertification");
        request.map.put("userName",name);
        request.map.put("gender",tv_gender.getText().toString());
        request.map.put("nation",edit_nation.getText().toString());
        request.map.put("birthDate",tv_birthDate.getText().toString());
        request.map.put("address",edit_address.getText().toString());
        request.map.put("idCard",idcard);
        request.map.put("issuingAuthority",edit_issuingAuthority.getText().toString());
        request.map.put("issuingDate",tv_issuingDate.getText().toString());
        request.map.put("expiryDate",tv_expiryDate.getText().toString());
        // The card image values come from the IDCARD extra, not from the form. With no extra they
        // are whatever an empty UserIdCardData returns.
        request.map.put("cardFront",idCardData.getCardFront());
        request.map.put("cardReverse",idCardData.getCardReverse());
        request.map.put("cardInHand",idCardData.getCardInHand());
        request.map.put("userId",AppPreferences.getUserId());
        request.map.put("token",AppPreferences.getToken());

        // The text is split again here. onClick has already checked for at least three parts, so
        // any other caller must keep that guarantee; parts beyond the third are ignored.
        String[] address= tv_address.getText().toString().split("-");
        request.map.put("provinceName",address[0]);
        request.map.put("cityName",address[1]);
        request.map.put("countyName",address[2]);


        // The response body is not inspected. Success moves on to refreshing the user through
        // loadUserInfo, while failure only closes the dialog and leaves the form filled for
        // another try.
        new BaseTask<BaseEntity>(mActivity,
                (retrofit2.Call) RServices.get(mActivity).updateTuserNew(RequestSigner.signParams(request.map))
        ).handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                onSubmitSuccess(result);
            }

            private void onSubmitSuccess(BaseEntity result) {
                loadUserInfo();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }



    /**
     * 请求用户认证信息
     */
    public void checkCertification() {
        // Unlike the other requests, this one signs each header value separately through
        // signAuditRequest and sends each value as its own call argument.
        RequestBean request = new RequestBean("1.0.0");
        request.setMethod("com.shuige.signature.user.userCertification");
        String sign = RequestSigner.signAuditRequest("1", "0", request.getMethod(), request.getOpenid(), request.getTimestamp(), "1", AppPreferences.getToken(), request.getV());
        new BaseTask<String>(mActivity,
                RServices.get(mActivity).userCertification(request.getMethod(), request.getV(), request.getTimestamp(), request.getOpenid(), request.getSecret(), sign, "0", "1", AppPreferences.getToken(),"1")
        ).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                onCertificationResult(result);
            }

            private void onCertificationResult(String result) {
                // If the activity was opened with setIdentityCard as the value of the extra of the
                // same name, the user is refreshed first. Otherwise the flow goes straight to
                // HomeActivity without finishing this screen.
                if ("setIdentityCard".equals(getIntent().getStringExtra("setIdentityCard"))) {
                    loadUserInfo();
                } else {
                    dismissDialog();
                    startActivity(new Intent(mActivity, HomeActivity.class));
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * This is the final step of a successful submit: it fetches the current user by token, saves
     * it through AppPreferences and replaces this screen with HomeActivity. On failure the dialog
     * closes and the user stays here.
     */
    public void loadUserInfo() {
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("method", "com.shuige.signature.user.getUserByToken");
        request.map.put("token", AppPreferences.getToken());

        new BaseTask<LoginUserInfoBean>(mActivity,
                RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(request.map))
        ).handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean result) {
                onUserInfoLoaded(result);
            }

            private void onUserInfoLoaded(LoginUserInfoBean result) {
                dismissDialog();
                AppPreferences.saveLoginUser(mActivity, result);
                startActivity(new Intent(mActivity, HomeActivity.class));
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * loadAddressData fills these as parallel lists. cityList.get(i) holds the cities of
     * provinceList.get(i), and areaList.get(i).get(j) holds the areas of that city, matching the
     * nested indexes the address picker takes.
     */
    private ArrayList<AddressData> provinceList=new ArrayList<>();
    private ArrayList<ArrayList<AddressData>> cityList=new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> areaList = new ArrayList<>();
    List<String> genderList;
    private Thread addressLoadThread;

    private void loadAddressData() {
        // Reads the whole asset as text and parses it. If parsing fails at the first element,
        // parseAddressJson returns an empty list, so the loops add nothing and the picker gets
        // empty lists.
        String str=new AssetTextReader().readAssetText(mActivity,"address.json");
        provinceList=parseAddressJson(str);

        for (int i=0;i<provinceList.size();i++){

            ArrayList<AddressData> addressList=new ArrayList<>();//城市list
            ArrayList<ArrayList<AreaData>> areasList= new ArrayList<>();//地区list

            for (int j=0;j<provinceList.get(i).getSon().size();j++){
                // Only the name and code are copied into a new AddressData, so the city entries in
                // cityList carry no nested children.
                AddressData data= new AddressData();//城市
                data.setAreaName(provinceList.get(i).getSon().get(j).getAreaName());
                data.setAreaCode(provinceList.get(i).getSon().get(j).getAreaCode());
                addressList.add(data);

                ArrayList<AreaData> areaDataList=new ArrayList<>();//地区list
                // A city with no name or no children gets a single null entry. This keeps one
                // inner list per city so the indexes stay aligned; for example, a city with no
                // areas yields [null] at areaList.get(i).get(j).
                if(provinceList.get(i).getSon().get(j).getAreaName()==null ||CollectionUtils.isEmpty(provinceList.get(i).getSon().get(j).getSon())){
                    areaDataList.add(null);
                }else {
                    for (int m=0;m<provinceList.get(i).getSon().get(j).getSon().size();m++){
                        AreaData areaData=new AreaData();//地区
                        String cityName=provinceList.get(i).getSon().get(j).getSon().get(m).getAreaName();
                        String cityCode=provinceList.get(i).getSon().get(j).getSon().get(m).getAreaCode();
                        areaData.setAreaName(cityName);
                        // The area code is stored in the id field of AreaData.
                        areaData.setId(cityCode);
                        areaDataList.add(areaData);
                    }
                }
                areasList.add(areaDataList);
            }
            cityList.add(addressList);
            areaList.add(areasList);
        }
    }

    /**
     * Parses a JSON array of objects into AddressData by re-serialising each element and handing
     * it to Gson. Any exception stops parsing and is printed, and the entries parsed so far are
     * returned, so an invalid string gives an empty list.
     */
    public ArrayList<AddressData> parseAddressJson(String jsonstr) {
        ArrayList<AddressData> list = new ArrayList<AddressData>();
        try {
            JSONArray array = new JSONArray(jsonstr);
            String jobjstr;
            Gson gson = new Gson();
            //==前面取得JsonArray  后面循环取得每一个jsonObjct内容
            for (int i = 0; i < array.length(); i++) {
                jobjstr = array.optJSONObject(i).toString();
                list.add(gson.fromJson(jobjstr, AddressData.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
