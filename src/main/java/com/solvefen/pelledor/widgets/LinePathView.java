/*
 * A signature pad. Touch events build a smoothed path that is drawn live over an off-screen
 * bitmap. On finger-up the stroke is painted into the bitmap and the path is emptied, so the
 * bitmap holds every finished stroke. The bitmap exists only after onSizeChanged has seen a
 * non-zero size; before that, save returns null and clear only resets the touched flag. save can
 * crop to the drawn pixels plus a margin before writing a PNG.
 */
package com.solvefen.pelledor.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: draws the finger's strokes in the pen colour, and saves them as a PNG.
 */
public class LinePathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the finished strokes. It stays null until the view has a non-zero size; bitmapCanvas
     * draws into it.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private final Path path = new Path();
    /**
     * The previous touch point. The next ACTION_MOVE uses it as the control point of its curve.
     */
    private float lastX;
    private float lastY;
    /**
     * Set only on ACTION_MOVE, so a tap that never moves does not count as drawing.
     */
    private boolean touched;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /**
     * True once something has been drawn since the last clear.
     */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        touched = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Each size change replaces the bitmap with a new, blank one, so strokes drawn before
            // the change are not carried over.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint is the end. For
                // example, last (10, 10) and now (20, 30) curve towards (15, 20), which rounds off
                // corners between touch samples.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Closes the gap from the last midpoint to where the finger lifted, then paints
                // the whole stroke into the bitmap.
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                // Emptied because the stroke now lives in the bitmap; drawing the path too would
                // paint it twice.
                path.reset();
                break;
            default:
                break;
        }
        // Stored after every action, including ACTION_DOWN, so the first ACTION_MOVE curves from
        // the down point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * Writes the drawing to path as PNG and returns it; with clearBlank the transparent margin is
     * cut off, leaving blank pixels around the strokes.
     */
    public Bitmap save(String path, boolean clearBlank, int blank) throws IOException {
        if (bitmap == null) {
            return null;
        }
        // Without clearBlank, the bitmap field itself is what gets written and returned.
        Bitmap result = clearBlank ? clearBlank(bitmap, blank) : bitmap;
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The stream is closed even if compress throws; the IOException then reaches the
            // caller.
            out.close();
        }
        return result;
    }

    /**
     * Scans every pixel for the bounding box of non-transparent ones. right stays -1 when none is
     * found.
     */
    private Bitmap clearBlank(Bitmap source, int blank) {
        int left = source.getWidth();
        int top = source.getHeight();
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // A fully transparent drawing is returned uncropped.
        if (right < 0) {
            return source;
        }
        // The margin is clamped to the bitmap. For example, width 100, strokes at x 10..50 and
        // blank 20 give left max(0, -10) = 0 and right min(99, 70) = 70, so the crop is 71 wide.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(source.getWidth() - 1, right + blank);
        bottom = Math.min(source.getHeight() - 1, bottom + blank);
        return Bitmap.createBitmap(source, left, top, right - left + 1, bottom - top + 1);
    }
}
