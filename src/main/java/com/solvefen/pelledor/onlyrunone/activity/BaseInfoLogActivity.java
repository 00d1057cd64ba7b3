/*
 * Runs a form screen that collects an address, an industry, a market entity type, an amount and an
 * authority name, and stores the choices in AppPrefs before opening ApplyNameCheckActivity. A
 * background thread started in init reads two JSON assets into nested lists whose indexes line up
 * level by level. showPicker does nothing until that thread has finished. Choosing an address
 * saves its area code and sends an organization search, whose first result fills the authority
 * text and the org id. The market type picker is built once in init from a fixed list and reused
 * on every click.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.solvefen.pelledor.onlyrunone.support.AppPrefs;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.solvefen.pelledor.onlyrunone.onlybean.JiguanData;
import com.solvefen.pelledor.onlyrunone.onlybean.MarketData;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.google.gson.Gson;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseInfoLogActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_marke_type)
    TextView tv_marke_type;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.tv_jiguan)
    TextView tv_jiguan;
    @BindView(R.id.edit_money)
    EditText edit_money;
    /**
     * Built once in initMarketTypes; each tap on the type row only calls show on it.
     */
    private OptionsPickerView marketPicker;
    /**
     * Besides loading the data, this thread acts as a gate: showPicker checks isAlive, so address
     * and industry choices are ignored while the lists are still being filled.
     */
    private Thread loadThread;
    // 存储选中的地区代码
    private String selectedAreaId;

    // 地址选择相关的数据结构
    private ArrayList<AddressData> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: cities.get(i) holds only the name and code of each city of province
     * i, without its children.
     */
    private ArrayList<ArrayList<AddressData>> cities = new ArrayList<>();
    /**
     * Parallel to cities: districts.get(i).get(c) lists the districts of city c in province i, or
     * holds a single null when that city has none.
     */
    private ArrayList<ArrayList<ArrayList<AreaData>>> districts = new ArrayList<>();

    // 行业选择相关的数据结构
    private ArrayList<AddressData> industries = new ArrayList<>();
    /**
     * Built like cities and districts, but the industry picker is given only two levels, so
     * industryDistricts is filled and never shown.
     */
    private ArrayList<ArrayList<AddressData>> industryCities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> industryDistricts = new ArrayList<>();

    // 主体类型数据
    private ArrayList<MarketData> marketTypes = new ArrayList<>();

    /**
     * Stays 0 until the type picker or the demo button sets it, so the next step stores "0" when
     * no type was chosen.
     */
    private int marketTypeId = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_info_log;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("基本信息填报");
        text_right.setText("下一步");


        // 启动一个线程加载数据
        if (loadThread == null) {
            // The lists are filled off the UI thread. The pickers are not shown until this thread
            // has finished.
            loadThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    loadAddressData(); // 加载地址数据
                    loadIndustryData(); // 加载行业数据
                }
            });
            loadThread.start();
        }

        // 初始化主体类型选择器
        initMarketTypes();
    }

    /**
     * 加载地址数据
     */
    private void loadAddressData() {
        AssetTextReader assetTextReader = new AssetTextReader();
        String str = assetTextReader.readAssetText(mActivity, "address.json");
        // parseAddressList returns an empty list if the asset cannot be parsed, and then the loops
        // below add nothing.
        provinces = parseAddressList(str);
        //解析地址
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<AddressData> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaData>> area_AddressList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < provinces.get(i).getSon().size(); c++) {//遍历该省份的所有城市
                AddressData cityName = new AddressData();
                cityName.setAreaName(provinces.get(i).getSon().get(c).getAreaName());
                cityName.setAreaCode(provinces.get(i).getSon().get(c).getAreaCode());
                cityList.add(cityName);//添加城市

                ArrayList<AreaData> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                // Example: a province with cities A (three districts) and B (no children) yields
                // cities [A, B] and districts [[d0, d1, d2], [null]]. Every city therefore keeps
                // one slot, and the picker's third column is never empty.
                if ((provinces.get(i).getSon().get(c).getAreaName() != null) && provinces.get(i).getSon().get(c).getSon().size() != 0) {
                    for (int d = 0; d < provinces.get(i).getSon().get(c).getSon().size(); d++) {
                        AreaData areaData = new AreaData();
                        String areaName = provinces.get(i).getSon().get(c).getSon().get(d).getAreaName();
                        String areaCode = provinces.get(i).getSon().get(c).getSon().get(d).getAreaCode();
                        areaData.setAreaName(areaName);
                        areaData.setId(areaCode);
                        cityAreaList.add(areaData);
                    }
                } else {
                    // If the user picks this slot, the address callback uses the city instead.
                    cityAreaList.add(null);
                }
                // Added in the same step as the city, so index c lines up in both lists.
                area_AddressList.add(cityAreaList);
            }
            cities.add(cityList);//省级城市数据
            districts.add(area_AddressList);//地级区县数据
        }
    }

    /**
     * 加载行业数据
     */
    private void loadIndustryData() {
        AssetTextReader assetTextReader = new AssetTextReader();
        String str = assetTextReader.readAssetText(mActivity, "hangye.json");
        // The industry asset has the same son-nested shape as the address asset, so the same
        // parser and AddressData type are used.
        industries = parseAddressList(str); // 使用相同的数据结构解析行业数据

        // 构建行业数据结构
        for (int i = 0; i < industries.size(); i++) {
            ArrayList<AddressData> industryList = new ArrayList<>();
            ArrayList<ArrayList<AreaData>> industrySubList = new ArrayList<>();

            for (int c = 0; c < industries.get(i).getSon().size(); c++) {
                AddressData industryName = new AddressData();
                industryName.setAreaName(industries.get(i).getSon().get(c).getAreaName());
                industryName.setAreaCode(industries.get(i).getSon().get(c).getAreaCode());
                industryList.add(industryName);

                ArrayList<AreaData> subIndustryList = new ArrayList<>();
                if ((industries.get(i).getSon().get(c).getAreaName() != null) && industries.get(i).getSon().get(c).getSon().size() != 0) {
                    for (int d = 0; d < industries.get(i).getSon().get(c).getSon().size(); d++) {
                        AreaData areaData = new AreaData();
                        String areaName = industries.get(i).getSon().get(c).getSon().get(d).getAreaName();
                        String areaCode = industries.get(i).getSon().get(c).getSon().get(d).getAreaCode();
                        areaData.setAreaName(areaName);
                        areaData.setId(areaCode);
                        subIndustryList.add(areaData);
                    }
                } else {
                    subIndustryList.add(null);
                }
                industrySubList.add(subIndustryList);
            }
            industryCities.add(industryList);
            industryDistricts.add(industrySubList);
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Deserializes each element of the top-level JSON array with Gson. Any exception is printed
     * and ends the loop, and the entries parsed before it are still returned, so malformed input
     * gives a partial or empty list and never null.
     */
    public ArrayList<AddressData> parseAddressList(String str) {
        ArrayList<AddressData> list = new ArrayList<>();
        try {
            //获取json数组对象
            JSONArray ja = new JSONArray(str);
            Gson gson = new Gson();
            //获取数组对象大小
            for (int i = 0; i < ja.length(); i++) {
                //获取对象
                JSONObject objects = ja.optJSONObject(i);
                // 使用Gson解析为javabean
                AddressData addressData = gson.fromJson(objects.toString(), AddressData.class);
                list.add(addressData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 通用的级联选择器显示方法
     */
    private void showPicker(String title, int type, ArrayList<AddressData> primaryData,
                            ArrayList<ArrayList<AddressData>> secondaryData,
                            ArrayList<ArrayList<ArrayList<AreaData>>> tertiaryData) {
        // Returns silently while loading is still running, because the lists are being filled on
        // that thread at this point.
        if (loadThread != null && loadThread.isAlive()) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (type == 1) {
                    AreaData district = tertiaryData.get(options1).get(options2).get(options3);
                    String text = primaryData.get(options1).getPickerViewText() + " " +
                            secondaryData.get(options1).get(options2).getPickerViewText() +
                            (district != null ? " " + district.getPickerViewText() : "");
                    tv_address.setText(text);
                    // When the slot is the null placeholder, the city code is used. For example,
                    // city B above gives the text "province B" and B's area code.
                    selectedAreaId = district != null ? district.getId()
                            : secondaryData.get(options1).get(options2).getAreaCode();

                    // The code is saved before the request, so it stays stored even if the
                    // organization search fails.
                    AppPrefs.setCountryId(selectedAreaId);

                    // The authority text is filled asynchronously by handleOrganizations once the
                    // search returns.
                    loadOrganizations(selectedAreaId);

                } else if (type == 2) {
                    String text = primaryData.get(options1).getPickerViewText() + " " +
                            secondaryData.get(options1).get(options2).getPickerViewText();
                    tv_hangye.setText(text);
                    // Only the second-level code is stored for industry; the first level is shown
                    // in the text but not saved.
                    AppPrefs.setIndustry(secondaryData.get(options1).get(options2).getAreaCode());
                }
            }
        }).setTitleText(title)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        if (type == 1) {
            pvOptions.setPicker(primaryData, secondaryData, tertiaryData);
        } else if (type == 2) {
            // null drops the third column, which matches the callback reading only two levels for
            // type 2.
            pvOptions.setPicker(primaryData, secondaryData, null);
        }

        pvOptions.show();
    }

    /**
     * 初始化主体类型数据
     */
    private void initMarketTypes() {
        // 创建主体类型数据
        MarketData type1 = new MarketData(1, "内资");
        MarketData type2 = new MarketData(2, "外资");
        MarketData type3 = new MarketData(3, "农民专业合作社");
        MarketData type4 = new MarketData(4, "合伙企业");
        MarketData type5 = new MarketData(5, "个人独资企业");
        MarketData type6 = new MarketData(6, "各类分支结构");

        // The order of adding sets the picker index: options1 0 maps to id 1, and options1 5 maps
        // to id 6.
        marketTypes.add(type1);
        marketTypes.add(type2);
        marketTypes.add(type3);
        marketTypes.add(type4);
        marketTypes.add(type5);
        marketTypes.add(type6);

        // 初始化主体类型选择器
        marketPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 获取选中的主体类型
                String marketType = marketTypes.get(options1).getPickerViewText();
                tv_marke_type.setText(marketType);
                // The id is kept separately from the shown text because the next step stores both.
                marketTypeId = marketTypes.get(options1).getId();
            }
        }).setTitleText("选择市场主体类型")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        marketPicker.setPicker(marketTypes);
    }

    /**
     * Bound by ButterKnife to the six clickable views; each branch is picked by the clicked view's
     * id.
     */
    @OnClick({R.id.layout_return, R.id.layout_address, R.id.layout_hangye_choice, R.id.text_right ,R.id.layout_marke_type, R.id.iv_yanshi_anli})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yanshi_anli:

                // Fills every field and the three stored ids with fixed sample values directly,
                // without the pickers, so no organization search is sent.
                tv_address.setText("浙江省 杭州市 江干区");
                tv_marke_type.setText("内资");
                marketTypeId = 1;
                edit_money.setText("5000");
                tv_hangye.setText("信息传输、计算机服务和软件业 软件业");
                tv_jiguan.setText("浙江省杭州市江干区工商");
                AppPrefs.setOrgId("9204");
                AppPrefs.setCountryId("9908");
                AppPrefs.setIndustry("5212");

                break;
            case R.id.layout_address:
                // The pickers are built anew on each tap, so they always reflect the lists as
                // loaded.
                showPicker("选择地址", 1, provinces, cities, districts);
                break;
            case R.id.layout_marke_type:
                // 显示主体类型选择器
                marketPicker.show();
                break;
            case R.id.layout_hangye_choice:
                // 显示行业选择器
                showPicker("选择行业", 2, industries, industryCities, industryDistricts);
                break;

            case R.id.layout_return:
                finish();
                break;

            case R.id.text_right:

                // Only the shown texts and the type id are saved here; the area code, industry
                // code and org id were already stored by the pickers, the search result or the
                // demo button.
                AppPrefs.setAddress(tv_address.getText().toString());
                AppPrefs.setMarketType(tv_marke_type.getText().toString());
                AppPrefs.setMarketId(""+marketTypeId);
                AppPrefs.setMoney(edit_money.getText().toString());
                AppPrefs.setAuthority(tv_jiguan.getText().toString());

                // Starts the next screen without finishing this one, so going back returns to the
                // filled form.
                startActivity(new Intent(mActivity , ApplyNameCheckActivity.class));

                break;
        }
    }

    /**
     * Sends a signed organization search for the given area code. The request map holds the method
     * name, countryId and orgType "1", and RequestSigner.signParams signs it before RServices
     * sends it. Success is passed to handleOrganizations on the listener.
     */
    public  void loadOrganizations(String countryId) {

        // 创建请求参数
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.once.searchOrganization");
        bean.map.put("countryId", countryId);
        bean.map.put("orgType", "1");

        // 使用通用异步任务处理请求
        new BaseTask<List<JiguanData>>(mActivity,
                RServices.get(mActivity).searchOrganization(RequestSigner.signParams(bean.map)))
                .handleResponse(new BaseTask.ResponseListener<List<JiguanData>>() {
                    @Override
                    public void onSuccess(List<JiguanData> response) {
                        handleOrganizations(response);
                    }

                    // Failure is ignored, so the authority text and stored org id keep whatever
                    // values they had before.
                    @Override
                    public void onFail() {
                    }
                });
    }

    /**
     * 处理返回的机构列表
     */
    private void handleOrganizations(List<JiguanData> organizations) {
        // Only the first organization is used; a list without entries leaves the previous
        // authority and org id unchanged.
        if (CollectionUtils.isNotEmpty(organizations)) {
            // 取第一个机构名称
            JiguanData org = organizations.get(0);
            // The name is shown, and the numeric id is turned into a string for AppPrefs.
            tv_jiguan.setText(org.getOrgName());
            // 保存机构ID
            AppPrefs.setOrgId(""+org.getId());
        }
    }

}
