/*
 * Shows a phone number with a progress bar that fills from zero while the dialog is open. show()
 * creates a Handler and then starts a worker thread. The thread raises the shared progress field
 * and posts a message every 20 ms, and the Handler copies the value into the bar on the Handler's
 * thread.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shgft.gzychb.R;

public class PhoneVerifyDialog {

    public Dialog dialog;
    private Context context;

    private View.OnClickListener okListener;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private TextView phoneView;
    public ProgressBar progressBar;

    public PhoneVerifyDialog(Context context, String phone) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.layout_verification_phone_dialog, null);
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        phoneView = (TextView) layout.findViewById(R.id.tv_phone);
        progressBar = (ProgressBar) layout.findViewById(R.id.progressBar2);
        // The phone string is shown as given, with no formatting.
        phoneView.setText(phone);
    }


    public void show() {
        dialog.show();
        //监听其他地方正在发送的进度
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Matches progressWhat, the what value the worker thread sends.
                    case 101:
                        // Reads progress when the message is handled, not when it was sent, so
                        // several queued messages can show the same value.
                        progressBar.setProgress(progress);
                        if (progress >= 100) {
                        }
                        break;
                }
            }
        };
        startProgress();
    }

    Handler handler;

    /**
     * Written by the worker thread and read by the handler, and never reset. After a first run
     * reaches the bar's max, a second show() skips the loop and the bar is set from the stale
     * value.
     */
    int progress = 0;
    int progressWhat = 101;

    private void startProgress() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The step is 2, so with a max of 100 the loop runs 50 times at about 20 ms each,
                // roughly one second. With an odd max such as 99, progress stops at 100.
                int mMax = progressBar.getMax();
                try {
                    while (progress < mMax) {
                        progress += 2;
                        Message message = new Message();
                        message.what = progressWhat;
                        handler.sendMessage(message);
                        Thread.sleep(20);//加载速度
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Blocks the back key from cancelling; outside touches are already off from the constructor.
     */
    public void disableCancel() {
        dialog.setCancelable(false);
    }

    public void enableCancel() {
        dialog.setCancelable(true);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }


}
