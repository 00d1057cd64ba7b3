/*
 * Feedback screen where the user picks up to eight images into a four-column grid and uploads them
 * when "send" is tapped. Selected image paths accumulate in imageList, which the adapter displays.
 * Each request uploads one image: uploadFrom builds a multipart body for the next file from
 * uploadIndex, and each successful response advances uploadIndex and calls uploadFrom again until
 * the list is exhausted. A null data field or a failed request goes through retryUpload, which
 * re-sends once while retried is false and otherwise shows a failure dialog.
 */
package com.solvefen.pelledor.view.activity.user;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.DensityUtils;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.pelledor.utils.DisplayUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.adapter.PicSelectAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity{
    @BindView(R.id.img_back) ImageView img_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_right) TextView tv_right;
    @BindView(R.id.ly_head) RelativeLayout ly_head;
    @BindView(R.id.testVIew) View testVIew;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;


    PicSelectAdapter adapter;
    /**
     * Shared with the adapter, so adding to it and calling notifyDataSetChanged updates the grid.
     */
    List<ImageBean> imageList;//上传列表
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("意见反馈");
        tv_right.setText("发送");


        imageList = new ArrayList<>();
        adapter = new PicSelectAdapter(mActivity,imageList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity,4));
        recyclerView.setAdapter(adapter);

        // Both specs are UNSPECIFIED with size 0, which lets each view measure at its natural size
        // before layout has happened.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ly_head.measure(w, h);
        testVIew.measure(w, h);

        // These screen, header and measured sizes are local values and are not passed on within
        // this method.
        int screenH = DisplayUtils.getScreenHeight(mActivity);
        int screenW = DisplayUtils.getScreenWidth(mActivity);
        int headH = DensityUtils.dpToPx(mActivity, 44);
        int h1 = ly_head.getMeasuredHeight();
        int w1 = ly_head.getMeasuredWidth();
        int h2 = testVIew.getMeasuredHeight();
        int w2 = testVIew.getMeasuredWidth();

    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back,R.id.tv_right,R.id.img_add})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Because retried is set before the first upload, a later failure goes straight to
                // the failure dialog in retryUpload instead of re-sending. Upload resumes from
                // uploadIndex, so images already accepted are not sent again.
                retried = true;
                uploadFrom(uploadIndex);
                break;
            case R.id.img_add:
                // Selection allowance is 4 per pick while fewer than 4 images are held, otherwise
                // 8 minus the count. For example, 5 held gives 3, and at 8 no picker opens.
                int maxNum = 8;
                int availableMaxNum = 4;
                if(imageList.size()>=4){
                    availableMaxNum = 8-imageList.size();
                }
                if (imageList.size() < maxNum) {
                    SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), availableMaxNum, new PhotoSelectListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onSelected(TResult result) {
                            // A null result or an empty selection leaves the list untouched.
                            if (result == null || CollectionUtils.isEmpty(result.getImages())) {
                                return;
                            }


                            ImageBean signatureUploadImageBean = null;
                            TImage image = null;
                            // Only each image's original path is kept; the files are read from
                            // these paths at upload time.
                            for (int index = 0; index < result.getImages().size(); index++) {
                                image = result.getImages().get(index);
                                signatureUploadImageBean = new ImageBean();
                                signatureUploadImageBean.setPath(image.getOriginalPath());
                                imageList.add(signatureUploadImageBean);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
        }

    }

    /**
     * Index of the next image to upload; it advances only after a response that carries data.
     */
    private int uploadIndex = 0;

    /**
     * One-shot retry flag consumed by retryUpload.
     */
    boolean retried = false;
    /**
     * Does nothing once index reaches the list size, which ends the chain of uploads.
     */
    public void uploadFrom(int index) {
        if (index < this.imageList.size()) {
            this.postImages(buildMultipartBody(collectFilesFrom(index)));
        }

    }

    /**
     * Returns at most one file: the first entry at or after index with a non-null path. With paths
     * [a, null, c] and index 1 it returns [c]; it returns an empty list when no later entry has a
     * path.
     */
    public List<File> collectFilesFrom(int index) {
        int size = this.imageList.size();
        List<File> files = new ArrayList();

        for(int i = index; i < size; ++i) {
            ImageBean info = this.imageList.get(i);
            if (info.getPath() != null) {
                files.add(new File(info.getPath()));
                break;
            }
        }

        return files;
    }

    /**
     * Each file becomes a "file" form part under its own name, and setType(FORM) makes the whole
     * body multipart/form-data.
     */
    public static MultipartBody buildMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        Iterator iterator = files.iterator();

        while(iterator.hasNext()) {
            File file = (File)iterator.next();
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }

        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    private void postImages(MultipartBody image) {

        showDialogProgress(this.saveStr);
        new BaseTask<BaseEntity>(mActivity, RServices.upload_down(mActivity).uploadImageList(image), true).handleResponseBaseBean(new BaseTask.ResponseListener<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                handleEntity(entity);
            }

            public void handleEntity(BaseEntity entity) {
                // A response with no data counts as a failed upload and goes to retry with
                // uploadIndex unchanged.
                if (entity.getData() == null) {
                    dismissDialog();
                    retryUpload();
                } else {
                    // Advancing uploadIndex before calling uploadFrom moves on to the next image.
                    // The dialog is dismissed only when the last one is done, so with 3 images it
                    // closes after the third success.
                    FeedBackActivity mergeUploadInfo = FeedBackActivity.this;
                    ++mergeUploadInfo.uploadIndex;
                    if (uploadIndex >= imageList.size()) {
                        dismissDialog();
                    }
                    uploadFrom(uploadIndex);
                }
            }

            @Override
            public void onFail() {
                // Neither the toast nor the retry happens once the activity is finishing.
                if (!isFinishing()) {
                    ToastUtils.getInstance().showShort(mActivity,"erro");
                    retryUpload();
                }
            }
        });
    }

    private void retryUpload() {
        // Shows the progress dialog again, because the data-null path has just dismissed it.
        showDialogProgress("数据上传中...");
        // The first failure re-sends from the same index. Any later failure shows a dialog whose
        // confirm action dismisses the progress dialog.
        if (!retried) {
            retried = true;
            uploadFrom(uploadIndex);
        } else {
            if (!isFinishing()) {
                DialogUtils.showThemeDialogWithFlag(mActivity, "上传失败", "当前网络比较差,请切换到网络较好的地点重新上传", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        dismissDialog();
                    }
                }, true);
            }
        }
    }

}
