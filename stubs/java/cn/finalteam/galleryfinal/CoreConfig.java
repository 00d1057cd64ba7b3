// Stand-in for GalleryFinal 1.4.x, not served by any registry here (see the class comment).
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for GalleryFinal 1.4.x (not served): the gallery's set-up, handed to GalleryFinal.init.
 */
public class CoreConfig {

    private final Context context;
    private final ImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    private FunctionConfig functionConfig;
    private boolean noAnimation;
    private File takePhotoFolder;
    private File editPhotoCacheFolder;

    private CoreConfig(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.themeConfig = themeConfig;
    }

    public static class Builder {
        private final CoreConfig config;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config = new CoreConfig(context, imageLoader, themeConfig);
        }

        public Builder setTakePhotoFolder(File folder) {
            config.takePhotoFolder = folder;
            return this;
        }

        public Builder setEditPhotoCacheFolder(File folder) {
            config.editPhotoCacheFolder = folder;
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            config.functionConfig = functionConfig;
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            config.noAnimation = noAnimation;
            return this;
        }

        /**
         * Returns the builder's one config, so later setters still change it; GalleryFinal builds
         * a new one on each call.
         */
        public CoreConfig build() {
            return config;
        }
    }
}
