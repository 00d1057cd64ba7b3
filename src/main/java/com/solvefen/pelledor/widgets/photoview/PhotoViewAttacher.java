/*
 * Routes the ImageView's touches through a GestureDetector, so confirmed single taps reach the
 * listener set later, with coordinates inside the view. The constructor replaces any touch
 * listener the view already had.
 */
package com.solvefen.pelledor.widgets.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Reports taps on an ImageView to a PhotoViewTapListener.
 */
public class PhotoViewAttacher {

    private final ImageView imageView;
    private PhotoViewTapListener tapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        final GestureDetector detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes the detector's result true. The view then keeps
                // delivering the gesture, which a single-tap confirmation needs.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps made before a listener is set are consumed and dropped.
                if (tapListener != null) {
                    tapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    public void setOnViewTapListener(PhotoViewTapListener listener) {
        this.tapListener = listener;
    }
}
