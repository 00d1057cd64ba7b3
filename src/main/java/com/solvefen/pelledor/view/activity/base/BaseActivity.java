/*
 * Base screen for the app's activities. While alive, each instance stays registered with
 * AppManager, reports resume and pause to MobclickAgent, and warns on stop when another app is in
 * front. When AppBootstrap reports status -1, it routes to HomeActivity with action 1. One
 * ProgressDialog per activity, built on first use, backs showDialogProgress and dismissDialog, and
 * onDestroy closes it. The token path runs from isUpdataToken to getUpdataToken; on failure it
 * either signs in again through Login and then getUserInfo with the stored credentials, or wipes
 * the session and opens the login screen. The toolbar helpers all funnel into one overload that
 * sets the back icon and its click action.
 */
package com.solvefen.pelledor.view.activity.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.solvefen.base.lib.util.AppManager;
import com.solvefen.base.lib.views.LibActivity;
import com.solvefen.pelledor.bean.LoginBean;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.security.AppBootstrap;
import com.pelledor.utils.AntiHijackingUtil;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.shgft.gzychb.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 单一活动页面基础类
 */
public abstract class BaseActivity<T> extends LibActivity<T> {
    /**
     * Shared default messages for the progress dialog. They are static and not final, so a change
     * made anywhere affects every activity.
     */
    public static String loadingStr = "数据加载中...";
    public static String saveStr = "数据保存中...";
    /**
     * Null until the first showDialogProgress call, then reused for the life of the activity;
     * dismissDialog checks for the null case.
     */
    private ProgressDialog dialog;

    /**
     * 登录超过7小时则刷新token
     */
    private void isUpdataToken() {
        AppPreferences.setTokenCheckEnabled(true);
        // The stored login time is in milliseconds (Login writes System.currentTimeMillis()), so
        // both times are brought to seconds before comparing.
        long loginTime = AppPreferences.getLoginTokenTimes() / 1000L;
        long now = System.currentTimeMillis() / 1000L;
        // Requiring loginTime above 10000 skips the -1 and zero values left by a cleared session,
        // since -1 / 1000 is 0. Hours use whole-number division: a login 7 h 59 min ago gives
        // 28740 / 3600 = 7, which is not over 7, while 8 h gives 28800 / 3600 = 8 and triggers a
        // refresh. A stored token is also required.
        if (loginTime > 10000L && (now - loginTime) / 3600L > 7L && !TextUtils.isEmpty(AppPreferences.getToken())) {
            getUpdataToken();
        }
    }

    private void getUpdataToken() {
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.signature.user.updateToken");
        bean.map.put("token", AppPreferences.getToken());
        // The whole map, method and token included, is signed by RequestSigner.signParams and sent
        // through getCodeLogin; the reply is read as a LoginBean.
        new BaseTask<>(mActivity, RServices.get(mActivity).getCodeLogin(RequestSigner.signParams(bean.map)))
                .handleErroResponse(new BaseTask.ResponseErroListener<LoginBean>() {
                    // A successful refresh stores nothing here; the saved token and login time
                    // stay as they were.
                    @Override
                    public void onSuccess(LoginBean result) {
                    }

                    @Override
                    public void onFail(String msg) {
                        // If both a stored user name and a stored password exist, the user is
                        // signed in again without being asked. If either is empty, the session is
                        // cleared and the login screen opens.
                        if (!TextUtils.isEmpty(AppPreferences.getLoginUserName()) && !TextUtils.isEmpty(AppPreferences.getLoginUserPwd())) {
                            Login(AppPreferences.getLoginUserName(), AppPreferences.getLoginUserPwd());
                        } else {
                            // A login time of -1 makes isUpdataToken skip later refreshes until a
                            // new login stores a real time.
                            AppPreferences.setLoginTokenTimes(-1L);
                            AppPreferences.setNeedLogin(true);
                            AppPreferences.setIsBinderOk(false);
                            AppPreferences.setLoginUserPwd("");
                            AppPreferences.setUserId("");
                            AppPreferences.setToken("");
                            AppPreferences.setGzUserName("");
                            // Android delivers no result for a negative request code, so this
                            // behaves like startActivity while carrying FROM_RELOGIN under
                            // KEY_FROM.
                            startActivityForResult(new Intent(mActivity, NewLoginActivity.class)
                                    .putExtra(IntentKeys.KEY_FROM, IntentKeys.FROM_RELOGIN), -1);
                        }
                    }
                });
    }

