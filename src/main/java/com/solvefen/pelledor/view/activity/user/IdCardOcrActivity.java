/*
 * Lets the user photograph a document through the camera preview and then discard the shot or save
 * it. A shutter tap hides the shutter and shows discard. The picture callback decodes the JPEG
 * bytes into bitmap, keeps the frame view, and shows the save button. Saving runs SaveImageTask,
 * which rotates the picture, scales it to the frame view, crops it to the drawn rectangle and
 * writes a JPEG under the app's DCIM folder. On success it returns the path to the caller and
 * finishes; otherwise it restores the shutter and restarts the preview. The bitmap and rectView
 * fields carry state from the picture callback to the task.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.onlyrunone.widgets.CameraSurfaceView;
import com.solvefen.pelledor.onlyrunone.widgets.CameraTopRectView;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class IdCardOcrActivity extends BaseActivity {

    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.btn_takePic)
    ImageView btn_takePic;
    @BindView(R.id.img_add)
    ImageView img_add;
    /**
     * Holds the decoded capture until SaveImageTask replaces it with the cropped result; whether
     * it is null when the task's finally block runs picks the success or retake path.
     */
    private Bitmap bitmap = null;
    /**
     * Frame view handed back by the picture callback; its view size and rectangle bounds drive the
     * scale and crop in SaveImageTask.
     */
    private CameraTopRectView rectView;
    @BindView(R.id.cameraSurfaceView)
    CameraSurfaceView cameraSurfaceView;
    @BindView(R.id.rectOnCamera)
    CameraTopRectView rectOnCamera;
    @BindView(R.id.test_img)
    ImageView test_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_ocr;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Starting state: only the shutter is visible, and discard and save appear as the capture
        // flow advances.
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("上传照片");
        btn_takePic.setVisibility(View.VISIBLE);
        img_del.setVisibility(View.GONE);
        img_add.setVisibility(View.GONE);
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @OnClick({R.id.img_add, R.id.img_del, R.id.btn_takePic, R.id.layout_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                new SaveImageTask().execute();
                break;
            case R.id.img_del:
                // Discard puts the buttons back to the state set in init and restarts the camera
                // preview for a new shot.
                btn_takePic.setVisibility(View.VISIBLE);
                img_del.setVisibility(View.GONE);
                img_add.setVisibility(View.GONE);
                cameraSurfaceView.setStartPreview();
                break;
            case R.id.btn_takePic:
                // The shutter is hidden at once, so it cannot be tapped again while this capture
                // is pending.
                btn_takePic.setVisibility(View.GONE);
                img_del.setVisibility(View.VISIBLE);
                cameraSurfaceView.takePicture(new CameraSurfaceView.OnPictureTakenListener() {
                    @Override
                    public void onPictureTaken2(byte[] bytes, Camera camera, CameraTopRectView rectView) {
                        // SaveImageTask reads both rectView and bitmap, so img_add is shown only
                        // once this callback has set them.
                        IdCardOcrActivity.this.rectView = rectView;
                        try {
                            // BitmapFactory returns null rather than throwing for bytes it cannot
                            // decode, so bitmap may be null after this line.
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        img_add.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.layout_return:
                finish();
                break;
        }
    }


    private String getSaveDir() {
        // The trailing slash lets the file name be appended directly when the save path is built
        // in the task.
        String SAVE_REAL_PATH = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File file = new File(SAVE_REAL_PATH);
        // The result of mkdirs is not checked; if the folder cannot be made, creating the file
        // later throws and the task takes the retake path.
        if (file.mkdirs()) {
        }
        return SAVE_REAL_PATH;
    }

    /**
     * Runs the save off the UI thread, between a progress dialog opened in onPreExecute and closed
     * in onPostExecute.
     */
    public class SaveImageTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            IdCardOcrActivity.this.showDialogProgress("正在保存图片");
        }

        @Override
        protected String doInBackground(String... strings) {


            String savePath = null;
            BufferedOutputStream bos = null;
            try {

                // Without mounted external storage a toast is shown and the method returns early,
                // but the finally block below still runs.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    savePath = getSaveDir();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, "没有检测到内存卡", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return "itcast";
                }
                // The millisecond timestamp keeps file names distinct between saves, giving names
                // such as xqb_<millis>.JPEG in the save folder.
                savePath = savePath + "xqb_" + System.currentTimeMillis() + ".JPEG";


                Matrix matrix = new Matrix();
                int h = bitmap.getHeight();
                int w = bitmap.getWidth();
                // A 90 degree turn swaps the sides, so a 4000x3000 capture becomes a 3000x4000 bm.
                float rotate = 90;
                matrix.setRotate(rotate);
                Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

                File file = new File(savePath);

                //用来存储图片的文件不存在，创建
                if (!file.exists()) {
                    file.createNewFile();
                }
                bos = new BufferedOutputStream(new FileOutputStream(file));

                // Scales to exactly the frame view's size, not keeping the aspect ratio, so the
                // rectangle's view coordinates index the pixels of scaled directly.
                Bitmap scaled = Bitmap.createScaledBitmap(bm, rectView.getViewWidth(), rectView.getViewHeight(), true);

                // Width bm would have if scaled to the view height with its aspect ratio kept; for
                // a 3000x4000 bm and a 1080x1920 view this is 3000*1920/4000 = 1440.
                int originBmWidth = bm.getWidth() * rectView.getViewHeight() / bm.getHeight();

                // Computed in int before widening to double; continuing the example,
                // (1440-1080)*1080/1440 = 270 pixels are trimmed from the crop width.
                double leftProportion = (originBmWidth - rectView.getViewWidth()) * rectView.getViewWidth() / originBmWidth;

                // crop the scaled picture to the frame drawn over the camera preview
                bitmap = Bitmap.createBitmap(scaled,
                        rectView.getRectLeft(),
                        rectView.getRectTop(),
                        rectView.getRectRight() - rectView.getRectLeft() - (int) leftProportion,
                        rectView.getRectBottom() - rectView.getRectTop()
                );


                // A false return from compress means nothing usable was written, so bitmap is
                // cleared to force the retake path.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) bitmap = null;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed crop or write saved no picture, so the else branch below asks for a new shot.
                bitmap = null;
            } finally {
                try {
                    // An IOException from flush or close jumps to the catch below and skips both
                    // the success and the retake branch.
                    if (bos != null) {
                        bos.flush();
                        bos.close();
                    }
                    // A non-null bitmap (the picture was cropped and written) takes the success
                    // path: the saved path is returned under "IDCARD" with result code 0, and the
                    // activity closes.
                    if (bitmap != null) {
                        // The cropped pixels are already written to the file, so the bitmap's
                        // memory is released before the activity closes.
                        bitmap.recycle();
                        cameraSurfaceView.setStopPreview();
                        // The intent that launched this activity is reused to carry the result
                        // back.
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("IDCARD", savePath);
                        intent.putExtras(bundle);
                        setResult(0, intent);
                        finish();
                    } else {
                        // doInBackground runs on a worker thread; the views change on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstance().showShort(mActivity,"请重新拍摄");
                                btn_takePic.setVisibility(View.VISIBLE);
                                img_del.setVisibility(View.GONE);
                                img_add.setVisibility(View.GONE);
                                cameraSurfaceView.setStartPreview();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This string is passed to onPostExecute, which does not read it.
            return "itcast";

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // Closes the dialog opened in onPreExecute on both the success and the retake path.
            dismissDialog();

        }

    }
}
