/*
 * Shows the app's version name, read from the package manager, under the "关于我们" title, with a back
 * button that closes the screen.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 关于我们 (from GzSetingActivtiy): the app's name and version.
 */
public class SetOnUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_on_us;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        // Starts as the empty string and stays so if the lookup below throws; the label is set
        // either way.
        String version = "";
        try {
            // Flag 0 asks for no extra package details, since only versionName is needed.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本号 V" + version);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
