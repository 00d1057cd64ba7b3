/*
 * Downloads the URL passed to start() into update.apk under the download directory, on the
 * IntentService worker thread, then opens the package installer on that file. A missing URL, a
 * non-success response, a missing body or any exception ends the work before the installer is
 * opened.
 */
package com.solvefen.pelledor.service.appupdate;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solvefen.pelledor.constant.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包到下载目录，完成后打开安装界面
 */
public class DownloadService extends IntentService {

    private static final String EXTRA_URL = "download_url";

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Queues the URL as an extra. Intents are handled one at a time in arrival order.
     */
    public static void start(Context context, String url) {
        context.startService(new Intent(context, DownloadService.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or an absent or empty URL means there is nothing to do.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null || url.isEmpty()) {
            return;
        }
        File dir = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DOWNLOAD_DIR);
        dir.mkdirs();
        // The fixed name means each download overwrites the last one.
        File apk = new File(dir, "update.apk");
        try {
            // execute() blocks, which is acceptable here because onHandleIntent runs off the main
            // thread.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(apk);
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // A service is not an activity, so starting the installer needs a new task.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }
}