    private void Login(final String loginNum, final String password) {
        // The dialog opened here stays up through getUserInfo. It is closed by that call's
        // success, or by this request's failure.
        showDialogProgress("正在登录");
        RequestBean bean = new RequestBean("1.0.0");
        bean.setMethod("com.shuige.signature.user.login");
        // The signature covers the same method, openid, timestamp, version and "0" value that are
        // sent in the login call below, so these arguments must stay in step with it.
        String sign = RequestSigner.signLoginRequest(loginNum, bean.getMethod(), bean.getOpenid(), password, bean.getTimestamp(), "0", bean.getV());
        new BaseTask<>(mActivity,
                RServices.get(mActivity)
                        .login(bean.getMethod(), bean.getV(), bean.getTimestamp(), bean.getOpenid(), loginNum, password,
                                bean.getSecret(), sign, "0"))
                .handleErroResponse(new BaseTask.ResponseErroListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        // Stored in milliseconds, the unit that isUpdataToken divides back to
                        // seconds.
                        AppPreferences.setLoginTokenTimes(System.currentTimeMillis());
                        AppPreferences.setToken(result.getToken());
                        AppPreferences.setIsBinderOk(false);
                        AppPreferences.setNeedLogin(false);
                        AppPreferences.setLoginUserName(loginNum);
                        // The credentials are kept so that a later failed token refresh can sign
                        // in again without asking the user.
                        AppPreferences.setLoginUserPwd(password);
                        getUserInfo();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissDialog();
                        // Same reset as a failed refresh with no stored credentials. The stored
                        // login user name is left in place, while the password, user id and token
                        // are emptied.
                        AppPreferences.setLoginTokenTimes(-1L);
                        AppPreferences.setNeedLogin(true);
                        AppPreferences.setIsBinderOk(false);
                        AppPreferences.setLoginUserPwd("");
                        AppPreferences.setUserId("");
                        AppPreferences.setToken("");
                        AppPreferences.setGzUserName("");
                        startActivityForResult(new Intent(mActivity, NewLoginActivity.class)
                                .putExtra(IntentKeys.KEY_FROM, IntentKeys.FROM_RELOGIN), -1);
                    }
                });
    }

    private void getUserInfo() {
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.signature.user.getUserByToken");
        bean.map.put("token", AppPreferences.getToken());
        new BaseTask<>(mActivity, RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(bean.map)))
                .handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
                    @Override
                    public void onSuccess(LoginUserInfoBean result) {
                        // saveLoginUser persists the returned profile, and only then is the login
                        // dialog closed.
                        AppPreferences.saveLoginUser(mActivity, result);
                        dismissDialog();
                    }

                    @Override
                    public void onFail() {
                        // A failure sends the same request again at once, with no retry count or
                        // delay.
                        getUserInfo();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Registered before super.onCreate, so the activity is already in AppManager's list while
        // LibActivity sets up; onDestroy removes it.
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);

        // Status -1 is the only value acted on. protectApp runs after super.onCreate has returned.
        switch (AppBootstrap.getInstance().getStatus()) {
            // 设备存在安全风险
            case -1:
                protectApp();
                break;
            default:
                break;
        }
    }


    /**
     * 存在安全问题时交由首页处理
     */
    protected void protectApp() {
        // The current activity is not finished; HomeActivity is started over it with
        // key_home_action set to 1. Subclasses may override this to react differently.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("key_home_action", 1);
        startActivity(intent);
    }


    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The analytics resume and pause calls sit in matching lifecycle methods, so each visible
        // period of the page is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This check runs after the activity has stopped. If another app's window is now in front,
        // the user gets a short notice that this app went to the background.
        if (!AntiHijackingUtil.isAppOnTop(this)) {
            ToastUtils.getInstance().showShort(mActivity, "程序已经被切到后台运行");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps a still-showing ProgressDialog from outliving the activity
        // window it was created with.
        dismissDialog();
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 绑定actionBar和toolbar
     */
    @Override
    public void setSupportActionBar(android.support.v7.widget.Toolbar toolbar) {
        // Clearing the title before attaching keeps the toolbar from showing the activity label.
        toolbar.setTitle("");
        getDelegate().setSupportActionBar(toolbar);

    }


    /**
     * 绑定actionBar和toolbar
     */
    public void setSupportActionBarWithBack(android.support.v7.widget.Toolbar toolbar) {
        // Uses the white back icon and, through the next overload, a click that finishes the
        // activity.
        setSupportActionBarWithBack(toolbar, R.drawable.ic_back_white);
    }

    /**
     * 绑定actionBar和toolbar
     */
    public void setSupportActionBarWithBack(android.support.v7.widget.Toolbar toolbar, View.OnClickListener onClickListener) {
        // Same white icon, but with a caller-supplied click action instead of finish().
        setSupportActionBarWithBack(toolbar, R.drawable.ic_back_white, onClickListener);
    }

    /**
     * 绑定actionBar和toolbar
     *
     * @param id      返回键图标
     */
    public void setSupportActionBarWithBack(android.support.v7.widget.Toolbar toolbar, int id) {
        // The default back action calls finish() directly, so any override of onBackPressed is not
        // involved.
        setSupportActionBarWithBack(toolbar, id, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 绑定actionBar和toolbar
     *
     * @param id      返回键图标
     */
    public void setSupportActionBarWithBack(android.support.v7.widget.Toolbar toolbar, int id, View.OnClickListener onClickListener) {
        // All the back-button overloads end here. The toolbar becomes the action bar first, then
        // the navigation icon and its listener are set on it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(id);
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    //以下为提示框
    @Override
    public void showDialogProgress(String message) {
        // Passes no cancel listener; the two-argument form explains when a listener takes effect.
        showDialogProgress(message,null);
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    @Override
    public void showDialogProgress(String message,DialogInterface.OnCancelListener onCancelListener) {
        try {
            // The dialog and its cancel listener are fixed when it is first created. Later calls
            // reuse it and ignore any listener they pass. A touch outside does not close it,
            // though the back key still cancels it.
            if (dialog == null) {
                dialog = new ProgressDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(onCancelListener);
            }
            // A null or empty message keeps whatever text the dialog last showed.
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            dialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is printed and swallowed, so
            // callers never see an exception.
            e.printStackTrace();
        }
    }

    /**
     * Left empty here; the list screens override it to re-enable load-more.
     */
    @Override
    public void showLoadDataEnd() {

    }
}
