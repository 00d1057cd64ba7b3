/*
 * Shows the amount due for a seal order and drives its payment. On start it asks the server for
 * the order's state and then offers a first payment, shows a closed-order notice, or runs a
 * countdown to a 30-minute limit. The next button first checks with the server that the goods can
 * still be bought, then fetches a signed order string and hands it to the Alipay PayTask on a
 * worker thread. The result returns through payHandler on the main thread, which asks the server
 * for the seal payment status and opens YZ_PayStateActivity on success or failure. orderState, set
 * by loadOrderState, decides whether an unpaid result reloads the state or counts as a failure,
 * and subId keys every request.
 */
package com.solvefen.gz.view.activity.seal;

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
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.DateTimeUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.YZ_PayStateActivity;
import com.solvefen.pelledor.view.gz_view.AlipayResultHandler;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.Map;

/**
 * 费用支付，确认金额
 */

public class GZSealWaitPayActivity extends BaseActivity {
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

    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * 支付金额
     */
    private String price;
    /**
     * Index of the checkbox image last tapped, 0, 1 or 2 as set in onViewClicked, with the three
     * images switched to match.
     */
    private int payMethod;

    /**
     * 订单支付状态 0 成功
     */
    private int payResult;
    //任务进度id
    private String subId;
    /**
     * Set from the server in loadOrderState; any value other than "0" or "2" is handled as an
     * order with a running countdown, and querySealPayStatus reloads the state only while it is
     * "0".
     */
    private String orderState;// 0 待支付, 2 订单超时
    private String fromMark;//FirstPay 首次支付
    /**
     * Created only in the countdown branch of loadOrderState, so it stays null until then;
     * timerStarted records that it exists.
     */
    CountDownTimer countDownTimer;//30分钟倒计时

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_pay_shuikongpan;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen with the application object, whose exit() is called when the user
        // confirms leaving the flow.
        MyApplication.getInstance().addActivity(this);
        // The price extra is shown as given; if it is missing, the string concatenation on tvPrice
        // shows the text "null".
        price = getIntent().getStringExtra("price");
        // subId is sent with every server call on this screen, together with the stored user id
        // and token.
        subId = getIntent().getStringExtra("curprocesssubid");
        //判断是首次支付还是二次支付
        fromMark = getIntent().getStringExtra("FromMark");

        tvTitle.setText("费用支付");
        tvPrice.setText(price + "");


        tv_content.setVisibility(View.GONE);

