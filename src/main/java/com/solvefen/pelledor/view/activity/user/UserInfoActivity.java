/*
 * Shows the logged-in user's profile from the user record stored in AppPreferences, and lets the
 * user change the avatar or open the phone and email binding screens. Changing the avatar is a
 * chain of callbacks. pickAvatar opens a picker dialog and hands each picked image to UCrop for a
 * square crop. onActivityResult receives the crop and uploadAvatar posts the file. updateUserPic
 * sends the returned URL to the user-update method, and fetchUserInfo reloads the user record,
 * saves it and redraws the views. The progress dialog opened in uploadAvatar stays up across that
 * whole chain. It is closed by fetchUserInfo's callbacks or by an earlier failure branch.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.photo.select.PhotoSelectListener;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.shgft.gzychb.R;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.BitmapUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_email)
    TextView tv_email;
    /**
     * Text badge used in place of a picture, showing the tail of the user name;
     * refreshUserInfoViews decides whether it is visible.
     */
    @BindView(R.id.tv_imgname)
    TextView tv_imgname;
    @BindView(R.id.civ_head)
    ImageView civHead;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("个人信息");
        // The views are filled here and again in onResume, so values saved while another screen
        // was in front appear on return.
        refreshUserInfoViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfoViews();
    }

    /**
     * Reads the stored record on every call rather than caching it, so the views always match
     * whatever AppPreferences last saved.
     */
    private void refreshUserInfoViews() {
        // With no stored user nothing is set, and the views keep their layout defaults.
        LoginUserInfoBean loginUserInfo = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        if(loginUserInfo != null){
            // Avatar priority: a picture URL wins; otherwise a real-name-certified user ("1") gets
            // the last two characters of the name as text; otherwise the default icon is shown.
            if (!TextUtils.isEmpty(loginUserInfo.getUserPic())) {
                tv_imgname.setVisibility(View.GONE);
                ImageLoader2.loadImage(mActivity, loginUserInfo.getUserPic(), civHead);
            } else if ("1".equals(loginUserInfo.getRealNameCertification())) {
                tv_imgname.setVisibility(View.VISIBLE);
                // A name of two characters or fewer is shown whole; for a three-character name
                // "ABC", substring(3 - 2) gives "BC".
                tv_imgname.setText(loginUserInfo.getUserName().length() <= 2 ? loginUserInfo.getUserName() : loginUserInfo.getUserName().substring(loginUserInfo.getUserName().length() - 2));
            } else {
                tv_imgname.setVisibility(View.GONE);
                civHead.setImageResource(R.mipmap.ic_head_default);
            }
            tv_name.setText(loginUserInfo.getUserName());
            tv_account.setText(loginUserInfo.getLoginName());
            tv_card.setText(loginUserInfo.getIdCard());
            // Phone and email are shown only when their certification flag is "1"; any other
            // value, null included, shows the "not certified" text.
            tv_phone.setText("1".equals(loginUserInfo.getMobileCertification()) ? loginUserInfo.getMobile() : "未认证");
            tv_email.setText("1".equals(loginUserInfo.getEmailCertification()) ? loginUserInfo.getEmail() :"未认证");
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.layout_email, R.id.layout_phone, R.id.img_back,R.id.ly_head})
    public void onClick(View view) {
       // The record is loaded once per click; only the phone and email branches read its
       // certification flags.
       LoginUserInfoBean loginUserInfo = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        switch (view.getId()) {
            case R.id.ly_head:
                pickAvatar();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_phone:
                // Flag "0" goes to BindMobileAgainActivity, and every other value goes to
                // BindMobileActivity; the "bindtype" extra tells the target which field is being
                // bound.
                if ("0".equals(loginUserInfo.getMobileCertification())) {
                    startActivity(new Intent(mActivity, BindMobileAgainActivity.class).putExtra("bindtype", "phone"));
                } else {
                    startActivity(new Intent(mActivity, BindMobileActivity.class).putExtra("bindtype", "phone"));
                }
                break;
            case R.id.layout_email:
                // Email can be bound only while its flag is "0"; otherwise a toast says the
                // account already has a bound email.
                if ("0".equals(loginUserInfo.getEmailCertification())) {
                    startActivity(new Intent(mActivity, BindMobileAgainActivity.class).putExtra("bindtype", "email"));
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "该账号已绑定邮箱，无法再次绑定");
                }
                break;
        }
    }

    public void pickAvatar() {

        // mode is a static field, so setting it before show affects this and every later use of
        // the dialog class.
        SignatureSourceDialog.mode = 0;
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                if (result != null && !CollectionUtils.isEmpty(result.getImages())) {
                    for (TImage image :result.getImages()) {
                        // The current-millisecond timestamp gives each crop its own output file
                        // under the app's DCIM folder; missing parent folders are created first.
                        File outputFile = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR,
                                "/xqb_" + System.currentTimeMillis() + ".jpg");
                        if (!outputFile.getParentFile().exists()) {
                            outputFile.getParentFile().mkdirs();
                        }
                        Uri outputUri = Uri.fromFile(outputFile);
                        Uri inputUri = Uri.fromFile(new File(image.getOriginalPath()));
                        // A 16:16 ratio forces a square crop capped at 300 x 300 pixels. start()
                        // launches UCrop for a result with UCrop.REQUEST_CROP, the code
                        // onActivityResult checks. One crop is launched per picked image.
                        UCrop.of(inputUri, outputUri).withAspectRatio(16, 16)
                                .withMaxResultSize(300, 300)
                                .start(mActivity);
                    }
                }
            }

            @Override
            public void onError(String s) {
                // Picker errors are shown as a toast, and cancelling does nothing.
                showToast(s);
            }
            @Override
            public void onCancel() {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful crops continue; cancelled crops and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            // The crop's output URI is turned into a file path because uploadAvatar builds a File
            // from a path.
            String filePathFromUri = BitmapUtils.getFilePathFromUri(mActivity, resultUri);
            uploadAvatar(filePathFromUri);
        }
    }

    private void uploadAvatar(String localPath) {
        showDialogProgress("头像上传中...");

        // The upload's String result is taken to be the stored image URL and passed on to
        // updateUserPic.
        new BaseTask<String>(mActivity, RServices.upload_down(mActivity)
                .uploadImageList_local(UpLoadUtils.filesToMultipartBody(new File(localPath)))).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String r) {
                onUploadedUrl(r);
            }

            public void onUploadedUrl(String uploadUrl) {
                updateUserPic(uploadUrl);
            }

            @Override
            public void onFail() {
                // On failure the dialog is dismissed only while the activity is still running.
                if(!isFinishing()){
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Sends the new picture URL, with the token and the stored userId, to the user-update method;
     * the parameter map is signed by RequestSigner before the call.
     */
    private void updateUserPic(String uploadUrl) {
        RequestBean requestBean = new RequestBean("1.0.0",true);
        requestBean.map.put("method","com.shuige.signature.user.updateTuser");
        requestBean.map.put("userPic", uploadUrl);
        requestBean.map.put("token", AppPreferences.getToken());
        LoginUserInfoBean loginUserInfo = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        requestBean.map.put("userId", loginUserInfo.getUserId());

        new BaseTask<BaseResponse>(this, RServices.get(this).universal(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse r) {
                        onUpdateSucceeded(r);
                    }
                    public void onUpdateSucceeded(BaseResponse response) {
                        // After a successful update the record is re-fetched so the new picture
                        // reaches AppPreferences and the views; setResult(1) marks the change for
                        // a caller that started this screen for a result.
                        fetchUserInfo();
                        showToast("修改成功");
                        setResult(1);
                    }
                    @Override
                    public void onFail() {
                        if(!isFinishing()){
                            dismissDialog();
                        }
                    }
                });
    }
    /**
     * Fetches the user record for the stored token; both callbacks close the progress dialog.
     */
    public void fetchUserInfo() {
        RequestBean loginInfoRequest = new RequestBean("1.0.0",true);
        loginInfoRequest.map.put("method","com.shuige.signature.user.getUserByToken");
        loginInfoRequest.map.put("token", AppPreferences.getToken());
        new BaseTask<LoginUserInfoBean>(mActivity, RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(loginInfoRequest.map)))
                .handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
                    @Override
                    public void onSuccess(LoginUserInfoBean r) {
                        onUserInfoFetched(r);
                    }
                    public void onUserInfoFetched(LoginUserInfoBean newUserInfo) {
                        dismissDialog();
                        // The record is saved before refreshUserInfoViews runs because that method
                        // reads only from AppPreferences.
                        AppPreferences.saveLoginUser(mActivity, newUserInfo);

                        refreshUserInfoViews();
                    }
                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
