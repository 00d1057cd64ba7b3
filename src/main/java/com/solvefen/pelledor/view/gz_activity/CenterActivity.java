/*
 * Shows the signed-in user's personal centre. On every resume it asks the server for the user
 * profile, the pending signature counts and the message count, then fills the bound views from the
 * replies. Each request goes through BaseTask with the user id and token read from AppPreferences,
 * and several replies write back into AppPreferences; that store is the state the methods share.
 * Tapping the avatar starts a chain: pick, crop, onActivityResult, upload, then a profile update.
 * Switching account first fetches the linked accounts and asks for confirmation. It then stores
 * the new identity and token, and reloadAllData repeats the loads under that identity.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.gz_bean.respones.UserBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GzUserCenterEmailActivity;
import com.solvefen.gz.view.activity.pub.GZUserHelpActivity;
import com.solvefen.gz.view.activity.user.ChangeSystemActivity;
import com.solvefen.gz.view.activity.user.MyEntListActivity;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.bean.eventbus.ClientidEventBen;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.BitmapUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_view.AccountSwitchDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CenterActivity extends BaseActivity{

    //用户信息
    @BindView(R.id.tv_username)
    TextView tvUsername;
    //设置
    @BindView(R.id.im_center_set)
    ImageView imCenterSet;
    //消息
    @BindView(R.id.im_center_news)
    ImageView imCenterNews;
    //头像
    @BindView(R.id.im_gz_head)
    ImageView imGzHead;

    //实名制认证
    @BindView(R.id.im_renzheng)
    ImageView imRenzheng;
    //等级
    @BindView(R.id.tv_level)
    TextView tvLevel;


    //印章
    @BindView(R.id.re_yinzhang)
    RelativeLayout reYinzhang;

    //记录
    @BindView(R.id.re_jilu)
    RelativeLayout reJilu;

    //邮箱
    @BindView(R.id.re_emaile)
    RelativeLayout reEmaile;

    @BindView(R.id.re_qiye)
    RelativeLayout reQiye;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_change)
    TextView tv_change;
    //统计信息
    @BindView(R.id.re_count_info)
    RelativeLayout reCountInfo;


    /**
     * Visibility is set by loadMessageCount from the server's message reply.
     */
    @BindView(R.id.tv_msg_count)
    TextView tv_msg_count;

    //已取消
    @BindView(R.id.tv_cance_count)
    TextView tv_cance_count;

    //已完成
    @BindView(R.id.tv_success_count)
    TextView tv_success_count;

    //待他人签署
    @BindView(R.id.tv_waitother_count)
    TextView tv_waitother_count;

    //待我签署
    @BindView(R.id.tv_waitme_count)
    TextView tv_waitme_count;

    /**
     * Badge that refreshSignCount shows when the waiting-for-me and waiting-for-others counts add
     * up to more than zero.
     */
    @BindView(R.id.tv_msgcount) TextView tv_msgcount;


    @BindView(R.id.lv_bohui)
    LinearLayout lvBohui;


    @BindView(R.id.lv_jieban)
    LinearLayout lvJieban;


    @BindView(R.id.lv_updata)
    LinearLayout lvUpdata;



    @BindView(R.id.lv_waite_qianshu)
    LinearLayout lvWaiteQianshu;
    /**
     * Built once in init and reused by showSwitchAccountList each time more than one linked
     * account comes back.
     */
    private AccountSwitchDialog accountSwitchDialog;

    @Override
    public int getLayoutId() {

        return R.layout.center;
    }

    /**
     * The stored real-name flag decides the header. "1" shows the verified badge and hides the
     * level label; any other value, including null, does the reverse. loadUserInfo then refreshes
     * that flag for later checks.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        //判断实名认证

            if("1".equals(AppPreferences.getGzIsReal())){
                imRenzheng.setVisibility(View.VISIBLE);
                tvLevel.setVisibility(View.GONE);
            }else{
                imRenzheng.setVisibility(View.GONE);
                tvLevel.setVisibility(View.VISIBLE);
            }
            loadUserInfo();
        accountSwitchDialog = new AccountSwitchDialog(mActivity);

    }

    @Override
    public View getReplaceView() {
        return null;
    }
    //加载消息数量
    private void loadMessageCount() {
        // The success value is cast to String, so this service must reply with the message value
        // as text. Both outcomes call dismissDialog, which closes any progress dialog left open by
        // another request.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getMesgCount(AppPreferences.getUserId(), AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                showMessageCount((String) o);
            }

            public void showMessageCount(String data) {
                dismissDialog();
                if ("0".equals(data)) {
                    tv_msg_count.setVisibility(View.VISIBLE);
                } else {
                    tv_msg_count.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * A case runs only if its view's id is also in this list.
     */
    @OnClick({R.id.img_back, R.id.im_center_set, R.id.im_center_news, R.id.im_gz_head, R.id.tv_username, R.id.lv_updata, R.id.lv_waite_qianshu, R.id.lv_bohui,
            R.id.lv_jieban, R.id.re_qiye, R.id.re_emaile, R.id.re_yinzhang, R.id.re_count_info, R.id.re_jilu, R.id.tv_change, R.id.re_help, R.id.re_change})
    public void onViewClicked(View view) {
        // Ids that are bound in the list above but have no case fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_change:
                // User type "2" calls switchAccount with no target, so the request carries no
                // switchUserId. Any other type first fetches the linked enterprise accounts to
                // pick from.
                if ("2".equals(AppPreferences.getGzUserType())) {
                    switchAccount(null);
                } else {
                    showSwitchAccountList();
                }
                break;

            case R.id.img_back:
                finish();
                break;
            case R.id.im_center_set:
                Intent centerSetingIntent = new Intent(CenterActivity.this, GzSetingActivtiy.class);
                startActivity(centerSetingIntent);

                break;
            case R.id.im_center_news:
                Intent centerNewsIntent = new Intent(CenterActivity.this, NewsListActivity.class);
                startActivity(centerNewsIntent);
                break;
            case R.id.im_gz_head:
                // Starts the avatar chain. The new picture appears only after crop, upload and
                // profile update all succeed.
                pickAvatar();
                break;

            case R.id.re_qiye:
                Intent intent = new Intent(this, MyEntListActivity.class);
                startActivity(intent);
                break;
            case R.id.re_emaile:
                Intent emailIntent = new Intent(CenterActivity.this, GzUserCenterEmailActivity.class);
                startActivity(emailIntent);
                break;
            case R.id.re_yinzhang:
                Intent centerYinZhangIntent = new Intent(CenterActivity.this, YinZhangListActivity.class);
                startActivity(centerYinZhangIntent);
                break;
            case R.id.re_count_info:
                Intent wantCountIntent = new Intent(CenterActivity.this, CountInfoActivity.class);
                startActivity(wantCountIntent);
                break;
            case R.id.re_jilu:
                startActivity(new Intent(mActivity, CheckJiLuActivity.class));
                break;
            case R.id.re_change:
                startActivity(new Intent(mActivity, ChangeSystemActivity.class));
                break;

            case R.id.re_help:
                startActivity(new Intent(this, GZUserHelpActivity.class));
                break;

            default:
                break;
        }
    }


    public void pickAvatar() {
        // The mode is a static field on SignatureSourceDialog, shared by every instance. It is set
        // before newInstance so the value is already in place when this dialog is built and shown.
        SignatureSourceDialog.mode = 0;
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                // Null or empty results are ignored. A crop starts for each picked image, so
                // picking several images launches several crops, and each finished crop uploads
                // separately through onActivityResult.
                if (result != null && !CollectionUtils.isEmpty(result.getImages())) {
                    List<TImage> imgs = result.getImages();
                    for (TImage img : imgs) {
                        // Each crop writes to a new jpg under the app's DCIM directory, named with
                        // the current time in milliseconds. The directory is created first if it
                        // is missing.
                        File f = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR, "/xqb_" + System.currentTimeMillis() + ".jpg");
                        if (!f.getParentFile().exists())
                            f.getParentFile().mkdirs();
                        Uri destination = Uri.fromFile(f);
                        // A 16 by 16 ratio forces a square crop, and the output is capped at 300
                        // by 300 pixels. UCrop returns the result to this activity's
                        // onActivityResult under UCrop.REQUEST_CROP.
                        UCrop.of(Uri.fromFile(new File(img.getOriginalPath())),destination).withAspectRatio(16, 16).withMaxResultSize(300,300).start(CenterActivity.this.mActivity);
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop continues; a cancelled crop or any other request code is ignored.
        // UCrop.getOutput reads the cropped file's uri from the result intent, and that uri is
        // turned into a file path for the upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri uri = UCrop.getOutput(data);
                String path = BitmapUtils.getFilePathFromUri(mActivity, uri);
                uploadAvatar(path);
            }
        }
    }

    private void uploadAvatar(final String path) {
        showDialogProgress("头像上传中...");
        // Sends the cropped file as a multipart body. The success value is cast to String and
        // passed to updateUserAvatar as the picture address, so one avatar change makes two
        // requests in a row, each with its own progress message.
        new BaseTask<>(mActivity, GZRServices.gz_upload_down(mActivity).gz_uploadImageList_local(UpLoadUtils.filesToMultipartBody(new File(path)))).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                onUploaded((String) o);
            }

            public void onUploaded(String data) {
                dismissDialog();
                updateUserAvatar(data);
            }

            @Override
            public void onFail() {
                // On failure the progress dialog is dismissed only while the activity is not
                // finishing, because the reply can arrive after finish has been called.
                if(!isFinishing()){
                    dismissDialog();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch button shows only when account switching is enabled and the stored real-name
        // flag is "1". Its label offers the enterprise account when the current type is "1", and
        // the personal account otherwise.
        if (AppPreferences.isSwitchUser()) {
            tv_change.setVisibility(View.VISIBLE);
            if ("1".equals(AppPreferences.getGzUserType())){
                tv_change.setText("切换企业帐号");
            }else{
                tv_change.setText("切换个人帐号");
            }
            if (!"1".equals(AppPreferences.getGzIsReal())){
                tv_change.setVisibility(View.GONE);
            }
        } else {
            tv_change.setVisibility(View.GONE);
        }

        // These three requests run on every resume, so counts and profile refresh after returning
        // from any screen opened here. Their replies are independent and may arrive in any order.
        refreshSignCount();
        loadUserInfo();
        loadMessageCount();

    }

    /**
     * 刷新签署数量
     */

    public void refreshSignCount() {
        new BaseTask<>(mActivity, GZRServices.get(mActivity).geSignHomeCount(AppPreferences.getToken(), AppPreferences.getUserId())).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                updateSignCount((SignHomeCountBean) o);
            }

            public void updateSignCount(SignHomeCountBean bean) {
                // Only the sum matters. For example, 2 waiting for me and 0 for others gives 2 and
                // shows the badge, while 0 and 0 hides it. A failed request leaves the badge as it
                // was.
                if ((bean.getForMeCount() + bean.getToOthersCount()) > 0) {
                    tv_msgcount.setVisibility(View.VISIBLE);
                } else {
                    tv_msgcount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private void updateUserAvatar(final String imgUrl) {
        showDialogProgress("正在上传用户头像...");
        UserBean bean = new UserBean();
        // Only the picture field is set on the UserBean sent to the profile update.
        bean.setUserPicture(imgUrl + "");

        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_updateUserInfo(bean, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                showAvatar((UserBean.DataBean) o);
            }

            public void showAvatar(UserBean.DataBean data) {
                dismissDialog();
                // A null reply or a null picture keeps the avatar already on screen.
                if(data!=null&&data.getUserPicture()!=null){
                    ImageLoader2.loadImage(mActivity,data.getUserPicture(),imGzHead);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }







    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // Besides filling the header, the reply refreshes the stored user name, the real-name flag
        // read by init and onResume, and the id card fields.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                fillUserInfo((GetLoginInfoBean.NextDataBean) o);
            }

            public void fillUserInfo(GetLoginInfoBean.NextDataBean data) {
                dismissDialog();
                AppPreferences.setGzUserName(data.getUserName());
                AppPreferences.setGzIsReal(data.getIsReal());
                //1：个人用户
                if("1".equals(data.getUserType())) {
                    // The three checks run in order, and each non-empty value overwrites the one
                    // before, so the last present value wins. For a personal user (type "1"), user
                    // name beats real name, which beats login name. For example, login "a", real
                    // name "B" and an empty user name show "B".
                    if (!TextUtils.isEmpty(data.getLoginName())) {
                        tvUsername.setText(data.getLoginName() + "");
                    }
                    if (!TextUtils.isEmpty(data.getRealName())) {
                        tvUsername.setText(data.getRealName() + "");
                    }
                    if (!TextUtils.isEmpty(data.getUserName())) {
                        tvUsername.setText(data.getUserName() + "");
                    }
                }else{
                    // For any other type, the organisation name beats user name, which beats login
                    // name. If all three are empty, the text keeps whatever it showed before.
                    if (!TextUtils.isEmpty(data.getLoginName())) {
                        tvUsername.setText(data.getLoginName() + "");
                    }
                    if (!TextUtils.isEmpty(data.getUserName())) {
                        tvUsername.setText(data.getUserName() + "");
                    }
                    if (!TextUtils.isEmpty(data.getOrgName())) {
                        tvUsername.setText(data.getOrgName() + "");
                    }
                }


                //判断是否更新用户头像
                if (data.getUserPicture() != null) {

                    ImageLoader2.loadImage(mActivity, data.getUserPicture(), imGzHead);
                } else {
                    ImageLoader2.loadImage(mActivity, data.getUserPicture(), imGzHead);
                }


//                图片正面
                if (TextUtils.isEmpty(data.getFrontIdCardImg())) {
                    // Empty or null id card values are stored as "", so a value saved for a
                    // previous user is overwritten rather than kept.
                    AppPreferences.setFrontIdCardImg("");
                } else {
                    AppPreferences.setFrontIdCardImg(data.getFrontIdCardImg());

                }

//                图片反面
                if (TextUtils.isEmpty(data.getBackIdCardImg())) {
                    AppPreferences.setBackIdCardImg("");
                } else {
                    AppPreferences.setBackIdCardImg(data.getBackIdCardImg());

                }

//                身份证期限
                if (TextUtils.isEmpty(data.getExpiryDate())) {
                    AppPreferences.setIdCardData("");
                } else {
                    AppPreferences.setIdCardData(data.getExpiryDate());

                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


    /**
     * 加载切换账号列表
     */
    private void showSwitchAccountList() {
        showDialogProgress("正在切换帐号");
        // The size of the returned list picks the flow. An empty list shows a toast. One account
        // asks for confirmation and then switches to that account. More than one fills the shared
        // dialog and asks to confirm the picked entry.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gzGetSwitchEntList(AppPreferences.getUserId(), AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                handleAccounts((List<NewLoginBean.DataBean>) o);
            }

            public void handleAccounts(final List<NewLoginBean.DataBean> accounts) {
                dismissDialog();
                if (accounts.size() <= 0) {
                    ToastUtils.getInstance().showShort(mActivity, "对不起，您的帐号下暂无关联企业");
                } else if (accounts.size() == 1) {
                    DialogUtils.showSimpleDialog(mActivity, "确定切换到企业帐号吗？", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            switchAccount(accounts.get(0).getUserId());
                        }
                    });
                } else {
                    accountSwitchDialog.setAccounts(accounts);
                    accountSwitchDialog.show(new AccountSwitchDialog.AccountSelectListener() {
                        @Override
                        public void onAccountSelected(final NewLoginBean.DataBean account) {
                            // The list dialog closes before the confirmation opens, so only one
                            // dialog is on screen. Cancelling the confirmation does nothing and
                            // keeps the current account.
                            accountSwitchDialog.dismiss();
                            DialogUtils.showSimpleDialog(mActivity, "确定切换到" + account.getName() + "企业帐号吗？", new DialogUtils.DialogActionListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    switchAccount(account.getUserId());
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


    private void switchAccount(String userId) {
        showDialogProgress("正在切换帐号");
        RequestBean bean = new RequestBean("1.0.0",true);
        // A null or empty userId sends the request without switchUserId, which is the path taken
        // for user type "2".
        if (!TextUtils.isEmpty(userId)) {
            bean.map.put("switchUserId", userId + "");
        }
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gzGetSwitchLogin(bean.map, AppPreferences.getUserId(), AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                applySwitchedUser((NewLoginBean.DataBean) o);
            }

            public void applySwitchedUser(NewLoginBean.DataBean data) {
                // The new type, token and user id must be stored before reloadAllData runs,
                // because every reload reads them from AppPreferences. The progress dialog opened
                // in switchAccount is closed by the reloads' replies, not here.
                AppPreferences.setGzUserType(data.getUserType());
                AppPreferences.setToken(data.getToken());
                AppPreferences.setUserId(data.getUserId());
                AppPreferences.setGzUserName(data.getUserName());
                AppPreferences.setGzUserPhone(data.getMobile());
                reloadAllData();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private void loadSignatureStatus() {
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_judge_qianshu(AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                handleSignatureStatus((String) o);
            }

            public void handleSignatureStatus(String data) {
                dismissDialog();
                // Stores the server's reply unchanged. A failure stores "0", so later reads always
                // find a value set by this call.
                AppPreferences.setHasSignPsd(data);
            }

            @Override
            public void onFail() {
                AppPreferences.setHasSignPsd("0");
                dismissDialog();
            }
        });
    }

    private void loadFaceSetting() {
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_getlogin_faceSetting(AppPreferences.getUserId(), AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                applyFaceSetting((GetLoginInfoBean.NextDataBean) o);
            }

            public void applyFaceSetting(GetLoginInfoBean.NextDataBean data) {
                dismissDialog();
                // Both face flags come from the same reply and are stored without checking.
                AppPreferences.setFaceLogin(data.getBrushFaceLoginType());
                AppPreferences.setFaceSign(data.getBrushFaceSignType());
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Applies the same switch-button rules as onResume, except that it skips the real-name check.
     * It then runs the three onResume loads plus the signature-status and face-setting loads, so
     * every stored flag reflects the account just switched to.
     */
    private void reloadAllData() {
        if (AppPreferences.isSwitchUser()) {
            tv_change.setVisibility(View.VISIBLE);
            if ("1".equals(AppPreferences.getGzUserType()))
                tv_change.setText("切换企业帐号");
            else
                tv_change.setText("切换个人帐号");
        } else {
            tv_change.setVisibility(View.GONE);
        }

        refreshSignCount();
        loadUserInfo();

        loadMessageCount();
        loadSignatureStatus();

        loadFaceSetting();
        // Announces the stored client id on the default EventBus, for subscribers outside this
        // activity, after the identity has changed.
        EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
    }

}
