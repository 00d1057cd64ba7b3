/*
 * Runs real-name verification in a chain of asynchronous steps. onCreate requests an online access
 * token and at the same time launches OfflineFaceLivenessActivity. The best liveness image it
 * returns is compressed with Luban and uploaded, and the upload response is kept as screenShotIm.
 * The original image then goes to APIService.policeVerify, which only runs once the token callback
 * has cleared waitAccesstoken. A score above 0.8 saves the collected identity data (http_shibie),
 * then calls http_zhizhang, which opens FaceRenDistinguishActivity with flag "1".
 */
package com.solvefen.gz.realname;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvefen.gz.gz_bean.ShiMingInfoBean;
import com.solvefen.gz.gz_bean.respones.ZhiZhangBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.exception.FaceException;
import com.solvefen.gz.realname.model.AccessToken;
import com.solvefen.gz.realname.model.LivenessVsIdcardResult;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.gz_activity.FaceRenDistinguishActivity;
import com.shgft.gzychb.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class FaceOnlineVerifyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult matches to recognise the liveness activity's answer.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    private TextView resultTipTV;
    private TextView onlineFacelivenessTipTV;
    private ImageView avatarIv;
    private Button retBtn;
    private String username;
    private String idnumber;
    private String filePath;
    private String birth;
    private boolean policeVerifyFinish = false;
    /**
     * Starts true and is cleared only when the token callback returns a non-empty token;
     * policeVerify returns without doing anything while it is still true.
     */
    private boolean waitAccesstoken = true;
    private TextView scoreTV;
    /**
     * logId, score and faceliveness are filled from the verification result, and screenShotIm from
     * the upload response; all four are later sent by http_shibie.
     */
    private long logId;
    private String score;
    private double faceliveness;
    private String screenShotIm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realname_activity_face_online_check);
        Intent intent = getIntent();
        if (intent != null) {
            username = intent.getStringExtra("username");
            idnumber = intent.getStringExtra("idnumber");
            birth=getIntent().getStringExtra("birth");
        }
        resultTipTV = (TextView) findViewById(R.id.result_tip_tv);
        onlineFacelivenessTipTV = (TextView) findViewById(R.id.online_faceliveness_tip_tv);
        scoreTV = (TextView) findViewById(R.id.score_tv);
        avatarIv = (ImageView) findViewById(R.id.avatar_iv);
        retBtn = (Button) findViewById(R.id.retry_btn);
        retBtn.setOnClickListener(this);

        // The token request and the liveness screen run side by side, so the token can arrive
        // while the user is still doing the liveness check.
        initAccessToken();
        startActivityForResult(new Intent(this, OfflineFaceLivenessActivity.class), OFFLINE_FACE_LIVENESS_REQUEST);

    }

    @Override
    public void onClick(View v) {
        // Retry rules: with no image yet, the screen closes; with no token, only the token is
        // requested again, because a successful token callback clears the flag but does not
        // restart verification; otherwise verification is run again on the same path.
        if (v == retBtn) {
            if (TextUtils.isEmpty(filePath)) {
                finish();
            } else {
                if (TextUtils.isEmpty(APIService.getInstance().getAccessToken())) {
                    initAccessToken();
                } else {
                    policeVerify(filePath);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result that carries no data, or belongs to another request code, ends this activity.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && intent != null) {
            filePath = intent.getStringExtra("bestimage_path");
            if (TextUtils.isEmpty(filePath)) {
                Toast.makeText(this, "离线活体图片没找到", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // compressAndUpload takes a list, so the single image path is wrapped in a
                // one-element list.
                List<String> list = new ArrayList<>();
                list.clear();
                list.add(filePath);
                compressAndUpload(list);
            }
        } else {
            finish();
        }
    }

    /**
     * Initialises APIService with the application context, then asks for a token using the Config
     * keys. A success only clears waitAccesstoken; a null result, an empty token or an error shows
     * the failure tip and the retry button.
     */
    private void initAccessToken() {
        displayTip(resultTipTV, "加载中");
        APIService.getInstance().init(getApplicationContext());
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                    waitAccesstoken = false;
                } else if (result != null) {
                    displayTip(resultTipTV, "在线活体token获取失败");
                    retBtn.setVisibility(View.VISIBLE);
                } else {
                    displayTip(resultTipTV, "在线活体token获取失败");
                    retBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(FaceException error) {
                displayTip(resultTipTV, "在线活体token获取失败");
                retBtn.setVisibility(View.VISIBLE);
            }
        }, Config.apiKey, Config.secretKey);
    }

    private void policeVerify(String imagePath) {
        if (TextUtils.isEmpty(imagePath) || waitAccesstoken) {
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            return;
        }
        displayTip(resultTipTV, "公安身份核实中...");
        APIService.getInstance().policeVerify(username, idnumber, imagePath,
                new OnResultListener<LivenessVsIdcardResult>() {
                    @Override
                    public void onResult(LivenessVsIdcardResult result) {
                        // The result fields are copied before the threshold test, so the save
                        // request later sends exactly this response's values.
                        faceliveness = result.getFaceliveness();
                        logId = result.getLogId();
                        score = result.getScore() + "";
                        // The liveness image is deleted after every response, success or error. A
                        // retry after this finds no file and stops at the exists check in
                        // policeVerify.
                        delete();
                        // The score must be strictly above 0.8: 0.85 goes on to saving the data,
                        // while exactly 0.8 shows the failure tip.
                        if (result != null && result.getScore() > 0.8) {
                            http_shibie();
                        } else {
                            displayTip(resultTipTV, "核身失败");
                        }
                    }

                    @Override
                    public void onError(FaceException error) {
                        delete();
                        displayTip(resultTipTV, "核身失败：" + error.getErrorMessage());
                        Toast.makeText(FaceOnlineVerifyActivity.this, "公安身份核实失败:" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Removes only the original liveness image at filePath; the compressed copy in getPath() is
     * left in place.
     */
    private void delete() {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Callbacks may arrive off the main thread, so the text update is posted to the UI thread; a
     * null view is ignored.
     */
    private void displayTip(final TextView tipTextView, final String tip) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tipTextView != null) {
                    tipTextView.setText(tip);
                }
            }
        });
    }

    /**
     * Builds the save request from the fields gathered so far. Each value is joined with "", so a
     * null field such as screenShotIm, after a failed upload, is sent as the text "null".
     * CertificationType "0" and IdentityCertification "1" are fixed values.
     */
    private void http_shibie() {

        ShiMingInfoBean bean = new ShiMingInfoBean();
        bean.setUserId(AppPreferences.getUserId() + "");
        bean.setFaceLiveness(faceliveness + "");
        bean.setName(username);
        bean.setIdCardNo(idnumber);
        bean.setCertificationType("0");
        bean.setProcessId(logId + "");
        bean.setFaceCheckScore(score);
        bean.setIdentityCertification("1");
        bean.setBirthday(birth + "");
        bean.setScreenFaceShotImg(screenShotIm + "");

        // Success moves on to http_zhizhang. Failure opens FaceRenDistinguishActivity with flag
        // "0" and every collected value, so that screen can carry on from here.
        new BaseTask<>(this, GZRServices.get(this).gz_saveShibie(bean, AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<ShiMingInfoBean.DataBean>() {
                    @Override
                    public void onSuccess(ShiMingInfoBean.DataBean response) {
                        http_zhizhang();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.getInstance().showShort(FaceOnlineVerifyActivity.this, "实名认证保存信息失败");
                        Intent intent = new Intent(FaceOnlineVerifyActivity.this, FaceRenDistinguishActivity.class);
                        intent.putExtra("flag", "0");
                        intent.putExtra("username", username + "");
                        intent.putExtra("idnumber", idnumber + "");
                        intent.putExtra("birth", birth + "");
                        intent.putExtra("faceliveness", faceliveness + "");
                        intent.putExtra("faceCheckScore", score + "");
                        intent.putExtra("screenFaceShotImg ", screenShotIm + "");
                        intent.putExtra("logId", logId + "");
                        startActivity(intent);
                    }
                });
    }

    // 压缩图片后上传
    private void compressAndUpload(final List<String> photos) {
        // Flowable.just emits the list and observeOn moves the Luban work onto the io scheduler.
        // ignoreBy(100) leaves images of 100 KB or less uncompressed. Results come back on the
        // main thread.
        Flowable.just(photos)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> paths) throws Exception {
                        return Luban.with(FaceOnlineVerifyActivity.this)
                                .load(paths)
                                .ignoreBy(100)
                                .setTargetDir(getPath())
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<File>>() {

                    // Holds the path of the last compressed file; with the one-image list from
                    // onActivityResult, that is the only file.
                    private String imagePath;

                    @Override
                    public void onNext(List<File> files) {
                        for (File file : files) {
                            ImageBean bean = new ImageBean();
                            bean.setPath(file.getPath());
                            bean.setUrlProgress(0);
                            imagePath = file.getPath();
                        }
                    }

                    // If compression fails, the upload is skipped and verification runs on the
                    // original image, so screenShotIm stays null.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.getInstance().showShort(FaceOnlineVerifyActivity.this, "压缩图出错");
                        policeVerify(filePath);
                    }

                    @Override
                    public void onComplete() {
                        uploadFile(imagePath);
                    }
                });
    }

    /**
     * Builds the compression target folder under external storage. mkdirs returns false when the
     * folder already exists, and the path is returned either way.
     */
    private String getPath() {
        String path = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * Sends the compressed file as a multipart upload. Upload success and upload failure both go
     * on to policeVerify with the original filePath, so verification never depends on the upload;
     * only success sets screenShotIm.
     */
    private void uploadFile(String imagePath) {

        new BaseTask<>(this, GZRServices.gz_upload_down(this).gz_uploadImageList_local(UpLoadUtils.filesToMultipartBody(new File(imagePath))))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        screenShotIm = response;
                        policeVerify(filePath);
                    }

                    @Override
                    public void onFail() {
                        //显示失败
                        if (!isFinishing()) {
                            ToastUtils.getInstance().showShort(FaceOnlineVerifyActivity.this, "上传云存贮出错");
                        }
                        policeVerify(filePath);
                    }
                });
    }

    /**
     * Sends the user id in both id parameters plus the token. Success opens
     * FaceRenDistinguishActivity with flag "1"; failure only shows a toast and the screen stays
     * open.
     */
    private void http_zhizhang() {
        new BaseTask<>(this, GZRServices.get(this).gz_zhizhang(AppPreferences.getUserId() + "", AppPreferences.getUserId() + "",
                AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<List<ZhiZhangBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<ZhiZhangBean.DataBean> dataBean) {
                        Intent intent = new Intent(FaceOnlineVerifyActivity.this, FaceRenDistinguishActivity.class);
                        intent.putExtra("flag", "1");
                        startActivity(intent);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.getInstance().showShort(FaceOnlineVerifyActivity.this, "制章接口失败");
                    }
                });

    }
}
