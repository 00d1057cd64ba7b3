/*
 * Collects how a business licence order is to be received and submits it. Either the user picks it
 * up in person, or it is sent by courier to a chosen address, with an optional remark. init
 * registers for EventBus events, reads toodId and starts loading the user's addresses, keeping one
 * marked state "1" as defaultAddress. Picking a delivery method calls refreshDeliveryView, which
 * shows or hides the address and remark rows and fills them from defaultAddress. An AddressBean
 * event replaces that address, and the remark comes back through onActivityResult. btn_next
 * validates the choice, submitOrder sends it, and onSubmitSuccess either closes the screen or
 * opens a web page.
 */
package com.solvefen.gz.view.activity.gongshang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.ZhiZhaoExpressBean;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.WebViewAddHeaderActivity;
import com.solvefen.pelledor.view.gz_activity.YZ_AdressAcitivity;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 执照邮寄申请
 */

public class EntZhiZhaoExpressActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lingqu)
    TextView tv_lingqu;
    @BindView(R.id.ly_kuaidi_way)
    LinearLayout ly_kuaidi_way;
    @BindView(R.id.ly_kuaidi_userinfo)
    LinearLayout ly_kuaidi_userinfo;
    @BindView(R.id.tv_kuaidi_username)
    TextView tv_kuaidi_username;
    @BindView(R.id.tv_kuaidi_userphone)
    TextView tv_kuaidi_userphone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.im_addr)
    ImageView im_addr;
    @BindView(R.id.lv_remark)
    RelativeLayout lv_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * The picker's first column indexes this list, so index 0 is pickup and 1 is courier;
     * tv_lingqu is compared with these exact strings elsewhere, so rewording one means changing
     * every comparison.
     */
    private List<String> deliveryTypes;
    private String toodId;
    /**
     * Written only by refreshDeliveryView: true after courier is chosen, false after pickup.
     */
    boolean addressSelected = false;

    /**
     * Filled from defaultAddress or from an AddressBean event, and never cleared when pickup is
     * chosen, so a pickup order still carries any address picked earlier, or null if none was.
     */
    private String goodsLocalId;// 用户地址ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_ent_zhizhao_express;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so the check keeps init safe to
        // repeat; registration is what lets onEventUpdateData receive AddressBean events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyApplication.getInstance().addActivity(this);

        // May be null; submitOrder sends it only when non-empty, and onSubmitSuccess uses the same
        // test to choose between closing and opening the web page.
        toodId = getIntent().getStringExtra("toodId");

        tvTitle.setText("企业开办");

        deliveryTypes = new ArrayList<>();
        deliveryTypes.add("上门自取");
        deliveryTypes.add("快递配送");

        // The load is asynchronous and defaultAddress stays null until it succeeds, so choosing
        // courier before then shows the empty-address state.
        loadGoodsLocal();
    }

    @OnClick({R.id.btn_next, R.id.re_lingqu, R.id.ly_kuaidi_way, R.id.lv_remark, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_lingqu:
                PickerDialogs.showListPicker(mActivity, deliveryTypes, "选择领取方式", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the selected index in deliveryTypes; the text is set before
                        // the refresh because refreshDeliveryView reads tv_lingqu.
                        tv_lingqu.setText(deliveryTypes.get(options1));

                        refreshDeliveryView();
                    }
                });
                break;
            case R.id.ly_kuaidi_way://选择快递地址
                // The address row only reacts once courier is chosen; the picked address returns
                // through the EventBus handler, not through a result.
                if ("快递配送".equals(tv_lingqu.getText().toString())) {
                    Intent intent = new Intent(mActivity, YZ_AdressAcitivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.lv_remark:
                Intent intent = new Intent(this, GZEditTextInputActivity.class);
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入备注信息");
                intent.putExtra("title", "企业开办");
                intent.putExtra("str", "" + tv_remark.getText().toString());
                // Request code 0 is the one onActivityResult maps back to tv_remark.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_next:
                // Nothing is submitted until a delivery method has been picked.
                if (TextUtils.isEmpty(tv_lingqu.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "收货方式不能为空");
                    return;
                }
                if ("快递配送".equals(tv_lingqu.getText().toString())) {
                    // The recipient name stands in for "an address is chosen": refreshDeliveryView
                    // clears it when no default exists, so courier is blocked until an address
                    // arrives.
                    if (TextUtils.isEmpty(tv_kuaidi_username.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "收货地址不能为空");
                    } else
                        submitOrder();
                } else
                    submitOrder();

                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {

        // The dialog stays up until onSubmitSuccess or onFail dismisses it.
        showDialogProgress("正在保存...");

        ZhiZhaoExpressBean bean = new ZhiZhaoExpressBean();
        if (!TextUtils.isEmpty(toodId)) {
            bean.setToodId(toodId);
        }
        bean.setGoodsLocalId(goodsLocalId);

        if (!TextUtils.isEmpty(tv_remark.getText().toString())) {
            bean.setOrderRemarks(tv_remark.getText().toString());
        }

        // Courier sends type "2" plus recipient name, phone and address; any other choice sends
        // "1" and no recipient fields.
        if ("快递配送".equals("" + tv_lingqu.getText().toString())) {
            bean.setDistributionType("2");

            bean.setOrderAddress(tv_address.getText().toString());
            bean.setOrderRecipienterName(tv_kuaidi_username.getText().toString());
            bean.setOrderRecipienterNumber(tv_kuaidi_userphone.getText().toString());
        } else {
            bean.setDistributionType("1");
        }

        // Prefixing with "" turns a null user id or token into the text "null" rather than passing
        // null.
        new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .zhiZhaoExpress(bean, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<ZhiZhaoExpressBean>() {

                    @Override
                    public void onSuccess(ZhiZhaoExpressBean beans) {
                        onSubmitSuccess(beans);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    private void onSubmitSuccess(ZhiZhaoExpressBean data) {
        dismissDialog();
        // With a toodId the screen just closes; without one it opens a web page at Config.URL plus
        // a fixed path, finishing so Back does not return here.
        if (!TextUtils.isEmpty(toodId)) {
            finish();
        } else {
            Intent intent = new Intent(mActivity, WebViewAddHeaderActivity.class);
            intent.putExtra("webtitle", "企业开办");
            intent.putExtra("webUrl", Config.URL + "thirdcas/ssoZxSystem");
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are used; a missing value becomes the text "null" through the
        // "" prefix.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String value = data.getStringExtra("value");
                switch (requestCode) {
                    case 0:
                        tv_remark.setText("" + value);
                        break;
                }
            }
        }
    }

    private void refreshDeliveryView() {
        // Pickup hides the courier and remark rows and puts fixed pickup-location text in
        // tv_address.
        if ("上门自取".equals(tv_lingqu.getText().toString())) {
            ly_kuaidi_way.setVisibility(View.GONE);
            ly_kuaidi_userinfo.setVisibility(View.GONE);
            im_addr.setVisibility(View.GONE);
            tv_address.setText("江西省 赣州市 寻乌县新东大道政务服务中心（没有门牌号）");
            addressSelected = false;

            lv_remark.setVisibility(View.GONE);

        } else {
            lv_remark.setVisibility(View.VISIBLE);
            ly_kuaidi_way.setVisibility(View.VISIBLE);

            // Courier fills the rows only when defaultAddress has a goods id; otherwise the fields
            // are emptied and a prompt is shown.
            if (null != defaultAddress && !TextUtils.isEmpty(defaultAddress.getGoodsId())) {
                ly_kuaidi_userinfo.setVisibility(View.VISIBLE);
                goodsLocalId = defaultAddress.getGoodsId();
                tv_kuaidi_username.setText(defaultAddress.getName());
                tv_kuaidi_userphone.setText(defaultAddress.getMobile());
                tv_address.setText(defaultAddress.getAllAddr());

            } else {
                ly_kuaidi_userinfo.setVisibility(View.GONE);
                tv_kuaidi_username.setText("");
                tv_kuaidi_userphone.setText("");
                tv_address.setText("请选择收货地址");
            }
            im_addr.setVisibility(View.VISIBLE);
            addressSelected = true;
        }
    }

    /**
     * Set by onGoodsLoaded, null until that load succeeds with an entry whose state is "1", and
     * replaced by the address the user picks.
     */
    AddressBean defaultAddress;

    @Subscribe
    public void onEventUpdateData(AddressBean mAddressBean) {
        // Stored as defaultAddress so that switching to pickup and back to courier keeps the
        // picked address.
        if (mAddressBean != null) {
            defaultAddress = mAddressBean;
            ly_kuaidi_userinfo.setVisibility(View.VISIBLE);
            goodsLocalId = mAddressBean.getGoodsId();
            tv_kuaidi_username.setText(mAddressBean.getName());
            tv_kuaidi_userphone.setText(mAddressBean.getMobile());
            tv_address.setText(mAddressBean.getAllAddr());

        }
    }

    /**
     * 获取用户地址
     */
    private void loadGoodsLocal() {
        RequestBean bean = new RequestBean("1.0.0", true);
        // A single request for one page at getPageNum, so a default address beyond that page is
        // not found.
        bean.map.put("offset", "" + getPageNum());

        new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getGoodsLocal(bean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<AddressBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<AddressBean> bean) {
                        onGoodsLoaded(bean);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    private void onGoodsLoaded(BasePageEntity<AddressBean> data) {

        if (null != data && !CollectionUtils.isEmpty(data.getElements())) {
            // No break, so the last entry with state "1" wins: states 1, 0, 1 leave defaultAddress
            // at index 2, and none leaves it unchanged.
            for (int i = 0; i < data.getElements().size(); i++) {
                if ("1".equals(data.getElements().get(i).getState())) {
                    defaultAddress = data.getElements().get(i);
                }
            }
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in init.
        EventBus.getDefault().unregister(mActivity);
    }
}
