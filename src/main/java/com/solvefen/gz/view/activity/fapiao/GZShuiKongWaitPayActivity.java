/*
 * Shows the payment page for a service order that arrives as JSON in the launching intent, and
 * totals its three fees into the price view. The page's state comes from the server:
 * loadOrderState sets orderState and then shows one of three layouts, the closed-order view for
 * "2", the fee breakdown for "0", or a 30-minute countdown for any other value. Tapping the next
 * button fetches a payment signature and runs PayTask.payV2 on a worker thread. The result returns
 * to the main thread through paymentHandler, which asks the server for the real trade status. That
 * status opens either the invoice-apply screen or YZ_PayStateActivity, or reloads the order state.
 */
package com.solvefen.gz.view.activity.fapiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solvefen.gz.gz_bean.base.HttpDataPublicBean;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.DateTimeUtils;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.PriceUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.YZ_PayStateActivity;
import com.solvefen.pelledor.view.gz_view.AlipayResultHandler;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.Map;

/**
 * 待支付  支付
 */

public class GZShuiKongWaitPayActivity extends BaseActivity {

    /**
     * Message code used by the pay thread when it posts the PayTask result to paymentHandler.
     */
    private static final int PAY_RESULT_MSG = 0;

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
    @BindView(R.id.ly_time)
    LinearLayout ly_time;
    @BindView(R.id.tv_time_hinit)
    TextView tv_time_hinit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;

    /**
     * Parsed from the intent in init; when parsing gives null, init finishes at once, so later
     * code can assume this is set.
     */
    GZBuyCDRDateBean orderData;
    private int selectedPayChannel;               // 选择的支付渠道

    CountDownTimer countDownTimer;
    /**
     * Becomes true only after countDownTimer has started, so onDestroy never calls cancel on a
     * timer that was never created.
     */
    private boolean timerRunning = false;

    /**
     * Order identifier taken from orderData and sent with every server call: the signature,
     * cancel, state and result queries.
     */
    private String processSubTax;
    private int payResultState;// 0代表支付成功   1代表支付失败

    private String fromMark;
    /**
     * Written by loadOrderState and read by queryPayResult, which uses it to choose between
     * reloading the state and showing the failure page.
     */
    private String orderState;  // 0 代表待支付   2 代表支付超时


