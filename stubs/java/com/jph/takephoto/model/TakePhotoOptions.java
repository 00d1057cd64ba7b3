// Stand-in for TakePhoto 4.x, not served by any registry here (see the class comment).
package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto 4.x (not served): pick options. correctImage turns a camera photo upright
 * per its EXIF orientation.
 */
public class TakePhotoOptions {

    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
