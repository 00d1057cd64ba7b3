/*
 * Shows a business licence image passed in by the starting screen and offers to check it or
 * download it as a PDF. init reads the intent extras: a "licenceFileId" string and a serialized
 * MyQiYeBean.DataBean under "responseBean". It also creates the check dialog and loads the image.
 * When the bean is present, its licence file id replaces the one from the intent and its image id
 * is loaded into the view. The back and cancel buttons close the screen, the check view opens the
 * dialog, and the save button downloads the bean's PDF.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solvefen.gz.gz_bean.respones.MyQiYeBean;
import com.solvefen.pelledor.http.Config;
import com.pelledor.utils.DocumentDownloader;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.PhotoStorage;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.ImageDialog;
import com.solvefen.pelledor.widgets.dialog.LicenseCheckDialog;
import com.shgft.gzychb.R;

public class ZhiZhaoActivity extends BaseActivity {

    private String licenceFileId;


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_zhizhao)
    ImageView img_zhizhao;
    @BindView(R.id.tv_save_zhizhao)
    TextView tvSaveZhizhao;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Override
    public int getLayoutId() {
        return R.layout.zhizhao;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("我的企业");
        extras = getIntent().getExtras();
        // Requires the starting intent to carry extras; getExtras returns null otherwise, and this
        // call would then throw.
        licenceFileId = extras.getString("licenceFileId");
        // The Serializable extra is cast to the bean type; it may be absent, which leaves
        // licenceData null.
        licenceData = (MyQiYeBean.DataBean) extras.getSerializable("responseBean");
        progressDialog = new LicenseCheckDialog(mActivity);
        // licenceData and progressDialog are declared further down the class but are assigned here
        // before any click can use them.
        loadLicenceImage();
    }

    private void loadLicenceImage() {
        // Without a bean, no image is loaded and licenceFileId keeps the intent's value.
        if (licenceData != null) {
            // The bean's id overrides the one read from the intent.
            licenceFileId = licenceData.getLicenceFileId();
            ImageLoader2.loadImage(mActivity,licenceData.getImgId(),img_zhizhao);
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    LicenseCheckDialog progressDialog;
    MyQiYeBean.DataBean licenceData;

    Bundle extras;

    @OnClick({R.id.img_back, R.id.view_check, R.id.tv_save_zhizhao, R.id.tv_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.view_check:
                progressDialog.show();
                break;
            case R.id.tv_save_zhizhao:
                // The download needs both a bean and a non-empty PDF id; otherwise the tap does
                // nothing. With a bean named "demo", the file is saved as "demo_营业执照.pdf".
                if (licenceData != null && ! TextUtils.isEmpty(licenceData.getPdfId())){
                    DocumentDownloader.downloadGzFile(licenceData.getPdfId(),mActivity,licenceData.getName()+"_营业执照.pdf",mActivity);
                }
                break;
            case R.id.tv_quxiao:
                finish();
                break;
        }
    }


    private void saveLicenceImage() {
        // With no file id, it falls back to the bundled licence picture and saves it as a JPEG
        // instead of loading one from the server.
        if (TextUtils.isEmpty(licenceFileId)) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.gz_yingyezhizhao);
            PhotoStorage.saveBitmap2JPEG(bitmap, "营业执照");
            // The path shown is jpegDir, where saveBitmap2JPEG writes, followed by "营业执照.jpeg".
            ToastUtils.getInstance().showShort(mActivity, "已保存至" + PhotoStorage.jpegDir + "营业执照.jpeg");
        } else {
            // The image URL is Config.LoadImg, then the file id, then Config.LoadImg_END.
            GlideUrl imgUrl = new GlideUrl(Config.LoadImg + licenceFileId + Config.LoadImg_END, new LazyHeaders.Builder()
                    .addHeader("openid", "YOUR_OPENID")
                    .addHeader("secret", "YOUR_SECRET")
                    .build());

            // Empties Glide's memory cache first, so this load does not reuse a bitmap already
            // held in memory.
            Glide.get(this).clearMemory();

            Glide.with((Activity) mActivity)
                    .load(imgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Runs once Glide has decoded the bitmap, some time after the call
                            // above returns, and shows it in an ImageDialog.
                            new ImageDialog(mActivity, null, resource).show();
                        }
                    });
        }


    }


}
