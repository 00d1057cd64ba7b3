// Stand-in for GalleryFinal 1.4.x, not served by any registry here (see the class comment).
package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal 1.4.x (not served): holds the app's gallery set-up. The app opens no
 * gallery screen through it (photos are picked through TakePhoto), so nothing more is here.
 */
public class GalleryFinal {

    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }
}
