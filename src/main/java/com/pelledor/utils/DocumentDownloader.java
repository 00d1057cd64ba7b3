/*
 * Downloads signed documents and opens them in an outside viewer. downloadSignPdf asks the server
 * for a document's download address, and downloadFile or downloadGzFile fetches the bytes through
 * one of two Retrofit services. saveResponseBody writes the bytes into the directory
 * EXTERNAL_STORAGE_ROOT + FILE_DIR, which is the same base path FileManager builds, and a dialog
 * then offers to open the saved file with openPdf. Each outcome except downloadSignPdf's network
 * failure sets the shared static HomeActivity.sExitFlag to false. Most outcomes also report to the
 * user through a Toast or a dialog.
 */
package com.pelledor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.sign.PDFinfo;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.widgets.dialog.IosDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentDownloader {
    /**
     * Starts the first step of the chain: it builds a signed request for document pid and, if the
     * reply carries a non-empty address, hands it to downloadFile with the same context, fileName
     * and activity.
     */
    public static void downloadSignPdf(String pid, final Context context, final String fileName, final Activity activity) {
        RequestBean request = new RequestBean("1.0.0", true);
        request.setMethod("com.shuige.tSignatureDocument.downSignatureDocumentPDF");
        String token = AppPreferences.getToken();
        // The signature covers method, openid, timestamp, v, token and pid. The call below must
        // send these same values or the server-side check will not match, so the token is read
        // once and reused for both.
        String sign = RequestSigner.signProcessRequest(pid, token, request.getMethod(),
                request.getOpenid(), request.getTimestamp(), request.getV());
        // pid is already a String, so pid + "" only changes a null pid into the text "null".
        Call<PDFinfo> call = RServices.get(context).getSignPDf(request.getMethod(),
                request.getV(),
                request.getTimestamp(),
                request.getOpenid(),
                request.getSecret(),
                pid + "",
                token,
                sign
        );

        call.enqueue(new Callback<PDFinfo>() {
            @Override
            public void onResponse(Call<PDFinfo> call, Response<PDFinfo> response) {
                if (response.body() != null) {
                    PDFinfo info = response.body();
                    // The data field is used as the download address, and both null and "" are
                    // treated as "no file".
                    if (info.getData() != null && !"".equals(info.getData())) {
                        downloadFile(info.getData(), context, fileName, activity);
                    } else {
                        // The flag is cleared here as on the other finishing branches, so whatever
                        // waits on it is released.
                        HomeActivity.sExitFlag = false;
                        Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    HomeActivity.sExitFlag = false;
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PDFinfo> call, Throwable t) {
            }
        });
    }

    /**
     * Second step of the chain: it fetches downUrl through the downFile service and saves it as
     * fileName. It reports the result with a dialog or a Toast.
     */
    public static void downloadFile(String downUrl, final Context context, final String fileName, final Activity activity) {
        RServices.downFile(context).postPDf(downUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A false result means an IOException was thrown while creating, writing or
                    // closing the file.
                    if (saveResponseBody(response.body(), fileName)) {
                        HomeActivity.sExitFlag = false;
                        // The dialog is inflated from activity, so the activity passed in must
                        // still be usable when the response arrives.
                        IosDialog dialog = new IosDialog(context, activity.getLayoutInflater());
                        dialog.setTitle("友情提示");
                        dialog.setMessage("下载完成");
                        dialog.setCancelable(true);
                        dialog.setOkText("确定");
                        // The "查看" action sits on the cancel button. The cancel listener therefore
                        // opens the file, while the OK button only closes the dialog.
                        dialog.setCancelText("查看");
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FileManager f_m = new FileManager();
                                // This path equals the one saveResponseBody wrote to: both use
                                // EXTERNAL_STORAGE_ROOT + FILE_DIR + "/". For example, fileName
                                // "a.pdf" resolves to that directory plus "a.pdf".
                                String f_path = f_m.getBasePath() + fileName;
                                openPdf(f_path, context);
                                dialog.dismiss();
                            }
                        });
                        dialog.setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        HomeActivity.sExitFlag = false;
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    HomeActivity.sExitFlag = false;
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure only the flag is cleared, and no message is shown.
                HomeActivity.sExitFlag = false;
            }
        });
    }

    /**
     * Same flow as downloadFile, but the request goes through GZRServices.gz_upload_down. The two
     * bodies are otherwise identical and must change together.
     */
    public static void downloadGzFile(String downUrl, final Context context, final String fileName, final Activity activity) {
        GZRServices.gz_upload_down(context).postPDf(downUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (saveResponseBody(response.body(), fileName)) {
                        HomeActivity.sExitFlag = false;
                        IosDialog dialog = new IosDialog(context, activity.getLayoutInflater());
                        dialog.setTitle("友情提示");
                        dialog.setMessage("下载完成");
                        dialog.setCancelable(true);
                        dialog.setOkText("确定");
                        dialog.setCancelText("查看");
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FileManager f_m = new FileManager();
                                String f_path = f_m.getBasePath() + fileName;
                                openPdf(f_path, context);
                                dialog.dismiss();
                            }
                        });
                        dialog.setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        HomeActivity.sExitFlag = false;
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    HomeActivity.sExitFlag = false;
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                HomeActivity.sExitFlag = false;
            }
        });
    }

    /**
     * Copies the body into EXTERNAL_STORAGE_ROOT + FILE_DIR + "/" + fileName and returns whether
     * that worked. FileOutputStream truncates any existing file with that name. Because the
     * finally block can return, a failure to close either stream makes the result false even after
     * a complete copy.
     */
    private static boolean saveResponseBody(ResponseBody body, String fileName) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            File file_dir = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.FILE_DIR + "/");
            File file = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.FILE_DIR + "/" + fileName);
            if (!file_dir.exists()) {
                // mkdir creates only the last directory level, so the parent path must already
                // exist.
                file_dir.mkdir();
            }
            byte[] fileReader = new byte[1024];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                // read gives the number of bytes filled, from 1 to 1024, or -1 at the end of the
                // stream. Only that many bytes are written, so a short last chunk leaves no stale
                // bytes behind.
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    return false;
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    return false;
                }

            }
        }
    }

    public static void openPdf(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "application/pdf");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "你没有安装查看pdf的软件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like openPdf but for .docx files, with its own Toast when no viewer matches.
     */
    public static void openDocx(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(path));
        // The MIME type here is the standard Word document type, so ordinary document viewers
        // will match.
        intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "你没有安装查看docx的软件", Toast.LENGTH_SHORT).show();
        }
    }
}
