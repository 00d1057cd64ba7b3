/*
 * Runs the real-name verification screen. The user captures the front and back of an ID card
 * through IdCardOcrActivity and a handheld photo through the TakePhoto camera, and each resulting
 * file path is kept in imagePaths. Tapping the next button uploads the three files one at a time.
 * Each upload success advances uploadStep, starts the next upload and appends a fragment to
 * idCardJson. After the third file, recognizeIdCard closes the JSON array, sends it for
 * recognition and opens IdentityCardInfoActivity. uploadStep and idCardJson are shared across
 * these callbacks and are reset in onResume and on failures.
 */
package com.solvefen.pelledor.view.activity.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppSettingsNavigator;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.bean.user.UserIdCardData;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;
import com.shgft.gzychb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameAuthenActivity extends BaseActivity implements TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener {

  @BindView(R.id.tv_headmiddle)
  TextView tv_headmiddle;

  @BindView(R.id.text_right)
  TextView text_right;

  @BindView(R.id.img_up)
  ImageView img_up;

  @BindView(R.id.img_below)
  ImageView img_below;

  @BindView(R.id.img_persion)
  ImageView img_persion;
  // 上传文件的数量
  private int uploadStep = 0;
  private String frontImagePath;//正面照的路径
  private String backImagePath;//反面照的路径
  private String handheldImagePath;//手持的路径
  private String cardFrontFileId;//正面照的  fileId
  private String cardBackFileId;//反面照的 fileId
  private String cardInHandFileId;//手持的 fileId
  /**
   * Guards startUpload against a second start: only startUpload sets it, and only the upload
   * failure path and the retry dialog's confirm clear it.
   */
  boolean uploading = false;

  /**
   * Built up as JSON array text: it starts as "[" and gains one object plus a trailing comma per
   * uploaded file, and recognizeIdCard swaps the last comma for "]".
   */
  private String idCardJson = "";
  /**
   * Maps the keys "0", "1" and "2" (front, back, handheld) to local file paths; uploadImageAt
   * looks a path up by the key "" + step.
   */
  private Map<String,String> imagePaths;

  private TakePhoto takePhoto;
  /**
   * Kept when TakePhoto's permission check in invoke answers WAIT.
   */
  private com.jph.takephoto.model.InvokeParam invokeParam;

  /**
   * Compression limits handed to TakePhoto in openCamera; the larger of width and height, 1123,
   * becomes the max pixel size.
   */
  int compressMaxSize = 500;
  int compressWidth = 793;
  int compressHeight = 1123;
  boolean enableRawFile = true;


  @Override
  public int getLayoutId() {
    return R.layout.activity_real_name_authen;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    tv_headmiddle.setText("上传身份证认证");
    text_right.setText("下一步");
    imagePaths = new HashMap<>();
    // Starting text for the JSON array; onResume sets it again.
    idCardJson = "[";

    // The prompt appears only when the caller passes the extra "openDialog" with that same value;
    // its cancel action opens HomeActivity without closing this screen, while confirm leaves the
    // user here.
    if ("openDialog".equals(getIntent().getStringExtra("openDialog"))){
      DialogUtils.showCustomButtonDialog(mActivity, "提示", "通过实名认证后才能进行签章，是否立即进行实名认证？？",
          "先去逛逛", "继续认证", new DialogUtils.DialogActionListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

              startActivity(new Intent(mActivity, HomeActivity.class));

            }
          });
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Coming back to this screen (from recognition, the settings page or the OCR screen) restarts
    // the chain at the front image with an empty array, so a later tap uploads all three files
    // again.
    uploadStep = 0;
    idCardJson = "[";
  }

  @Override
  public View getReplaceView() {
    return null;
  }

  @OnClick({R.id.img_up,R.id.img_below,R.id.imageView_back,R.id.img_persion,R.id.text_right})
  public void onClick(View view){
    // Each photo button asks for camera and storage together, and the subscriber receives true
    // only when all of them are granted.
    RxPermissions rxPermissions = new RxPermissions(mActivity);
    switch (view.getId()){
      case R.id.img_up:  //上传正面照
        // 请求权限
        rxPermissions.request(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean granted) throws Exception {
                if (granted) {
                  // The OCR screen returns a file path in the "IDCARD" extra, and onActivityResult
                  // matches it to the front by REQUEST_CODE_FRONT.
                  startActivityForResult(new Intent(RealNameAuthenActivity.this,IdCardOcrActivity.class),
                      REQUEST_CODE_FRONT);
                } else {
                  DialogUtils.showThemeDialog(mActivity, "提示", "相机 或者 读写手机存储 权限被关闭，是否设置开启？",
                      new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                          // Opens the app's system settings page so the user can grant the
                          // permissions by hand.
                          AppSettingsNavigator.openAppSettings(mActivity, 1);
                        }
                        @Override
                        public void onCancel() {
                        }
                      });
                }
              }
            });

        break;
      case R.id.img_below:  //上传反面照
        rxPermissions.request(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean granted) throws Exception {
                if (granted) {
                  // Same flow as the front image, told apart only by REQUEST_CODE_BACK.
                  startActivityForResult(new Intent(RealNameAuthenActivity.this,IdCardOcrActivity.class),
                      REQUEST_CODE_BACK);
                } else {
                  DialogUtils.showThemeDialog(mActivity, "提示", "相机 或者 读写手机存储 权限被关闭，是否设置开启？",
                      new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                          AppSettingsNavigator.openAppSettings(mActivity, 1);
                        }
                        @Override
                        public void onCancel() {
                        }
                      });
                }
              }
            });

        break;
      case R.id.img_persion: //上传手持照
        rxPermissions.request(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean granted) throws Exception {
                if (granted) {
                  // The handheld photo goes through the TakePhoto camera instead of the OCR
                  // screen, and its result arrives in takeSuccess.
                  openCamera();
                } else {
                  DialogUtils.showThemeDialog(mActivity, "提示", "相机 或者 读写手机存储 权限被关闭，是否设置开启？",
                      new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                          AppSettingsNavigator.openAppSettings(mActivity, 1);
                        }
                        @Override
                        public void onCancel() {
                        }
                      });
                }
              }
            });

        break;
      case R.id.text_right:
        // All three paths must be set before uploading starts; uploadStep is normally 0 here
        // because onResume and the failure paths reset it.
        if(!android.text.TextUtils.isEmpty(frontImagePath) &&
            !android.text.TextUtils.isEmpty(backImagePath) &&
            !android.text.TextUtils.isEmpty(handheldImagePath)){
          uploadImageAt(uploadStep);
        }else {
          ToastUtils.getInstance().showShort(mActivity,"请完成全部照片拍摄");
        }

        break;
      case R.id.imageView_back:
        finish();
        break;
    }
  }

  /**
   * Request codes for the two OCR launches; onActivityResult uses them to decide whether the
   * returned path is the front or the back.
   */
  public static final int REQUEST_CODE_FRONT = 101;
  public static final int REQUEST_CODE_BACK = 102;

  /**
   * Uploads the file stored under the key "" + step. For example, step 1 reads
   * imagePaths.get("1"), the back image. Steps of 3 or more do nothing.
   */
  public void uploadImageAt(int step){

    if(step<3){
      File file2 = new File(imagePaths.get("" + step));
      uploadMultipart(buildMultipartBody(file2));
    }

  }

  private void recognizeIdCard() {
    // Drops the last character, the comma after the third object, and closes the array, so
    // "[{..front},{..back},{..}," becomes "[{..front},{..back},{..}]".
    StringBuffer stringBuffer = new StringBuffer(idCardJson);
    stringBuffer.replace(idCardJson.length()-1,idCardJson.length(),"");
    idCardJson = stringBuffer.toString()+"]";

    // The request carries the method name, the JSON array and the stored login token, and its
    // parameters are signed by RequestSigner before sending.
    RequestBean requestBean = new RequestBean("1.0.0", true);
    requestBean.map.put("method", "com.shuige.signature.user.orcIdCard");
    requestBean.map.put("idCardJson", idCardJson);
    requestBean.map.put("token", AppPreferences.getToken());

    new BaseTask<UserIdCardData>(this,
        RServices.get(this).getIdcardInfo(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<UserIdCardData>() {
      @Override
      public void onSuccess(UserIdCardData idCardData) {

        // The three uploaded file ids are copied into the result so the next screen receives them
        // together with the recognized fields.
        if (idCardData != null) {
          idCardData.setCardFront(cardFrontFileId);
          idCardData.setCardReverse(cardBackFileId);
          idCardData.setCardInHand(cardInHandFileId);
        }

        // A missing name or ID number counts as not recognized. The dialog's confirm action still
        // opens IdentityCardInfoActivity with the partial data so the fields can be typed in.
        if(idCardData == null || idCardData.getName() == null || idCardData.getIdCardNo() == null){
          dismissDialog();
          DialogUtils.showCustomButtonDialog(mActivity, "提示", "照片未识别", "继续上传",
              "手动输入", new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {

                  Intent intent = new Intent(mActivity,IdentityCardInfoActivity.class);
                  intent.putExtra("IDCARD", idCardData);
                  startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
              });

        }else {
          dismissDialog();
          Bundle bundle = new Bundle();
          bundle.putSerializable("IDCARD",idCardData);
          startActivity(new Intent(mActivity,IdentityCardInfoActivity.class).putExtras(bundle));
        }


      }

      @Override
      public void onFail() {
        if (!isFinishing()) {
          dismissDialog();
        }
        // Resetting both values lets the next tap on the next button start over from the front
        // image.
        idCardJson = "[";
        uploadStep = 0;
      }
    });
  }

  /**
   * Sends one file, then moves on according to uploadStep: steps 0 and 1 advance the step and
   * upload the next file, and step 2 finishes with recognizeIdCard without advancing further.
   */
  private void uploadMultipart(MultipartBody multipartBody) {
    showDialogProgress(saveStr);

    new BaseTask<String>(mActivity, RServices.upload_down(mActivity).uploadImageList_local(multipartBody))
        .handleResponse(new BaseTask.ResponseListener<String>() {
          @Override
          public void onSuccess(String fileId) {

            if(uploadStep == 0){
              ++uploadStep;
              uploadImageAt(uploadStep);
              // Fragments are appended in the order front, back, handheld, matching the keys 0, 1
              // and 2, and each ends with a comma that recognizeIdCard later trims.
              idCardJson += "{\"fileId\":\""+fileId+"\",\"idCardSide\":\"front\"},";
              cardFrontFileId = fileId;

            }else if(uploadStep == 1){
              ++uploadStep;
              uploadImageAt(uploadStep);
              idCardJson += "{\"fileId\":\""+fileId+"\",\"idCardSide\":\"back\"},";
              cardBackFileId = fileId;

            }else if(uploadStep == 2){
              // The handheld image is sent with an empty idCardSide.
              idCardJson += "{\"fileId\":\""+fileId+"\",\"idCardSide\":\"\"},";
              cardInHandFileId = fileId;
              recognizeIdCard();
            }

          }

          @Override
          public void onFail() {
            // The chain state is reset only while the activity is still open.
            if (!isFinishing()) {
              dismissDialog();
              ToastUtils.getInstance().showShort(mActivity, "erro");
              idCardJson = "[";
              uploading = false;
              uploadStep = 0;
            }
          }
        });

  }

  /**
   * Starts the chain only while uploading is false. A call while it is true shows a network-error
   * dialog, and that dialog's confirm clears the flag so the next call can start again.
   */
  private void startUpload() {


    if(!uploading){
      uploading = true;
      showDialogProgress("数据上传中...");
      uploadImageAt(uploadStep);
    }else {
      if(!isFinishing()){
          DialogUtils.showThemeDialogWithFlag(mActivity, "上传失败", "当前网络比较差,请切换到网络较好的地点重新上传",
              new DialogUtils.DialogActionListener() {
                  @Override
                  public void onConfirm() {
                      uploading = false;
                  }
                  @Override
                  public void onCancel() {

                  }
              },true);
      }
    }

  }



  /*拍照 识别*/
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // The result goes to TakePhoto first so that a camera capture it started reaches takeSuccess;
    // the OCR results are handled below.
    getTakePhoto().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_CODE_FRONT) {  //正面照
      if (data != null) {
        // A null path leaves the previous image in place and shows a retry toast.
        String filePath = data.getExtras().getString("IDCARD");

        if (filePath != null) {
          ImageLoader2.loadFileImage(mActivity,filePath,img_up);
          frontImagePath = filePath;
          imagePaths.put("0",frontImagePath);

        } else {
          ToastUtils.getInstance().showShort(mActivity, "文件拍摄错误，请重新选择");
        }
      }
    } else if (requestCode == REQUEST_CODE_BACK){
      if (data != null) {
        String filePath = data.getExtras().getString("IDCARD");

        if (filePath != null) {
          ImageLoader2.loadFileImage(mActivity,filePath,img_below);
          backImagePath = filePath;

          imagePaths.put("1",backImagePath);
        } else {
          ToastUtils.getInstance().showShort(mActivity, "文件拍摄错误，请重新选择");
        }
      }
    }
  }


  /**
   * 获取TakePhoto实例
   */
  public TakePhoto getTakePhoto() {
    // Created lazily and wrapped by TakePhotoInvocationHandler with this activity as the
    // InvokeListener, so library calls pass through invoke for permission checks.
    if (takePhoto == null) {
      takePhoto = (TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
    }
    return takePhoto;
  }

  @Override
  public void takeSuccess(TResult result) {

    // All original paths are collected and compressed, but only the first one is checked for null.
    if (result != null && !CollectionUtils.isEmpty(result.getImages())) {
      List<String> images = new ArrayList<>();
      // 根据回调结果取出图片集合
      for (TImage image : result.getImages()) {
        images.add(image.getOriginalPath());
      }

      if(images.get(0) != null){
        compressImages(images);
      }else {
        ToastUtils.getInstance().showShort(mActivity, "文件拍摄错误，请重新选择");
      }
    }

  }

  @Override
  public void takeFail(TResult result, String msg) {

  }

  @Override
  public void takeCancel() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Created before super.onCreate so TakePhoto can restore its saved state, and so the takePhoto
    // field is already set when openCamera uses it directly.
    getTakePhoto().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    getTakePhoto().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  public void openCamera() {

    // Each capture gets a file name made unique by the current time, in the app's DCIM folder, and
    // the parent folder is created if it is missing.
    File file = new File(StoragePaths.EXTERNAL_STORAGE_ROOT+StoragePaths.DCIM_APP_DIR, "/xqb_" + System.currentTimeMillis() + ".jpg");
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }
    Uri imageUri = Uri.fromFile(file);
    takePhoto.onEnableCompress(null,false);
    // 设置压缩参数
    CompressConfig config = new CompressConfig.Builder()
        .setMaxSize(compressMaxSize)
        .setMaxPixel(compressWidth>compressHeight?compressWidth:compressHeight)
        .create();
    // The capture is compressed within the size limits above, and enableRawFile is passed as the
    // library's raw-file flag.
    takePhoto.onEnableCompress(config, enableRawFile);
    // 设置拍照可纠正外部旋转角度
    takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
    // 图像保存至文件
    takePhoto.onPickFromCapture(imageUri);

  }

  @Override
  public PermissionManager.TPermissionType invoke(com.jph.takephoto.model.InvokeParam invokeParam) {
    // The permission type is returned to TakePhoto in every case; the parameter is stored only for
    // WAIT.
    PermissionManager.TPermissionType type = PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
    if (PermissionManager.TPermissionType.WAIT.equals(type)) {
      this.invokeParam = invokeParam;
    }
    return type;
  }

  private String getCompressDir() {
    String dir = StoragePaths.EXTERNAL_STORAGE_ROOT+StoragePaths.DCIM_APP_DIR+"/";
    // mkdirs returns false when the folder already exists, so its result is ignored and the path
    // is returned either way.
    if (new File(dir).mkdirs()) {
      // 文件夹创建成功
    }
    return dir;
  }

  private void compressImages(List<String> paths) {

    showDialogProgress("正在压缩图片...");
    // Luban compresses on the io scheduler and the result is handled on the main thread; the list
    // travels as Object and is cast back in apply.
    io.reactivex.Flowable.just((Object) paths)
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .map(new io.reactivex.functions.Function<Object, List<File>>() {
          @Override
          public List<File> apply(@NonNull Object o) throws Exception {

            return compress((List<String>) o);

          }

          public List<File> compress(@NonNull List<String> images) throws Exception {
            return top.zibin.luban.Luban.with(mActivity)
                .load(images)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .get();
          }

        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.subscribers.DisposableSubscriber<List<File>>() {
          @Override
          public void onNext(List<File> files) {
            dismissDialog();

            // Each file overwrites key "2" and handheldImagePath, so if several files come back
            // the last one wins.
            for (File file : files) {
              ImageBean bean = new ImageBean();
              bean.setPath(file.getPath());
              bean.setUrlProgress(0);
              File file2 = new File(bean.getPath());
              ImageLoader2.loadFileImage(mActivity,bean.getPath(),img_persion);

              imagePaths.put("2",bean.getPath());
              handheldImagePath = bean.getPath();

            }
          }

          @Override
          public void onError(Throwable e) {
            dismissDialog();
          }

          @Override
          public void onComplete() {
          }
        });
  }
  
  
  /**
   * Builds a form body with a single part named "file" that carries the file under its own name.
   */
  public static MultipartBody buildMultipartBody(File file) {

    MultipartBody.Builder builder = new MultipartBody.Builder();
    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    builder.addFormDataPart("file", file.getName(), fileBody);
    builder.setType(MultipartBody.FORM);
    return builder.build();

  }


}
