/*
 * Screen that only supplies the yz_shop layout to BaseActivity; init does no setup and
 * getReplaceView returns null.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.view.View;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class YZ_ShopAcitivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.yz_shop;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
