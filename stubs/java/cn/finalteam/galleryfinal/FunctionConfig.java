// Stand-in for GalleryFinal 1.4.x, not served by any registry here (see the class comment).
package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal 1.4.x (not served): what the gallery lets the user do.
 */
public class FunctionConfig {

    private boolean enableEdit;
    private boolean enableCrop;
    private boolean enableCamera;
    private boolean enablePreview;
    private int maxSize = 1;

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setEnableEdit(boolean enable) {
            config.enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            config.enableCamera = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            config.enablePreview = enable;
            return this;
        }

        /** How many photos may be picked at once. */
        public Builder setMutiSelectMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
