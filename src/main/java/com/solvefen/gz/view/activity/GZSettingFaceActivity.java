/*
 * Shows and changes two per-user switches, face login and face signing, each gated on an online
 * liveness access token and a server check. On start it asks the server for both switch values,
 * stores them in AppPreferences and repaints the icons from there, while a token request runs
 * alongside. A switch click passes a click throttle, a real-name check and, for signing only, a
 * sign-password check before checkFaceSetTime asks the server whether liveness can be skipped. A
 * "true" reply sends the flipped value without an image; any other reply opens the offline
 * liveness screen, whose image path comes back through onActivityResult and is sent with the
 * flipped value. isFaceLogin carries which switch the flow is for across these asynchronous steps
 * and the activity result.
 */
package com.solvefen.gz.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.APIService;
import com.solvefen.gz.realname.Config;
import com.solvefen.gz.realname.OfflineFaceLivenessActivity;
import com.solvefen.gz.realname.OnResultListener;
import com.solvefen.gz.realname.exception.FaceException;
import com.solvefen.gz.realname.model.AccessToken;
import com.solvefen.gz.realname.model.FaceLoginListBean;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.GeRenZhangActivity;
import com.solvefen.pelledor.view.gz_activity.SetQianShuPawActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.io.File;

public class GZSettingFaceActivity extends BaseActivity {

