package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Stand-in for the Baidu OCR SDK's camera screen (not served): takes the photo with the system
 * camera into the "outputFilePath" extra's file and returns RESULT_OK with the "contentType" extra
 * it was given; a cancelled or missing photo returns RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            File output = new File(getIntent().getStringExtra("outputFilePath"));
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, shareable(output));
            startActivityForResult(capture, REQUEST_CAPTURE);
        }
    }

    /** The file as a content uri of the app's FileProvider (package + ".fileprovider"), else as a file uri. */
    private Uri shareable(File file) {
        try {
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File output = new File(getIntent().getStringExtra("outputFilePath"));
        if (resultCode == RESULT_OK && output.isFile()) {
            setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
