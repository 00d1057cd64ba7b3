package com.solvefen.pelledor.widgets.photoview;

import android.widget.ImageView;

/**
 * Told when the image of a PhotoViewAttacher is tapped, with the tap's place in the view.
 */
public abstract class PhotoViewTapListener {

    public abstract void onViewTap(ImageView view, float x, float y);
}
