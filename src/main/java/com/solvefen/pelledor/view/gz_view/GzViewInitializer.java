package com.solvefen.pelledor.view.gz_view;

/**
 * Called by MyApplication once the app's lists are filled. The views of this package keep no
 * state that needs setting up before first use, so there is nothing to do here.
 */
public class GzViewInitializer {

    public static void init() {
    }
}
