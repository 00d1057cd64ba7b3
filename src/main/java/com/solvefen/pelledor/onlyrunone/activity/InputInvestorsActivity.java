package com.solvefen.pelledor.onlyrunone.activity;

import android.os.Bundle;

/**
 * 投资人信息, the step after ApplyInfoPerfectActivity: the same name list as LegalPersonActivity
 * (its binding serves this screen too), one row per investor.
 */
public class InputInvestorsActivity extends LegalPersonActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Set after super.init, which first writes the legal-person title to the same view.
        tvHeadmiddle.setText("投资人信息");
    }
}
