/*
 * Wraps a Retrofit call so screens get a plain success or failure callback. Each handler first
 * checks connectivity, then enqueues the call and maps the HTTP result and the gateway's code
 * field onto the listener. Each constructor sets only one of the two calls: the two-argument form
 * serves handleResponse and handleErroResponse, and the three-argument form serves
 * handleResponseBaseBean. A 401 code clears stored preferences and opens the login screen, while
 * Login and getUserInfo save session data into AppPreferences.
 */
package com.solvefen.pelledor.http;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solvefen.base.lib.util.NetworkUtils;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseTask<T> {
    private Call<BaseEntity<T>> mCall;
    private Call<T> mBaseCall;
    private Context mContext;
    /**
     * The gateway reports success as "0" or "OK". Both are accepted, and any other code falls into
     * the 401 branch or the error branch.
     */
    private final String SUCCESS = "0";
    private final String TAG = "response";
    private final String OK = "OK";

    /**
     * onFail carries no detail. The handlers themselves show a toast when there is no network,
     * when the transport fails and when the gateway returns an error code, but not for a non-2xx
     * HTTP reply.
     */
    public interface ResponseListener<T> {
        void onSuccess(T data);

        void onFail();
    }

    public interface ResponseErroListener<T> {
        void onSuccess(T data);

        void onFail(String str);
    }

    public BaseTask(Context mContext, Call<BaseEntity<T>> call) {
        this.mCall = call;
        this.mContext = mContext;
    }

    // the flag only selects this constructor for calls whose body is not wrapped in BaseEntity
    public BaseTask(Context mContext, Call<T> call, boolean b) {
        this.mBaseCall = call;
        this.mContext = mContext;
    }

    public void handleResponse(ResponseListener<T> listener) {
        // Offline, the listener fails immediately on the calling thread and no request is made.
        if (NetworkUtils.getInstance(mContext).isNetworkAvailable()) {
            // On Android, Retrofit delivers onResponse and onFailure on the main thread, which is
            // why these callbacks can show toasts and start an activity directly.
            mCall.enqueue(new Callback<BaseEntity<T>>() {
                @Override
                public void onResponse(Call<BaseEntity<T>> call, Response<BaseEntity<T>> response) {
                    if (response.isSuccessful() && response.errorBody() == null) {
                        if (response.body().getCode().equals(SUCCESS) || response.body().getCode().equals(OK)) {
                            listener.onSuccess(response.body().getData());
                        } else if("401".equals(response.body().getCode())){
                            // token expired: clear the stored login and go back to the login screen once
                            if(AppPreferences.isUpdateToken()){
                                // The shared flag is cleared first, so among several requests that
                                // get 401 only the one that finds it still set runs this block.
                                AppPreferences.setUpdateToken(false);
                                listener.onFail();
                                ToastUtils.getInstance().showShort(mContext, "登陆过期请重新登陆");
                                AppPreferences.clearAll();
                                mContext.startActivity(new Intent(mContext,NewLoginActivity.class).putExtra(IntentKeys.TOKEN_OLD_KEY,IntentKeys.TOKEN_OLD_CODE));
                            }
                        }else {
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            listener.onFail();
                        }

                    } else {
                        // A non-2xx reply fails without a toast, unlike the other failure paths.
                        listener.onFail();
                    }
                }

                @Override
                public void onFailure(Call<BaseEntity<T>> call, Throwable t) {
                    // onFailure covers transport errors and also exceptions raised while
                    // converting the body. The exception message is appended to the toast.
                    ToastUtils.getInstance().showShort(mContext, "系统异常" + t.getMessage());
                    listener.onFail();
                }
            });
        } else {
            ToastUtils.getInstance().showShort(mContext, "无网络连接，请检查网络设置");
            listener.onFail();
        }
    }

    /**
     * Any 2xx reply goes to onSuccess without a code check or 401 handling. A 204 or 205 reply has
     * no body, so onSuccess receives null.
     */
    public void handleResponseBaseBean(ResponseListener<T> listener) {
        if (NetworkUtils.getInstance(mContext).isNetworkAvailable()) {
            mBaseCall.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (response.isSuccessful() && response.errorBody() == null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onFail();
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    ToastUtils.getInstance().showShort(mContext, "系统异常" + t.getMessage());
                    listener.onFail();
                }
            });
        } else {
            ToastUtils.getInstance().showShort(mContext, "无网络连接，请检查网络设置");
            listener.onFail();
        }
    }

    /**
     * Follows the same branches as handleResponse, but failures carry text. Gateway errors pass
     * the server's msg, and non-2xx replies pass the body's msg if there is one, otherwise the
     * HTTP reason phrase.
     */
    public void handleErroResponse(ResponseErroListener<T> listener) {
        if (NetworkUtils.getInstance(mContext).isNetworkAvailable()) {
            mCall.enqueue(new Callback<BaseEntity<T>>() {
                @Override
                public void onResponse(Call<BaseEntity<T>> call, Response<BaseEntity<T>> response) {
                    if (response.isSuccessful() && response.errorBody() == null) {
                        if (response.body().getCode().equals(SUCCESS) || response.body().getCode().equals(OK)) {
                            listener.onSuccess(response.body().getData());
                        }
                        else if("401".equals(response.body().getCode())){
                            // token expired: clear the stored login and go back to the login screen once
                            if(AppPreferences.isUpdateToken()){
                                AppPreferences.setUpdateToken(false);
                                listener.onFail(response.body().getMsg());
                                ToastUtils.getInstance().showShort(mContext, "登陆过期请重新登陆");
                                AppPreferences.clearAll();
                                mContext.startActivity(new Intent(mContext,NewLoginActivity.class).putExtra(IntentKeys.TOKEN_OLD_KEY,IntentKeys.TOKEN_OLD_CODE));
                            }
                        }
                        else {
                            listener.onFail(response.body().getMsg());
                        }
                    } else {
                        listener.onFail(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<BaseEntity<T>> call, Throwable t) {
                    // Transport failures pass a fixed string and show no toast, so the exception
                    // message is dropped.
                    listener.onFail("系统异常");
                }
            });
        } else {
            ToastUtils.getInstance().showShort(mContext, "无网络连接，请检查网络设置");
            listener.onFail("无网络连接，请检查网络设置");
        }
    }

  /**
   * Logs in through GZRServices, sending the login name both as login name and as mobile. On
   * success it stores the credentials, token, user id, type, name and phone in AppPreferences, and
   * a failure does nothing beyond what handleResponse already shows.
   */
  public void Login(String loginName,String pwd, String userType) {

    NewLoginBean loginBean = new NewLoginBean();
    loginBean.setLoginName(loginName);
    loginBean.setPassword(pwd);
    loginBean.setUserType(userType);
    loginBean.setMobile(loginName);
    BaseTask baseTask
        = new BaseTask(mContext, GZRServices.get(mContext).gz_login(loginBean));
    baseTask.handleResponse(new ResponseListener<NewLoginBean.DataBean>() {
            @Override
           public void onFail() {
            }

            @Override
        public void onSuccess(NewLoginBean.DataBean data) {
                String token = data.getToken();
          String type = data.getUserType();
          AppPreferences.setLoginUserName(loginName);
          AppPreferences.setLoginUserPwd(pwd);
          AppPreferences.setGzUserType(type);
          // Later requests read this token back through AppPreferences.getToken, as getUserInfo
          // does.
          AppPreferences.setToken(token);
          AppPreferences.setUserId(data.getUserId());
          AppPreferences.setGzUserName(data.getUserName());
          AppPreferences.setGzUserPhone(data.getMobile());
            }
        });

  }


  private void getUserInfo() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // method and token enter the map before RequestSigner.signParams receives it, so both are
        // covered by what gets signed.
        requestBean.map.put("method", "com.shuige.signature.user.getUserByToken");
        // If getToken returns null, Retrofit rejects the field map when the call is built.
        requestBean.map.put("token", AppPreferences.getToken());
        BaseTask baseTask = new BaseTask(mContext, RServices.get(mContext).getLoginUserInfo(RequestSigner.signParams(requestBean.map)));
        baseTask.handleResponse(new ResponseListener<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean data) {
                AppPreferences.saveLoginUser(mContext, data);
            }

            @Override
            public void onFail() {
                // A failure triggers a new request rather than re-enqueuing the old Call, because
                // Retrofit refuses to run a Call twice.
                getUserInfo();
            }
        });
    }
}
