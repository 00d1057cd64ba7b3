/*
 * Runs a full-screen portrait camera preview and takes JPEG photos, using the legacy
 * android.hardware.Camera API. The surface holder callbacks drive the camera's life:
 * surfaceCreated opens it, surfaceChanged configures it and starts the preview, and
 * surfaceDestroyed releases it. takePicture configures the camera again, then hands the JPEG
 * bytes, the camera and a CameraTopRectView to the caller's listener, so the caller can crop to
 * the on-screen frame. Picture and preview sizes are matched to the screen's aspect ratio, with
 * 4:3 as the fallback.
 */
package com.solvefen.pelledor.onlyrunone.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CameraSurfaceView extends SurfaceView implements Camera.AutoFocusCallback, SurfaceHolder.Callback {
    private static final String TAG = "CameraSurfaceView";

    private Context context;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private int screenWidth;//屏幕宽
    private int screenHeight;//屏幕高
    /**
     * Built with this view's attrs and passed to the listener with each photo; its frame geometry
     * is in screen pixels.
     */
    private CameraTopRectView topRectView;//取景框

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The screen size is read once here, and every setupCamera call uses it instead of the
        // surface's own size.
        initScreenSize(context);
        topRectView = new CameraTopRectView(context, attrs);
        initHolder();
    }

    //初始化拍摄屏幕大小
    private void initScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    private void initHolder() {
        // Registering this view as the callback makes the surface lifecycle open, configure and
        // release the camera.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is opened only when none is held, so a repeated surfaceCreated keeps the
        // existing instance.
        if (camera == null) {
            camera = Camera.open();
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Parameters are applied again on every surface change, before the preview starts, and are
        // based on the screen size.
        setupCamera(camera, screenWidth, screenHeight);
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Nulling the field lets a later surfaceCreated reopen the camera. Until then, takePicture
        // must not be called, because it uses the camera without a null check.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    /**
     * Configures the camera held in the field. Camera sizes are reported landscape (width >
     * height), so the portrait ratio height/width is compared with size.width/size.height. For
     * example, a 1080x1920 screen gives a ratio of 1920/1080, which matches a 1920x1080 size.
     */
    private void setupCamera(Camera camera, int width, int height) {
        Camera.Parameters parameters = this.camera.getParameters();/*获得相机参数*/
        List<Camera.Size> picSizeList = parameters.getSupportedPictureSizes();/*拍照尺寸*/
        for (Camera.Size size : picSizeList) ;
        //获得最合适的 拍照尺寸
        Camera.Size picSize = findSizeByRatio(picSizeList, (float) height / width);
        // If neither the ratio nor 4:3 matches, the camera's current picture size is kept.
        if (picSize == null) {
            picSize = parameters.getPictureSize();
        }

        // With the picture size w x h, the view becomes screen height tall and height*(h/w) wide.
        // For example, 1600x1200 on a 1920-pixel-high screen gives 1440x1920, the portrait shape
        // of the rotated photo. FrameLayout params are used, so the parent is expected to be a
        // FrameLayout.
        float w = picSize.width;
        float h = picSize.height;
        parameters.setPictureSize(picSize.width, picSize.height);/*设置照片尺寸*/

        //SurfaceView适配 拍摄图片尺寸
        this.setLayoutParams(new FrameLayout.LayoutParams((int) (height * (h / w)), height));
        // The preview size uses the same ratio search; if nothing matches, the camera's default
        // preview size stays.
        List<Camera.Size> prevSizeList = parameters.getSupportedPreviewSizes(); /*预览尺寸*/
        for (Camera.Size size : prevSizeList) ;
        Camera.Size prevSize = findSizeByRatio(prevSizeList, (float) height / width); /*预览尺寸*/
        if (prevSize != null) {
            parameters.setPreviewSize(prevSize.width, prevSize.height);/*设置预览尺寸*/
        }
        parameters.setJpegQuality(100);/*设置jpg 图像品质Quality*/

        // Continuous picture focus is set only when the device lists it; otherwise the default
        // focus mode is left.
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {/*聚焦模式*/
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        this.camera.cancelAutoFocus();/*取消自动聚焦*/
        // The 90-degree display rotation is fixed, not derived from the current display rotation.
        this.camera.setDisplayOrientation(90); //竖屏显示

        // All the changes above reach the camera only through this single setParameters call.
        this.camera.setParameters(parameters);
    }

    /**
     * 根据比例获得最合适的拍照尺寸
     *
     * @param sizeList 尺寸集合
     * @param ratio    比例
     */
    private Camera.Size findSizeByRatio(List<Camera.Size> sizeList, float ratio) {
        // The first pass looks for an exact float match of width/height to ratio and stops at the
        // first hit. The second pass looks for exactly 4:3, for example 1600x1200. It returns null
        // when neither is found, and callers handle that.
        Camera.Size optimalSize = null;
        for (Camera.Size size : sizeList) { // list 是所获得的 Size 列表
            float r = (float) (size.width) / size.height;
            float dr = r - ratio;
            if (dr == 0) {
                optimalSize = size;
                break;
            }
        }

        //如果没找到合适的，则取 4:3 的尺寸
        if (optimalSize == null) {
            for (Camera.Size size : sizeList) {
                float r = (float) (size.width) / size.height;
                if (r == (float) 4 / 3) {//默认获得4：3
                    optimalSize = size;
                    break;
                }
            }
        }
        return optimalSize;
    }

    /**
     * 停止预览
     */
    public void setStopPreview() {
        // Does nothing when no camera is open.
        if (camera != null) camera.stopPreview();
    }

    /**
     * 开始预览
     */
    public void setStartPreview() {
        // Stopping before starting lets this act as a restart whether or not the preview is
        // running.
        if (camera != null) {
            camera.stopPreview();
            camera.startPreview();
        }
    }

    /**
     * 拍照事件(点击按钮)
     */
    public void takePicture(OnPictureTakenListener listener) {
        // The listener is kept in a field so the JPEG callback can reach it later; each capture
        // re-applies the parameters first.
        this.listener = listener;
        setupCamera(camera, screenWidth, screenHeight);
        // Null shutter and raw callbacks are passed, so only the JPEG callback receives data.
        camera.takePicture(null, null, jpegPictureCallback);
    }


    /**
     * Set by takePicture before each capture, and read in jpegPictureCallback.
     */
    OnPictureTakenListener listener;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //拍到的图像数据回调给调用方
    public interface OnPictureTakenListener {
        /**
         * Receives the JPEG bytes, the camera, and the overlay whose rect getters give the frame
         * in screen pixels.
         */
        void onPictureTaken2(byte[] data, Camera camera, CameraTopRectView rectView);
    }


    /**
     * 按下快门时
     */
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {
        }
    };
    /**
     * 拍摄回调
     */
    private Camera.PictureCallback rawPictureCallback = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {

        }
    };

    private Camera.PictureCallback jpegPictureCallback = new Camera.PictureCallback() {
        private Bitmap bitmap;

        public void onPictureTaken(byte[] data, Camera camera) {
            topRectView.draw(new Canvas());

            // The listener set by the latest takePicture call gets the result.
            listener.onPictureTaken2(data,camera,topRectView);
        }
    };
}
