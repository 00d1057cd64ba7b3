/*
 * Takes a fee payment for one sub-process. The amount and sub-process id arrive as intent extras,
 * the user picks a method, and pressing next asks the server whether the order can still be paid.
 * A payable order fetches a signed order string from the server and hands it to the Alipay SDK on
 * a background thread. The SDK result comes back through payHandler on the main thread, which then
 * asks the server for the trade status. A repeat payment queries the recorded trade directly
 * instead. Both status queries set payState and open either the success page or
 * GZSealWaitPayActivity, finishing this screen only on the second path.
 */
package com.solvefen.gz.view.activity.seal;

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
import com.solvefen.gz.gz_bean.base.HttpDataPublicBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.YZ_PayStateActivity;
import com.solvefen.pelledor.view.gz_view.AlipayResultHandler;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.Map;

/**
 * 刻章费用支付页面
 */

public class YZ_PayActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.im_weixin)
    ImageView imWeixin;
    @BindView(R.id.im_zhifubao)
    ImageView imZhifubao;
    @BindView(R.id.im_yinlian)
    ImageView imYinlian;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Index of the chosen payment option, 0, 1 or 2, set by the option cases in onViewClicked; it
     * starts at 0.
     */
    private int payType;
    /**
     * The what code payHandler switches on for an Alipay result.
     */
    private static final int MSG_PAY_RESULT = 0;
    /**
     * Both come from the launching intent in init. subProcessId goes with the user id and token on
     * every server call. price is only displayed; later intents re-read the amount from tvPrice.
     */
    private String price, subProcessId;
    /**
     * Set to 0 when a status query reports TRADE_SUCCESS or TRADE_FINISHED and to 1 for any other
     * status. It is 0 before any query, so showRetryDialog re-queries rather than showing its
     * dialog.
     */
    private int payState;

    @Override
    public int getLayoutId() {
        return R.layout.yz_pay;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers with the same MyApplication object whose exit() both exit confirmations call.
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("费用支付");
        price = getIntent().getStringExtra("price");
        subProcessId = getIntent().getStringExtra("curprocesssubid");
        // A missing extra shows the text "null", because concatenating a null String with ""
        // yields "null".
        tvPrice.setText(price + "");
    }


    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.tv_next, R.id.im_weixin, R.id.im_yinlian, R.id.tv_back, R.id.img_back})
    public void onViewClicked(View view) {
        // The three option cases each keep exactly one icon checked and store its index in
        // payType.
        switch (view.getId()) {
            case R.id.tv_back:
                // Confirming calls cancelOrder(true), which closes the page only after the server
                // accepts the cancel.
                DialogUtils.showSimpleDialog(mActivity, "是否确认取消订单支付？",
                        new DialogUtils.DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                cancelOrder(true);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                );
                break;
            case R.id.tv_next:
                // Rapid taps that ClickThrottle rejects are dropped, so they start no check.
                if (ClickThrottle.isIntervalElapsed()) {
                    checkGoods();
                }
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
            case R.id.img_back:
                // Same confirmation as the hardware back key in onKeyDown.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程",
                        new DialogUtils.DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                MyApplication.getInstance().exit();
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    /**
     * With payState 0 it skips the dialog and re-queries through queryPayResult. Otherwise it
     * shows a CenterDialog whose cancel button is hidden, leaving the retry button as the action.
     */
    private void showRetryDialog() {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_zhifu_dialog, new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text, R.id.im_delete});
        if (payState == 0) {
            queryPayResult();
        } else {
            dialog.show();
            TextView text = (TextView) dialog.findViewById(R.id.dialog_text);
            text.setText("支付状态异常，请重新支付");
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
            tv_cancel.setVisibility(View.GONE);
            TextView tv_sure = (TextView) dialog.findViewById(R.id.dialog_sure);
            tv_sure.setText("重新支付");
            dialog.setListener(new CenterDialog.CenterDialogListener() {
                @Override
                public void onCenterItemClick(CenterDialog clickedDialog, View view) {
                    switch (view.getId()) {
                        case R.id.dialog_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.dialog_sure:
                            dialog.dismiss();
                            // The success page opens only if payState is 0 when the button is
                            // pressed.
                            if (payState == 0) {
                                Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                                intent.putExtra("state", "1");
                                intent.putExtra("progressId", subProcessId);
                                startActivity(intent);
                            }
                        case R.id.im_delete:
                            dialog.dismiss();
                            break;
                    }
                }
            });

        }
    }

    /**
     * 支付宝支付流程
     */
    private void startAlipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true argument
        // asks the SDK to show its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(YZ_PayActivity.this.mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map is posted to payHandler so the follow-up server call and screen
                // changes run on the main thread.
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    AlipayResultHandler alipayResultHandler = new AlipayResultHandler((Map<String, String>) msg.obj);
                    alipayResultHandler.getResult();
                    alipayResultHandler.getResultStatus();
                    // Runs for every SDK result, so the server's trade status alone decides the
                    // next screen.
                    queryPayStatus();
                    break;
                default:
                    break;
            }
        }
    };


    //取消订单，isCancel 为 true 时关闭页面
    private void cancelOrder(final boolean isCancel) {
        showDialogProgress("取消订单...");
        // The "" concatenation turns a null id, user id or token into the text "null" rather than
        // a null argument.
        BaseTask<Object> task = new BaseTask(mActivity, GZRServices.get(mActivity).cancelSealOrder("" + subProcessId,
                "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        // The progress dialog closes on both outcomes. On failure the page stays open whatever
        // isCancel is.
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                if (isCancel) {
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
     * 被修改/下架/状态发生变化
     */
    private void checkGoods() {
        // This progress dialog is closed by onFail or by checkGoodsState. requestPaySign opens
        // none of its own.
        showDialogProgress("正在支付...");

        BaseTask<String> task = new BaseTask(mActivity, GZRServices.get(mActivity).gzCheckGoods("" + subProcessId,
                "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                checkGoodsState((String) data);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            // A state of "1" goes on to payment signing. "3" means payment was already started, so
            // the trade is queried instead. Any other value, null included, shows the hint about
            // changed goods.
            private void checkGoodsState(String state) {
                dismissDialog();
                if ("1".equals(state)) {  //能支付
                    requestPaySign();
                } else if ("3".equals(state)) {   //二次支付
                    queryPayResult();
                } else {   //订单取消
                    DialogUtils.showSimpleDialogWithHint(mActivity, "订单商品已下架或被修改,请取消订单并刷新商品列表", true, new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            // Showing tv_back lets the user reach the cancel-order prompt.
                            tv_back.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    private void requestPaySign() {
        // The response string is the signed order info for startAlipay; a null response becomes
        // the text "null". On failure nothing further happens and the user stays here.
        BaseTask<String> task = new BaseTask(mActivity, GZRServices.get(this).gz_zhifusign(subProcessId + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                onSignReceived((String) data);
            }

            private void onSignReceived(String data) {
                startAlipay(data + "");
            }

            @Override
            public void onFail() {
            }
        });
    }


    /**
     * 二次支付 查询支付订单状态
     *
     */
    private void queryPayResult() {
        showDialogProgress("正在查询支付结果");
        // Used for repeat payment. The status is read from bean.getQueryRes() rather than being
        // returned as a plain string.
        BaseTask<HttpDataPublicBean> task = new BaseTask(mActivity, GZRServices.get(this).gz_select_paystatus(subProcessId + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                handleQueryResult((HttpDataPublicBean) data);
            }

            @Override
            public void onFail() {
                dismissDialog();
                // A failed query is handled like an unpaid trade. The user goes to the waiting
                // page with the displayed price, and this page finishes.
                Intent intent = new Intent(mActivity, GZSealWaitPayActivity.class);
                intent.putExtra("price", tvPrice.getText().toString());
                intent.putExtra("curprocesssubid", subProcessId);
                startActivity(intent);
                finish();
            }

            private void handleQueryResult(HttpDataPublicBean bean) {
                dismissDialog();
                // Only TRADE_SUCCESS and TRADE_FINISHED count as paid. Any other status, for
                // example WAIT_BUYER_PAY, falls to the else branch and sets payState to 1.
                if ("TRADE_SUCCESS".equals(bean.getQueryRes().getTradeStatus()) || "TRADE_FINISHED".equals(bean.getQueryRes().getTradeStatus())) {
                    payState = 0;
                    Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                    intent.putExtra("state", "1");
                    intent.putExtra("progressId", subProcessId);
                    startActivity(intent);
                } else {
                    payState = 1;
                    Intent intent = new Intent(mActivity, GZSealWaitPayActivity.class);
                    intent.putExtra("price", tvPrice.getText().toString());
                    intent.putExtra("curprocesssubid", subProcessId);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Routes like queryPayResult, but the server returns the status as a string. Both waiting-page
     * intents carry FromMark "FirstPay", which queryPayResult's intents lack.
     */
    private void queryPayStatus() {
        showDialogProgress("正在查询支付结果");
        BaseTask<String> task = new BaseTask(mActivity, GZRServices.get(this).gz_GetSealpaystatus(subProcessId + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                handleQueryStatus((String) data);
            }

            @Override
            public void onFail() {
                dismissDialog();
                Intent intent = new Intent(mActivity, GZSealWaitPayActivity.class);
                intent.putExtra("price", tvPrice.getText().toString());
                intent.putExtra("curprocesssubid", subProcessId);
                intent.putExtra("FromMark", "FirstPay");
                startActivity(intent);
                finish();
            }

            private void handleQueryStatus(String tradeStatus) {
                dismissDialog();
                if ("TRADE_SUCCESS".equals(tradeStatus) || "TRADE_FINISHED".equals(tradeStatus)) {
                    payState = 0;
                    Intent intent = new Intent(mActivity, YZ_PayStateActivity.class);
                    intent.putExtra("state", "1");
                    intent.putExtra("progressId", subProcessId);
                    startActivity(intent);
                } else {
                    payState = 1;
                    Intent intent = new Intent(mActivity, GZSealWaitPayActivity.class);
                    intent.putExtra("price", tvPrice.getText().toString());
                    intent.putExtra("curprocesssubid", subProcessId);
                    intent.putExtra("FromMark", "FirstPay");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the page exits only when the dialog is
        // confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程",
                    new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            MyApplication.getInstance().exit();
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return true;
        } else {
            // Other keys keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
