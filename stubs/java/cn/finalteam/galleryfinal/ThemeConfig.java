// Stand-in for GalleryFinal 1.4.x, not served by any registry here (see the class comment).
package cn.finalteam.galleryfinal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for GalleryFinal 1.4.x (not served): the gallery's colours, icons and backgrounds.
 */
public class ThemeConfig {

    private int titleBarBgColor = Color.rgb(0x3F, 0x51, 0xB5);
    private int checkSelectedColor = titleBarBgColor;
    private int cropControlColor = titleBarBgColor;
    private int fabNornalColor = titleBarBgColor;
    private int fabPressedColor = titleBarBgColor;
    private int iconBack;
    private int iconCamera;
    private int iconPreview;
    private Drawable editPhotoBgTexture;
    private Drawable previewBg;

    public static class Builder {
        private final ThemeConfig theme = new ThemeConfig();

        public Builder setTitleBarBgColor(int color) {
            theme.titleBarBgColor = color;
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            theme.checkSelectedColor = color;
            return this;
        }

        public Builder setCropControlColor(int color) {
            theme.cropControlColor = color;
            return this;
        }

        public Builder setFabNornalColor(int color) {
            theme.fabNornalColor = color;
            return this;
        }

        public Builder setFabPressedColor(int color) {
            theme.fabPressedColor = color;
            return this;
        }

        public Builder setIconBack(int res) {
            theme.iconBack = res;
            return this;
        }

        public Builder setIconCamera(int res) {
            theme.iconCamera = res;
            return this;
        }

        public Builder setIconPreview(int res) {
            theme.iconPreview = res;
            return this;
        }

        public Builder setEditPhotoBgTexture(Drawable drawable) {
            theme.editPhotoBgTexture = drawable;
            return this;
        }

        public Builder setPreviewBg(Drawable drawable) {
            theme.previewBg = drawable;
            return this;
        }

        public ThemeConfig build() {
            return theme;
        }
    }
}
