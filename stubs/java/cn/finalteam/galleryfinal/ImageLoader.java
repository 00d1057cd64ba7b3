// Stand-in for GalleryFinal 1.4.x, not served by any registry here (see the class comment).
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.Serializable;

/**
 * Stand-in for GalleryFinal 1.4.x (not served): how the gallery loads a photo into a view; the app
 * supplies it in its CoreConfig.
 */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
