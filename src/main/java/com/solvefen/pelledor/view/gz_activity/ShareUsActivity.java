/*
 * Lets the user share the app's register page link, Config.Share_H5. init draws the link as a 300
 * by 300 QR code and wires the two buttons. The next button passes the link as plain text to the
 * system share chooser, and the back button closes the screen.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.pelledor.utils.QrCodeUtil;
import com.shgft.gzychb.R;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.base.BaseActivity;

/**
 * 分享 (home menu): shows the QR code of the app's register page (Config.Share_H5) and hands the
 * link to the system share sheet.
 */
public class ShareUsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_us;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("分享");
        // If encoding throws, the stack trace is printed and the image view keeps whatever the
        // layout gave it; the screen still opens.
        try {
            ((ImageView) findViewById(R.id.img_ma)).setImageBitmap(QrCodeUtil.createQrCodeSized(Config.Share_H5, 300, 300));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only btn_next and img_back are listened, so the else branch is the back button.
        if (view.getId() == R.id.btn_next) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, Config.Share_H5);
            // createChooser shows the app picker on every share, even if the user picked a default
            // handler for text before.
            startActivity(Intent.createChooser(intent, "分享"));
        } else {
            finish();
        }
    }
}
