// Stand-in for TakePhoto 4.x, not served by any registry here (see the class comment).
package com.jph.takephoto.model;

import android.app.Activity;

/**
 * Stand-in for TakePhoto 4.x (not served): the activity a permission check runs in.
 */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
