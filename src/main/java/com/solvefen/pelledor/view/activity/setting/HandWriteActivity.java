/*
 * Captures a handwritten signature on a LinePathView and uploads it. The radio group picks the pen
 * color, records the matching server color code in penColor and wipes the canvas. The confirm
 * button saves the drawing as a PNG, stores its longer and shorter dimensions in longSide and
 * shortSide, and only then calls uploadSign, which reads all three fields. The confirm button
 * stays disabled while a request is in flight. A successful upload ends the screen with result
 * code 0.
 */
package com.solvefen.pelledor.view.activity.setting;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.BitmapUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.LinePathView;
import com.shgft.gzychb.R;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HandWriteActivity extends BaseActivity {

    @BindView(R.id.view)
    LinePathView mPathView;
    @BindView(R.id.ic_bk)
    ImageView icBk;
    @BindView(R.id.ic_ch)
    ImageView icCh;
    @BindView(R.id.ic_cy)
    ImageView icCy;
    @BindView(R.id.black)
    RadioButton black;
    @BindView(R.id.red)
    RadioButton red;
    @BindView(R.id.blue)
    RadioButton blue;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.ll)
    LinearLayout ll;

    private String orientationFlag = "2";
    private String penColor = "1";//默认黑色 1黑 3红 2蓝
    /**
     * Pixel sizes of the saved signature bitmap, as its larger and smaller dimension; they are
     * filled on confirm just before uploadSign reads them.
     */
    private int longSide, shortSide;

    @Override
    public void init(Bundle savedInstanceState) {

        //笔颜色选择
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.black:
                        black.setBackgroundResource(R.drawable.bg_shcolor11);
                        red.setBackgroundResource(R.drawable.bg_shcolor2);
                        blue.setBackgroundResource(R.drawable.bg_shcolor3);
                        mPathView.setPenColor(Color.BLACK);
                        penColor = "1";
                        break;
                    case R.id.red:
                        black.setBackgroundResource(R.drawable.bg_shcolor1);
                        red.setBackgroundResource(R.drawable.bg_shcolor22);
                        blue.setBackgroundResource(R.drawable.bg_shcolor3);
                        mPathView.setPenColor(Color.RED);
                        penColor = "3";
                        break;
                    case R.id.blue:
                        black.setBackgroundResource(R.drawable.bg_shcolor1);
                        red.setBackgroundResource(R.drawable.bg_shcolor2);
                        blue.setBackgroundResource(R.drawable.bg_shcolor33);
                        mPathView.setPenColor(Color.BLUE);
                        penColor = "2";
                        break;
                }
                // Discards any strokes drawn before the switch, so the uploaded image is all one
                // color and matches the single color code sent with it.
                mPathView.clear();
            }
        });
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        // Black is also set directly because setChecked does not call the listener when the button
        // is already checked.
        mPathView.setPenColor(Color.BLACK);
        penColor = "1";
    }

    @Override
    public int getLayoutId() {
        // The screen orientation is set through the base class as part of supplying the layout id.
        setScreenOrientation(false);
        return R.layout.activity_hand_write;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Sends the signature as a request with the stored token and user id; the image goes as a
     * base64 string, not a file. On success it dismisses the dialog, reports the result, sets
     * result code 0 and closes the screen. On failure, if the screen is still open, it re-enables
     * the confirm button and dismisses the dialog so the user can retry.
     */
    private void uploadSign(String signImg) {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.usersign.qrCodeLogin");
        // Sizes are sent as decimal strings; a 900 by 300 bitmap sends side "900" and shortSide
        // "300".
        requestBean.map.put("side", longSide + "");//图片的长边
        requestBean.map.put("appFlag", "1");
        requestBean.map.put("color", penColor);
        requestBean.map.put("filePath", signImg);//签名图片信息 base64
        requestBean.map.put("shortSide", shortSide + "");//图片的短边
        requestBean.map.put("token", AppPreferences.getToken());
        LoginUserInfoBean user = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        requestBean.map.put("userId", user.getUserId());
        new BaseTask<>(this, RServices.get(this).saveSign(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String value) {
                dismissDialog();
                showToast("上传成功,可在审核中列表查看");
                setResult(0);
                finish();
            }

            @Override
            public void onFail() {
                // Once the activity is finishing its views are left alone, since the screen is
                // closing anyway.
                if (!isFinishing()) {
                    icCy.setEnabled(true);
                    dismissDialog();
                }
            }
        });
    }

    public static MultipartBody buildMultipartBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        builder.addFormDataPart("file", file.getName(), body);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    @OnClick({R.id.ic_bk, R.id.ic_ch, R.id.ic_cy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_bk:
                finish();
                break;
            case R.id.ic_ch:
                mPathView.clear();
                break;
            case R.id.ic_cy:
                // Nothing is saved or sent unless the user has drawn on the canvas; an untouched
                // canvas only shows a toast.
                if (mPathView.getTouched()) {
                    try {
                        // Each save gets a timestamped file name in the app's DCIM folder. An
                        // IOException here is only logged, so no dialog appears and the confirm
                        // button stays enabled.
                        Bitmap bm = mPathView.save(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/qm_" + System.currentTimeMillis() + ".png", false, 10);
                        if (bm != null) {
                            // Orders the dimensions regardless of orientation. A bitmap 400 wide
                            // by 1000 high gives longSide 1000 and shortSide 400; a square bitmap
                            // takes the else branch with both equal.
                            if (bm.getHeight() > bm.getWidth()) {
                                longSide = bm.getHeight();
                                shortSide = bm.getWidth();
                            } else {
                                longSide = bm.getWidth();
                                shortSide = bm.getHeight();
                            }
                            // Disabled before the request so repeated taps cannot send duplicate
                            // uploads; only the failure path turns it back on.
                            icCy.setEnabled(false);
                            showDialogProgress("签名上传中...");
                            uploadSign(BitmapUtils.bitmapToBase64(bm));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "您没有签名~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationFlag = "2";
        } else {
            orientationFlag = "1";
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
