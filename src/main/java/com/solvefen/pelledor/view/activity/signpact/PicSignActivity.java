/*
 * Lets the user pick images for signing, either through the grid's add item or automatically from
 * the camera or album depending on the "signCenter" intent extra. Each picked image is compressed
 * with Luban, inserted into imageBeans just before the trailing add placeholder, and uploaded as a
 * multipart form while a background thread moves a fake progress bar. The UI refreshes through a
 * main-thread Handler. Pressing the right header text checks the file name, builds a JSON array
 * from the uploaded URLs and, if every image already has one, submits it to the signing service
 * and opens PactSignActivity with the result. TakePhoto must exist before the camera or album
 * helpers run, which onCreate ensures by creating it before super.onCreate.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.AppSettingsNavigator;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.view.adapter.ProgressPicAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.PhotoStorage;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片签署
 */
public class PicSignActivity extends BaseActivity implements TakePhoto.TakeResultListener,
        InvokeListener {


    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * File name typed by the user; on submit it must be non-empty and pass
     * Validator.hasIllegalUsernameChars.
     */
    @BindView(R.id.tv_file_name)
    EditText tv_file_name;

    private ProgressPicAdapter adapter;

    /**
     * Created in init on the main thread, so messages sent from the progress thread and upload
     * callbacks are handled on the UI thread, where adapter refreshes must run.
     */
    private Handler handler;

    /**
     * Created lazily by getTakePhoto and wrapped by TakePhotoInvocationHandler, so TakePhoto's
     * permission checks go through invoke.
     */
    private TakePhoto takePhoto;

    /**
     * Call parameters saved by invoke when the permission check answers WAIT.
     */
    private InvokeParam pendingPermission;

    /**
     * Handler message codes; every code triggers an adapter refresh, and msgDismissDialog also
     * closes the progress dialog.
     */
    private static final int msgDismissDialog = 1;
    private final int msgUploadDone = 10000;
    private final int msgProgress = 10002;
    /**
     * Static handle to the activity, set in init.
     */
    public static PicSignActivity instance = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picsign;
    }

    /**
     * Items shown in the grid; the element added in init is the add placeholder and stays last,
     * because new images are inserted at size-1, so real images occupy indexes 0 to size-2.
     */
    ArrayList<ImageBean> imageBeans;

    /**
     * Called after the views are bound; registers the activity with MyApplication, builds the
     * placeholder list, adapter and handler, and may start the camera or album right away.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        instance = this;
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("选择图片");
        text_right.setText("下一步");

        imageBeans = new ArrayList<>();
        ImageBean itemAdd = new ImageBean();
        // An empty ImageBean acts as the add button; clicking the last position is treated as a
        // request for more images.
        imageBeans.add(imageBeans.size(), itemAdd);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Three-column grid; the horizontal LinearLayoutManager built above is not the one
        // attached.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new ProgressPicAdapter(mActivity, imageBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case msgDismissDialog:
                        dismissDialog();
                        adapter.notifyDataSetChanged();
                        break;
                    case msgUploadDone:
                        adapter.notifyDataSetChanged();
                        break;
                    case msgProgress:
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Every tap first requests camera and storage permissions through RxPermissions; the work
        // continues only in the consumer.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ImageBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                RxPermissions permissions = new RxPermissions(mActivity);
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onPermissionResult(aBoolean);
                    }

                    public void onPermissionResult(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            // Only the last position, the placeholder, opens the source dialog;
                            // other positions retry or preview an existing image.
                            if (imageBeans.size() == (position + 1)) {
                                // Example: with only the placeholder (size 1) up to 6 images may
                                // be picked; with size 26 the limit is 30-26=4. The size includes
                                // the placeholder, so 29 real images give size 30 and trigger the
                                // limit toast below.
                                int selectCount = imageBeans.size() >= 24 ? 30 - imageBeans.size() : 6;
                                if (imageBeans.size() >= 30) {
                                    showToast("限制上传30张");
                                    return;
                                }
                                SignatureSourceDialog.mode = 0;
                                SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), selectCount, new PhotoSelectListener() {
                                    @Override
                                    public void onSelected(TResult result) {
                                        if (result == null || CollectionUtils.isEmpty(result.getImages())) {
                                            return;
                                        }
                                        List<String> compressPaths = new ArrayList<>();
                                        compressPaths.clear();
                                        // Both lists are rebuilt for each selection; originalPaths
                                        // is the shared field that takeSuccess also resets.
                                        originalPaths.clear();
                                        compressIndex = 0;
                                        for (TImage image : result.getImages()) {
                                            compressPaths.add(image.getOriginalPath());
                                            originalPaths.add(image.getOriginalPath());
                                        }
                                        compressImages(compressPaths);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (imageBeans.size() == 0) {
                                            finish();
                                        }
                                    }
                                });
                            } else {
                                // Progress below 100 means no successful upload, since only the
                                // success callback sets 100, so the tap restarts the upload; a
                                // finished image opens the preview.
                                if (imageBeans.get(position).getUrlProgress() < 100) {
                                    File file = new File(imageBeans.get(position).getPath());
                                    uploadFileWithProgress(file, position);
                                } else {
                                    openImagePreview(position);
                                }

                            }
                        } else {
                            // Permission refused: the dialog's confirm button sends the user to
                            // the app settings page.
                            DialogUtils.showThemeDialog(mActivity, "提示", "相机 或者 读写手机存储 权限被关闭，是否设置开启？", new DialogUtils.DialogActionListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    AppSettingsNavigator.openAppSettings(mActivity, 1);
                                }
                            });

                        }
                    }
                });


            }
        });
        // The "signCenter" extra chooses the first action: "Camera" opens the camera, "DcimMuti"
        // the album, and any other value waits for a grid tap.
        if ("Camera".equals(getIntent().getStringExtra("signCenter"))) {
            takePhotoFromCamera();
        } else if ("DcimMuti".equals(getIntent().getStringExtra("signCenter"))) {
            pickImagesFromAlbum();
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * Built once and reused; the invocation handler lets the library call invoke before running
     * permission-guarded actions.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and restored before super.onCreate, so it already exists when the
        // activity's setup later calls takePhotoFromCamera or pickImagesFromAlbum, which use the
        // field directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state so a capture in progress survives recreation of the
        // activity.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 检查权限，需要等待授权时保存调用参数
     *
     * @param invokeParam 获取权限信息
     * @return 权限检查结果
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // PermissionManager decides from the method being invoked; only the WAIT result is
        // remembered.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingPermission = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results must reach TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground drops the cached multipart body.
        multipartBody = null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the photo storage directory contents and frees any bitmaps held by the items.
        PhotoStorage.clearDir();
        for (ImageBean mImageBean : imageBeans) {
            if (mImageBean.getBitmap() != null && mImageBean.getBitmap() != null) {
                mImageBean.getBitmap().recycle();
                mImageBean.setBitmap(null);
            }
        }
    }


    /**
     * Handles the back area and the right header text.
     */
    @OnClick({R.id.layout_return, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return:
                finish();
                break;
            case R.id.text_right:
                if (TextUtils.isEmpty(tv_file_name.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入文件名");
                    return;
                }
                if (Validator.hasIllegalUsernameChars(tv_file_name.getText().toString())) {
                    showToast("请输入正确格式的文件名称");
                    return;
                }
                // More than one item means at least one real image besides the placeholder.
                if (imageBeans.size() > 1) {
                    showDialogProgress("数据上传中...");
                    // The JSON is built before uploadNext, and uploadNext only starts an
                    // asynchronous request, so allUploaded here is true only if every real image
                    // already had a URL at the moment of the click; otherwise the dialog is closed
                    // and the user must tap again.
                    buildPicPathsJson();
                    uploadNext();
                    if (allUploaded) {
                        submitSignPics();
                    } else {
                        dismissDialog();
                    }
                } else {
                    showToast("请上传所需签发文件");
                }
                break;
        }
    }

    /**
     * Cleared in onResume.
     */
    MultipartBody multipartBody = null;

    /**
     * Wraps one file as a form-data part named "file" carrying the file's own name, in a FORM-type
     * body.
     */
    public static MultipartBody buildMultipart(File file) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBuilder.addFormDataPart("file", file.getName(), requestBody);
        multipartBuilder.setType(MultipartBody.FORM);
        return multipartBuilder.build();
    }


    /**
     * Builds a File from the item's stored path; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public File getFileAt(int i) {
        ImageBean mImageBean = imageBeans.get(i);
        File file = new File(mImageBean.getPath());
        return file;
    }


    /**
     * Accumulates a JSON array text with a trailing comma; for URLs a and b it becomes
     * [{"path":"a"},{"path":"b"}, and submitSignPics removes the last comma and adds the closing
     * bracket.
     */
    private String picPathsJson = "[";
    //{"picPaths":"[{\"path\":\"String 图片 path\"},{\"path\":\"String 图片 path\"},{\"path\":\"String 图片 path\"}]"}


    private void buildPicPathsJson() {
        // Rebuilt from "[" on each submit; the loop stops at size-2 to skip the placeholder, and
        // any item without a URL clears allUploaded and triggers the waiting toast.
        picPathsJson = "[";
        boolean pending = false;
        if (imageBeans != null && imageBeans.size() > 0) {
            for (int index = 0; index < imageBeans.size() - 1; index++) {
                if (!TextUtils.isEmpty(imageBeans.get(index).url)) {
                    picPathsJson = picPathsJson + "{\"path\":" + "\"" + imageBeans.get(index).url + "\"}" + ",";
                    if (index == imageBeans.size() - 1) {
                        allUploaded = true;
                    }
                } else {
                    allUploaded = false;
                    pending = true;
                }
            }
        }
        if (pending) {
            ToastUtils.getInstance().showShort(mActivity, "图片尚未全部上传，请等待");
        }
    }

    /**
     * Uploads one body and, on success, records the returned URL in item i. Index i stays valid
     * because later inserts at size-1 only move the placeholder.
     */
    private void uploadImage(MultipartBody multipartBody, final int i) {
        new BaseTask<String>(mActivity, RServices.upload_down(mActivity).uploadImageList_local(multipartBody))
                .handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                handleUploadedUrl(data);
            }

            public void handleUploadedUrl(String picUrl) {
                // String concatenation turns a null response into the text "null", so after any
                // success the url is not null and uploadNext will not pick this item again.
                imageBeans.get(i).url = "" + picUrl;
                // Setting 100 also stops the simulated progress thread for this item on its next
                // check.
                imageBeans.get(i).setUrlProgress(100);
                handler.sendEmptyMessage(msgUploadDone);
            }

            @Override
            public void onFail() {
                // Skipped while the activity is finishing, so no dialog is shown on a closing
                // screen.
                if (!isFinishing()) {
                    ToastUtils.getInstance().showShort(mActivity, "erro");
                    showUploadFailDialog();
                }
            }
        });
    }

    /**
     * Index of the item most recently handed to uploadImage by uploadNext.
     */
    private int uploadIndex;
    /**
     * Reused buffer of preview sources, rebuilt by openImagePreview.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Shared by uploadNext and buildPicPathsJson; onClick reads it right after both run.
     */
    private boolean allUploaded = true;

    /**
     * Starts the upload of only the first real item with a null URL and a path, then returns.
     * Items with a null URL and no path are passed over but still leave allUploaded false.
     */
    public void uploadNext() {
        allUploaded = true;
        for (int index = 0; index < imageBeans.size() - 1; index++) {
            if (imageBeans.get(index).url == null) {
                allUploaded = false;
                if (imageBeans.get(index).getPath() != null) {
                    uploadImage(buildMultipart(getFileAt(index)), index);
                    uploadIndex = index;
                    return;
                }
            }
        }
    }


    // 带有进度条的图片上传过程
    public void uploadFileWithProgress(final File file, final int a) {
        // The bar is simulated: it moves up 2 percent every 200 ms until the upload callback sets
        // 100. The thread stops just below 100 if the upload has not finished by then.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Progress steps 2, 4 … 98: at 98 the next step would reach 100, so the loop ends,
                // after about 49 steps of 200 ms, roughly 10 seconds.
                boolean progressDown = false;
                int progress = 0;
                while (true) {
                    if (imageBeans.get(a).getUrlProgress() == 100) {
                        progressDown = true;
                    }
                    if (progressDown == true || progress + 2 >= 100) {
                        break;
                    }
                    progress = progress + 2;
                    // Written from this worker thread; the handler message makes the main thread
                    // redraw with the new value.
                    imageBeans.get(a).setUrlProgress(progress);
                    handler.sendEmptyMessage(msgProgress);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // The real upload runs alongside the bar thread; its success sets 100 and ends the loop
        // early.
        uploadImage(buildMultipart(file), a);
    }


    /**
     * Retry prompt; confirming calls uploadNext, which restarts the first item still without a
     * URL, not necessarily the one that failed.
     */
    private void showUploadFailDialog() {
        if (!isFinishing()) {
            DialogUtils.showThemeDialogWithFlag(mActivity, "上传失败", "当前网络比较差,请切换到网络较好的地点重新上传", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    uploadNext();
                }
            }, true);
        }
    }


    /**
     * TakePhoto result from the camera or album; it follows the same compress-and-upload path as a
     * selection made from the source dialog.
     */
    @Override
    public void takeSuccess(final TResult result) {
        if (result != null && !CollectionUtils.isEmpty(result.getImages())) {
            List<String> compressPaths = new ArrayList<>();
            originalPaths.clear();
            compressIndex = 0;
            for (TImage image : result.getImages()) {
                compressPaths.add(image.getOriginalPath());
                originalPaths.add(image.getOriginalPath());
            }
            compressImages(compressPaths);
            // This refresh runs before compression finishes; the new items appear later through
            // compressImages.
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * State for compressNext: the position reached and the source paths, reset whenever a new
     * selection arrives.
     */
    private int compressIndex = 0;
    private List<String> originalPaths = new ArrayList<>();

    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * Finishes only when the list is empty.
     */
    @Override
    public void takeCancel() {
        if (imageBeans.size() == 0) {
            finish();
        }
    }


    /**
     * The capture goes to a timestamped JPEG in the app's DCIM folder, whose parent directories
     * are created first. TakePhoto's own compression is turned off because Luban compresses
     * afterwards, and the image correction option is enabled.
     */
    public void takePhotoFromCamera() {
        File file = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR,
                "/xqb_" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onEnableCompress(null, false);
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(true).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        takePhoto.onPickFromCapture(imageUri);
    }


    public void pickImagesFromAlbum() {

        //多图选择 处理
        int selectCount = imageBeans.size() >= 24 ? 30 - imageBeans.size() : 6;
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(true).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        if (selectCount > 1) {
            takePhoto.onPickMultiple(selectCount);
        } else {
            takePhoto.onPickFromGallery();
        }
    }


    /**
     * Each item contributes its uploaded URL if present, otherwise its local path; the
     * placeholder, having neither, is left out. The tapped position is passed as the start index.
     */
    protected void openImagePreview(int position) {
        imageUrls.clear();
        for (ImageBean imageBean : imageBeans) {
            if (!TextUtils.isEmpty(imageBean.url)) {
                imageUrls.add(imageBean.url);
            } else {
                if (!TextUtils.isEmpty(imageBean.getPath())) {
                    imageUrls.add(imageBean.getPath());
                }
            }

        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }


    private void submitSignPics() {
        // saveStr is the progress text shown while saving.
        showDialogProgress(saveStr);
        // 去掉末尾的逗号
        StringBuffer buffer = new StringBuffer(picPathsJson);
        // Removes the last character, the trailing comma from buildPicPathsJson, before the array
        // is closed.
        buffer.replace(picPathsJson.length() - 1, picPathsJson.length(), "");
        String picPaths = buffer.toString() + "]";
        // The request map carries the method name, file name, picture JSON and stored token, and
        // RequestSigner.signParams processes it before it is sent.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.tSignatory.asyncSaveSignerAppPic");
        requestBean.map.put("name", tv_file_name.getText().toString());
        requestBean.map.put("picPaths", picPaths);
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<SignatureDocumentBaseBean>(mActivity, RServices.get(this).asyncSaveSignerAppPic(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean data) {
                handleSaveResult(data);
            }

            public void handleSaveResult(SignatureDocumentBaseBean pactData) {

                dismissDialog();
                // Only a non-null result opens PactSignActivity, with the bean and the "state_pic"
                // source type; the dialog is closed either way.
                if (pactData != null) {
                    Intent intent = new Intent(mActivity, PactSignActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pactbean", pactData);
                    bundle.putString(IntentKeys.FROM_FILE_SIGN_TYPE, "state_pic");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Creates the app's DCIM directory if needed on every call and returns its path with a
     * trailing slash.
     */
    private String getSaveDir() {
        String saveDir = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";

        File dirFile = new File(saveDir);
        dirFile.mkdirs();

        return saveDir;
    }


    /**
     * Runs Luban's blocking get() on an io thread and delivers the compressed files on the main
     * thread; ignoreBy(100) leaves files under Luban's 100 KB threshold uncompressed.
     */
    private void compressImages(List<String> paths) {
        showDialogProgress("正在压缩图片...");
        Flowable.just(paths).subscribeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
            @Override
            public List<File> apply(@NonNull List<String> images) throws Exception {
                List<File> compressPaths = Luban.with(mActivity)
                        .load(images)
                        .ignoreBy(100)
                        .setTargetDir(getSaveDir())
                        .get();
                return compressPaths;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.subscribers.DisposableSubscriber<List<File>>() {
                                                         @Override
                                                         public void onNext(List<File> value) {
                                                             for (File file : value) {
                                                                 ImageBean mImageBean = new ImageBean();
                                                                 mImageBean.setPath(file.getPath());
                                                                 mImageBean.setUrlProgress(0);

                                                                 File file1 = new File(mImageBean.getPath());
                                                                 // The new item's index is the current placeholder
                                                                 // index: with [A, +] the size is 2, so position is
                                                                 // 1; the insert at 1 gives [A, new, +].
                                                                 int position = imageBeans.size() - 1;
                                                                 imageBeans.add(imageBeans.size() - 1, mImageBean);
                                                                 // Each compressed file starts uploading immediately,
                                                                 // with its own progress thread.
                                                                 uploadFileWithProgress(file1, position);
                                                             }
                                                         }

                                                         @Override
                                                         public void onError(Throwable e) {
                                                             dismissDialog();
                                                         }

                                                         // Dismissal goes through the handler, so the dialog
                                                         // closes on its next message pass after this
                                                         // refresh.
                                                         @Override
                                                         public void onComplete() {
                                                             Message msg = new Message();
                                                             msg.what = msgDismissDialog;
                                                             handler.sendMessage(msg);
                                                             adapter.notifyDataSetChanged();
                                                         }
                                                     }

        );
    }


    /**
     * When the index has passed every path, the compression state is reset and the dialog is
     * closed both directly and through the handler; otherwise all remaining paths are given to
     * Luban's asynchronous launch, whose callbacks do nothing.
     */
    private void compressNext() {
        if (compressIndex >= originalPaths.size()) {
            compressIndex = 0;
            originalPaths.clear();
            dismissDialog();
            Message msg = new Message();
            msg.what = msgDismissDialog;
            handler.sendMessage(msg);
            adapter.notifyDataSetChanged();
        } else {
            Luban.with(this).load(originalPaths)//传人要压缩的图片列表
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() { // 设置回调
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }
}
