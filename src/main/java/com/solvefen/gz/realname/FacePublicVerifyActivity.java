/*
 * Extends the SDK liveness screen, which is set to one random mouth action. Each successful
 * capture leads to exactly one server check. onCreate starts the face SDK with the Config license
 * and reads the intent extras into mode flags. After the capture is marked complete, the best
 * frame is cropped to the face and saved as a temporary JPEG. Then faceVerify or faceLogin sends
 * that image to the server. A true answer returns RESULT_OK with result_intent and the flipped
 * openStatus; every outcome finishes the screen and deletes the temporary file.
 */
package com.solvefen.gz.realname;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.facesdk.FaceInfo;
import com.baidu.idl.facesdk.FaceSDK;
import com.baidu.idl.facesdk.FaceTracker;
import com.baidu.ocr.ui.camera.PermissionCallback;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.model.FaceLoginListBean;
import com.solvefen.gz.realname.utils.FaceCropper;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FacePublicVerifyActivity extends FaceLivenessActivity {
    /**
     * Request code passed to ActivityCompat.requestPermissions when the camera permission is asked
     * for.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private String bestImagePath;
    private ProgressDialog dialog;
    private AlertDialog.Builder alertDialog;
    Bundle bundle;
    boolean faceVerify;
    boolean faceUploud;
    /**
     * Without extras, openStatus and updateOpenStatus both stay 1, and faceVerify and faceUploud
     * stay false, so completion takes the login path.
     */
    int openStatus = 1;
    int updateOpenStatus = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFaceSDK();
        alertDialog = new AlertDialog.Builder(this);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each flag's default applies only when extras exist: verify defaults to true,
            // uplou_face to false.
            faceVerify = bundle.getBoolean("verify", true);
            faceUploud = bundle.getBoolean("uplou_face", false);
            openStatus = bundle.getInt("openStatus", 0);
            // updateOpenStatus is the flipped value sent back to the caller: 0 becomes 1, and any
            // other value becomes 0, so both 1 and 2 give 0.
            if (openStatus == 0) {
                updateOpenStatus = 1;
            } else {
                updateOpenStatus = 0;
            }
        }
    }

    /**
     * Asks for the camera permission and returns false right away, without waiting for the user's
     * answer.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public boolean onRequestPermission() {
            ActivityCompat.requestPermissions(FacePublicVerifyActivity.this, new String[]{
                    Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
            return false;
        }
    };

    private void initFaceSDK() {
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        setFaceConfig();
    }

    /**
     * Changes the SDK's shared FaceConfig and writes it back. A list with only Mouth, random order
     * and a random count of 1 mean a single mouth action. The other setters pass the blur,
     * brightness, crop, head-angle, face-size and occlusion limits to the SDK as shown.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        config.setLivenessRandomCount(1);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setSound(true);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        if ((status == FaceStatusEnum.OK) && mIsCompletion) {
            saveImage(base64ImageMap);
            // uplou_face has priority over verify; login is used only when both are false.
            if (faceUploud) {
                getFaceOpenStatus();
            } else if (faceVerify) {//人脸校验
                faceVerify();
            } else {//人脸登录
                faceLogin();
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            alertText("检测结果", "活体检测采集超时");
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Takes the "bestImage0" frame, crops it to the face and falls back to the full frame. The
     * result is written as JPEG at quality 80 to a temp file. If writing fails, bestImagePath
     * keeps its earlier value, which is null on the first capture.
     */
    private void saveImage(HashMap<String, String> base64ImageMap) {
        String imageBase64 = base64ImageMap.get("bestImage0");
        Bitmap bitmap_big = base64ToBitmap(imageBase64);//大图
        Bitmap bitmap1 = detect(bitmap_big);    // 抠图得到的小图

        if (bitmap1 == null) {
            bitmap1 = bitmap_big;
        }

        try {
            File file = File.createTempFile("face", ".jpg");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.close();
            bestImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears earlier tracking, copies the pixels into an ARGB array and runs the tracker on it.
     * Note that height is passed before width.
     */
    private Bitmap detect(Bitmap bitmap) {
        FaceSDKManager.getInstance().getFaceTracker().clearTrackedFaces();
        int[] argb = new int[bitmap.getHeight() * bitmap.getWidth()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());

        int ret = FaceSDKManager.getInstance().getFaceTracker()
                .prepare_data_for_verify(argb,
                        bitmap.getHeight(), bitmap.getWidth(),
                        FaceSDK.ImgType.ARGB.ordinal(),
                        FaceTracker.ActionType.RECOGNIZE.ordinal()
                );
        FaceInfo[] faces = FaceSDKManager.getInstance().getFaceTracker().get_TrackedFaceInfo();

        Log.i("detect", ret + " faces->" + faces);
        // With no tracked faces, the input bitmap is returned unchanged, so a non-null input never
        // yields null.
        if (faces != null) {    // 有人脸，进行抠图
            FaceInfo faceInfo = faces[0];

            int x = faceInfo.mWidth;
            int centerX = faceInfo.mCenter_x;
            int centerY = faceInfo.mCenter_y;
            // Crops a square whose side is the face width, centred on the face, then clamps it to
            // the bitmap. Example: width 200 at centre (150, 90) in a 640x480 image gives x1 50,
            // y1 -10 clamped to 0, x2 250, y2 190, so the crop is 200x190.
            int x1 = centerX - x / 2;
            int y1 = centerY - x / 2;
            int x2 = centerX + x / 2;
            if (x1 < 0) {
                x1 = 0;
            }
            if (x2 > bitmap.getWidth()) {
                x2 = bitmap.getWidth();
            }
            if (y1 < 0) {
                y1 = 0;
            }
            int y2 = centerY + x / 2;
            if (y2 > bitmap.getHeight()) {
                y2 = bitmap.getHeight();
            }

            Rect rect = new Rect(x1, y1, x2, y2);
            // The crop is made from the source pixel array using the source width as the row
            // stride. The new bitmap then uses the crop width as its stride.
            int[] croped = FaceCropper.crop(argb, bitmap.getWidth(), rect);
            // 创建抠出来的结果小图
            bitmap = Bitmap.createBitmap(croped, 0, rect.width(), rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            // Tracked faces are cleared again, so the next detect call starts from an empty
            // tracker.
            FaceSDKManager.getInstance().getFaceTracker().clearTrackedFaces();
        }
        return bitmap;

    }

    /**
     * The dialog is built on the UI thread and reuses one Builder; its confirm button closes the
     * screen.
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FacePublicVerifyActivity.this.finish();
                            }
                        })
                        .show();
            }
        });
    }

    private void getFaceOpenStatus() {
    }


    /**
     * Decodes the saved image, encodes it for the request and sends it with limit "999" and offset
     * "1". True sets RESULT_OK with the extras. False or a failed request only shows a toast, so
     * the caller gets no OK result. finish comes before delete in every branch.
     */
    private void faceLogin() {
        showDialogProgress("正在人脸登录");
        Bitmap bitmap = BitmapFactory.decodeFile(bestImagePath);

        FaceLoginListBean bean = new FaceLoginListBean();
        bean.setFaceImage(ImageEncoder.encode(bitmap));
        bean.setLimit("999");
        bean.setOffset("1");
        new BaseTask<Boolean>(this, (retrofit2.Call) GZRServices.get(this).getFaceLoginList(bean))
                .handleResponse(new BaseTask.ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        dismissDialog();
                        if (response) {
                            ToastUtils.getInstance().showShort(FacePublicVerifyActivity.this, "验证通过");
                            Intent intent = new Intent();
                            intent.putExtra("result_intent", true);
                            intent.putExtra("openStatus", updateOpenStatus);
                            setResult(RESULT_OK, intent);
                            finish();
                            delete();
                        } else {
                            ToastUtils.getInstance().showShort(FacePublicVerifyActivity.this, "验证失败");
                            finish();
                            delete();
                        }
                    }
                    @Override
                    public void onFail() {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(FacePublicVerifyActivity.this, "验证失败");
                        finish();
                        delete();
                    }
                });

    }

    /**
     * Works like faceLogin, but sends the user id and token and shows no toast. Only a true answer
     * returns RESULT_OK.
     */
    private void faceVerify() {
        showDialogProgress("正在校验");

        Bitmap bitmap = BitmapFactory.decodeFile(bestImagePath);

        FaceLoginListBean bean = new FaceLoginListBean();
        bean.setFaceImage(ImageEncoder.encode(bitmap));
        new BaseTask<>(this, GZRServices.get(this).getFaceVerifiy(bean, AppPreferences.getUserId(),AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        dismissDialog();
                        if (response) {
                            Intent intent = new Intent();
                            intent.putExtra("result_intent", true);
                            intent.putExtra("openStatus", updateOpenStatus);
                            setResult(RESULT_OK, intent);
                            finish();
                            delete();
                        } else {
                            finish();
                            delete();
                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        finish();
                        delete();
                    }
                });

    }

    /**
     * new File(null) throws NullPointerException when no image was saved. The catch swallows that
     * and any other error, so cleanup never interrupts finishing.
     */
    private void delete() {
        try {
            File file = new File(bestImagePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * One dialog is created lazily and reused. An empty message keeps the previous text, and any
     * exception from show is only printed.
     */
    public void showDialogProgress(String message) {
        try {
            if (dialog == null) {
                dialog = new ProgressDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(null);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