    /**
     * The no-argument Handler binds to the Looper of the thread that builds it, the main thread
     * for an activity field, so handleMessage can safely touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler paymentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_MSG: // 返回支付信息
                    // The SDK result is wrapped but its values are not used to branch; the server
                    // query that follows decides the outcome.
                    AlipayResultHandler payResult = new AlipayResultHandler((Map<String, String>) msg.obj);
                    payResult.getResult();
                    payResult.getResultStatus();
                    queryPayResult();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_pay_shuikongpan;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        // Fails with null when the extra is missing or unparsable; finishing and returning keeps
        // every later step from reading a null order.
        orderData = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZBuyCDRDateBean.class);
        if (orderData == null) {
            finish();
            return;
        }
        fromMark = getIntent().getStringExtra("FromMark");
        tvTitle.setText("费用支付");
        tv_content.setVisibility(View.GONE);
        processSubTax = orderData.getProcessSubTax();
        // Total is built in two steps: the first two fees are combined here, and that sum is
        // combined with the maintenance fee on the next line.
        float price = PriceUtils.add(orderData.getJinShuiDisk(), orderData.getDeclareDutiableGoodsPlate());
        tvPrice.setText("" + PriceUtils.add(price, orderData.getSoftwareMaintenanceCosts()));
        // Every layout past this point depends on the server state, so the page stays neutral
        // until this request returns.
        loadOrderState();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerRunning) {
            countDownTimer.cancel();
        }
    }


    @OnClick({R.id.img_back, R.id.im_weixin, R.id.im_yinlian, R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Once a "FirstPay" order shows the closed text, back just closes this page; in
                // every other case a dialog asks before exiting the whole flow.
                if ("FirstPay".equals(fromMark) && "交易超时订单已关闭".equals(tv_time.getText().toString())) {
                    finish();
                } else {
                    DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            // Closes the activities registered with MyApplication; this one joined
                            // that list in init.
                            MyApplication.getInstance().exit();
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
            case R.id.tv_next:
                // Stops rapid taps from sending duplicate signature requests and starting several
                // payments.
                if (ClickThrottle.isIntervalElapsed()) {
                    submitPayment();
                }
                break;
            case R.id.im_weixin:
                // Works like a radio group: each channel writes its index (0, 1 or 2) and marks
                // only its own checkbox as selected.
                selectedPayChannel = 0;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_no);
                break;
            case R.id.im_zhifubao:
                selectedPayChannel = 1;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_no);
                break;
            case R.id.im_yinlian:
                selectedPayChannel = 2;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                break;
            case R.id.tv_back:  //取消支付
                DialogUtils.showSimpleDialog(mActivity, "是否确认取消订单支付？", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // true closes the page once the server confirms the cancel.
                        cancelOrder(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }


    /**
     * 阿里支付
     *
     * @param payInfo
     */
    private void startAlipayPay(final String payInfo) {
        // payV2 blocks while the payment UI runs, so it goes on a new thread, and its result is
        // handed back to the main thread by message.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = PAY_RESULT_MSG;
                msg.obj = result;
                paymentHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 请求服务器，获取支付签名
     */
    private void submitPayment() {
        // Dismissed in both callbacks, so a failed request does not leave the progress dialog on
        // screen.
        showDialogProgress("正在支付...");
        BaseTask<String> bankRequest = new BaseTask<>(mActivity, GZRServices.get(mActivity).getPayShuiKongSign("" + processSubTax,
                "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        bankRequest.handleResponse(new BaseTask.ResponseListener<String>() {

            @Override
            public void onSuccess(String response) {
                onPaySignReceived(response);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            public void onPaySignReceived(String response) {
                dismissDialog();
                // The server response is passed unchanged to the SDK as the signed order string.
                startAlipayPay("" + response);
            }
        });
    }


    /**
     * 取消订单(isBack 为 true 时成功后关闭页面)
     */
    private void cancelOrder(final boolean isBack) {
        // Timeout paths pass false, so the page stays open and keeps the closed-order text after
        // the server cancel.
        showDialogProgress("取消订单...");
        BaseTask<Object> bankRequest = new BaseTask<>(mActivity, GZRServices.get(mActivity).cancelSkOrder("" + processSubTax,
                "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        bankRequest.handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissDialog();
                if (isBack) {
                    finish();
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

        });
    }


    /**
     * 订单状态查询
     */
    private void loadOrderState() {
        showDialogProgress("订单数据加载中...");
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("type", "1");
        BaseTask<HttpDataPublicBean> bankRequest = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getSkOrderTime("" + processSubTax, request.map, "" + AppPreferences.getUserId(),
                        "" + AppPreferences.getToken()));
        bankRequest.handleResponse(new BaseTask.ResponseListener<HttpDataPublicBean>() {

            @Override
            public void onSuccess(HttpDataPublicBean response) {
                initState(response);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            public void initState(HttpDataPublicBean response) {
                dismissDialog();
                orderState = response.getState();
                // Closed order: shows the timeout text, hides the buttons and also cancels the
                // order on the server.
                if ("2".equals(orderState)) {                     // 2 交易超时订单已关闭
                    tv_content.setVisibility(View.GONE);
                    ly_time.setVisibility(View.VISIBLE);
                    tv_time_hinit.setVisibility(View.GONE);
                    tv_time.setText("交易超时订单已关闭");
                    ly_btn.setVisibility(View.GONE);
                    cancelOrder(false);
                } else if ("0".equals(orderState)) { //0 待支付
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText("金税盘：" + orderData.getJinShuiDisk() + "元\n" +
                            "报税盘：" + orderData.getDeclareDutiableGoodsPlate() + "元\n" +
                            "开盘软件维护费：" + orderData.getSoftwareMaintenanceCosts() + "元/年");
                    ly_time.setVisibility(View.GONE);
                    ly_btn.setVisibility(View.VISIBLE);
                    tv_next.setText("确认支付");
                    tv_back.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.GONE);
                    ly_time.setVisibility(View.VISIBLE);
                    tv_back.setVisibility(View.VISIBLE);
                    tv_next.setText("继续支付");
                    // between 已经过了多长时间  计算剩余支付时常
                    String between = response.getBetween();
                    // between is the elapsed time in ms and must be a decimal integer string.
                    // Example: between "600000" (10 min) gives leftTime 1200000, so 20 minutes
                    // remain.
                    long leftTime = 1800000 - Long.parseLong(between); // 1800000 毫秒   30 分钟
                    countDownTimer = new CountDownTimer(leftTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the part of a second left over, e.g. 1199500
                            // ms becomes 1199 s.
                            int seconds = (int) (millisUntilFinished / 1000);
                            tv_time.setText("" + DateTimeUtils.formatDuration(seconds));
                        }

                        @Override
                        public void onFinish() {
                            tv_time_hinit.setVisibility(View.GONE);
                            tv_time.setText("交易超时订单已关闭");
                            ly_btn.setVisibility(View.GONE);
                            cancelOrder(false);

                        }
                    };
                    countDownTimer.start();
                    // Set after start() so that onDestroy cancels only a timer that is running.
                    timerRunning = true;
                }
            }
        });
    }


    /**
     * 查询支付信息
     */
    private void queryPayResult() {
        showDialogProgress("正在查询支付结果");
        BaseTask<String> bankRequest = new BaseTask<>(mActivity, GZRServices.get(mActivity).getPayShuiKongStateNew("" + processSubTax,
                "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        bankRequest.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                initPayResult(response);
            }

            @Override
            public void onFail() {
                // A failed query is treated like a failed payment and opens the state page with
                // "-1".
                dismissDialog();
                payResultState = 1;
                Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                intent.putExtra("state", "-1");
                startActivity(intent);
            }

            public void initPayResult(String response) {
                dismissDialog();
                // Only these two statuses count as paid; any other value falls through to the
                // checks below.
                if ("TRADE_SUCCESS".equals(response) || "TRADE_FINISHED".equals(response)) {
                    payResultState = 0;
                    startActivity(new Intent(mActivity, GZFapiaoApplyActivity.class));

                } else {
                    // For an order that was pending, the state is reloaded, which can move the
                    // page into the countdown layout instead of showing failure.
                    if ("0".equals(orderState)) { // 0 代表待支付
                        loadOrderState();
                    } else {
                        payResultState = 1;
                        Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                        intent.putExtra("state", "-1");
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system does not close the page; the dialog
        // decides instead. Other keys go to the default handling.
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ("FirstPay".equals(fromMark) && "交易超时订单已关闭".equals(tv_time.getText().toString())) {
                    finish();
                } else {
                    DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            MyApplication.getInstance().exit();
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
