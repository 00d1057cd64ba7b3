package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;

/**
 * The enterprise account's real-name details (opened from 账户信息 "认证" once the enterprise is
 * verified): the same details screen as the personal one, under the enterprise title.
 */
public class QiYeZhangActivity extends GeRenZhangActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        // This runs after super.init, so the enterprise title replaces the title the shared
        // details screen sets.
        super.init(savedInstanceState);
        tvTitle.setText("企业实名信息");
    }
}
