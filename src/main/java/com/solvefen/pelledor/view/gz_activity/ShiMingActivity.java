/*
 * Runs an identity check by name, ID number and face. The user either types a name and ID number,
 * or scans the front of an ID card with the OCR camera screen, which fills the two inputs. Tapping
 * next validates the number, derives the birthday from it, starts the liveness SDK and opens the
 * offline face liveness screen. When that screen returns a best-image path, verifyIdentity uploads
 * the collected values with the encoded face image and opens FaceRenDistinguishActivity with flag
 * "1" on success or "0" plus the values on failure. The fields name, idCardNumber, birthday and
 * faceImagePath carry state from one step to the next, so each step reads what an earlier one
 * stored.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.gz.gz_bean.ShiMingInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.APIService;
import com.solvefen.gz.realname.Config;
import com.solvefen.gz.realname.OfflineFaceLivenessActivity;
import com.solvefen.gz.realname.exception.FaceException;
import com.solvefen.gz.realname.utils.FileUtil;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.shgft.gzychb.R;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.IdCardParser;
import com.pelledor.utils.IdCardUtils;
import com.pelledor.utils.ToastUtils;

import java.io.File;
import java.text.ParseException;

public class ShiMingActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_idcard)
    ImageView img_idcard;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_shiming_next)
    TextView btnShimingNext;
    @BindView(R.id.ed_input_name)
    EditText edInputName;
    @BindView(R.id.ed_input_code)
    EditText edInputCode;
    private AlertDialog.Builder dialogBuilder;
    private int status = 0;
    private int flags = 0;

    private double faceLivenessScore;

    /**
     * Request code for the OCR camera screen; onActivityResult sends a successful result with this
     * code to recognizeIdCard.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * These start empty so that the "" + concatenations in the scan intent send empty text before
     * any input has been taken.
     */
    private String name = "";
    private String idCardNumber = "";
    /**
     * Stays null until the next button or an OCR result sets it, so "" + birthday yields the text
     * "null" before then.
     */
    private String birthday;

    /**
     * Cleared only when the liveness SDK returns a non-empty token in initLivenessSdk.
     */
    private boolean tokenPending = true;
    /**
     * Request code for the liveness screen; onActivityResult handles this code whatever the
     * resultCode is.
     */
    public static final int REQUEST_CODE_LIVENESS = 100;
    @BindView(R.id.lv_input)
    LinearLayout lvInput;
    /**
     * Best face image path from the liveness result; verifyIdentity decodes and uploads it, and
     * deleteBestImage removes it after a successful upload.
     */
    private String faceImagePath;
    private double faceCheckScore;
    private long logId;

    @Override
    public int getLayoutId() {
        return R.layout.shiming;
    }

    /**
     * Registers with MyApplication and starts fetching the OCR token at once, so that a later tap
     * on the scan area usually finds the token ready.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("实名认证");
        imgRight.setBackgroundResource(R.mipmap.gz_wenhao);
        initOcrToken();//初始化身份证识别的token
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then ButterKnife.bind fills the @BindView fields and attaches
        // the click handlers through ShiMingActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        dialogBuilder = new AlertDialog.Builder(this);
    }

    private int retryCount = 0;

    /**
     * Handles the four views given click listeners in ShiMingActivity_ViewBinding and routes each
     * one by its id.
     */
    @OnClick({R.id.img_back, R.id.btn_shiming_next, R.id.img_right, R.id.ly_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order: empty name, empty ID number, then validateIdCard. A non-empty
            // message from the validator is shown and stops the flow, while a ParseException is
            // only logged and the flow goes on.
            case R.id.btn_shiming_next://下一步操作需要输入框的信息要存好了再跳转
                if (TextUtils.isEmpty(edInputName.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "姓名不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(edInputCode.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "身份证号码不能为空!");
                    return;
                }
                IdCardUtils idCardUtils = new IdCardUtils();
                try {
                    String msg = idCardUtils.validateIdCard(edInputCode.getText().toString().trim());
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getInstance().showShort(mActivity, "" + msg);
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Fields are copied from the inputs only after validation passes, so a rejected
                // attempt leaves earlier values in place.
                name = edInputName.getText().toString();
                idCardNumber = edInputCode.getText().toString();
                IdCardParser idCardParser = new IdCardParser(edInputCode.getText().toString().trim());
                // The three parts are combined inside the parentheses first and the leading empty
                // string makes the result text. This overwrites any birthday an OCR scan stored,
                // so the uploaded birthday always comes from the typed number.
                birthday = "" + (idCardParser.getYearPart() + idCardParser.getMonthPart() + idCardParser.getDayPart());
                //得到用户姓名，身份证号码，出生日期，然后开始活体识别。
                try {
                    // The liveness token request is asynchronous and the screen opens without
                    // waiting for it. Any exception here is only logged, and no screen is opened.
                    initLivenessSdk();  //初始化活体SDK
                    startActivityForResult(new Intent(ShiMingActivity.this, OfflineFaceLivenessActivity.class), REQUEST_CODE_LIVENESS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_back:
                showExitDialog();
                break;
            case R.id.img_right://点击问号，弹出规则
                showRulesDialog();
                break;
            case R.id.ly_scan://点击左侧的扫码，进入摄像头
                // Scanning needs a non-empty OCR token. Without one, the fetch is started again
                // and a toast asks the user to retry, because the fetch from init may still be
                // running or may have failed.
                AccessToken ocrToken = OCR.getInstance().getAccessToken();
                if (ocrToken != null && !TextUtils.isEmpty(ocrToken.getAccessToken())) {
                    Intent intent = new Intent(mActivity, CameraActivity.class);
                    // outputFilePath and filePath both name the same "pic" save file, which
                    // onActivityResult rebuilds and passes to OCR.
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getApplication(), "pic").getAbsolutePath());
                    intent.putExtra("contentType", "IDCardFront");
                    intent.putExtra("nativeToken", OCR.getInstance().getLicense());
                    intent.putExtra("filePath", "" + FileUtil.getSaveFile(getApplicationContext(), "pic").getAbsolutePath());
                    // Current field values are passed along; they are empty, or "null" for
                    // birthday, until an earlier step has set them.
                    intent.putExtra("name", "" + name);
                    intent.putExtra("persion_code", "" + idCardNumber);
                    intent.putExtra("birth", "" + birthday);
                    // 设置是否开启本地算法，设置为true则表示开启
                    intent.putExtra("nativeEnable",
                            true);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    initOcrToken();
                    Toast.makeText(this, "OCR token 正在拉取，请稍后再试 ",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Asks before leaving. Sure dismisses the dialog and then finishes the activity, and cancel
     * only dismisses it.
     */
    private void showExitDialog() {
        final CenterDialog dialog = new CenterDialog(ShiMingActivity.this, R.layout.gz_dialog_botom, new int[]{
                R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text});
        dialog.show();
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog clickedDialog, View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_sure:
                        dialog.dismiss();
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Shows the rules in the centre dialog with its sure button relabelled. Both buttons only
     * dismiss.
     */
    private void showRulesDialog() {
        final CenterDialog dialog = new CenterDialog(ShiMingActivity.this, R.layout.gz_dialog_center, new int[]{
                R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text});
        dialog.show();
        ((TextView) dialog.findViewById(R.id.dialog_sure)).setText("知道了");
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog clickedDialog, View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_sure:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 获取身份证识别的token
     */
    private void initOcrToken() {
        // The token is not stored here. The scan click reads it back later from
        // OCR.getInstance().getAccessToken().
        OCR.getInstance().initAccessToken(new OnResultListener<com.baidu.ocr.sdk.model.AccessToken>() {
            @Override
            public void onResult(com.baidu.ocr.sdk.model.AccessToken accessToken) {
                String token = accessToken.getAccessToken();

            }

            @Override
            public void onError(OCRError ocrError) {
                // Errors go through showErrorToast, which posts the toast to the UI thread.
                showErrorToast(ocrError.getMessage());
            }
        }, getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The path is rebuilt with the same save-file helper used for outputFilePath, not
                // read from the result intent.
                String filePath = FileUtil.getSaveFile(getApplicationContext(), "pic").getAbsolutePath();
                // An empty or unknown contentType is ignored, and nothing is recognized.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recognizeIdCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recognizeIdCard("back", filePath);
                    }
                }
            }
            //活体检测识别回调
        } else if (requestCode == REQUEST_CODE_LIVENESS) {
            // A null intent does nothing. An empty image path shows a toast and closes the
            // activity, and only a real path goes on to verification.
            if (data != null) {
                faceImagePath = data.getStringExtra("bestimage_path");
                if (TextUtils.isEmpty(faceImagePath)) {
                    Toast.makeText(this, "离线活体图片没找到", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    verifyIdentity();
                }

            }
        }
    }

    /**
     * Builds the upload from the fields set on the next tap, with certificationType "0" and the
     * user id from AppPreferences. The progress dialog shown first is dismissed in both callbacks.
     */
    private void verifyIdentity() {
        showDialogProgress("正在校验身份信息");
        ShiMingInfoBean shiMingInfoBean = new ShiMingInfoBean();
        shiMingInfoBean.setUserId(AppPreferences.getUserId() + "");
        shiMingInfoBean.setName(name);
        shiMingInfoBean.setIdCardNo(idCardNumber);
        shiMingInfoBean.setCertificationType("0");
        shiMingInfoBean.setBirthday(birthday + "");
        //活体检测的最佳图片作为头像信息上传
        Bitmap headPhoto = BitmapFactory.decodeFile(faceImagePath);
        String headStr = ImageEncoder.encode(headPhoto);
        shiMingInfoBean.setFaceImage(headStr);
        // The user id travels both inside the bean and as a separate argument, next to the stored
        // token.
        new BaseTask<ShiMingInfoBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_shimingNew(shiMingInfoBean, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<ShiMingInfoBean.DataBean>() {
            @Override
            public void onSuccess(ShiMingInfoBean.DataBean data) {
                dismissDialog();
                // The image is deleted only on success. The failure path below passes
                // faceImagePath on as screenFaceShotImg, so the file must still exist there.
                deleteBestImage();
                Intent intent = new Intent(mActivity, FaceRenDistinguishActivity.class);
                intent.putExtra("flag", "1");
                startActivity(intent);
            }

            @Override
            public void onFail() {
                dismissDialog();
                // flag "0" marks the failure path. The score and logId fields are never assigned
                // in this class, so they are always sent as their zero defaults.
                Intent intent = new Intent(mActivity, FaceRenDistinguishActivity.class);
                intent.putExtra("flag", "0");
                intent.putExtra("username", "" + name);
                intent.putExtra("idnumber", "" + idCardNumber);
                intent.putExtra("birth", "" + birthday);
                intent.putExtra("faceliveness", "" + faceLivenessScore);
                intent.putExtra("faceCheckScore", "" + faceCheckScore);
                intent.putExtra("screenFaceShotImg", "" + faceImagePath);
                intent.putExtra("logId", "" + logId);
                startActivity(intent);
            }
        });
    }

    private void deleteBestImage() {
        // The result of delete is ignored, so a failed delete passes silently.
        File bestImage = new File(faceImagePath);
        if (bestImage.exists()) {
            bestImage.delete();
        }
    }

    /**
     * Posts the fixed "recognizing" toast to the UI thread, so OCR callbacks on other threads can
     * call it.
     */
    private void showRecognizingTip(final String tip) {
        this.runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.getInstance().showShort(mActivity, "正在识别中...");
            }
        });
    }

    /**
     * 展示错误信息
     */
    private void showErrorToast(final String message) {
        // Posts the message to the UI thread, because OCR error callbacks can call it.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Sends the saved image to OCR for the given card side with direction detection on. The result
     * is applied to the fields and inputs on the UI thread.
     */
    private void recognizeIdCard(String idCardSide, String filePath) {
        showRecognizingTip("识别中...");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                // Field writes and EditText updates run inside runOnUiThread, because the views
                // may be touched only from the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                if (result != null) {
                    Word idnumber = result.getIdNumber();
                    Word username = result.getName();
                    Word birth = result.getBirthday();
                    // Only Words that are present overwrite a field. Missing ones leave the values
                    // from an earlier scan or tap in place.
                    if (idnumber != null) {
                        idCardNumber = idnumber.getWords();
                    }
                    if (username != null) {
                        name = username.getWords();
                    }
                    if (birth != null) {
                        birthday = birth.getWords();
                    }

                    // Any failed check returns before the inputs are filled and also skips the
                    // second tip below.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(mActivity, "用户名不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(idCardNumber)) {
                        Toast.makeText(mActivity, "身份证不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    IdCardUtils idCardUtils = new IdCardUtils();
                    try {
                        String msg = idCardUtils.validateIdCard(idCardNumber.trim());
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.getInstance().showShort(mActivity, "" + msg);
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(birthday)) {
                        Toast.makeText(mActivity, "出生日期不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only name and number go into the inputs. The OCR birthday stays in the field
                    // until the next tap replaces it with the value parsed from the number.
                    edInputName.setText("" + name);
                    edInputCode.setText("" + idCardNumber);
                }
                // Reached when the result is null or every check passed.
                showRecognizingTip("");
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                // An OCR failure shows only the recognizing tip, with no error text.
                showRecognizingTip("");

            }
        });
    }


    ////活体识别start
    private void initLivenessSdk() {
        // init must run before the token request on the same singleton. All three failure paths
        // below show the same toast.
        APIService.getInstance().init(getApplicationContext());
        APIService.getInstance().initAccessTokenWithAkSk(new com.solvefen.gz.realname.OnResultListener<com.solvefen.gz.realname.model.AccessToken>() {
            @Override
            public void onResult(com.solvefen.gz.realname.model.AccessToken token) {
                if (null != token && !TextUtils.isEmpty(token.getAccessToken())) {
                    // A non-empty token is the only case that clears tokenPending.
                    tokenPending = false;
                } else if (token != null) {
                    ToastUtils.getInstance().showShort(ShiMingActivity.this.mActivity, "在线活体token获取失败");
                } else {
                    ToastUtils.getInstance().showShort(ShiMingActivity.this.mActivity, "在线活体token获取失败");
                }
            }

            @Override
            public void onError(FaceException error) {
                ToastUtils.getInstance().showShort(ShiMingActivity.this.mActivity, "在线活体token获取失败");
            }
        }, Config.apiKey, Config.secretKey);
    }


}
