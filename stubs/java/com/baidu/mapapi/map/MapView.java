// Stand-in for the Baidu Map SDK, not served by any registry here (see the class comment).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): a plain view holding a BaiduMap; it
 * shows the map's info window, draws no map.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private View info;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    void showInfo(View view) {
        if (info != null) {
            removeView(info);
        }
        info = view;
        if (view != null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
