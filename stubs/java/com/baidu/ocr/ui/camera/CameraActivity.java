// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the Baidu OCR SDK's camera screen (not served): takes the photo with the system
 * camera into the "outputFilePath" extra's file (through the app's FileProvider, authority package +
 * ".fileprovider"; where that does not serve it, the small picture the camera hands back is saved
 * there) and returns RESULT_OK with the "contentType" extra it was given; a cancelled or missing
 * photo returns RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            File output = new File(getIntent().getStringExtra("outputFilePath"));
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output));
            } catch (RuntimeException e) {
                // The provider does not serve this file: the camera hands back a small picture instead.
            }
            startActivityForResult(capture, REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File output = new File(getIntent().getStringExtra("outputFilePath"));
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode == RESULT_OK && !output.isFile() && picture instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(output)) {
                ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                output.delete();
            }
        }
        if (resultCode == RESULT_OK && output.isFile()) {
            setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
