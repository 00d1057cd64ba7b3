/*
 * Shows the fees for a tax disk purchase, lets the user pick a payment icon, and runs an Alipay
 * payment for the bill. init reads the bill from the launching intent and displays the three fees
 * and their total. Tapping next asks the server for a signed order string and hands it to the
 * Alipay SDK on a worker thread. The SDK result comes back through payHandler on the main thread,
 * which then calls queryPayState. The server's answer sends the user to the invoice application
 * screen or to the wait-for-payment screen, and this screen finishes either way.
 */
package com.solvefen.gz.view.activity.fapiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.PriceUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.AlipayResultHandler;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.Map;

public class GZShuiKongPanPayActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_pay_shuikongpan;
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.im_weixin)
    ImageView imWeixin;
    @BindView(R.id.im_zhifubao)
    ImageView imZhifubao;
    @BindView(R.id.im_yinlian)
    ImageView imYinlian;
    /**
     * Parsed from the intent JSON in init. Its processSubTax value becomes payOrderNo, and it is
     * serialized again into every intent sent to the wait-for-payment screen.
     */
    GZBuyCDRDateBean billInfo;
    /**
     * Set in onViewClicked: 0 for im_weixin, 1 for im_zhifubao, 2 for im_yinlian. It starts at 0
     * because it is an int field.
     */
    private int payType;
    private String payOrderNo;
    private static final int MSG_PAY = 0;
    /**
     * Set to 0 after the server reports TRADE_SUCCESS or TRADE_FINISHED, and to 1 after any other
     * answer. showRetryPayDialog reads it to choose between querying again and showing the retry
     * dialog.
     */
    private int payStatus;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this activity with MyApplication, whose exit() the back-icon dialog calls
        // before finish().
        MyApplication.getInstance().addActivity(this);
        billInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZBuyCDRDateBean.class);
        // When the parse yields null, finishing and returning here keeps the getters below from
        // running on a null bill.
        if (billInfo==null){
            finish();
            return;
        }
        tvTitle.setText("费用支付");
        payOrderNo = billInfo.getProcessSubTax();
        tv_content.setText("金税盘："+billInfo.getJinShuiDisk()+"元"+"\n报税盘："+billInfo.getDeclareDutiableGoodsPlate()+"元"+"\n开盘软件维护费："+billInfo.getSoftwareMaintenanceCosts()+"元/年");
        // The total is built in two steps through PriceUtils.add: the two disk fees first, then
        // the yearly maintenance fee added to that sum.
        float basePrice = PriceUtils.add(billInfo.getJinShuiDisk(), billInfo.getDeclareDutiableGoodsPlate());
        float totalPrice = PriceUtils.add(basePrice, billInfo.getSoftwareMaintenanceCosts());
        // The float is turned into text by concatenation, so a whole-number total such as 600
        // displays as "600.0".
        tvPrice.setText( totalPrice+"");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.tv_next, R.id.im_yinlian, R.id.im_weixin, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The sign request starts only when ClickThrottle reports its interval has
                // elapsed, so rapid taps do not start several payments.
                if (ClickThrottle.isIntervalElapsed())
                    requestPaySign();
                break;
            case R.id.im_weixin:
                payType = 0;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_no);
                break;
            case R.id.im_zhifubao:
                payType = 1;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_no);
                break;
            case R.id.im_yinlian:
                payType = 2;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                break;
            // Confirming here calls MyApplication.exit() before finishing, whereas the hardware
            // back key in onKeyDown only finishes this activity.
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        finish();
                    }
                });
                break;

        }
    }

    /**
     * The signed order string from requestPaySign is passed unchanged. payV2 blocks, so it runs on
     * its own thread, and the result map is posted to payHandler instead of being handled here.
     */
    private void startAlipayPay(final String tradeNo) {
        final String orderInfo = tradeNo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * This handler is built with the no-argument constructor while the activity is constructed on
     * the main thread. As a result, handleMessage runs on the main thread, where dialogs and the
     * status query can start.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    // The SDK's result and status are read but not branched on. The payment
                    // outcome is taken from the server through queryPayState.
                    AlipayResultHandler payResult = new AlipayResultHandler((Map<String, String>) msg.obj);
                    //支付返回
                    payResult.getResult();
                    payResult.getResultStatus();
                    queryPayState();
                    break;
            }
        }
    };

    /**
     * Always builds the dialog, but shows it only when payStatus is nonzero. With payStatus 0 it
     * queries the server again instead.
     */
    private void showRetryPayDialog() {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_zhifu_dialog, new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text, R.id.im_delete});
        if (payStatus == 0) {
            queryPayState();
        } else {
            // The cancel button is hidden after show(), so a user can only choose retry or the
            // close icon.
            dialog.show();
            ((TextView) dialog.findViewById(R.id.dialog_text)).setText("支付状态异常，请重新支付");
            ((TextView) dialog.findViewById(R.id.dialog_cancel)).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.dialog_sure)).setText("重新支付");
            dialog.setListener(new CenterDialog.CenterDialogListener() {
                @Override
                public void onCenterItemClick(CenterDialog centerDialog, View v) {
                    switch (v.getId()) {
                        case R.id.dialog_cancel:
                            dialog.dismiss();
                            break;


                        // Retry and the close icon both open the wait-for-payment screen with the
                        // bill. Unlike queryPayState, they send no FromMark extra.
                        case R.id.dialog_sure:
                            dialog.dismiss();
                            startActivity(new Intent(mActivity, GZShuiKongWaitPayActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(billInfo)));
                            break;

                        case R.id.im_delete:
                            dialog.dismiss();
                            startActivity(new Intent(mActivity, GZShuiKongWaitPayActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(billInfo)));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Shows a progress dialog until the sign request answers. On success, the response body is
     * used directly as the Alipay order info. On failure, the dialog is dismissed and the user
     * stays on this screen.
     */
    private void requestPaySign() {
        showDialogProgress("正在支付...");
        // Concatenating with "" turns a null order number, user id or token into the text "null"
        // rather than throwing.
        new BaseTask<String>(mActivity,
                GZRServices.get(mActivity).getPayShuiKongSign(payOrderNo + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        startAlipayPay("" + response);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Asks the server for the payment state of payOrderNo. Every answer, including a failed
     * request, finishes this screen and opens the next one.
     */
    private void queryPayState() {
        //查询支付状态
        showDialogProgress("正在查询支付结果");
        new BaseTask<String>(mActivity,
                GZRServices.get(mActivity).getPayShuiKongStateNew(payOrderNo + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        // The constants are on the left of equals, so a null response falls to the
                        // failure branch instead of throwing.
                        if ("TRADE_SUCCESS".equals(response) || "TRADE_FINISHED".equals(response)) {//成功
                            payStatus = 0;
                            startActivity(new Intent(mActivity, GZFapiaoApplyActivity.class));
                            finish();
                        } else {//失败
                            payStatus = 1;
                            // FromMark "FirstPay" is sent only from this method. The retry dialog
                            // opens the same screen without it.
                            startActivity(new Intent(mActivity, GZShuiKongWaitPayActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(billInfo)).putExtra("FromMark", "FirstPay"));
                            finish();
                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        // A failed status request is handled like an unpaid answer, except that
                        // payStatus is left unchanged.
                        startActivity(new Intent(mActivity, GZShuiKongWaitPayActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(billInfo)).putExtra("FromMark", "FirstPay"));
                        finish();
                    }
                });
    }


    /**
     * Intercepts the back key to ask before leaving. On confirm, only this activity is finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
            // Returning true consumes the key, so the default back handling does not close the
            // screen before the user answers.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
