/*
 * Collects a name and ID number, captures a face with an offline liveness screen, checks the face
 * against a police identity service, and saves the outcome to the server. Tapping next reads both
 * fields, starts the access-token request and launches OfflineFaceLivenessActivity;
 * onActivityResult receives the best-image path and passes it to compressImages. compressImages
 * shrinks the image on an IO thread, uploadImage posts the compressed file, and startPoliceVerify
 * sends the original path. A score above 0.8 leads to saveRealNameInfo, whose success runs
 * checkSealBinding to choose the next screen. The fields carry input and results between these
 * asynchronous callbacks, and verification runs only after the token callback has cleared
 * accessTokenPending.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.ShiMingInfoBean;
import com.solvefen.gz.gz_bean.respones.ZhiZhangBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.APIService;
import com.solvefen.gz.realname.Config;
import com.solvefen.gz.realname.OfflineFaceLivenessActivity;
import com.solvefen.gz.realname.OnResultListener;
import com.solvefen.gz.realname.exception.FaceException;
import com.solvefen.gz.realname.model.AccessToken;
import com.solvefen.gz.realname.model.LivenessVsIdcardResult;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import top.zibin.luban.Luban;

//人脸实名信息
public class ShiMingInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_shiming_next)
    TextView btnShimingNext;
    /**
     * Request code that onActivityResult matches to recognise the liveness screen's reply.
     */
    public static final int REQUEST_LIVENESS = 100;    //离线活体
    /**
     * Copied from the edit texts at click time, so edits made while the callbacks run do not
     * change what is verified or saved.
     */
    private String name, idCardNo;
    /**
     * Taken from the launching intent and only passed on; because it is appended to "" later, a
     * missing extra is sent as the text "null".
     */
    private String birth;
    /**
     * This field and the two below are filled from the police result and read by saveRealNameInfo
     * and the failure intent.
     */
    private double faceLiveness;
    private long logId;
    private String faceCheckScore;
    /**
     * Set to the upload reply; if the upload or compression fails it stays null and is sent as
     * "null".
     */
    private String screenFaceShotImg;
    /**
     * Starts true and is cleared only by a non-empty token; while it is true, startPoliceVerify
     * returns without a request or message.
     */
    private boolean accessTokenPending = true;
    /**
     * Path returned by the liveness screen; used for verification and deleted once the
     * verification callback fires.
     */
    private String bestImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.shiminginfo;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A value that equals "" leaves the field unchanged; any other value prefills the field.
        String fromSign = getIntent().getStringExtra("name");
        String fromPerson = getIntent().getStringExtra("persion_code");
        birth = getIntent().getStringExtra("birth");
        if (!fromSign.equals("")) {
            edName.setText(fromSign);
        }
        if (!fromPerson.equals("")) {
            editCode.setText(fromPerson);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other reply, including a cancelled capture with no data, falls through to finish()
        // and closes this screen.
        if (requestCode == REQUEST_LIVENESS && data != null) {
            bestImagePath = data.getStringExtra("bestimage_path");
            if (TextUtils.isEmpty(bestImagePath)) {
                Toast.makeText(this, "离线活体图片没找到", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Wraps the single path in a list because compressImages works on a list.
            List<String> imgList = new ArrayList<String>();
            imgList.clear();
            imgList.add(bestImagePath);
            compressImages(imgList);
            return;
        }
        finish();
    }

    /**
     * 初始化在线活体 AccessToken
     */
    private void initAccessToken() {
        // The service is initialised with the application context before the token request, which
        // answers asynchronously through the listener.
        APIService.getInstance().init(getApplicationContext());
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                handleAccessToken(result);
            }

            private void handleAccessToken(AccessToken result) {
                // Only a token with text clears the pending flag; a null result or an empty token
                // shows the failure message and leaves the flag set.
                if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                    accessTokenPending = false;
                } else if (result != null) {
                    ToastUtils.getInstance().showShort(mActivity, "在线活体token获取失败");

                } else {
                    ToastUtils.getInstance().showShort(mActivity, "在线活体token获取失败");

                }
            }

            @Override
            public void onError(FaceException error) {
                ToastUtils.getInstance().showShort(mActivity, "在线活体token获取失败");
            }
        }, Config.apiKey, Config.secretKey);
    }

    /**
     * 上传 Image 数据到公安服务器
     */
    private void startPoliceVerify(String imageBase64) {
        // The argument is a file path, not encoded data; an empty path, a pending token or a file
        // missing on disk ends the method silently.
        if (TextUtils.isEmpty(imageBase64) || accessTokenPending) return;
        File file = new File(imageBase64);
        if (!file.exists()) {
            return;
        }
        // The progress dialog stays up on the success path and is dismissed later by
        // saveRealNameInfo or checkSealBinding.
        showDialogProgress("公安身份核实中...");
        APIService.getInstance().policeVerify(name, idCardNo, imageBase64, new OnResultListener<LivenessVsIdcardResult>() {
            @Override
            public void onResult(LivenessVsIdcardResult result) {
                handleVerifyResult(result);
            }

            private void handleVerifyResult(LivenessVsIdcardResult result) {
                // Results are stored even when the score is too low, so the failure screen in
                // saveRealNameInfo can still receive them.
                if (result != null) {
                    faceLiveness = result.getFaceliveness();
                    logId = result.getLogId();
                    faceCheckScore = result.getScore() + "";
                }

                // The captured image is deleted on every answered outcome; the compressed copy in
                // the compress folder is left in place.
                deleteBestImage();
                // The comparison is strict: a score of 0.8 fails and 0.81 passes.
                if (result != null && result.getScore() > 0.8) {
                    saveRealNameInfo();
                } else {
                    dismissDialog();
                    ToastUtils.getInstance().showShort(mActivity, "实名认证保存信息失败");
                }
            }

            @Override
            public void onError(FaceException error) {
                dismissDialog();
                deleteBestImage();
                ToastUtils.getInstance().showShort(mActivity, "核身失败：" + error.getErrorMessage());
                ToastUtils.getInstance().showShort(mActivity, "公安身份核实失败：" + error.getMessage());

            }
        });
    }

    /**
     * 删除离线图片
     */
    private void deleteBestImage() {
        File file = new File(bestImagePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 子线程更新 textView
     */
    private void setTextOnUiThread(final TextView textView, final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (textView != null) {
                    textView.setText(text);
                }
            }
        });
    }

    /**
     * Both views are wired to this method by the view binding; back closes the screen and next
     * starts verification.
     */
    @OnClick({R.id.img_back, R.id.btn_shiming_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_shiming_next:
                // Fields are read as typed; nothing here rejects empty input.
                name = edName.getText().toString();
                idCardNo = editCode.getText().toString();
                try {
                    // The token request and the camera screen start together, so the token
                    // normally arrives while the user is capturing.
                    initAccessToken();
                    Intent intent = new Intent(this, OfflineFaceLivenessActivity.class);
                    startActivityForResult(intent, REQUEST_LIVENESS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void saveRealNameInfo() {
        // Numeric and nullable values are turned into text by appending "", so a null becomes
        // "null" and logId is sent as the process id.
        ShiMingInfoBean shiMingInfoBean = new ShiMingInfoBean();
        shiMingInfoBean.setUserId(AppPreferences.getUserId() + "");
        shiMingInfoBean.setFaceLiveness(faceLiveness + "");
        shiMingInfoBean.setName(name);
        shiMingInfoBean.setIdCardNo(idCardNo);
        shiMingInfoBean.setCertificationType("0");
        shiMingInfoBean.setProcessId(logId + "");
        shiMingInfoBean.setFaceCheckScore(faceCheckScore);
        shiMingInfoBean.setIdentityCertification("1");
        shiMingInfoBean.setBirthday(birth + "");
        shiMingInfoBean.setScreenFaceShotImg(screenFaceShotImg + "");

        // The save request is sent with the stored user token, and its result arrives through the
        // listener below.
        BaseTask<ShiMingInfoBean.DataBean> baseTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_saveShibie(shiMingInfoBean, AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<ShiMingInfoBean.DataBean>() {
            @Override
            public void onSuccess(ShiMingInfoBean.DataBean gzNShiMingInfoBean) {
                ToastUtils.getInstance().showShort(mActivity, "实名认证保存信息成功");

                // The dialog stays open while the seal check runs.
                checkSealBinding();
            }

            @Override
            public void onFail() {
                dismissDialog();
                ToastUtils.getInstance().showShort(mActivity, "实名认证保存信息失败");
                // On a failed save, the collected values go to FaceRenDistinguishActivity with
                // flag "0"; this screen is not finished.
                Intent intent = new Intent(mActivity, FaceRenDistinguishActivity.class);
                intent.putExtra("flag", "0");
                intent.putExtra("username", name + "");
                intent.putExtra("idnumber", idCardNo + "");
                intent.putExtra("birth", birth + "");
                intent.putExtra("faceliveness", faceLiveness + "");
                intent.putExtra("faceCheckScore", faceCheckScore + "");
                intent.putExtra("screenFaceShotImg ", screenFaceShotImg + "");
                intent.putExtra("logId", logId + "");

                startActivity(intent);

            }
        });
    }

    /**
     * 压缩图片
     */
    private void compressImages(List<String> imgList) {

        // The first observeOn moves the map step to the IO thread, where Luban compresses only
        // files larger than 100 KB; the second returns the results to the main thread.
        Flowable.just(imgList).observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(mActivity).load(list)
                                .ignoreBy(100)
                                .setTargetDir(getCompressDir())
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<List<File>>() {
            // Ends as the path of the last file in the list; with one input image, this is the
            // single compressed file.
            private String compressedPath;

            @Override
            public void onNext(List<File> list) {
                for (File file : list) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setPath(file.getPath());
                    imageBean.setUrlProgress(0);
                    compressedPath = file.getPath();
                }
            }

            @Override
            public void onError(Throwable t) {
                // On failure, upload is skipped and verification uses the original image, so
                // screenFaceShotImg stays null.
                ToastUtils.getInstance().showShort(mActivity, "压缩图出错");
                startPoliceVerify(bestImagePath);
            }

            @Override
            public void onComplete() {
                // Runs only after onNext and never after onError, so compressedPath is already set
                // here.
                uploadImage(compressedPath);

            }
        });
    }

    private String getCompressDir() {
        // The path ends with a slash; mkdirs returns false when the folder already exists, and in
        // every case the same path is returned.
        String dir = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File file = new File(dir);
        if (file.mkdirs()) {
        } else {
        }
        return dir;
    }

    /**
     * 上传压缩后的图片
     */
    private void uploadImage(String uploadImage) {
        File file = new File(uploadImage);
        // The compressed file is sent as a multipart body; its reply is the string stored in
        // screenFaceShotImg.
        MultipartBody partList = UpLoadUtils.filesToMultipartBody(file);
        BaseTask<String> baseTask_shenfenzheng = new BaseTask<>(mActivity, GZRServices.gz_upload_down(mActivity).gz_uploadImageList_local(partList));
        baseTask_shenfenzheng.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                screenFaceShotImg = s;
                // Both upload outcomes go on to verify the original image, not the compressed one.
                startPoliceVerify(bestImagePath);
            }

            @Override
            public void onFail() {
                startPoliceVerify(bestImagePath);
            }
        });
    }


    private void checkSealBinding() {
        // The user id is passed twice along with the token; success opens
        // FaceRenDistinguishActivity with flag "1", and failure opens YinZhangListActivity.
        BaseTask<List<ZhiZhangBean.DataBean>> baseTask_shenfenzheng = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_zhizhang(AppPreferences.getUserId() + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        baseTask_shenfenzheng.handleResponse(new BaseTask.ResponseListener<List<ZhiZhangBean.DataBean>>() {
            @Override
            public void onSuccess(List<ZhiZhangBean.DataBean> gzNZhiZhangSet) {
                dismissDialog();
                Intent intent = new Intent(mActivity, FaceRenDistinguishActivity.class);
                intent.putExtra("flag", "1");
                startActivity(intent);

            }

            @Override
            public void onFail() {
                dismissDialog();
                startActivity(new Intent(mActivity, YinZhangListActivity.class));

            }
        });
    }
}
