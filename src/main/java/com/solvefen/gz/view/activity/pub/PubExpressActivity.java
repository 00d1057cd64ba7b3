/*
 * Collects how the user receives the materials of an order (self-pickup or express delivery),
 * along with the address, package grouping and remark, then saves this and moves on to the next
 * step chosen by the material type. init reads the order and process ids from the intent and
 * fetches the user's addresses in the background. The picker, the address screen (which answers
 * over EventBus with an AddressBean) and two result screens fill shared fields such as address,
 * needDeliveryAlone and togetherToodId. The next button checks those fields and saveExpressInfo
 * posts them. On success, jumpAfterSave opens a web page or a payment screen, or for a seal order
 * chains saveStep2 and bindOrderAndPay before opening payment.
 */
package com.solvefen.gz.view.activity.pub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.gz_bean.request.ZhiZhaoExpressBean;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveBean;
import com.solvefen.gz.gz_bean.respones.Step2SaveBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.fapiao.GZShuiKongPanPayActivity;
import com.solvefen.gz.view.activity.seal.YZ_PayActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.WebViewAddHeaderActivity;
import com.solvefen.pelledor.view.gz_activity.YZ_AdressAcitivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description 物流配送<br>
 */
public class PubExpressActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Order id from the intent. When it is empty, confirming the back dialog exits the whole app,
     * and a successful save always goes on to the next step instead of only closing this screen.
     */
    private String toodId;        //订单id
    private String mainProcessId;
    private String subProcessId;

    /**
     * The picker reports an index into this list, and the chosen text is then compared literally
     * against the same strings elsewhere, so the entries and their order matter.
     */
    private List<String> deliveryOptions;   //配送方式集合

    @BindView(R.id.tv_lingqu)
    TextView tv_lingqu;     //领取方式
    @BindView(R.id.ly_addr)
    LinearLayout ly_addr;   //地址父视图
    @BindView(R.id.tv_addr)
    TextView tv_addr;       //选择的地址信息
    /**
     * Current receiving address. loadDefaultAddress sets it to the entry whose state is "1", and
     * every AddressBean event replaces it. It stays null until one of these arrives, and the next
     * button checks for that when express delivery is chosen.
     */
    AddressBean address;
    @BindView(R.id.ly_allgoods)
    LinearLayout ly_allgoods;   //物品包裹父视图
    @BindView(R.id.tv_allgoods)
    TextView tv_allgoods;       //物品包裹
    @BindView(R.id.lv_remark)
    LinearLayout lv_remark; //备注
    @BindView(R.id.tv_remark)
    TextView tv_remark;     //备注信息

    boolean needAddress = false;
    //用于提交的订单信息
    boolean needDeliveryAlone = true;   //配送是否单独使用
    /**
     * Set only from the package screen's result when grouped delivery is chosen, and sent only
     * while needDeliveryAlone is false.
     */
    String togetherToodId;  //统一配送时选择的toodId
    String goodsInfo;       //统一配送时的物品信息
    /**
     * Copied from address.getGoodsId() in refreshAddressView, so it stays null until express
     * delivery is shown with an address; every save sends it as it is.
     */
    private String goodsLocalId;    //邮寄地址ID

    private String materialBusinessKey;
    /**
     * Selects the branch in jumpAfterSave; materialBusinessKey and buyCdrData are read only for
     * "tax_control_panel".
     */
    private String materialType;
    GZBuyCDRDateBean buyCdrData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pub_express;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//此行不能少 定义接受方法 onEventUpdateData
        }
        MyApplication.getInstance().addActivity(this);
        toodId = getIntent().getStringExtra("toodId");
        mainProcessId = getIntent().getStringExtra("MainProcessId");
        subProcessId = getIntent().getStringExtra("subProcessId");

        materialType = getIntent().getStringExtra("materialType");
        // Only tax-control-panel orders carry a business key and purchase data, which
        // saveExpressInfo and jumpAfterSave forward later.
        if ("tax_control_panel".equals(materialType)) {
            materialBusinessKey = getIntent().getStringExtra("materialBusinessKey");
            buyCdrData = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZBuyCDRDateBean.class);

        }

        tvTitle.setText("物流配送");
        deliveryOptions = new ArrayList<>();
        deliveryOptions.add("上门自取");
        deliveryOptions.add("快递配送");

        // Runs asynchronously. The result only sets address; the address row is filled later, when
        // refreshAddressView runs after a delivery mode is picked.
        loadDefaultAddress();   //加载默认地址
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy so the event bus stops delivering address events to a finished
        // activity.
        EventBus.getDefault().unregister(mActivity);
    }

    @OnClick({R.id.img_back, R.id.ly_addr, R.id.ly_allgoods, R.id.lv_remark, R.id.re_lingqu, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_lingqu:
                //领取方式选择
                PickerDialogs.showListPicker(mActivity, deliveryOptions, "选择领取方式", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes deliveryOptions; the refresh then shows or hides the
                        // address, package and remark rows for the chosen mode.
                        tv_lingqu.setText(deliveryOptions.get(options1));
                        refreshAddressView();
                    }
                });
                break;
            case R.id.ly_addr:
                //快递配送地址选择
                if ("快递配送".equals(tv_lingqu.getText().toString())) {
                    startActivity(new Intent(mActivity, YZ_AdressAcitivity.class));
                }
                break;
            case R.id.ly_allgoods:
                //物品包裹选择
                if ("快递配送".equals(tv_lingqu.getText().toString())) {
                    // Sends the current recipient to the package screen; its answer returns in
                    // onActivityResult under request code 1.
                    Intent intent = new Intent(mActivity, PubExpressGoosdActivity.class);  //包裹选择页面
                    intent.putExtra("orderRecipienterName", address.getName());
                    intent.putExtra("orderRecipienterNumber", address.getMobile());
                    intent.putExtra("orderAddress", address.getAllAddr());

                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.lv_remark:
                //备注输入
                Intent intent = new Intent(this, GZEditTextInputActivity.class);
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入备注信息");
                intent.putExtra("title", "企业开办");//标题
                intent.putExtra("str", tv_remark.getText().toString() + "");//内容
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_next:
                // Checks run in order: empty text, then the placeholder, then express-only checks;
                // self-pickup goes straight to saving. For an express address with a package,
                // tv_allgoods must be non-empty, and refreshAddressView clears it to "" until the
                // package screen returns.
                if (TextUtils.isEmpty(tv_lingqu.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "收货方式不能为空");
                } else if ("请选择".equals(tv_lingqu.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择配送方式");
                } else if ("快递配送".equals(tv_lingqu.getText().toString())) {
                    if (address == null) {
                        ToastUtils.getInstance().showShort(mActivity, "收货地址不能为空");
                    } else if (address.isHasPackage()) {
                        if (TextUtils.isEmpty(tv_allgoods.getText().toString())) {
                            ToastUtils.getInstance().showShort(mActivity, "请选择是否统一配送");
                        } else {
                            saveExpressInfo();
                        }
                    } else {
                        saveExpressInfo();
                    }
                } else {
                    saveExpressInfo();
                }
                break;
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                        //do nothing
                    }

                    @Override
                    public void onConfirm() {
                        // Without an order id, confirming exits the whole app instead of only this
                        // screen.
                        if (TextUtils.isEmpty(toodId)) {   //没有toodId时退出整个app
                            MyApplication.getInstance().exit();
                        }
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * 保存物流配送信息
     */
    private void saveExpressInfo() {
        // Both task callbacks dismiss the dialog, except that a seal order keeps a dialog open
        // through saveStep2 and bindOrderAndPay.
        showDialogProgress("正在保存...");

        ZhiZhaoExpressBean bean = new ZhiZhaoExpressBean();
        if (!TextUtils.isEmpty(toodId)) {
            bean.setToodId(toodId);
        }
        bean.setGoodsLocalId(goodsLocalId);
        if (!TextUtils.isEmpty(tv_remark.getText().toString())) {
            bean.setOrderRemarks(tv_remark.getText().toString());
        }
        String prodPayType = tv_lingqu.getText().toString() + "";
        // Express delivery sends type "2" with the recipient fields from address; any other text,
        // including self-pickup, sends "1" with no recipient.
        if ("快递配送".equals(prodPayType)) {
            bean.setDistributionType("2");
            bean.setOrderAddress(address.getAllAddr());
            bean.setOrderRecipienterName(address.getName());
            bean.setOrderRecipienterNumber(address.getMobile());
        } else {
            bean.setDistributionType("1");
        }
        if (!TextUtils.isEmpty(mainProcessId)) {
            bean.setMaterialOrgMainProcessId(mainProcessId);
        }
        if ("tax_control_panel".equals(materialType)) {
            bean.setMaterialBusinessKey(materialBusinessKey);
        }
        bean.setMaterialType(materialType);
        // Grouped delivery also sends the id of the other order chosen on the package screen.
        if (needDeliveryAlone) {
            bean.setIsNeedDeliveryAlone("true");
        } else {
            bean.setIsNeedDeliveryAlone("false");
            bean.setTogetherDeliveryToodId(togetherToodId);
        }
        new BaseTask<ZhiZhaoExpressBean>(mActivity, GZRServices.get(mActivity).zhiZhaoExpress(bean, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<ZhiZhaoExpressBean>() {
            @Override
            public void onSuccess(ZhiZhaoExpressBean zhiZhaoExpressBean) {
                dismissDialog();

                // If the bank-request JSON extra is present, the flow goes to the next step even
                // when an order id exists. Without it, an existing order only closes this screen.
                if (!TextUtils.isEmpty(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON))){
                    // Uses the order id returned by the server, which may differ from the field
                    // when the screen was opened without one.
                    jumpAfterSave(zhiZhaoExpressBean.getToodId());

                }else {
                    if (!TextUtils.isEmpty(toodId)) {
                        finish();
                    } else {
                        jumpAfterSave(zhiZhaoExpressBean.getToodId());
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
     * 保存成功后按物料类型跳转页面
     */
    private void jumpAfterSave(String toodId) {
        // Any other material type matches no case, so the screen stays open after the save with
        // its dialog already dismissed.
        switch (materialType) {
            case "business_license"://营业执照
                Intent intent1 = new Intent(mActivity, WebViewAddHeaderActivity.class);
                intent1.putExtra("webtitle", "企业开办");
                intent1.putExtra("webUrl", Config.URL + "thirdcas/ssoZxSystem");
                startActivity(intent1);
                finish();
                break;
            case "signet": //公章
                // Seal orders need two more server calls before payment, so this screen stays open
                // until bindOrderAndPay finishes.
                saveStep2(toodId);
                break;
            case "tax_control_panel"://税控盘
                Intent intent2 = new Intent(mActivity,GZShuiKongPanPayActivity.class);
                intent2.putExtra(IntentKeys.BANK_REQUEST_JSON,JsonUtils.toJson(buyCdrData));
                startActivity(intent2);
                finish();
                break;
            case "invoice":
                Intent intent3 = new Intent(mActivity, WebViewAddHeaderActivity.class);
                intent3.putExtra("webtitle", "企业开办");
                intent3.putExtra("webUrl", Config.URL + "thirdTax/ssoTaxSystem");
                startActivity(intent3);
                finish();
                break;
        }
    }

    /**
     * 公章步骤之保存物流信息成功后保存第二步
     */
    private void saveStep2(final String toodId) {
        showDialogProgress("正在保存...");
        // For seal orders, the bank-request JSON extra holds the step-two payload; its total price
        // is later passed to the payment screen.
        final Step2SaveBean step2Bean = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), Step2SaveBean.class);
        new BaseTask<Step1SaveBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_step2_save(subProcessId, step2Bean, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Step1SaveBean.DataBean>() {
            @Override
            public void onSuccess(Step1SaveBean.DataBean result) {
                // The progress dialog stays open here, and bindOrderAndPay dismisses it. The stamp
                // bill id becomes the business key that links the third-party order.
                bindOrderAndPay(toodId, result.getStampBillOModel().getId(), step2Bean.getAllPrice() + "", result.getProcessId());
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 绑定订单信息并去支付
     */
    private void bindOrderAndPay(String toodId, String materialBusiness, final String price, final String curProcessSubId) {
        ZhiZhaoExpressBean bean = new ZhiZhaoExpressBean();
        // Prefers the id returned by the express save and falls back to the id this screen was
        // opened with.
        if (!TextUtils.isEmpty(toodId)) {
            bean.setToodId(toodId);
        } else {
            bean.setToodId(this.toodId);
        }
        bean.setMaterialType("signet");
        bean.setMaterialOrgMainProcessId(mainProcessId);
        //第三方系统订单标识
        bean.setMaterialBusinessKey(materialBusiness);

        new BaseTask<ZhiZhaoExpressBean>(mActivity, GZRServices.get(mActivity).bindThridOrderAndDeliveryInfo(bean, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<ZhiZhaoExpressBean>() {
            @Override
            public void onSuccess(ZhiZhaoExpressBean result) {
                dismissDialog();
                Intent intent = new Intent(mActivity, YZ_PayActivity.class);
                // The price string comes from step2Bean.getAllPrice(), and curprocesssubid comes
                // from the process id returned by step two.
                intent.putExtra("price", price);
                intent.putExtra("curprocesssubid", curProcessSubId);
                startActivity(intent);

                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave every field unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String value = data.getStringExtra("value");
                if (requestCode == 0) {     //备注输入
                    tv_remark.setText(value + "");
                } else if (requestCode == 1) {  //统一配送设置
                    // A missing extra counts as separate delivery.
                    needDeliveryAlone = data.getBooleanExtra("isNeedDeliveryAlone", true);
                    if (!needDeliveryAlone) {   //统一配送
                        togetherToodId = data.getStringExtra("selectToodId");
                        goodsInfo = data.getStringExtra("goodsInfo");
                        tv_allgoods.setText(goodsInfo + "");
                    } else {
                        tv_allgoods.setText("单独配送");
                    }
                }
            }
        }
    }

    /**
     * 根据领取方式刷新地址相关视图
     */
    private void refreshAddressView() {
        // Self-pickup resets needDeliveryAlone to true so an earlier grouped choice is not sent
        // with a pickup order.
        if ("上门自取".equals(tv_lingqu.getText().toString())) {  //选择上门自取，所有相关字段都隐藏掉
            needAddress = false;
            needDeliveryAlone = true;
            ly_addr.setVisibility(View.GONE);
            ly_allgoods.setVisibility(View.GONE);
            lv_remark.setVisibility(View.GONE);
        } else {  //选择快递配送，显示地址和备注
            needAddress = true;
            ly_addr.setVisibility(View.VISIBLE);
            ly_allgoods.setVisibility(View.GONE);  //物品包裹开关默认关闭
            lv_remark.setVisibility(View.VISIBLE);

            if (address != null) {
                tv_addr.setText(address.getAllAddr() + "\n" + address.getName() + "  " + address.getMobile());
                goodsLocalId = address.getGoodsId();
                // An address with a package starts as grouped and clears the label, which makes
                // the next button require a choice. Otherwise separate delivery is fixed and the
                // package row stays hidden.
                if (address.isHasPackage()) {   //是否需要选择统一配送包裹
                    needDeliveryAlone = false;
                    ly_allgoods.setVisibility(View.VISIBLE);
                    tv_allgoods.setText("");
                } else {
                    needDeliveryAlone = true;
                    ly_allgoods.setVisibility(View.GONE);
                    tv_allgoods.setText("单独配送");
                }
            } else {
                tv_addr.setText("请选择收货地址");
            }
        }
    }

    @Subscribe
    public void onEventUpdateData(AddressBean event) {
        // Each new address re-runs the refresh, which also resets any earlier package choice.
        if (event != null) {
            address = event;
            refreshAddressView();
        }
    }

    /**
     * 加载默认地址
     */
    private void loadDefaultAddress() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // Requests one page of the user's addresses, using the offset from getPageNum.
        requestBean.map.put("offset", getPageNum() + "");
        new BaseTask<BasePageEntity<AddressBean>>(mActivity, GZRServices.get(mActivity).getGoodsLocal(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<AddressBean>>() {
            @Override
            public void onSuccess(BasePageEntity<AddressBean> result) {
                handleGoodsLocal(result);
            }

            private void handleGoodsLocal(BasePageEntity<AddressBean> result) {
                if (result != null && !CollectionUtils.isEmpty(result.getElements())) {
                    // The loop does not stop at the first match, so if several entries have state
                    // "1", the last one wins.
                    for (int i = 0; i < result.getElements().size(); i++) {  //获取当前默认地址
                        if ("1".equals(result.getElements().get(i).getState())) {
                            address = result.getElements().get(i);
                        }
                    }
                }
            }

            @Override
            public void onFail() {

            }
        });
    }
}
