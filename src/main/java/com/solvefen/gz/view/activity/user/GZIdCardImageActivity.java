/*
 * Collects two local image paths, one for each side of an ID card, plus a date shown in tv_date,
 * then uploads them. Submitting reads both files, Base64-encodes them and posts them with the
 * expiry date and card type "1" through GZRServices, using the stored user id and token. The
 * frontPath and backPath fields are the only record of what was chosen: pickImage sets them, the
 * delete buttons clear them, and submit refuses to send until both paths and the date are
 * non-empty. onViewClicked is the single click entry point and dispatches by view id.
 */
package com.solvefen.gz.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.UpdateIdCardImgBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 身份证件信息: picks the front (img_up) and back (img_below) photos of the ID card and its expiry
 * date, and uploads them as Base64 text (accountuser/updateIdCardImgApp). Reached from
 * CountInfoActivity and from GZSignStampActivity when the server asks for the card first.
 */
public class GZIdCardImageActivity extends BaseActivity {

    /**
     * These view fields are package-private and never assigned in this class; init and
     * onViewClicked dereference them, so they must be non-null before either runs.
     */
    ImageView img_back;
    TextView tv_title;
    TextView tv_right;
    ImageView img_up;
    ImageView iv_del_up;
    ImageView img_below;
    ImageView iv_del_below;
    TextView tv_date;

    /**
     * Local file path of the chosen front image. It is null until a pick and again after its
     * delete button; submit treats null or empty as missing.
     */
    private String frontPath;
    /**
     * Same role as frontPath, but for the back image and its delete button.
     */
    private String backPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_idcard_image;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("身份证件信息");
        tv_right.setText("提交");
        tv_right.setVisibility(View.VISIBLE);
        // The delete buttons start hidden because nothing is chosen yet; pickImage shows each one
        // only after storing its path.
        iv_del_up.setVisibility(View.GONE);
        iv_del_below.setVisibility(View.GONE);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Ids not listed fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_up:
                pickImage(true);
                break;
            case R.id.img_below:
                pickImage(false);
                break;
            case R.id.iv_del_up:
                // Clearing the path, not just the picture, is what makes submit reject again until
                // a new image is picked.
                frontPath = null;
                img_up.setImageDrawable(null);
                iv_del_up.setVisibility(View.GONE);
                break;
            case R.id.iv_del_below:
                backPath = null;
                img_below.setImageDrawable(null);
                iv_del_below.setVisibility(View.GONE);
                break;
            case R.id.ly_date:
                // tv_date is handed to the picker, and submit reads its text as the expiry date,
                // so that text is the only place the date is kept here.
                DatePickerUtils.showDatePicker(mActivity, tv_date, "证件有效期");
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    private void pickImage(final boolean front) {
        // mode is a static field of the dialog class, set on every call before showing, so this
        // screen always opens the dialog with 0.
        SignatureSourceDialog.mode = 0;
        // The anonymous listener captures front, so one callback body serves both sides.
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                // A cancelled or empty pick returns early, leaving the old path, image and delete
                // button as they were.
                if (result == null || CollectionUtils.isEmpty(result.getImages())) {
                    return;
                }
                // Only the first image of the result is used, and its original path is what
                // toBase64 later reads.
                String path = result.getImages().get(0).getOriginalPath();
                if (front) {
                    frontPath = path;
                    ImageLoader2.loadImage(mActivity, path, img_up);
                    iv_del_up.setVisibility(View.VISIBLE);
                } else {
                    backPath = path;
                    ImageLoader2.loadImage(mActivity, path, img_below);
                    iv_del_below.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errMsg) {
                // Errors are only shown as a toast; the stored paths stay unchanged.
                showToast(errMsg);
            }
        });
    }

    private void submit() {
        // Checks run in order: both images first, then the date. Each failure shows one toast and
        // sends nothing.
        if (TextUtils.isEmpty(frontPath) || TextUtils.isEmpty(backPath)) {
            ToastUtils.getInstance().showShort(mActivity, "请上传身份证正反面");
            return;
        }
        if (TextUtils.isEmpty(tv_date.getText().toString())) {
            ToastUtils.getInstance().showShort(mActivity, "请选择证件有效期");
            return;
        }
        UpdateIdCardImgBean bean = new UpdateIdCardImgBean();
        // Both files are read here, before the progress dialog appears. A read failure on either
        // one aborts the whole submit, so a request is never sent with only one side.
        try {
            bean.setFrontIdCardImgBase(toBase64(frontPath));
            bean.setBackIdCardImgBase(toBase64(backPath));
        } catch (IOException e) {
            ToastUtils.getInstance().showShort(mActivity, "图片读取失败");
            return;
        }
        bean.setExpiryDate(tv_date.getText().toString());
        // The card type is always sent as the fixed string "1".
        bean.setIdCardType("1");
        showDialogProgress(saveStr);
        // onSuccess closes the dialog and this screen; onFail closes only the dialog, so the picks
        // remain for a retry.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).updateIdCardImgApp(bean, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "提交成功");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Reads the whole file into a buffer sized from File.length and returns it as one Base64 line,
     * with no line breaks because of NO_WRAP. Each 3 bytes become 4 characters, so a 3,000-byte
     * file yields 4,000 characters.
     */
    private static String toBase64(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int off = 0;
            // read may return fewer bytes than asked, so off advances until the buffer is full. A
            // negative n means the file ended early, and any unread tail of the buffer stays zero.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
        } finally {
            // Closing in finally releases the stream even when read throws.
            in.close();
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
