/*
 * Runs the manual-review step of real-name verification. Identity data and a face screenshot path
 * come from the launching Intent, and camera permission is requested on start. The user then picks
 * one photo, which is compressed on an IO thread, previewed and uploaded; the server's returned
 * string is kept in faceCheckImgUrl. The submit tap works only after that upload has succeeded. It
 * posts a ShiMingInfoBean with the identity fields, the uploaded URL and the Base64-style encoded
 * screenshot, then opens GeRenShiMingStateActivity on success. State passes between these steps
 * only through the activity's fields.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.gz.gz_bean.ShiMingInfoBean;
import com.solvefen.gz.gz_bean.respones.ZhiZhangBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.MultipartBody;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 人工审核页面
 */

public class RenGongShenHeActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_photo)
    ImageView imPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.im_jia)
    ImageView imJia;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;

    /**
     * Assigned only in uploadImage's success callback and stays null until then; the submit click
     * checks it is non-empty before anything is sent.
     */
    private String faceCheckImgUrl;
    /**
     * Written by compressImages' onNext and read in its onComplete to pick the file that
     * uploadImage sends.
     */
    private String compressedImagePath;
    private String userName;
    private String idNumber;
    private String birthDate;
    private String faceLiveness;
    /**
     * Filled from the "logId" extra, not from an extra of its own name.
     */
    private String processId;
    private String faceCheckScore;
    //截屏人脸图片
    private String screenShotPath;

    @Override
    public int getLayoutId() {
        return R.layout.rengongshenhe;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The permission request and the extra reads both run on every init. A missing extra
        // leaves its field null, and the later string concatenations in the submit methods turn
        // that into the text "null".
        requestCameraPermission();
        userName = getIntent().getStringExtra("username");
        idNumber = getIntent().getStringExtra("idnumber");
        birthDate = getIntent().getStringExtra("birth");
        faceLiveness = getIntent().getStringExtra("faceliveness");
        processId = getIntent().getStringExtra("logId");
        faceCheckScore = getIntent().getStringExtra("faceCheckScore");
        screenShotPath = getIntent().getStringExtra("screenFaceShotImg");
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * The same handler serves all three views; RenGongShenHeActivity_ViewBinding wires each of
     * their click listeners to it.
     */
    @OnClick({R.id.img_back, R.id.im_jia, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.im_jia:
                // When ClickThrottle.isIntervalElapsed returns false the tap is dropped, so a fast
                // double tap opens one picker.
                if(ClickThrottle.isIntervalElapsed()){
                    openPhotoPicker();
                }

                break;
            case R.id.tv_tijiao:
                if(ClickThrottle.isIntervalElapsed()){
                    // faceCheckImgUrl is set only after uploadImage succeeds, so tapping submit
                    // before the upload finishes, or after it failed, shows the add-photo toast
                    // instead.
                    if (!TextUtils.isEmpty(faceCheckImgUrl)) {
                        submitRealNameInfo();

                    } else {
                        ToastUtils.getInstance().showShort(mActivity, "请添加照片!");
                    }
                }

                break;
        }
    }

    private void openPhotoPicker() {
        // The listener turns a selection into a one-element path list for compressImages; a cancel
        // does nothing and an error message is shown as a toast.
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(TResult takePhoto) {
                // A null result or an empty image list ends here with no compression. Otherwise
                // only getImage()'s original path is used, even if getImages holds more.
                if (takePhoto == null || CollectionUtils.isEmpty(takePhoto.getImages())) {
                    return;
                }
                List<String> imagePaths = new ArrayList<>();
                imagePaths.clear();
                imagePaths.add(takePhoto.getImage().getOriginalPath());
                compressImages(imagePaths);
            }

            @Override
            public void onError(String error) {
                ToastUtils.getInstance().showShort(RenGongShenHeActivity.this, error);
            }
        });
    }

    //图片压缩
    private void compressImages(List<String> imagePaths) {
        showDialogProgress("正在压缩图片...");

        // observeOn(io) placed before map makes the Luban call run off the main thread. The second
        // observeOn delivers onNext and onComplete on the main thread, where they touch views and
        // dialogs.
        Flowable.just(imagePaths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> imagePaths) throws Exception {
                        // Luban.get() compresses synchronously, which is why this runs on the IO
                        // scheduler. ignoreBy(80) leaves images under 80 KB uncompressed, and the
                        // output goes into getCompressDir.
                        List<File> files = Luban.with(mActivity)
                                .load(imagePaths)
                                .ignoreBy(80)
                                .setTargetDir(getCompressDir())
                                .get();
                        return files;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<File>>() {
                    @Override
                    public void onNext(List<File> files) {

                        // Each file is loaded into imJia and overwrites compressedImagePath, so
                        // the last file wins. The single path from openPhotoPicker yields one
                        // file.
                        for (File file : files) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setPath(file.getPath());
                            imageBean.setUrlProgress(0);
                            ImageLoader2.loadFileImage(mActivity, imageBean.getPath(), imJia);
                            compressedImagePath = imageBean.getPath();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only closes the dialog; no upload starts and
                        // faceCheckImgUrl keeps its earlier value.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // For Flowable.just, onComplete follows the single onNext, so
                        // compressedImagePath already holds this run's file when the upload
                        // starts.
                        dismissDialog();
                        uploadImage(compressedImagePath);
                    }
                });
    }

    private String getCompressDir() {
        // Joins the external storage root and the app's DCIM folder with a trailing slash. mkdirs
        // returns false when the directory already exists, and the path is returned either way.
        String compressDir = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File compressDirFD = new File(compressDir);
        if (compressDirFD.mkdirs()) {

        }
        return compressDir;
    }

    private void uploadImage(String baseImgs) {
        // The compression dialog was closed in onComplete before this new one opens. The upload
        // dialog is closed in the success handler, or in onFail unless the activity is finishing.
        showDialogProgress("头像上传中...");
        File file = new File(baseImgs);
        MultipartBody multipartBody = UpLoadUtils.filesToMultipartBody(file);
        BaseTask<String> baseTask = new BaseTask<>(mActivity, GZRServices.gz_upload_down(mActivity).gz_uploadImageList_local(multipartBody));
        baseTask.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                //取图片路径
                saveFaceCheckImgUrl(data);
            }

            @Override
            public void onFail() {
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }
            }

            private void saveFaceCheckImgUrl(String result) {
                dismissDialog();
                // The raw response string is stored unchanged as the image URL sent with the later
                // submit.
                faceCheckImgUrl = result;
            }
        });
    }

    //上传实名信息及人脸截图
    private void submitRealNameInfo() {

        // Builds the save request from the Intent fields, the uploaded image URL and the encoded
        // screenshot, and sends it with the stored token. On success this activity stays on the
        // back stack under GeRenShiMingStateActivity.
        showDialogProgress("正在实名认证保存信息");

        ShiMingInfoBean shiMingInfoBean = new ShiMingInfoBean();
        shiMingInfoBean.setUserId(AppPreferences.getUserId() + "");
        shiMingInfoBean.setName(userName);
        shiMingInfoBean.setIdCardNo(idNumber);
        shiMingInfoBean.setBirthday(birthDate + "");
        shiMingInfoBean.setCertificationType("1");   //证件类型
        shiMingInfoBean.setFaceCheckImg(faceCheckImgUrl + "");

        //上传bitmap图片
        Bitmap bitmap = BitmapFactory.decodeFile(screenShotPath);
        // BitmapFactory.decodeFile yields null when the screenshot can't be decoded, and that null
        // is what reaches ImageEncoder.encode.
        shiMingInfoBean.setFaceImage(ImageEncoder.encode(bitmap));
        BaseTask<ShiMingInfoBean.DataBean> baseTask = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_saveShibie(shiMingInfoBean, AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<ShiMingInfoBean.DataBean>() {
            @Override
            public void onSuccess(ShiMingInfoBean.DataBean data) {
                handleSaveResult(data);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            private void handleSaveResult(ShiMingInfoBean.DataBean real_name_result) {
                dismissDialog();
                startActivity(new Intent(mActivity, GeRenShiMingStateActivity.class));
            }
        });
    }

    /**
     * 删除指定路径的文件。
     */
    private void deleteLocalFile(String path) {
        // Deletes only a file that exists; the boolean returned by delete is not checked.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    //上传实名信息及活体检测信息
    private void submitLivenessInfo() {

        // Uses the same save endpoint as submitRealNameInfo. It adds the liveness result, process
        // id and score, and sends screenShotPath as text instead of an encoded bitmap.
        showDialogProgress("正在实名认证保存信息");

        ShiMingInfoBean shiMingInfoBean = new ShiMingInfoBean();
        shiMingInfoBean.setUserId(AppPreferences.getUserId() + "");
        shiMingInfoBean.setName(userName);
        shiMingInfoBean.setIdCardNo(idNumber);
        shiMingInfoBean.setBirthday(birthDate + "");
        shiMingInfoBean.setCertificationType("1");
        shiMingInfoBean.setIdentityCertification("3");
        shiMingInfoBean.setFaceLiveness(faceLiveness + "");
        shiMingInfoBean.setProcessId(processId + "");
        shiMingInfoBean.setFaceCheckScore(faceCheckScore + "");
        shiMingInfoBean.setFaceCheckImg(faceCheckImgUrl + "");
        shiMingInfoBean.setScreenFaceShotImg(screenShotPath + "");
        BaseTask<ShiMingInfoBean.DataBean> baseTask = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_saveShibie(shiMingInfoBean, AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<ShiMingInfoBean.DataBean>() {
            @Override
            public void onSuccess(ShiMingInfoBean.DataBean data) {
                handleSaveResult(data);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            private void handleSaveResult(ShiMingInfoBean.DataBean real_name_result) {
                dismissDialog();
                startActivity(new Intent(mActivity, GeRenShiMingStateActivity.class));
            }
        });
    }


    //申请运行时权限
    private void requestCameraPermission() {
        // A denial shows a toast and finishes the activity, so the page stays open only with
        // camera access.
        RxPermissions rxPermissions = new RxPermissions(this);
        // The Consumer receives whether CAMERA was granted.
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            ToastUtils.getInstance().showShort(mActivity, "程序没有被授权无法运行.");
                            finish();
                        }
                    }
                });
    }

    /**
     * On failure this method calls itself again, counting retries in certRetryCount. Success does
     * not reset the count, and nothing else in the class does either.
     */
    private void requestSealCert() {
        showDialogProgress("正在请求制章接口..");
        BaseTask<List<ZhiZhangBean.DataBean>> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_zhizhang("" + AppPreferences.getUserId(), "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener<List<ZhiZhangBean.DataBean>>() {

            @Override
            public void onSuccess(List<ZhiZhangBean.DataBean> data) {
                handleSealResult(data);
            }

            @Override
            public void onFail() {
                dismissDialog();
                // Worked example: the count starts at 0, and failures at counts 0 through 4 each
                // raise it and retry. The sixth failure, at count 5, shows the seal failure toast
                // and opens YinZhangListActivity, so at most six requests go out over the
                // activity's life.
                if (certRetryCount < 5) {
                    certRetryCount++;
                    requestSealCert();
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "制章失败");
                    Intent intent = new Intent(mActivity, YinZhangListActivity.class);
                    startActivity(intent);
                }
            }

            private void handleSealResult(List<ZhiZhangBean.DataBean> listResult) {
                dismissDialog();
                startActivity(new Intent(mActivity, GeRenShiMingStateActivity.class));
            }
        });
    }

    private int certRetryCount = 0;
}
