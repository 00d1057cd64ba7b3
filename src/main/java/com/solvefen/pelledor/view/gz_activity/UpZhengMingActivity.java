/*
 * Runs one step of an application flow. The user picks a licence image, and for company type "1"
 * also enters a head-office phone number and postal code; the step is then saved and the documents
 * to sign are loaded. The image path is im_jia, then showPhotoPicker, then compressImages, then
 * uploadImage, which stores the server's returned string in uploadedImagePath. btn_next checks the
 * fields and calls saveTextInfo or saveImageInfo. Each save sets processId and sealStatus, then
 * picks a loader by operator type. Most loaders end in checkPageSizeAndOpenSign and
 * openStampActivity; loadCorporateHtFromAgency opens the corporate contract screen instead.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveTexBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.gz.view.activity.pub.GuideActivity;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpZhengMingActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zhengming_title)
    TextView tvZhengmingTitle;
    @BindView(R.id.tv_zhengming_tips)
    TextView tvZhengmingTips;
    @BindView(R.id.im_jia)
    ImageView imJia;
    @BindView(R.id.ly_phone)
    LinearLayout ly_phone;
    @BindView(R.id.ly_email)
    LinearLayout ly_email;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_zhengming_file)
    TextView tvZhengmingFile;

    /**
     * Read from the "kezh_or_shwu" extra. Only "1" selects the tax-registration layout and save
     * path; any other value, null included, takes the seal path.
     */
    private String companyType;
    /**
     * Passed as the first argument of both save calls after "+ \"\"", so a missing extra is sent
     * as the string "null".
     */
    private String progressId;
    /**
     * Stays null until a save response arrives with data; every loader then sends it as
     * "subProcessId".
     */
    private String processId;
    /**
     * Never shown to the user here; it is only the target view that ImageLoader2.loadImageSize
     * uses to measure a page image.
     */
    @BindView(R.id.img_getwh)
    ImageView img_getwh;

    /**
     * Filled by onSizeReady just before the next screen opens, and passed on as strings in the
     * "imageWidth" and "imageHeight" extras.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Null until a save succeeds, then one of "1" to "4", depending on the save path and operator
     * type. It is added to the bundle only when non-empty.
     */
    private String sealStatus;
    /**
     * Empty until an upload succeeds. btn_next treats empty as "no image yet", and the value is
     * sent as "branCheni" when saving.
     */
    private String uploadedImagePath = "";

    @Override
    public int getLayoutId() {
        return R.layout.upzhengming;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen with the application object, whose exit() the back button's
        // confirm path calls.
        MyApplication.getInstance().addActivity(this);
        progressId = getIntent().getStringExtra("progressId");
        progressId = getIntent().getStringExtra("progressId");
        companyType = getIntent().getStringExtra("kezh_or_shwu");

        // The tax layout shows the phone and postcode rows and the tip, and hides the guide link.
        // Other types change only the title and keep the layout defaults.
        if ("1".equals(companyType)) {
            tvTitle.setText("税务登记");
            ly_phone.setVisibility(View.VISIBLE);
            ly_email.setVisibility(View.VISIBLE);
            tvZhengmingTitle.setText("请上传总公司营业执照");
            tvZhengmingTips.setVisibility(View.VISIBLE);
            tvZhengmingFile.setVisibility(View.GONE);

        } else {
            tvTitle.setText("印章刻制");


        }

    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.btn_next, R.id.img_back, R.id.im_jia, R.id.ly_phone, R.id.ly_email, R.id.tv_zhengming_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:

                // Nothing runs unless ClickThrottle.isIntervalElapsed() is true, so a quick repeat
                // tap does not send a second save while the first is in flight.
                if (ClickThrottle.isIntervalElapsed()) {
                    if ("1".equals(companyType)) {


                        // The tax path needs the uploaded image, the phone and the postcode; the
                        // seal path needs only the image. A missing field shows the same toast on
                        // both paths.
                        if (TextUtils.isEmpty(uploadedImagePath) || TextUtils.isEmpty(tv_phone.getText().toString()) || TextUtils.isEmpty(tv_email.getText().toString())) {

                            ToastUtils.getInstance().showShort(mActivity, "请填写完整信息");
                        } else {

                            saveTextInfo(uploadedImagePath);
                        }

                    } else {

                        if (TextUtils.isEmpty(uploadedImagePath)) {

                            ToastUtils.getInstance().showShort(mActivity, "请填写完整信息");
                        } else {

                            saveImageInfo(uploadedImagePath);
                        }
                    }
                }

                break;
            // Request code 11 ties the editor's result back to tv_phone in onActivityResult. The
            // current text goes in "str" so the editor can start from it.
            case R.id.ly_phone:
                Intent intent1 = new Intent(this,
                        GZEditTextInputActivity.class);
                intent1.putExtra("title", "总公司联系电话");
                intent1.putExtra("str", "" + tv_phone.getText().toString());
                startActivityForResult(intent1, 11);
                break;

            // The confirm here calls MyApplication.exit() before finish(), while the hardware back
            // confirm in onKeyDown only calls finish().
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {

                        MyApplication.getInstance().exit();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            case R.id.im_jia:
                showPhotoPicker();
                break;
            // Request code 22 routes the result to tv_email, which holds the postal code asked for
            // by this prompt and is later sent as "masterZipcode".
            case R.id.ly_email:
                Intent intent2 = new Intent(this,
                        GZEditTextInputActivity.class);
                intent2.putExtra("title", "总公司所在地邮编");
                intent2.putExtra("str", "" + tv_email.getText().toString());
                startActivityForResult(intent2, 22);
                break;
            // Opens GuideActivity with a page title and a web address in its extras; nothing is
            // returned to this screen.
            case R.id.tv_zhengming_file:
                Intent intent = new Intent(mActivity, GuideActivity.class);
                intent.putExtra("webtitle", "寻乌县一窗办办事指南");
                intent.putExtra("webUrl", "http://www.jxzwfww.gov.cn/art/2019/3/12/art_3_538543.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, null data and request codes other than 11 and 22 are ignored. The
        // text comes from the "value" extra.
        if (resultCode == RESULT_OK) {

            if (data != null) {
                String contentvalues = data.getStringExtra("value");
                if (requestCode == 11) {
                    tv_phone.setText(contentvalues);
                }
                if (requestCode == 22) {
                    tv_email.setText(contentvalues);
                }
            }
        }
    }

    private void showPhotoPicker() {

        // Shows the source dialog with mode argument 1; only onSelected moves the flow forward,
        // and a cancel leaves the screen unchanged.
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {

                // An empty or null result is dropped. Only result.getImage() is used, so a single
                // path goes on to compression even if several images came back.
                if (result != null && !CollectionUtils.isEmpty(result.getImages())) {

                    List<String> imagePaths = new ArrayList<>();
                    imagePaths.clear();
                    imagePaths.add(result.getImage().getOriginalPath());
                    compressImages(imagePaths);

                }
            }

            @Override
            public void onError(String message) {

                ToastUtils.getInstance().showShort(mActivity, message);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void compressImages(List<String> original) {
        // The progress dialog is shown on the calling thread. Compression runs on the io
        // scheduler, and observeOn brings the results back to the main thread so imJia and the
        // dialog can be touched.
        showDialogProgress("正在压缩图片...");
        Flowable.just(original)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> original) throws Exception {
                        return compressToFiles(original);
                    }

                    public List<File> compressToFiles(@NonNull List<String> original) throws Exception {
                        // ignoreBy(100) is Luban's threshold in kilobytes: smaller files are not
                        // recompressed. Output goes to the directory from getImageCacheDir.
                        return Luban.with(mActivity)
                                .load(original)
                                .ignoreBy(100)
                                .setTargetDir(getImageCacheDir())
                                .get();
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<List<File>>() {
            // Remembers the last compressed file so onComplete can upload it after all previews
            // have been drawn.
            private String lastPath;

            @Override
            public void onNext(List<File> fileList) {

                // Each file is drawn into imJia, so with several files the last one stays visible
                // and is the one uploaded.
                for (File file : fileList) {

                    ImageBean bean = new ImageBean();
                    bean.setPath(file.getPath());
                    bean.setUrlProgress(0);
                    File file1 = new File(bean.getPath());

                    ImageLoader2.loadFileImage(mActivity, bean.getPath(), imJia);
                    lastPath = bean.getPath();

                }

            }

            @Override
            public void onError(Throwable t) {
                // A compression failure only closes the dialog; there is no upload and no toast,
                // and uploadedImagePath keeps its old value.
                dismissDialog();
            }

            @Override
            public void onComplete() {
                // Flowable.just emits one list and then completes, so this runs once, after the
                // single onNext, with lastPath already set.
                dismissDialog();
                uploadImage(lastPath);
            }


        });
    }

    private String getImageCacheDir() {
        // The path always ends in a slash and is returned whether or not mkdirs succeeds; mkdirs
        // also returns false when the directory already exists.
        String path = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File file = new File(path);
        boolean b = file.mkdirs();
        return path;
    }

    private void uploadImage(String imgPath) {
        showDialogProgress("图片上传中...");

        // The compressed file is wrapped as a multipart body. On success the returned string
        // replaces uploadedImagePath, so a second pick overwrites the first.
        new BaseTask<>(
                mActivity, GZRServices.gz_upload_down(mActivity).gz_uploadImageList_local(UpLoadUtils.filesToMultipartBody(new File(imgPath))))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        saveUploadedPath(data);
                    }

                    private void saveUploadedPath(String data) {
                        dismissDialog();
                        uploadedImagePath = data;
                    }

                    @Override
                    public void onFail() {
                        // When the upload fails, any earlier successful path in uploadedImagePath
                        // is kept, so btn_next can still save with the older image.
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * 获取公司合同要签字的数据
     */
    private void loadCorporateHtSignData() {
        showDialogProgress("数据加载中");

        // Every loader builds the same request: version "1.0.0" plus "subProcessId". The user id
        // and token go as separate arguments, here turned into strings with "+ \"\"".
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", processId + "");
        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).getCorporateHt(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean data) {
                        handleSignProgress(data);
                    }

                    private void handleSignProgress(SignProgressBaseBean data) {

                        // The signing screen can open only if the response has the document object
                        // and a non-empty page list. Otherwise the dialog is closed and a toast
                        // says there is no data.
                        if (data.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            checkPageSizeAndOpenSign(data);
                        } else {
                            dismissDialog();
                            ToastUtils.getInstance().showShort(mActivity, "暂无签署数据");
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * 获取委托书申请要签字的数据
     */
    private void loadAgencyApplications() {
        showDialogProgress("数据加载中");

        // Same request and response handling as loadCorporateHtSignData; only the service call
        // differs.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", processId + "");
        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).getAgencyApplications(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean data) {
                        handleSignProgress(data);
                    }

                    private void handleSignProgress(SignProgressBaseBean data) {

                        if (data.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            checkPageSizeAndOpenSign(data);
                        } else {
                            dismissDialog();
                            ToastUtils.getInstance().showShort(mActivity, "暂无签署数据");
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * 税务委托
     */
    private void loadAgencyApplicationsSW() {
        showDialogProgress("数据加载中");

        // Unlike the two loaders above, the user id and token are passed as they are, without "+
        // \"\"".
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", processId + "");
        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).getAgencyApplications_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean data) {
                        handleSignProgress(data);
                    }

                    private void handleSignProgress(SignProgressBaseBean data) {

                        if (data.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            checkPageSizeAndOpenSign(data);
                        } else {
                            dismissDialog();
                            ToastUtils.getInstance().showShort(mActivity, "暂无签署数据");
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * 税务公司合同
     */
    private void loadCorporateHtSW() {
        showDialogProgress("数据加载中");

        // The tax counterpart of loadCorporateHtSignData; the dialog stays up through a successful
        // load and is closed by openStampActivity.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", processId + "");
        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).getCorporateHt_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean data) {
                        handleSignProgress(data);
                    }

                    private void handleSignProgress(SignProgressBaseBean data) {

                        if (data.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            checkPageSizeAndOpenSign(data);
                        } else {
                            dismissDialog();
                            ToastUtils.getInstance().showShort(mActivity, "暂无签署数据");
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }


    /**
     * Finds the first page that has a pre-signed or post-signed image path, measures that one
     * image, then stops. The pre-signed path wins over the post-signed path on the same page.
     * Measuring is asynchronous, so this method returns before the stamp screen opens. If no page
     * has either path, nothing opens and the progress dialog stays up, because only
     * openStampActivity or a failed load dismisses it.
     */
    private void checkPageSizeAndOpenSign(SignProgressBaseBean bean) {

        // The loop stops at the first page that has either path; pages after it are never
        // measured.
        for (SignatureDocumentPageBean documentPage : bean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {

            if (!TextUtils.isEmpty(documentPage.getPreSignedPagePath())) {

                String preSignedPath = documentPage.getPreSignedPagePath();

                // The size comes back through the listener, so the break below runs before the
                // size is known. A pre-signed page keeps its reported size: 1240 by 1754 gives
                // imageWidth 1240 and imageHeight 1754.
                ImageLoader2.loadImageSize(mActivity, preSignedPath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "图片加载失败");
                    }

                    @Override
                    public void onSizeReady(int width, int height) {

                        // A zero or negative size is ignored, so the stamp screen opens only once
                        // a real size is known. A failed load dismisses the dialog instead.
                        if (height > 0 && width > 0) {

                            imageWidth = width;
                            imageHeight = height;
                            openStampActivity(bean);


                        }
                    }
                });

                break;
            } else {


                if (!TextUtils.isEmpty(documentPage.getPostSignedPagePath())) {

                    String postSingedPath = documentPage.getPostSignedPagePath();

                    // Here the two values are stored in swapped order: a reported 1240 by 1754
                    // gives imageWidth 1754 and imageHeight 1240.
                    ImageLoader2.loadImageSize(mActivity, postSingedPath, img_getwh, new ImageLoader2.ImageSizeListener() {
                        @Override
                        public void onLoadFailed() {
                            dismissDialog();
                            ToastUtils.getInstance().showShort(mActivity, "图片加载失败");
                        }

                        @Override
                        public void onSizeReady(int width, int height) {

                            if (width > 0 && height > 0) {

                                // the signed page is stored with width and height swapped
                                imageWidth = height;
                                imageHeight = width;

                                openStampActivity(bean);

                            }
                        }
                    });

                    break;
                }

            }

        }


    }

    private void openStampActivity(SignProgressBaseBean bean) {

        // The dialog opened by the loader is closed here, once a size is known.
        dismissDialog();

        Intent intent = new Intent(mActivity, GZSignStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", bean);
        // The sizes go as decimal strings, for example 1754 becomes "1754". sealStatus is left out
        // when it is still null.
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        // This screen is finished so that going back from the stamp screen does not return to it.
        finish();
    }

    /**
     * 打开公司合同盖章界面
     */
    private void openCorporateHtActivity(SignProgressBaseBean bean) {
        // The caller has already closed the progress dialog. Unlike openStampActivity, this method
        // does not call finish() itself.
        Intent intent = new Intent(mActivity, GZSignCorporateHtActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", bean);
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        intent.putExtras(bundle);
        // RefreshWaitMeEvent is posted, then MyApplication.exit() runs, and only then is the
        // contract screen started.
        EventBus.getDefault().post(new RefreshWaitMeEvent());
        MyApplication.getInstance().exit();
        startActivity(intent);
    }

    private void saveTextInfo(String imagePath) {
        showDialogProgress("正在保存...");

        // "branCheni" carries the uploaded path, "masterZipcode" comes from tv_email and
        // "masterTel" from tv_phone, both trimmed.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("branCheni", imagePath + "");
        requestBean.map.put("masterZipcode", tv_email.getText().toString().trim());
        requestBean.map.put("masterTel", tv_phone.getText().toString().trim());


        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).gz_upload_imgSW(progressId + "", requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Step1SaveTexBean.DataBean>() {
                    @Override
                    public void onSuccess(Step1SaveTexBean.DataBean data) {

                        handleSaveTextResult(data);
                    }

                    private void handleSaveTextResult(Step1SaveTexBean.DataBean data) {
                        // The dialog is closed before any loader starts; the loader then opens its
                        // own dialog.
                        dismissDialog();

                        // A null body ends the flow quietly and leaves the user on this screen,
                        // where they can tap Next again.
                        if (data != null) {

                            processId = data.getProcessId();

                            // Operator type "0" loads the tax agency documents with seal status
                            // "4". Type "1" and any other value, null included, load the tax
                            // corporate contract with "3".
                            if ("0".equals(AppPreferences.getOperatorType())) {

                                loadAgencyApplicationsSW();
                                sealStatus = "4";

                            } else if ("1".equals(AppPreferences.getOperatorType())) {

                                sealStatus = "3";
                                loadCorporateHtSW();

                            } else {

                                sealStatus = "3";
                                loadCorporateHtSW();

                            }

                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    private void saveImageInfo(String imagePath) {
        showDialogProgress("正在保存...");

        RequestBean requestBean = new RequestBean("1.0.0", true);
        // Only "branCheni" is sent on this path; the phone and postcode rows are not part of the
        // seal request.
        requestBean.map.put("branCheni", imagePath + "");

        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).gz_upload_img(progressId + "", requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Step1SaveBean.DataBean>() {
                    @Override
                    public void onSuccess(Step1SaveBean.DataBean data) {

                        handleSaveImageResult(data);
                    }

                    private void handleSaveImageResult(Step1SaveBean.DataBean data) {
                        dismissDialog();

                        if (data != null) {

                            processId = data.getProcessId();

                            // Type "0" loads the agency application with status "2", and type "1"
                            // loads the corporate contract with status "1". Any other type uses
                            // loadCorporateHtFromAgency with status "2", which opens the contract
                            // screen without measuring a page.
                            if ("0".equals(AppPreferences.getOperatorType())) {

                                loadAgencyApplications();
                                sealStatus = "2";

                            }  else  if ("1".equals(AppPreferences.getOperatorType())) {

                                sealStatus = "1";
                                loadCorporateHtSignData();

                            }    else {

                                sealStatus = "2";
                                loadCorporateHtFromAgency();

                            }

                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    private void loadCorporateHtFromAgency() {
        showDialogProgress("数据加载中");

        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", processId + "");
        // The token is sent twice: once in the request map and once as the separate argument of
        // the service call.
        requestBean.map.put("token", AppPreferences.getToken());

        new BaseTask<>(
                mActivity, GZRServices.get(mActivity).getCorporateHtFromAgency(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {


                    @Override
                    public void onSuccess(SignProgressBaseBean data) {
                        handleSignProgress(data);
                    }

                    private void handleSignProgress(SignProgressBaseBean data) {

                        // The dialog is closed before the data is checked, so an empty result
                        // leaves the user here with no toast.
                        dismissDialog();

                        if (data.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {

                            openCorporateHtActivity(data);

                        }
                    }

                    @Override
                    public void onFail() {
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is consumed by returning true, so the system does not finish the activity
        // itself; only the dialog's confirm finishes it. Other keys go to the default handling.
        boolean back = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {

                    finish();
                }

                @Override
                public void onCancel() {

                }
            });

        } else {
            back = super.onKeyDown(keyCode, event);
        }
        return back;
    }
}
