/*
 * Form screen that creates, edits or deletes a delivery address. init() reads the intent extras:
 * an "addressBean" turns on edit mode and fills the form, and an "intent_from" of "See" shows the
 * delete button. A background thread parses the bundled address.json into three index-aligned
 * lists that the region picker needs. Saving checks the inputs, builds an AddressBean and calls
 * the add or update service. When an add, update or delete succeeds, an UpdateDataEvent "Refresh"
 * goes out on the default EventBus and the screen finishes. The click handler, init() and the
 * network callbacks share addressType, defaultFlag, editMode and goodsId.
 */
package com.solvefen.gz.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.gz.gz_bean.event.UpdateDataEvent;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.google.gson.Gson;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class AddAdressActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.ic_defaut)
    ImageView ic_defaut;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Intent extras read in init(); null when the screen was opened without any.
     */
    Bundle extras;
    String intentFrom;

    /**
     * "1" means the address is the default and "0" means it is not; this value is sent unchanged
     * as the bean's state.
     */
    private String defaultFlag;
    /**
     * "家" or "公司" as picked, or null when neither was set; save maps it to title "2", "1" or
     * otherwise "3".
     */
    private String addressType;
    /**
     * Server id of the address being edited, set only from a passed addressBean; update and delete
     * both send it.
     */
    private String goodsId;
    /**
     * Chooses update (true) or add (false) on save.
     */
    private boolean editMode;
    private List<String> typeLabels;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_adress;
    }


    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Edit mode stays off unless a non-null addressBean is found below.
        editMode = false;
        tv_title.setText("管理收货地址");
        tv_right.setText("保存");
        typeLabels = new ArrayList<>();
        typeLabels.add("家");
        typeLabels.add("公司");

        extras = getIntent().getExtras();
        if (extras != null) {
            AddressBean addressBean = (AddressBean) extras.getSerializable("addressBean");
            intentFrom = extras.getString("intent_from");
            // Visibility of delete depends only on intent_from, not on whether an address was
            // passed.
            if ("See".equals(intentFrom)) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
            }
            // When extras exist but hold no addressBean, addressType and defaultFlag both stay
            // null; saving then sends title "3", and the first toggle tap sets defaultFlag to "0".
            if (addressBean != null) {
                editMode = true;

                goodsId = addressBean.getGoodsId();

                // Title "1" maps to 公司 and "2" to 家; any other title leaves addressType null and
                // no tag highlighted.
                if ("1".equals(addressBean.getTitle())) {
                    addressType = "公司";
                    tv_type.setText("公司");
                    tvGongsi.setTextColor(getResources().getColor(R.color.white));
                    tvGongsi.setBackgroundResource(R.drawable.bg_shape_adresstype_pressed);
                } else if ("2".equals(addressBean.getTitle())) {
                    addressType = "家";
                    tv_type.setText("家");
                    tvJia.setTextColor(getResources().getColor(R.color.white));
                    tvJia.setBackgroundResource(R.drawable.bg_shape_adresstype_pressed);
                }

                if ("1".equals(addressBean.getState())) {
                    defaultFlag = "1";
                    ic_defaut.setImageResource(R.mipmap.ic_toogle_on);
                } else {
                    defaultFlag = "0";
                    ic_defaut.setImageResource(R.mipmap.ic_toogle_close);
                }

                // String concatenation turns a null value into the text "null" in the field
                // instead of leaving it empty.
                edit_name.setText("" + addressBean.getName());
                edit_phone.setText("" + addressBean.getMobile());
                // Written as province-city-area joined by "-", the same shape that save splits
                // apart again.
                tv_city.setText(addressBean.getProvinceName() + "-" + addressBean.getCityName() + "-" + addressBean.getAreaName());
                edit_address.setText("" + addressBean.getAddress());
            }
        } else {
            // The label and addressType both default to "家" in this branch, so saving without
            // tapping a type button writes title "2".
            addressType = "家";
            tv_type.setText("家");
            defaultFlag = "0";
            ic_defaut.setImageResource(R.mipmap.ic_toogle_close);
        }

        // Parsing runs off the main thread; until provinces is filled, the region row only shows a
        // loading toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        }).start();
    }


    @OnClick({R.id.img_back, R.id.tv_right, R.id.tv_gongsi, R.id.tv_jia, R.id.ic_defaut, R.id.tv_delete, R.id.ly_city, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_city:
                // A non-empty provinces list is taken as the sign that data is loaded; the picker
                // writes its choice into tv_city.
                if (provinces.size() > 0) {
                    PickerDialogs.showAddressPickerWithOffset(mActivity, tv_city, "选择地区", provinces, cities, areas);
                }else {
                    ToastUtils.getInstance().showShort(mActivity,"数据加载中");
                }
                break;

            case R.id.tv_jia:
                addressType = "家";
                tvJia.setTextColor(getResources().getColor(R.color.white));
                tvJia.setBackgroundResource(R.drawable.bg_gz_addr_shape_red);
                tvGongsi.setTextColor(getResources().getColor(R.color.theme_color_blue));
                tvGongsi.setBackgroundResource(R.drawable.gz_bule_bande);
                break;
            case R.id.tv_gongsi:
                addressType = "公司";
                tvGongsi.setTextColor(getResources().getColor(R.color.white));
                tvGongsi.setBackgroundResource(R.drawable.gz_chaxun_shape);
                tvJia.setTextColor(getResources().getColor(R.color.theme_color_green));
                tvJia.setBackgroundResource(R.drawable.bg_gz_addr_shap_red_boder);
                break;
            case R.id.ic_defaut:
                // Any value other than "0", including null, counts as on, so the first tap from
                // null turns it off.
                if ("0".equals(defaultFlag)) {
                    defaultFlag = "1";
                    ic_defaut.setImageResource(R.mipmap.ic_toogle_on);
                } else {
                    defaultFlag = "0";
                    ic_defaut.setImageResource(R.mipmap.ic_toogle_close);
                }
                break;
            case R.id.tv_delete:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否删除", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        deleteAddress();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Repeated taps inside ClickThrottle's interval are ignored, so one burst sends at
                // most one request.
                if (ClickThrottle.isIntervalElapsed()) {
                    String name = edit_name.getText().toString();
                    String phone = edit_phone.getText().toString();
                    String tv_city_text = tv_city.getText().toString();
                    String address = edit_address.getText().toString();
                    if ((TextUtils.isEmpty(name)) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(tv_city_text) || TextUtils.isEmpty(address)) {
                        ToastUtils.getInstance().showShort(mActivity, "请填写完整");
                        return;
                    }
                    if (Validator.isNotMobileNumber(phone)) {
                        ToastUtils.getInstance().showShort(mActivity, "手机号格式不正确");
                        return;
                    }
                    // The region text must split into at least three parts; for example "A-B-C"
                    // gives province A, city B and area C below.
                    if (tv_city_text.split("-").length < 3) {
                        ToastUtils.getInstance().showShort(mActivity, "请填写完整");
                        return;
                    }
                    AddressBean addressBean = new AddressBean();
                    addressBean.setUserId(AppPreferences.getUserId());
                    addressBean.setName(name);
                    addressBean.setMobile(phone);
                    addressBean.setProvinceName(tv_city_text.split("-")[0]);
                    addressBean.setCityName(tv_city_text.split("-")[1]);
                    addressBean.setAreaName(tv_city_text.split("-")[2]);
                    addressBean.setAddress(address);

                    // addressType is compared by its label text, so these strings must match those
                    // set in init() and by the tag buttons.
                    if ("家".equals(addressType)) {
                        addressBean.setTitle("2");
                        addressBean.setTitleName("家");
                    } else if ("公司".equals(addressType)) {
                        addressBean.setTitle("1");
                        addressBean.setTitleName("公司");
                    } else {
                        addressBean.setTitle("3");
                        addressBean.setTitleName("自定义");
                    }

                    addressBean.setState(defaultFlag);

                    // goodsId goes into the bean as well as into the update call's own argument.
                    if (editMode) {
                        addressBean.setGoodsId(goodsId);
                        updateAddress(addressBean);
                    } else {
                        saveAddress(addressBean);
                    }
                }
                break;
        }
    }

    /**
     * Sends the new address with the stored user id and token; on failure nothing happens, so the
     * screen stays open with the entered data.
     */
    private void saveAddress(AddressBean addressBean) {
        new BaseTask<>(mActivity, GZRServices.get(mActivity).addGoodsLocal(addressBean, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<AddressBean>() {
            @Override
            public void onSuccess(AddressBean data) {
                UpdateDataEvent resfreshEvent = new UpdateDataEvent("Refresh", "YZ_AdressAcitivity", "");
                EventBus.getDefault().post(resfreshEvent);
                finish();
            }

            @Override
            public void onFail() {
            }
        });
    }


    /**
     * Called only after the confirm dialog; goodsId is null here unless an addressBean was passed
     * in.
     */
    private void deleteAddress() {
        new BaseTask<>(mActivity, GZRServices.get(mActivity).delGoodsLocal(goodsId, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<AddressBean>() {
            @Override
            public void onSuccess(AddressBean data) {
                UpdateDataEvent resfreshEvent = new UpdateDataEvent("Refresh", "YZ_AdressAcitivity", "");
                EventBus.getDefault().post(resfreshEvent);
                finish();
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * On success it posts the same refresh event and finishes, like the add and delete paths.
     */
    private void updateAddress(AddressBean addressBean) {
        new BaseTask<>(mActivity, GZRServices.get(mActivity).updGoodsLocal(goodsId, addressBean, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<AddressBean>() {
            @Override
            public void onSuccess(AddressBean data) {
                UpdateDataEvent resfreshEvent = new UpdateDataEvent("Refresh", "YZ_AdressAcitivity", "");
                EventBus.getDefault().post(resfreshEvent);
                finish();
            }

            @Override
            public void onFail() {
            }
        });
    }


    private ArrayList<AddressData> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AddressData>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> areas = new ArrayList<>();


    // Builds the province / city / area lists for the region picker from the bundled address.json.
    private void loadAddressData() {
        AssetTextReader textReader = new AssetTextReader();
        String json = textReader.readAssetText(mActivity, "address.json");
        // provinces is assigned before cities and areas are built, so for a short time the picker
        // check can pass while those lists are still filling.
        ArrayList<AddressData> list = parseAddressJson(json);
        provinces = list;
        // Builds cities and areas in step with provinces: cities[p] holds province p's cities, and
        // areas[p][c] holds city c's areas.
        for (int index = 0; index < list.size(); index++) {
            ArrayList<AddressData> addressBeans1 = new ArrayList<>();
            ArrayList<ArrayList<AreaData>> areas1 = new ArrayList<>();
            for (int i = 0; i < list.get(index).getSon().size(); i++) {
                AddressData addressBean = new AddressData();
                addressBean.setAreaName(list.get(index).getSon().get(i).getAreaName());
                addressBean.setAreaCode(list.get(index).getSon().get(i).getAreaCode());
                addressBeans1.add(addressBean);

                ArrayList<AreaData> areas2 = new ArrayList<>();
                // A city with no name or no children still gets a one-element list holding null,
                // so area indexes stay aligned with city indexes; for example a province with
                // cities X (3 areas) and Y (none) gives areas[p] = [[a,b,c],[null]].
                if (list.get(index).getSon().get(i).getAreaName() == null || CollectionUtils.isEmpty(list.get(index).getSon().get(i).getSon())) {
                    areas2.add(null);
                } else {
                    for (int ii = 0; ii < list.get(index).getSon().get(i).getSon().size(); ii++) {
                        AreaData areaBean = new AreaData();
                        String areaName = list.get(index).getSon().get(i).getSon().get(ii).getAreaName();
                        String areaCode = list.get(index).getSon().get(i).getSon().get(ii).getAreaCode();
                        areaBean.setAreaName(areaName);
                        // The area code is stored as the AreaData id.
                        areaBean.setId(areaCode);
                        areas2.add(areaBean);
                    }
                }
                areas1.add(areas2);
            }

            cities.add(addressBeans1);
            areas.add(areas1);
        }
    }


    /**
     * Returns an empty list when the text is not a JSON array; a picker fed from it never opens.
     */
    public ArrayList<AddressData> parseAddressJson(String json) {
        ArrayList<AddressData> addressBean = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object, so toString()
                // throws there; the catch then ends the loop and returns the entries parsed so
                // far.
                String one = jsonArray.optJSONObject(i).toString();
                AddressData bean = gson.fromJson(one, AddressData.class);
                addressBean.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressBean;
    }


}
