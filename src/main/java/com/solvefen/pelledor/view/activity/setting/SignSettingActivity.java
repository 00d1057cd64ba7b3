/*
 * Lists the user's signatures under two tabs, valid and under review, and lets the user add one
 * from an image. The tab position sets signType, which loadSignList sends to the server and which
 * also picks the grid adapter for the result. Adding a signature goes from the picker to a square
 * crop, then to onActivityResult, then through two requests. uploadSignImage sends the cropped
 * image and receives a URL, and submitSignPic registers that URL with the width and height saved
 * from the crop. The progress dialog opened for the first request is closed by the second or by a
 * failure.
 */
package com.solvefen.pelledor.view.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.bean.sign.SingSettingBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.BitmapUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.adapter.SignSettingAdapter;
import com.solvefen.pelledor.view.adapter.SignSettingSimpleAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SignSettingActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tab_layou)
    TabLayout tabLayou;
    @BindView(R.id.sign_setting_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_add)
    RelativeLayout rvAdd;
    private int side, shortSide;
    /**
     * Holds the last fetched list; a successful load replaces it with the server's list, which is
     * also the list handed to the new adapter.
     */
    private List<SingSettingBean> signList = new ArrayList<>();
    private SignSettingAdapter validSignAdapter;
    private SignSettingSimpleAdapter pendingSignAdapter;
    private String token = null;
    private String signType = "1";//签名状态  1：有效 3：审核中
    private String selectedTab="1";

    /*刷新数据*/
    private void reloadSigns() {
        signList.clear();
        loadSignList();
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }


    @Override
    public void init(Bundle savedInstanceState) {

//Tab切换
        tv_title.setText("签名设置");
        tabLayou.addTab(tabLayou.newTab().setText("有效签名"));
        tabLayou.addTab(tabLayou.newTab().setText("审核中"));
        // The listener is added after both tabs exist, so the automatic selection of the first tab
        // does not run onTabSelected; init loads the first list itself.
        tabLayou.addOnTabSelectedListener(this);


        showLoading();

        loadSignList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_setting;
    }

    @Override
    public View getReplaceView() {
        return recyclerView;
    }



    /* 加载接口数据*/
    public void loadSignList() {
        // Fetches the list for the current signType ("1" valid, "3" under review) and shows it in
        // a two-column grid. A null result only restores the view. An empty result shows an empty
        // state whose click shows loading and calls this method again; a failure shows a network
        // state with the same retry.
        token = AppPreferences.getToken();
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The method name is stored on the bean and also put into the map, and the map is what
        // gets signed and sent.
        requestBean.setMethod("com.shuige.signature.usersign.getSignFileVo");
        requestBean.map.put("method", requestBean.getMethod());
        requestBean.map.put("token", token);
        requestBean.map.put("signType", signType);
        new BaseTask<>(this, RServices.get(this).getSignList(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<List<SingSettingBean>>() {
            @Override
            public void onSuccess(List<SingSettingBean> value) {
                onListLoaded(value);
            }

            public void onListLoaded(List<SingSettingBean> value) {
                restore();
                if (value != null) {
                    if (value.size() == 0) {
                        showEmptyClick("没有数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                loadSignList();
                            }
                        });
                    }
                    else {
                        signList = value;
                        // A fresh adapter is built on each load: the valid tab uses
                        // SignSettingAdapter and the review tab uses SignSettingSimpleAdapter. Any
                        // other signType leaves the old adapter in place.
                        if ("1".equals(signType)) {
                            validSignAdapter = new SignSettingAdapter(mActivity, signList);
                            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
                            recyclerView.setAdapter(validSignAdapter);
                        } else if ("3".equals(signType)) {
                            pendingSignAdapter = new SignSettingSimpleAdapter(mActivity, signList);
                            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
                            recyclerView.setAdapter(pendingSignAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadSignList();
                    }
                });
            }
        });
    }



   /* 选取图片并裁剪*/

    public void pickImage() {
        // mode is static, so it is set on the dialog class before show and applies to every
        // instance, not only this one.
        SignatureSourceDialog.mode = 1;
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                // Each returned image starts its own crop; a null result or an empty image list
                // does nothing.
                if (result != null) {
                    if (!CollectionUtils.isEmpty(result.getImages())) {
                        for (TImage image : result.getImages()) {
                            // The crop output goes to a new timestamped JPEG in the app's DCIM
                            // folder, and the folder is created first if it does not exist.
                            File chooseImage = new File(StoragePaths.EXTERNAL_STORAGE_ROOT, StoragePaths.DCIM_APP_DIR + "/xqb_" + System.currentTimeMillis() + ".jpg");
                            if (!chooseImage.getParentFile().exists()) {
                                chooseImage.getParentFile().mkdirs();
                            }
                            // Crops to a 1:1 frame no larger than 300 by 300 pixels; UCrop reports
                            // the result to onActivityResult with UCrop.REQUEST_CROP.
                            UCrop.of(Uri.fromFile(new File(image.getOriginalPath())), Uri.fromFile( chooseImage)).withAspectRatio(16, 16).withMaxResultSize(300, 300).start(mActivity);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * First step of adding a signature: it sends the image string with the token and expects the
     * stored file's URL back. A non-empty URL goes on to submitSignPic, which closes the progress
     * dialog; on failure the dialog is closed here if the screen is still open.
     */
    private void uploadSignImage(String signImage) {
        showDialogProgress("签名上传中...");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.uersign.upSignTp");
        requestBean.map.put("strImage",signImage);
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<>(this, RServices.get(this).saveSign(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String value) {
                onUploadUrl(value);
            }

            public void onUploadUrl(String url) {
                if (!TextUtils.isEmpty(url)) {
                    submitSignPic(url);
                }
            }

            @Override
            public void onFail() {
                if (!isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }

    /*上传图片*/
    private void submitSignPic(String url) {
        // Second step: registers the uploaded URL with the crop's dimensions and user type "0".
        // Success closes the dialog and points the user to the review tab; the list is not
        // reloaded here.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.usersign.upUserSignPic");
        requestBean.map.put("filePath",url);
        requestBean.map.put("side", side + "");//图片宽度
        requestBean.map.put("shortSide", shortSide + "");//图片高度
        requestBean.map.put("token", AppPreferences.getToken());
        requestBean.map.put("userType","0");
        new BaseTask<>(this, RServices.get(this).universal(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse value) {
                onUploadSuccess(value);
            }

            public void onUploadSuccess(BaseResponse baseResponse) {
                dismissDialog();
                showToast("上传成功,可在审核中列表查看");
            }

            @Override
            public void onFail() {
                if (!isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 holds valid signatures and shows the add button; every other tab is under review,
        // with adding hidden.
        if(tab.getPosition()==0){
            signType="1";
            rvAdd.setVisibility(View.VISIBLE);
        }else{
            signType="3";
            rvAdd.setVisibility(View.GONE);
        }
        reloadSigns();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @OnClick(R.id.rv_add)
    public void onViewClicked() {
        pickImage();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Only a successful crop is handled; other request codes are left to the base class call
        // above.
        if (resultCode == RESULT_OK && requestCode==UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            try {
                // Any exception while decoding or encoding is only logged, so no request or dialog
                // follows.
                Bitmap bitmap = BitmapUtils.decodeUri(resultUri, mActivity);
                if (bitmap != null) {
                    // Width and height are stored as they are, not ordered by size; the square
                    // crop usually makes them equal, for example 300 and 300.
                    side = bitmap.getWidth();
                    shortSide = bitmap.getHeight();
                   String mBase64Tpz = BitmapUtils.bitmapToBase64(bitmap);
                    // Base64 text can contain '+', '/' and '='. The one-argument URLEncoder.encode
                    // percent-encodes them using the platform default charset before the string
                    // goes into the request.
                    uploadSignImage(URLEncoder.encode(mBase64Tpz));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

}
