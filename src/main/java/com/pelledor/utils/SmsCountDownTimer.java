/*
 * Runs a countdown for waiting on an SMS, using two TextViews. While it runs, each tick hides the
 * resend view and shows the whole seconds left in red inside a fixed message. When time is up, the
 * resend view reappears and the countdown view is hidden.
 */
package com.pelledor.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class SmsCountDownTimer extends CountDownTimer {

    private TextView countdownView, resendView;

    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView countdownView, TextView resendView) {
        super(millisInFuture, countDownInterval);
        this.countdownView = countdownView;
        this.resendView = resendView;
    }

    @Override
    public void onFinish() {
        resendView.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        resendView.setVisibility(View.GONE);
        countdownView.setVisibility(View.VISIBLE);
        // Integer division truncates, so 59,999 ms left shows as 59.
        countdownView.setText(Html.fromHtml("接收短信大约需要<font color='#c40001'>" + millisUntilFinished / 1000 + "</font>秒"));
    }

}
