/*
 * Shows an enterprise's name and a 300 by 300 QR code built from a string in the launching intent.
 * The user can save that image as a JPEG or fetch a new code string from the server. qrBitmap is
 * the shared state: init and a successful refresh replace it, and saving writes whichever bitmap
 * is current.
 */
package com.solvefen.gz.view.activity.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.QrCodeUtil;
import com.pelledor.utils.PhotoStorage;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.google.zxing.WriterException;
import com.shgft.gzychb.R;

public class ShareZhiZhaoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_ma)
    ImageView imgMa;
    @BindView(R.id.tv_ent_name)
    TextView tv_ent_name;

    private String organization;
    private String entName;
    private String zhiZhaoQrCode;
    Bundle intentExtras;

    Bitmap qrBitmap;

    private CountDownTimer countDownTimer = new CountDownTimer(9 * 100000, 1000) {//总长度900秒，每1000毫秒回调一次
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_share_zhizhao;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("出示营业执照");
        // Requires the launching intent to carry extras, because the bundle is read without a null
        // check.
        intentExtras = getIntent().getExtras();
        entName = intentExtras.getString("EntName");
        zhiZhaoQrCode = intentExtras.getString("ZhiZhaoQrCode");
        // organization is read straight from the intent and is used only when requesting a new
        // code.
        organization = getIntent().getStringExtra("organization");
        tv_ent_name.setText(entName);

        try {
            // On WriterException the stack trace is printed and qrBitmap stays null, so the save
            // button then does nothing.
            qrBitmap = QrCodeUtil.createQrCodeSized(zhiZhaoQrCode, 300, 300);
            imgMa.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @OnClick({R.id.img_back, R.id.tv_save, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Saving is skipped silently when no bitmap has been built yet.
                if (qrBitmap != null) {
                    PhotoStorage.saveBitmap2JPEG(qrBitmap, entName + "营业执照二维码");
                    // The shown path joins PhotoStorage.jpegDir, the same name passed to
                    // saveBitmap2JPEG, and ".jpeg".
                    ToastUtils.getInstance().showLong(mActivity, "二维码保存至目录：" + PhotoStorage.jpegDir + entName + "营业执照二维码.jpeg");
                }
                break;
            case R.id.tv_update:
                requestQrCode();
                break;
            case R.id.img_back:
                finish();
                break;
        }

    }

    private void requestQrCode(){
        // showLoading is paired with restore in both callbacks below.
        showLoading();
        BaseTask<String> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getQrCode(
                        ""+organization,
                        ""+AppPreferences.getUserId(),
                        ""+AppPreferences.getToken()));

        task.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                handleQrCode(response);
            }

            @Override
            public void onFail() {
                // A failed request only ends the loading state, and the old code and image stay on
                // screen.
                restore();

            }

            public void handleQrCode(String response){
                restore();

                // A null response keeps the current code; otherwise the new string replaces
                // zhiZhaoQrCode and the image is rebuilt, so a later save writes the new image.
                if (response != null ){
                    zhiZhaoQrCode = response;
                    try {
                        qrBitmap = QrCodeUtil.createQrCodeSized(zhiZhaoQrCode, 300, 300);
                        imgMa.setImageBitmap(qrBitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Formats a duration in milliseconds as minutes:seconds, padding each part below 10 with a
     * leading zero. For example, 65000 gives "01:05" and 754000 gives "12:34". Minutes are not
     * capped at 59, and parseInt needs the minute count to fit in an int.
     */
    public String formatTime(long time) {
        String min = time / 1000 / 60 + "";//分
        String sec = time / 1000 % 60 + "";//秒
        if (Integer.parseInt(min) < 10) {//如果分钟数少于10
            min = "0" + (time / 1000 / 60);//获取分钟，并在前面加“0”
            if (Integer.parseInt(sec) < 10) {//如果秒数少于10
                sec = "0" + time / 1000 % 60;//获取秒，并在前面加“0”
                return min + ":" + sec;//返回文本
            } else {
                sec = time / 1000 % 60 + "";//获取秒
                return min + ":" + sec;//返回文本
            }
        } else {
            min = time / 1000 / 60 + "";//获取分钟
            if (Integer.parseInt(sec) < 10) {//如果秒数少于10，做同样的操作
                sec = "0" + time / 1000 % 60;//获取秒，并在前面加“0”
                return min + ":" + sec;//返回文本
            } else {
                sec = time / 1000 % 60 + "";//获取秒
                return min + ":" + sec;//返回文本
            }
        }
    }

    public void cancelTimer() {
        countDownTimer.cancel();
    }

    public void startTimer() {
        countDownTimer.start();
    }
}
