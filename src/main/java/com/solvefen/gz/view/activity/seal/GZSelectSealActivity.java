/*
 * Lets the user pick a seal-making shop, a pickup method and seal types with counts, keeps a
 * running count and price, and passes the finished order to the express step. On start it loads
 * the shop list and the user's saved addresses. Picking a shop loads that shop's seal types into a
 * list whose header holds the shop, pickup and address rows and whose footer holds the totals. The
 * pickers, network callbacks and address event all write shared fields, and updateTotal recomputes
 * the footer from them. The next button needs a shop and at least one selected type before
 * goToNextStep packs everything into a Step2SaveBean.
 */
package com.solvefen.gz.view.activity.seal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.gz_bean.respones.GZSealShopAddrBean;
import com.solvefen.gz.gz_bean.respones.GZSealTypeBaseNewBean;
import com.solvefen.gz.gz_bean.respones.GZSealTypeInfoNewBean;
import com.solvefen.gz.gz_bean.respones.Step2SaveBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.adapter.SealTypeAdapter;
import com.solvefen.gz.view.activity.LocationAddrActivity;
import com.solvefen.gz.view.activity.pub.PubExpressActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.PriceUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.YZ_AdressAcitivity;
import com.solvefen.pelledor.widgets.dialog.SealTypeSelectDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GZSelectSealActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * sealTypes is handed to the adapter at construction. Afterwards it is only changed in place
     * (clear, addAll, item setters) and never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    SealTypeAdapter adapter;
    List<GZSealTypeBaseNewBean> sealTypes;
    private String processId;
    private String mainProcessId;
    private String toodId;
    private List<String> deliveryWays;
    private TextView nearbyText;
    private TextView countText;
    private TextView moneyText;
    private TextView freightText;
    private RelativeLayout shopLayout;
    private TextView shopText;
    private RelativeLayout pickupLayout;
    private TextView pickupText;
    private LinearLayout deliveryWayLayout;
    private LinearLayout userInfoLayout;
    private TextView userNameText;
    private TextView userPhoneText;
    private TextView addressText;
    private ImageView addressImage;
    private String goodsId;

    /**
     * These three lists share index order: entry i of each comes from the same shop. The shop
     * picker relies on this when it reads shopAddrs.get(options1) for the name it chose.
     */
    private List<GZSealShopAddrBean> shopAddrs;
    private List<KeyValuesBean> shopKeyValues;
    private List<String> shopNames;

    /**
     * shopUserId is set by the shop picker. It is both the id sent to load seal types and the
     * locate value of the saved order.
     */
    private String shopUserId;
    private float shopFreight = 0;
    /**
     * hasFreight is true only while express delivery is the chosen pickup method (see
     * updateFreightView). It decides whether shopFreight is added to the total and which pickup
     * type is sent.
     */
    boolean hasFreight = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_seal;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        MyApplication.getInstance().addActivity(this);
        selectedTypeIndex = -1;
        hasFreight = false;
        sealTypes = new ArrayList<>();
        shopAddrs = new ArrayList<>();
        shopKeyValues = new ArrayList<>();
        shopNames = new ArrayList<>();
        deliveryWays = new ArrayList<>();
        // Index 0 is self pickup and index 1 is express. The picker returns an index into this
        // list, and other code compares the label with the first entry to detect self pickup.
        deliveryWays.add("上门自取");
        deliveryWays.add("快递配送");
        Bundle extras = getIntent().getExtras();

        tv_title.setText("选择印章");
        toodId = getIntent().getStringExtra("toodId");
        processId = extras.getString("processId");
        mainProcessId = getIntent().getStringExtra("MainProcessId");
        adapter = new SealTypeAdapter(mActivity, sealTypes);
        // The header must be created before the footer, because createFooterView attaches a
        // listener to nearbyText, which createHeaderView assigns.
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter.getAdapter());
        // One dialog instance is reused for every seal type click.
        sealInfoDialog = new SealTypeSelectDialog(mActivity);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GZSealTypeBaseNewBean>() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // position 0 is the header view
                selectedTypeIndex = position - 1;
                String typeName = sealTypes.get(position - 1).getTypeName();
                boolean showModule = true;
                // For type names containing any of these three names, showModule becomes false and
                // is passed as the dialog's last argument.
                if (typeName.contains("法定名称章") || typeName.contains("财务专用章") || typeName.contains("法定代表人名章")) {
                    showModule = false;
                }
                sealInfoDialog.showSealTypes(new SealTypeSelectDialog.SealTypeActionListener() {
                    @Override
                    public void onConfirm(List<GZSealTypeInfoNewBean> items, String showContent) {
                        // The callback reads selectedTypeIndex rather than the clicked position,
                        // so it updates whichever type was clicked most recently. It marks that
                        // type selected, stores its items and summary text, then refreshes the
                        // totals.
                        sealTypes.get(selectedTypeIndex).setItems(items);
                        sealTypes.get(selectedTypeIndex).setSelect(true);
                        sealTypes.get(selectedTypeIndex).setShowContent(showContent);
                        adapter.getAdapter().notifyDataSetChanged();
                        adapter.refresh();
                        updateTotal();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, sealTypes.get(position - 1).getItems(), showModule);
                sealInfoDialog.show();
            }
        });
        adapter.setListener(new SealTypeAdapter.SealSelectListener() {
            @Override
            public void onSelect(View view, int index) {
                // This deselects the type at index by clearing each item's selection and count,
                // marking the type unselected and recomputing totals. For a type with an empty
                // item list the loop body never runs, so nothing changes.
                for (GZSealTypeInfoNewBean sealTypeInfoNewBean : sealTypes.get(index).getItems()) {
                    sealTypeInfoNewBean.setSelect(false);
                    sealTypeInfoNewBean.setSelectCount(0);
                    sealTypes.get(index).setSelect(false);
                    adapter.getAdapter().notifyDataSetChanged();
                    adapter.refresh();
                    updateTotal();
                }
            }
        });
        // Both requests are started together; nothing orders their completion.
        loadShopAddrs();
        loadLocalAddress();
    }

    private void buildShopKeyValues() {
        // An empty shop list leaves the previous names and key values untouched.
        if (shopAddrs.size() > 0) {
            shopKeyValues.clear();
            shopNames.clear();
            for (GZSealShopAddrBean addrBean : shopAddrs) {
                KeyValuesBean keyValues = new KeyValuesBean();
                keyValues.setLatitude(addrBean.getShopAccountParam().getLatitude());
                keyValues.setLongitude(addrBean.getShopAccountParam().getLongitude());
                keyValues.setValue(addrBean.getOrganizationName());
                shopKeyValues.add(keyValues);
                shopNames.add(addrBean.getOrganizationName());
            }
        }
    }

    /**
     * Sums count and count × price over the selected types, then adds freight once per order.
     * Example: types with count 2 at 30 and count 1 at 50 give 3 seals and 110; with hasFreight
     * and shopFreight 10 the total is 120.
     */
    private void updateTotal() {
        int count = 0;
        float money = 0;
        for (GZSealTypeBaseNewBean sealTypeBaseNewBean : sealTypes) {
            if (sealTypeBaseNewBean.isSelect()) {
                count += sealTypeBaseNewBean.getCount();
                float a = sealTypeBaseNewBean.getCount();
                money = PriceUtils.add(money, a * sealTypeBaseNewBean.getPrice());
            }
        }

        if (hasFreight) {
            money += shopFreight;
        }
        countText.setText("共" + count + "枚印章");
        // goToNextStep parses this text with Double.parseDouble, so it must stay a plain number;
        // float concatenation gives for example "120.0".
        moneyText.setText("" + money);
    }

    @OnClick({R.id.img_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // On confirm, every activity tracked by MyApplication is closed, then this one
                // finishes.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        GZSelectSealActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_next:
                // The shop label is set only by the shop picker, so an empty label means no shop
                // was chosen. No pickup method is checked here; without one, hasFreight stays
                // false and the order is sent as self pickup.
                if (TextUtils.isEmpty(shopText.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "刻章点不能为空");
                    return;
                }
                if (CollectionUtils.isEmpty(buildStampCounts())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择印章");
                    return;
                }
                goToNextStep();
                break;
        }
    }

    private View createHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.layout_gz_select_seal_head, null);
        nearbyText = (TextView) header.findViewById(R.id.tv_fujin);
        pickupLayout = (RelativeLayout) header.findViewById(R.id.re_lingqu);
        pickupText = (TextView) header.findViewById(R.id.tv_lingqu);
        deliveryWayLayout = (LinearLayout) header.findViewById(R.id.ly_kuaidi_way);
        userInfoLayout = (LinearLayout) header.findViewById(R.id.ly_kuaidi_userinfo);
        userNameText = (TextView) header.findViewById(R.id.tv_kuaidi_username);
        userPhoneText = (TextView) header.findViewById(R.id.tv_kuaidi_userphone);
        addressText = (TextView) header.findViewById(R.id.tv_address);
        addressImage = (ImageView) header.findViewById(R.id.im_addr);

        shopLayout = (RelativeLayout) header.findViewById(R.id.re_shop);
        shopText = (TextView) header.findViewById(R.id.tv_shop);
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopNames stays empty until loadShopAddrs succeeds.
                if (shopNames.size() > 0) {
                    PickerDialogs.showListPicker(mActivity, shopNames, "选择刻章点", new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            shopText.setText(shopNames.get(options1));
                            shopUserId = shopAddrs.get(options1).getUserId();
                            shopFreight = shopAddrs.get(options1).getShopAccountParam().getShopFreight();
                            // If a pickup method is already chosen, the freight row is redrawn
                            // with the new shop's freight. Otherwise the delivery rows stay hidden
                            // until a method is picked.
                            if (!TextUtils.isEmpty(pickupText.getText().toString())) {
                                updateFreightView();
                            }
                            // Loading the new shop's types clears the old list, so earlier
                            // selections are discarded.
                            loadSealTypes(shopUserId);
                            updateTotal();
                        }
                    });
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "暂无刻章点信息");
                }
            }
        });
        pickupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shop must be chosen first, because the freight shown for express delivery
                // comes from the shop.
                if (!TextUtils.isEmpty(shopText.getText().toString())) {
                    PickerDialogs.showListPicker(mActivity, deliveryWays, "选择领取方式", new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            pickupText.setText(deliveryWays.get(options1));
                            updateFreightView();
                        }
                    });
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "请选择刻章点");
                }
            }
        });

        deliveryWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address list opens only for express delivery. A chosen address is applied by
                // onEventUpdateData.
                if (!"上门自取".equals(pickupText.getText().toString())) {
                    Intent intent1 = new Intent(mActivity, YZ_AdressAcitivity.class);
                    startActivity(intent1);
                }
            }
        });
        return header;
    }

    private View createFooterView() {
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_gz_select_seal_footer, null);
        countText = (TextView) footer.findViewById(R.id.tv_count);
        moneyText = (TextView) footer.findViewById(R.id.tv_money);
        freightText = (TextView) footer.findViewById(R.id.tv_yunfei);
        // Sends the shops' coordinates and names as JSON. Before shops load, this is an empty
        // list.
        nearbyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, LocationAddrActivity.class).putExtra("JSON", JsonUtils.toJson(shopKeyValues)));
            }
        });
        return footer;
    }

    private void updateFreightView() {
        deliveryWayLayout.setVisibility(View.VISIBLE);
        // Self pickup hides the recipient info and arrow, shows a fixed pickup address, and clears
        // hasFreight so no freight is counted.
        if ("上门自取".equals(pickupText.getText().toString())) {
            userInfoLayout.setVisibility(View.GONE);
            addressImage.setVisibility(View.GONE);
            addressText.setText("江西省 赣州市 寻乌县新东大道政务服务中心（没有门牌号）");
            hasFreight = false;
            freightText.setVisibility(View.GONE);
            updateTotal();
        } else {
            // Express delivery fills the recipient rows from selectedAddress, either the default
            // found by loadLocalAddress or one received by event, provided it has a goodsId.
            // Otherwise it shows a placeholder prompt.
            if (selectedAddress != null && !TextUtils.isEmpty(selectedAddress.getGoodsId())) {
                userInfoLayout.setVisibility(View.VISIBLE);
                goodsId = selectedAddress.getGoodsId();
                userNameText.setText(selectedAddress.getName());
                userPhoneText.setText(selectedAddress.getMobile());
                addressText.setText(selectedAddress.getAllAddr());
            } else {
                userInfoLayout.setVisibility(View.GONE);
                userNameText.setText("");
                userPhoneText.setText("");
                addressText.setText("请选择收货地址");
            }
            addressImage.setVisibility(View.VISIBLE);
            freightText.setVisibility(View.VISIBLE);
            // Shows the freight amount, or the free-shipping text when the shop's freight is zero.
            if (shopFreight > 0) {
                freightText.setText("(包含运费" + PriceUtils.formatPrice("" + shopFreight) + "元)");
            } else {
                freightText.setText("(包邮)");
            }
            hasFreight = true;
            updateTotal();
        }
    }

    @Subscribe
    public void onEventUpdateData(AddressBean addressBean) {
        if (addressBean != null) {
            selectedAddress = addressBean;
            userInfoLayout.setVisibility(View.VISIBLE);
            goodsId = addressBean.getGoodsId();
            userNameText.setText(addressBean.getName());
            userPhoneText.setText(addressBean.getMobile());
            addressText.setText(addressBean.getAllAddr());
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);
    }

    private void loadShopAddrs() {
        showDialogProgress("正在获取刻章点信息...");
        // Both callbacks dismiss the progress dialog. Results are appended to shopAddrs, then the
        // picker lists are rebuilt.
        new BaseTask<BasePageEntity<GZSealShopAddrBean>>(mActivity, GZRServices.get(mActivity).gzGetSealShopAddrList("" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<GZSealShopAddrBean>>() {
            @Override
            public void onSuccess(BasePageEntity<GZSealShopAddrBean> data) {
                dismissDialog();
                if (!CollectionUtils.isEmpty(data.getElements())) {
                    shopAddrs.addAll(data.getElements());
                    buildShopKeyValues();
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private int selectedTypeIndex;//记录选中的印章的位置
    SealTypeSelectDialog sealInfoDialog;

    private void loadSealTypes(String toodID) {
        // Clearing and notifying before the request removes the previous shop's types. The totals
        // are reset while the new list loads, though freight is still added if hasFreight.
        sealTypes.clear();
        adapter.getAdapter().notifyDataSetChanged();
        updateTotal();
        showDialogProgress("正在获取印章信息...");
        new BaseTask<List<GZSealTypeBaseNewBean>>(mActivity, GZRServices.get(mActivity).getSealTypeListByID(toodID,"" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<List<GZSealTypeBaseNewBean>>() {
            @Override
            public void onSuccess(List<GZSealTypeBaseNewBean> data) {
                dismissDialog();
                if (!CollectionUtils.isEmpty(data)) {
                    sealTypes.addAll(data);
                }
                // The list is refreshed on both success and failure, so a failed load shows an
                // empty list.
                adapter.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                dismissDialog();
                adapter.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Produces one StampCountBean per selected type, with count and price as strings. Example: a
     * selected type with count 2 and price 30 gives count "2" and price "30.0". The result is
     * empty when nothing is selected, which blocks the next button.
     */
    private List<Step2SaveBean.StampCountBean> buildStampCounts() {
        List<Step2SaveBean.StampCountBean> stampCountBeans = new ArrayList<>();
        stampCountBeans.clear();
        for (GZSealTypeBaseNewBean gzSealTypeBaseNewBean : sealTypes) {
            if (gzSealTypeBaseNewBean.isSelect()) {
                Step2SaveBean.StampCountBean stampCountBean = new Step2SaveBean.StampCountBean();
                stampCountBean.setStamptype(gzSealTypeBaseNewBean.getType());
                stampCountBean.setCount("" + gzSealTypeBaseNewBean.getCount());
                stampCountBean.setMaterial(gzSealTypeBaseNewBean.getSealMaterial());
                stampCountBean.setPrice("" + gzSealTypeBaseNewBean.getPrice());
                stampCountBeans.add(stampCountBean);
            }
        }

        return stampCountBeans;
    }

    private void goToNextStep() {
        Step2SaveBean step2SaveBean = new Step2SaveBean();
        step2SaveBean.setId(processId);
        step2SaveBean.setLocate("" + shopUserId);
        // Pickup type "2" and the shop's freight for express delivery, "1" and none for self
        // pickup; hasFreight is set only while express delivery is chosen.
        step2SaveBean.setPickuptype("" + (hasFreight ? 2 : 1));
        // The same pickup type is also stored in AppPreferences.
        AppPreferences.setPickUpType("" + (hasFreight ? 2 : 1));
        step2SaveBean.setExpressFreightPrice(hasFreight ? shopFreight : 0.0);
        step2SaveBean.setPickupaddress("" + shopText.getText().toString());
        step2SaveBean.setCounts(buildStampCounts());
        // The total is read back from the footer text, so it includes freight whenever hasFreight
        // was set at the last updateTotal.
        step2SaveBean.setAllPrice(Double.parseDouble(moneyText.getText().toString()));
        // The next screen receives the process ids, toodId, a fixed material type and the order as
        // JSON.
        startActivity(new Intent(mActivity, PubExpressActivity.class).putExtra
                ("materialType", "signet").putExtra("MainProcessId",mainProcessId)
                .putExtra("subProcessId", processId)
                .putExtra("toodId",toodId)
                .putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(step2SaveBean)));
    }

    AddressBean selectedAddress;

    private void loadLocalAddress() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The offset is the base activity's current page number.
        requestBean.map.put("offset", "" + getPageNum());
        new BaseTask<BasePageEntity<AddressBean>>(mActivity, GZRServices.get(mActivity).getGoodsLocal(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<AddressBean>>() {
            @Override
            public void onSuccess(BasePageEntity<AddressBean> data) {
                handleLocalAddress(data);
            }

            @Override
            public void onFail() {

            }

            // Picks the address whose state is "1". If several match, the last one wins; if none
            // match, selectedAddress is left unchanged. Request failures are ignored.
            private void handleLocalAddress(BasePageEntity<AddressBean> data) {
                if (data != null && !CollectionUtils.isEmpty(data.getElements())) {
                    for (int i = 0; i < data.getElements().size(); i++) {//选中默认地址
                        if ("1".equals(data.getElements().get(i).getState())) {
                            selectedAddress = data.getElements().get(i);
                        }
                    }
                }
            }
        });
    }
}
