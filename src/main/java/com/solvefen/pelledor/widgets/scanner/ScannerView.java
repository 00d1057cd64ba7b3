/*
 * Stacks the camera preview, a laser image and a prompt text in one FrameLayout, and the setters
 * configure each. onResume starts the camera and asks for one decode. Its result goes through
 * callback to onDecoded, which may play a sound, parses the text and calls the listener.
 * decodeSingle yields a single result, so the caller must call restartPreviewAfterDelay to scan
 * again. onPause stops the camera.
 */
package com.solvefen.pelledor.widgets.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collections;
import java.util.List;

/**
 * Camera QR / barcode scanner: a zxing-android-embedded BarcodeView that decodes one code at a time,
 * beeps, parses the text with zxing's ResultParser and hands it to the ScanResultListener. The
 * prompt text and the laser line are drawn over the preview.
 */
public class ScannerView extends FrameLayout {

    private final BarcodeView barcodeView;
    private final TextView drawTextView;
    private final ImageView laserView;
    private ScanResultListener listener;
    /**
     * Zero means no sound is played on a result.
     */
    private int mediaResId;
    /**
     * When false, the listener gets a null bitmap.
     */
    private boolean showResThumbnail;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context);
        // The order of addView sets the stacking: preview at the bottom, then the laser, then the
        // text on top.
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        laserView = new ImageView(context);
        addView(laserView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        drawTextView = new TextView(context);
        addView(drawTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            onDecoded(result.getResult(), showResThumbnail ? result.getBitmap() : null);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    /** A decoded code: beep, parse, hand on. */
    void onDecoded(Result result, Bitmap barcode) {
        if (mediaResId != 0) {
            // A new player is made for each result and releases itself on completion.
            // MediaPlayer.create returns null when the sound cannot be prepared, and then nothing
            // plays.
            MediaPlayer player = MediaPlayer.create(getContext(), mediaResId);
            if (player != null) {
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
        }
        if (listener != null) {
            // ResultParser is only called with a non-null result; a null result is passed on with
            // a null parsed form.
            listener.handleScanResult(result, result == null ? null : ResultParser.parseResult(result), barcode);
        }
    }

    public void onResume() {
        barcodeView.resume();
        // The camera must be resumed before a decode is requested.
        barcodeView.decodeSingle(callback);
    }

    public void onPause() {
        barcodeView.pause();
    }

    /** Decodes again after the given delay. */
    public void restartPreviewAfterDelay(long delayMS) {
        // Posted on the view's message queue, so the next decode starts after delayMS on the UI
        // thread.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                barcodeView.decodeSingle(callback);
            }
        }, delayMS);
    }

    public void toggleLight(boolean on) {
        barcodeView.setTorch(on);
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.listener = listener;
    }

    public void setMediaResId(int mediaResId) {
        this.mediaResId = mediaResId;
    }

    public void setDrawText(String text, boolean bottom) {
        drawTextView.setText(text);
        ((LayoutParams) drawTextView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | (bottom ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void setLaserColor(int color) {
        laserView.setColorFilter(color);
    }

    /** "QR_CODE" or another zxing BarcodeFormat name; anything else decodes every format. */
    public void setScanMode(String mode) {
        try {
            // BarcodeFormat.valueOf throws IllegalArgumentException for a name it does not know.
            // That case is caught below and falls back to a factory for all formats.
            barcodeView.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.valueOf(mode)), null, null, false));
        } catch (IllegalArgumentException e) {
            barcodeView.setDecoderFactory(new DefaultDecoderFactory());
        }
    }

    public void setLaserLineResId(int resId) {
        laserView.setImageResource(resId);
    }

    public void setShowResThumbnail(boolean show) {
        this.showResThumbnail = show;
    }

    /** Full screen decodes the whole preview; otherwise the framed centre (zxing's default margin). */
    public void setScanFullScreen(boolean fullScreen) {
        // A fraction of 0.1 leaves a tenth of the preview on each side outside the decode frame.
        barcodeView.setMarginFraction(fullScreen ? 0 : 0.1);
    }

    public void setHideLaserFrame(boolean hide) {
        laserView.setVisibility(hide ? GONE : VISIBLE);
    }
}