        //加载订单状态
        loadOrderState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer is non-null only after the countdown branch ran, so the flag keeps
        // cancel() off a null field; cancelling stops onTick and onFinish from updating views of a
        // destroyed screen.
        if (timerStarted) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.tv_next, R.id.im_weixin, R.id.im_yinlian, R.id.tv_back, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The throttle keeps quick repeated taps from starting several check-and-pay
                // chains.
                if (ClickThrottle.isIntervalElapsed()) {
                    checkOrderAndPay();
                }
                break;
            case R.id.img_back:
                // On a first payment whose order is already shown as closed, by loadOrderState or
                // by the countdown's onFinish, back just closes this screen; every other case asks
                // before leaving the whole flow.
                if ("FirstPay".equals(fromMark)) {
                    if ("交易超时订单已关闭".equals(tv_time.getText().toString())) {
                        finish();
                        return;
                    }
                }
                //退出当前活动
                DialogUtils.showThemeDialog(mActivity, "提示",
                        "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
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
            case R.id.im_weixin:
                // Each checkbox case marks one image checked and the other two unchecked, so one
                // appears selected at a time.
                payMethod = 0;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_no);
                break;
            case R.id.im_zhifubao:
                payMethod = 1;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_no);
                break;
            case R.id.im_yinlian:
                payMethod = 2;
                imWeixin.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imZhifubao.setBackgroundResource(R.mipmap.gz_checkbox_no);
                imYinlian.setBackgroundResource(R.mipmap.gz_checkbox_ok);
                break;
            case R.id.tv_back:
                DialogUtils.showSimpleDialog(mActivity, "是否确认取消订单支付？", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // true makes cancelOrder finish this screen once the server confirms the
                        // cancel; if the call fails the screen stays open.
                        cancelOrder(true);
                    }
                });
                break;
        }
    }

    /**
     * what-code of the message posted from the Alipay thread to payHandler.
     */
    private static final int MSG_PAY_RESULT = 0;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 支付结果
                case MSG_PAY_RESULT: {
                    // msg.obj is the Map returned by payV2; the cast is unchecked because Message
                    // stores it as an Object.
                    AlipayResultHandler alipayHandler = new AlipayResultHandler(
                            (Map<String, String>) msg.obj);
                    alipayHandler.parseResult();
                    alipayHandler.showResult();
                    //查询支付结果
                    querySealPayStatus();
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * orderInfo is the signed string from requestPaySign; payV2 blocks until the Alipay flow ends,
     * so it is called on a new thread rather than the main thread.
     */
    private void payWithAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //构造 PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                //调用 payV2 接口,将 ordestring 传送给支付宝
                Map<String, String> result = alipay.payV2(orderInfo, true);

                //将返回结果传给 handler 进行处理
                Message message = new Message();
                message.what = MSG_PAY_RESULT;
                message.obj = result;
                // The result goes back through payHandler because this worker thread must not
                // touch views.
                payHandler.sendMessage(message);
            }


        };
        new Thread(payRunnable).start();
    }


    /**
     * 请求支付 判断商品是否可以购买
     * 若 1 可以则进一步请求
     * 否则提示用户
     */
    private void checkOrderAndPay() {
        // The progress dialog opened here is closed in handleCheckResult or onFail; on success
        // requestPaySign opens its own.
        showDialogProgress("正在支付...");
        BaseTask<String> server = new BaseTask<>(mActivity, GZRServices.get(mActivity).gzCheckGoods(
                "" + subId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));

        server.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String results) {
                handleCheckResult(results);
            }

            /**
             * 验证结果处理
             */
            public void handleCheckResult(String results) {
                dismissDialog();
                String iv_ok = results;
                // Only the exact reply "1" counts as purchasable; any other reply, including null,
                // shows the hint instead.
                if ("1".equals(iv_ok)) {
                    //获取支付签名
                    requestPaySign();
                } else {
                    DialogUtils.showSimpleDialogWithHint(mActivity, "订单商品已下架或被修改,请取消订单并刷新商品列表", true, new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // Confirming the hint reveals tv_back so the user can cancel the
                            // order, since the pending layout from loadOrderState hides it.
                            tv_back.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private void requestPaySign() {
        showDialogProgress("正在支付...");
        BaseTask<String> server = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_zhifusign(
                "" + subId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));

        server.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String results) {
                handleSignResult(results);
            }

            public void handleSignResult(String results) {
                dismissDialog();
                // The reply body is used directly as the Alipay order string; the "" + prefix
                // turns a null reply into the text "null" rather than a null argument.
                payWithAlipay("" + results);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

        });

    }

    /**
     * Set once the countdown has started and read only by onDestroy.
     */
    private boolean timerStarted = false;

    /**
     * 取消订单
     *
     * @param toExit 是否页面需要退出
     */
    private void cancelOrder(final boolean toExit) {
        // toExit is true only from the tv_back confirm dialog; both timeout paths pass false so
        // the closed-order notice stays on screen.
        showDialogProgress("取消订单...");
        BaseTask<Object> server = new BaseTask<Object>(mActivity, GZRServices.get(mActivity)
                .cancelSealOrder("" + subId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));

        server.handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object results) {
                dismissDialog();
                if (toExit) {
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
     * 加载订单状态
     */
    private void loadOrderState() {
        showDialogProgress("订单数据加载中...");
        RequestBean bean=new RequestBean("1.0.0",true);
        bean.map.put("type","0");
        BaseTask<HttpDataPublicBean> server = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .getSkOrderTime("" + subId, bean.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));

        server.handleResponse(new BaseTask.ResponseListener<HttpDataPublicBean>() {
            @Override
            public void onSuccess(HttpDataPublicBean results) {
                handleOrderState(results);
            }

            /**
             * 0： 订单处于待支付状态，显示确认支付
             * 2: 订单支付时长已超时，关闭订单
             * 其它：显示支付倒计时
             */
            public void handleOrderState(HttpDataPublicBean results) {
                dismissDialog();
                // The state picks the layout: "2" is closed, "0" is not yet paid, and anything
                // else is a payment in progress with time remaining.
                orderState = results.getState();
                // The order is already past its limit, so the pay buttons are hidden, the notice
                // replaces the timer, and the server order is cancelled without leaving the
                // screen.
                if ("2".equals(orderState)) {
                    //2 订单超时
                    ly_time.setVisibility(View.VISIBLE);
                    ly_btn.setVisibility(View.GONE);
                    tv_back.setVisibility(View.VISIBLE);
                    tv_next.setText("继续支付");
                    tv_time_hinit.setVisibility(View.GONE);
                    tv_time.setText("交易超时订单已关闭");
                    //关闭后台订单
                    cancelOrder(false);
                    return;
                }
                if ("0".equals(orderState)) {
                    //0待支付，所有支付按钮原本的显示内容
                    ly_time.setVisibility(View.GONE);
                    ly_btn.setVisibility(View.VISIBLE);
                    tv_next.setText("确认支付");
                    tv_back.setVisibility(View.GONE);
                } else {
                    //其它状态，显示支付倒计时
                    ly_time.setVisibility(View.VISIBLE);
                    tv_back.setVisibility(View.VISIBLE);
                    tv_next.setText("继续支付");
                    //返回的是已过去的毫秒数
                    long betwee = Long.parseLong(results.getBetween());
                    //时间为30分钟
                    long time = 30 * 60 * 1000 - betwee;
                    //1000为回调间隔
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Converts milliseconds to whole seconds by truncation, so 1,199,400
                            // ms becomes 1199 before formatting.
                            int s = (int) (millisUntilFinished / 1000);
                            tv_time.setText("" + DateTimeUtils.formatDuration(s));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the screen switches to the same closed layout as
                            // state "2", cancels the server order while staying on screen, and
                            // hides the pay buttons.
                            tv_time_hinit.setVisibility(View.GONE);
                            tv_time.setText("交易超时订单已关闭");
                            //关闭后台订单
                            cancelOrder(false);
                            ly_btn.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                    timerStarted = true;
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 查询支付结果
     */
    private void queryPayResult() {
        // Reads the trade status from getQueryRes(); success opens the result screen with state
        // "1" and the order id.
        showDialogProgress("正在查询支付结果");
        BaseTask<HttpDataPublicBean> server = new BaseTask<HttpDataPublicBean>(mActivity, GZRServices.get(mActivity)
                .gz_select_paystatus("" + subId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));

        server.handleResponse(new BaseTask.ResponseListener<HttpDataPublicBean>() {
            @Override
            public void onSuccess(HttpDataPublicBean results) {
                handleQueryResult(results);
            }

            public void handleQueryResult(HttpDataPublicBean results) {
                dismissDialog();
                //打开YZ_PayStateActivity并传状态参数
                if ("TRADE_SUCCESS".equals(results.getQueryRes().getTradeStatus())
                        || "TRADE_FINISHED".equals(results.getQueryRes()
                        .getTradeStatus())) {
                    // payResult is set to 0 on success and to 1 on each failure path.
                    payResult = 0;
                    Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                    intent.putExtra("state", "1");
                    intent.putExtra("progressId", subId);
                    startActivity(intent);
                } else {
                    // While the order is still pending ("0") an unpaid status only closes the
                    // progress dialog; otherwise the result screen opens with state "0" and no
                    // order id.
                    if("0".equals(orderState)) {
                        //待支付
                    }else{
                        //支付失败
                        payResult = 1;
                        Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                        intent.putExtra("state", "0");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
                payResult = 1;
                Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                intent.putExtra("state", "0");
                startActivity(intent);
            }
        });
    }

    /**
     * 查询刻章支付结果
     */
    private void querySealPayStatus() {
        // Called from payHandler after each Alipay attempt; the trade status string returned by
        // the server decides the outcome.
        showDialogProgress("正在查询支付结果");
        BaseTask<String> server = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .gz_GetSealpaystatus("" + subId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        server.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String results) {
                handleSealStatus(results);
            }

            public void handleSealStatus(String status) {
                dismissDialog();
                //支付是否已经完成，打开YZ_PayStateActivity并传状态参数
                if ("TRADE_SUCCESS".equals(status)
                        || "TRADE_FINISHED".equals(status)) {
                    payResult = 0;
                    Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                    intent.putExtra("state", "1");
                    intent.putExtra("progressId", subId);
                    startActivity(intent);
                } else {
                    // If the order was pending, an unpaid status reloads the order state so the
                    // layout follows the server; for any other state the failure screen opens.
                    if("0".equals(orderState)) {
                        //待支付
                        loadOrderState();
                    }else{
                        //支付失败
                        payResult = 1;
                        Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                        intent.putExtra("state", "0");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFail() {
                // A failed status request is reported like a failed payment, with state "0".
                dismissDialog();
                payResult = 1;
                Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                intent.putExtra("state", "0");
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rules as img_back. It returns true in both
        // branches so the default back action does not also run; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("FirstPay".equals(fromMark)) {
                if ("交易超时订单已关闭".equals(tv_time.getText().toString())) {
                    finish();
                    return true;
                }
            }
            //退出当前活动
            DialogUtils.showThemeDialog(mActivity, "提示",
                    "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            MyApplication.getInstance().exit();
                            finish();
                        }
                    });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
