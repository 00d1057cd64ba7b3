/*
 * An empty screen that only supplies its layout; init does nothing and it provides no replacement
 * view.
 */
package com.solvefen.pelledor.view.activity.user;

import android.os.Bundle;
import android.view.View;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class CameraSurfaceActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_surface;
    }

    @Override
    public void init(Bundle savedInstanceState) {


    }

    @Override
    public View getReplaceView() {
        return null;
    }

}
