/*
 * Runs the settings screen: it shows the current cache size and sends each row tap to the about
 * screen, the password screens, message settings, logout or cache clearing. Logout has two
 * outcomes that wipe stored credentials in AppPreferences to different degrees. Cache clearing
 * deletes files at once, then uses messageHandler to show a success dialog after a fixed delay and
 * close it shortly after. The sign-password row also queries the server and stores the reply as
 * the sign-password flag.
 */
package com.solvefen.pelledor.view.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppManager;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppDataCleaner;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.FileUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Message codes for messageHandler; the success stage always queues the dismiss stage, so they
     * run in that order.
     */
    private static final int MSG_CLEAR_SUCCESS = 21;
    private static final int MSG_DISMISS_DIALOG = 22;

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR_SUCCESS:
                    // Timeline after confirming: progress dialog at 0 ms, success dialog and "0
                    // MB" label at 2000 ms, dialog closed at 2500 ms. The label is set to zero
                    // without measuring the cache again.
                    dismissDialog();
                    showDialogProgress("清除成功!");
                    tv_clear.setText("0 MB");
                    messageHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, 500);
                    break;
                case MSG_DISMISS_DIALOG:
                    dismissDialog();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("设置");
        // If the size lookup throws, this stays null; null differs from the zero string below, so
        // it still reaches setText.
        String totalCacheSize = null;
        try {
            totalCacheSize = FileUtils.getFormattedSize(getCacheDir());//文件夹大小
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label keeps its layout text only when the formatted size is exactly this string; any
        // other text is shown as is.
        if (!"0.0Byte".equals(totalCacheSize)) {
            tv_clear.setText(totalCacheSize);
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * One handler serves all seven clickable views; the binding sends each click here and the view
     * id picks the action.
     */
    @OnClick({R.id.layout_about, R.id.btn_login, R.id.img_back, R.id.layout_login_psd, R.id.layout_sign_psd, R.id.layout_msg, R.id.layout_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            // 关于
            case R.id.layout_about:
                startActivity(new Intent(mActivity, AboutActivity.class));
                break;
            // 退出登录
            case R.id.btn_login:
                DialogUtils.showCustomButtonDialog(mActivity, "提示", "是否退出", "退出当前帐号", "退出并关闭", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                        // Keeps the saved login name (user clearing off) but drops the password,
                        // user id, token and sign-password flag, then opens the login screen with
                        // the logout extra.
                        AppPreferences.setLoginTokenTimes(-1);
                        AppPreferences.setClearPwdOnLogout(true);
                        AppPreferences.setClearUserOnLogout(false);
                        AppPreferences.setLoginUserPwd("");
                        AppPreferences.setUserId("");
                        AppPreferences.setToken("");
                        AppPreferences.setHasSignPsd("");

                        startActivity(new Intent(mActivity, NewLoginActivity.class).putExtra("fromloginout", "fromloginout"));
                    }

                    @Override
                    public void onConfirm() {
                        // Clears everything: it also empties the saved login name and turns user
                        // clearing on, then finishes every activity AppManager tracks instead of
                        // opening the login screen.
                        AppPreferences.setLoginTokenTimes(-1);
                        AppPreferences.setClearPwdOnLogout(true);
                        AppPreferences.setClearUserOnLogout(true);
                        AppPreferences.setLoginUserName("");
                        AppPreferences.setLoginUserPwd("");
                        AppPreferences.setUserId("");
                        AppPreferences.setToken("");
                        AppPreferences.setHasSignPsd("");
                        AppManager.getInstance().finishAll();
                    }
                });
                break;
            // 返回按钮
            case R.id.img_back:
                finish();
                break;
            // 登录密码管理
            case R.id.layout_login_psd:
                Intent loginPsd = new Intent(mActivity, SetPsdActivity.class);
                // Passing 1 selects the login-password mode of SetPsdActivity; the sign-password
                // row below passes 0.
                loginPsd.putExtra(IntentKeys.FROM_USER_CENTRE_KEY, 1);
                startActivity(loginPsd);
                break;
            //签收密码管理
            case R.id.layout_sign_psd:
                // Sends the privacy query and opens the password screen in the same tap; the
                // screen is started without waiting for this call's listener to store the flag.
                fetchUserPrivacy();
                Intent signPsd = new Intent(mActivity, SetPsdActivity.class);
                signPsd.putExtra(IntentKeys.FROM_USER_CENTRE_KEY, 0);
                startActivity(signPsd);
                break;
            //消息提醒
            case R.id.layout_msg:
                startActivity(new Intent(mActivity, SetMesActivity.class));
                break;
            //清楚缓存
            case R.id.layout_clear:
                DialogUtils.showCustomButtonDialog(mActivity, "提示", "是否清除缓存", "取消", "确定", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Both clears run on the UI thread before the delayed message is queued;
                        // the 2000 ms delay is fixed and not tied to when clearing ends.
                        showDialogProgress("正在清除");
                        FileUtils.clearExternalCache(mActivity);
                        AppDataCleaner.getInstance().clearCache(mActivity);
                        messageHandler.sendEmptyMessageDelayed(MSG_CLEAR_SUCCESS, 2000);
                    }
                });
                break;
        }
    }

    /**
     * 查看当前用户隐私
     */
    public void fetchUserPrivacy() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The method name and token go into the parameter map before signParams, so the signature
        // covers both.
        requestBean.map.put("method", "com.shuige.signature.user.getTUserPrivacy");
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<>(mActivity, RServices.get(mActivity).getTUserPrivacy(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String hasSet) {
                        dismissDialog();
                        // Stores the server's reply string unchanged as the sign-password flag;
                        // logout resets it to an empty string.
                        AppPreferences.setHasSignPsd(hasSet);

                    }

                    @Override
                    public void onFail() {
                        // Dismisses on failure too, leaving the stored flag as it was.
                        dismissDialog();
                    }
                });

    }

    /**
     * 清除所有信息
     */
    public void requestCleanAllData() {
        // Shows a progress dialog with empty text; both outcomes close it.
        showDialogProgress("");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // Unlike the privacy query, no token is added, so only the method name is in the signed
        // map.
        requestBean.map.put("method", "com.shuige.once.cleanAllData");
        new BaseTask(mActivity, RServices.get(mActivity).cleanAllData(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissDialog();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });

    }
}
