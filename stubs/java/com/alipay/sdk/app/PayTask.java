// Stand-in for the Alipay SDK's PayTask: payments are not rebuilt, it answers unpaid (see the class comment).
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the Alipay SDK's PayTask (a payment service is not rebuilt; the served AAR stays out
 * of the build). payV2 takes no payment: it answers unpaid (resultStatus 6001, cancelled by the
 * user) unless a test has set the next answer with answerNextPayment. A payment answered as made
 * ("9000") is told to the notify_url of the order, as the payment service tells the merchant's server.
 */
public class PayTask {

    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer the next payV2 call gives, once. */
    public static synchronized void answerNextPayment(String resultStatus, String result, String memo) {
        nextAnswer = new HashMap<>();
        nextAnswer.put("resultStatus", resultStatus);
        nextAnswer.put("result", result);
        nextAnswer.put("memo", memo);
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            if (answer != null) {
                if ("9000".equals(answer.get("resultStatus"))) notify(orderInfo);
                return answer;
            }
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "");
        unpaid.put("memo", "用户取消");
        return unpaid;
    }

    /** Posts trade_status TRADE_SUCCESS to the order's notify_url, if it names one. */
    private static void notify(String orderInfo) {
        for (String pair : orderInfo.split("&")) {
            if (!pair.startsWith("notify_url=")) continue;
            try {
                String url = URLDecoder.decode(pair.substring("notify_url=".length()), "UTF-8");
                // Sent from the device on the calling thread; the real notice comes from the
                // payment server and carries signed order fields.
                new OkHttpClient().newCall(new Request.Builder().url(url)
                        .post(new FormBody.Builder().add("trade_status", "TRADE_SUCCESS").build()).build()).execute().close();
            } catch (Exception e) {
                // the payment service retries a notice that did not arrive; here it is dropped
            }
        }
    }
}
