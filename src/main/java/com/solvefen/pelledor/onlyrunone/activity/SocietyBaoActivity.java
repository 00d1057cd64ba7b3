package com.solvefen.pelledor.onlyrunone.activity;

/**
 * 社保登记 step: its button opens the social-security file (ICFilesActivity, file_type 4) to sign.
 */
public class SocietyBaoActivity extends TaxAuthorityActivity {
    {
        title = "社保登记";
        // Replaces the default 2; read when btn_next opens ICFilesActivity.
        fileType = 4;
    }
}