    /**
     * 启动到离线活体检测页面
     */
    public static final int REQUEST_OFFLINE_LIVENESS = 10003;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ic_face_login)
    ImageView ic_face_login;
    @BindView(R.id.ic_face_sign)
    ImageView ic_face_sign;


    /**
     * Both switch codes are matched in onActivityResult, which acts only when the reply's
     * "result_intent" extra is true; a missing "openStatus" extra reads as 1.
     */
    private static final int REQUEST_FACE_LOGIN_SWITCH = 10001;

    private static final int REQUEST_FACE_SIGN_SWITCH = 10002;

    /**
     * True for the face-login switch, false for face signing; onclick sets it before
     * toggleFaceFeature, and the server callbacks and onActivityResult read it later to pick which
     * switch to send.
     */
    private boolean isFaceLogin;


    private static final int REQUEST_FACE_VERIFY = 10005;
    /**
     * Starts true and is cleared only by a non-empty access token in initAccessToken; nothing in
     * this class sets it back to true.
     */
    boolean needTokenRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_setting_face;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isFaceLogin = true;
        tv_title.setText("刷脸设置");
        // The server reply arrives later, so refreshSwitchIcons first paints the values last
        // stored in AppPreferences and handleLoginInfo repaints once the reply is stored.
        loadFaceSettings();
        refreshSwitchIcons();
        initAccessToken();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.ic_face_login, R.id.ic_face_sign, R.id.img_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ic_face_login:
                // Until a token has arrived, a click toggles nothing: it shows the failure toast
                // and requests a token again, so the user has to click again after it succeeds.
                if (needTokenRefresh) {
                    ToastUtils.getInstance().showShort(mActivity,"在线活体token获取失败,正在重新获取");
                    initAccessToken();
                } else {
                    isFaceLogin = true;
                    toggleFaceFeature();
                }
                break;
            case R.id.ic_face_sign:
                if (needTokenRefresh) {
                    ToastUtils.getInstance().showShort(mActivity,"在线活体token获取失败,正在重新获取");
                    initAccessToken();
                } else {
                    isFaceLogin = false;
                    toggleFaceFeature();
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void initAccessToken() {
        // The service is initialised with the application context before the token request is made
        // with Config.apiKey and Config.secretKey.
        APIService.getInstance().init(getApplicationContext());
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                restore();
                // Only a non-null result with a non-empty token clears the flag; a null result, an
                // empty token and onError all leave it true and show the same failure toast.
                if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                    needTokenRefresh = false;
                } else {
                    if (result!=null){
                        ToastUtils.getInstance().showShort(mActivity,"在线活体token获取失败");
                    }else {
                        ToastUtils.getInstance().showShort(mActivity,"在线活体token获取失败");
                    }
                }
            }
            @Override
            public void onError(FaceException error) {
                restore();
                ToastUtils.getInstance().showShort(mActivity,"在线活体token获取失败");
            }
        }, Config.apiKey, Config.secretKey);
    }

    private void startOfflineLiveness() {
        // The liveness screen is started for a result so that its image path returns to
        // onActivityResult under REQUEST_OFFLINE_LIVENESS.
        Intent intent = new Intent(GZSettingFaceActivity.this, OfflineFaceLivenessActivity.class);
        startActivityForResult(intent, REQUEST_OFFLINE_LIVENESS);
    }
    /**
     * Only reads AppPreferences, so a change shows only after the preference is written: 0 draws
     * ic_openmessage and any other value draws ic_btnclose.
     */
    private void refreshSwitchIcons() {
        if (AppPreferences.getFaceLogin() == 0) {
            ic_face_login.setImageResource(R.mipmap.ic_openmessage);
        } else {
            ic_face_login.setImageResource(R.mipmap.ic_btnclose);
        }
        if (AppPreferences.getFaceSign() == 0) {
            ic_face_sign.setImageResource(R.mipmap.ic_openmessage);
        } else {
            ic_face_sign.setImageResource(R.mipmap.ic_btnclose);
        }
    }

    private void toggleFaceFeature() {
        // A click inside the throttle interval returns silently, with no toast.
        if (!ClickThrottle.isIntervalElapsed()) {
            return;
        }
        // Only the exact string "1" counts as real-name verified; null or any other value goes to
        // the dialog.
        if ("1".equals(AppPreferences.getGzIsReal())) {
            if (isFaceLogin) {
                checkFaceSetTime();
            } else {
                checkSignPassword();
            }
        } else {
            DialogUtils.showCustomButtonDialog(GZSettingFaceActivity.this, "提示", "开启该功能需要进行实名认证", "稍后再试", "去实名认证", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // Confirming opens GeRenZhangActivity only for user type "1"; for any other
                    // type the dialog just closes.
                    if ("1".equals(AppPreferences.getGzUserType())) {
                        startActivity(new Intent(mActivity, GeRenZhangActivity.class));
                    }
                }
            });
        } }

    private void checkSignPassword() {
        // Only the exact string "0" blocks signing; any other value, including null, goes on to
        // checkFaceSetTime.
        if ("0".equals(AppPreferences.getHasSignPsd())) {
            DialogUtils.showCustomButtonDialog(mActivity, "提示", "您的一窗办还未设置签署密码，无法开启该功能", "取消", "前去设置", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {
                }
                @Override
                public void onConfirm() {
                    startActivity(new Intent(mActivity, SetQianShuPawActivity.class).putExtra(IntentKeys.FROM_USER_CENTRE_KEY,3));
                }
            });
        } else {
            checkFaceSetTime();
        }
    }

    /**
     * The exact reply "true" sends the flipped value with an empty image; any other string,
     * including null, opens offline liveness; onFail is empty, so a failed request ends the flow
     * without a message.
     */
    private void checkFaceSetTime() {
        new BaseTask<>(this, GZRServices.
                get(this).
                getFaceSetTime(
                        AppPreferences.getUserId(),
                        AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleFaceSetTime(response);
                    }

                    private void handleFaceSetTime(String response) {
                        if ("true".equals(response)) {
                            if (isFaceLogin) {
                                // The flip maps a stored 0 to 1 and any other stored value to 0,
                                // so a stored 1 sends 0.
                                applyFaceLogin(AppPreferences.getFaceLogin() == 0 ? 1 : 0, "");
                            } else {
                                applyFaceSign(AppPreferences.getFaceSign() == 0 ? 1 : 0, "");
                            }
                        } else {
                            startOfflineLiveness();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Branches on requestCode and ignores replies with null data; all paths except the empty-image
     * return end by repainting the icons.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FACE_LOGIN_SWITCH && data != null) {
            boolean result = data.getBooleanExtra("result_intent", false);
            int status = data.getIntExtra("openStatus", 1);
            if (result) {
                AppPreferences.setFaceSign(status);
                applyFaceSign(status, "");
            }
        } else if (requestCode == REQUEST_FACE_SIGN_SWITCH && data != null) {
            boolean result = data.getBooleanExtra("result_intent", false);
            int status = data.getIntExtra("openStatus", 1);
            if (result) {
                AppPreferences.setFaceLogin(status);
                applyFaceLogin(status, "");
            }
        }  else if (requestCode == REQUEST_OFFLINE_LIVENESS && data != null) {
            String bestImagePath = data.getStringExtra("bestimage_path");
            // A missing or empty path stops here and skips the final refreshSwitchIcons call.
            if (TextUtils.isEmpty(bestImagePath)) {
                Toast.makeText(this, "离线活体图片没找到", Toast.LENGTH_SHORT).show();
                return;
            }
            // 单独使用离线活体时，需要自己把 bestimage 转成 base64，进行人脸登录
            if (isFaceLogin) {
                // Same flip as in handleFaceSetTime; the path is decoded and sent by
                // applyFaceLogin, which also deletes the file once the request ends.
                applyFaceLogin(AppPreferences.getFaceLogin() == 0 ? 1 : 0,bestImagePath);
            } else {
                applyFaceSign(AppPreferences.getFaceSign() == 0 ? 1 : 0,bestImagePath);
            }
        } else if (requestCode == REQUEST_FACE_VERIFY && data != null) {
            // This result only shows a pass or fail toast; no preference is changed.
            boolean result = data.getBooleanExtra("result_intent", false);
            if (result) {
                ToastUtils.getInstance().showShort(mActivity, "人脸验证通过");
            } else {
                ToastUtils.getInstance().showShort(mActivity, "人脸验证未通过");
            }
        }
        refreshSwitchIcons();
    }

    /**
     * An empty faceimage sends the bean without an image. The preference is only written inside
     * onSuccess, and not when the server returns false, so a failed or refused request leaves the
     * stored state as it was. The image file is removed on both outcomes.
     */
    private void applyFaceSign(int status, final String faceimage) {
        showDialogProgress("正在校验...");
        FaceLoginListBean bean = new FaceLoginListBean();
        // The file is decoded to a bitmap and passed through ImageEncoder into the bean; with an
        // empty path the bean carries no image.
        if (!TextUtils.isEmpty(faceimage)) {
            bean.setFaceImage(ImageEncoder.encode(BitmapFactory.decodeFile(faceimage)));
        }
        new BaseTask<>(this, GZRServices.
                get(this).
                setFaceSignSwitch(
                        status + "",
                        bean,
                        AppPreferences.getUserId(),
                        AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        handleSignSwitchResult(response);
                    }
                    private void handleSignSwitchResult(Boolean response) {
                        dismissDialog();
                        // A null response counts as success here; only an explicit Boolean.FALSE
                        // keeps the old preference.
                        if (!Boolean.FALSE.equals(response)) {
                            AppPreferences.setFaceSign(status);
                        }
                        refreshSwitchIcons();
                        // With the empty path from handleFaceSetTime, File("") does not exist, so
                        // nothing is deleted.
                        deleteImageFile(faceimage);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        deleteImageFile(faceimage);
                    }
                });
    }

    /**
     * Removes a file only if it exists and swallows any exception, so a delete problem never
     * reaches the request callbacks.
     */
    private void deleteImageFile(String path) {
        try {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Overwrites both switch preferences with the server's values on success; onFail leaves the
     * stored values and icons unchanged.
     */
    private void loadFaceSettings() {
        new BaseTask<>(mActivity, GZRServices.
                get(mActivity).
                gz_getlogin_faceSetting(
                        AppPreferences.getUserId(),
                        AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
                    @Override
                    public void onSuccess(GetLoginInfoBean.NextDataBean response) {
                        handleLoginInfo(response);
                    }

                    private void handleLoginInfo(GetLoginInfoBean.NextDataBean response) {
                        dismissDialog();
                        // Both values are written before refreshSwitchIcons so one repaint shows
                        // both.
                        AppPreferences.setFaceLogin(response.getBrushFaceLoginType());
                        AppPreferences.setFaceSign(response.getBrushFaceSignType());

                        refreshSwitchIcons();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Login counterpart of applyFaceSign: same image handling and file deletion, but it calls
     * setFaceLoginSwitch and writes the face-login preference.
     */
    private void applyFaceLogin(int status, final String faceimage) {
        showDialogProgress("正在校验...");
        FaceLoginListBean bean = new FaceLoginListBean();
        if (!TextUtils.isEmpty(faceimage)) {
            bean.setFaceImage(ImageEncoder.encode(BitmapFactory.decodeFile(faceimage)));
        }
        new BaseTask<>(this, GZRServices.
                get(this).
                setFaceLoginSwitch(
                        status + "",
                        bean,
                        AppPreferences.getUserId(),
                        AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        handleLoginSwitchResult(response);
                    }

                    private void handleLoginSwitchResult(Boolean response) {
                        dismissDialog();
                        // As in applyFaceSign, a null response counts as success and only an
                        // explicit false keeps the old value.
                        if (!Boolean.FALSE.equals(response)) {
                            AppPreferences.setFaceLogin(status);
                        }
                        refreshSwitchIcons();
                        deleteImageFile(faceimage);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        deleteImageFile(faceimage);
                    }
                });
    }

}
