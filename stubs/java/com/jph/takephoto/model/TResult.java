// Stand-in for TakePhoto 4.x, not served by any registry here (see the class comment).
package com.jph.takephoto.model;

import java.util.ArrayList;

/**
 * Stand-in for TakePhoto 4.x (not served): the photos one pick gave.
 */
public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first photo, or null when there is none. */
    public TImage getImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
