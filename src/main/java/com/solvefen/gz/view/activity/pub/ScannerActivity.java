/*
 * Runs a QR-code scanning screen. init configures the ScannerView and registers the activity as
 * its result listener, and the view then calls handleScanResult with each decoded code. After an
 * 800 ms pause behind a progress dialog, the decoded text is routed by its content. Codes
 * containing "yyzz:" are checked with the server through verifyQrCode and, on success, open
 * ZhiZhaoActivity; codes containing "http" open GuideActivity; any other text is shown in a dialog
 * that closes the screen. onResume and onPause start and stop the scanner, and lastResult decides
 * whether the back key restarts scanning or leaves.
 */
package com.solvefen.gz.view.activity.pub;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.MyQiYeBean;
import com.solvefen.gz.http.GZApiNormal;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.ZhiZhaoActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.scanner.ScanResultListener;
import com.solvefen.pelledor.widgets.scanner.ScannerView;
import com.solvefen.pelledor.widgets.scanner.result.AddressBookResult;
import com.solvefen.pelledor.widgets.scanner.result.ISBNResult;
import com.solvefen.pelledor.widgets.scanner.result.ProductResult;
import com.solvefen.pelledor.widgets.scanner.result.URIResult;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ISBNParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ProductParsedResult;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.shgft.gzychb.R;

public class ScannerActivity extends BaseActivity implements ScanResultListener {
    private static final String LOG_TAG = "ScannerActivity";
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scanner_view)
    ScannerView mScannerView;
    /**
     * Read from the "FromAddProcess" intent extra in init; it is false when the extra is absent.
     */
    boolean fromAddProcess = false;
    private ProgressDialog progressDialog;
    /**
     * When non-null, the back key restarts the preview instead of leaving the screen; onResume,
     * restartPreviewAfterDelay and a failed verification each reset it to null.
     */
    private Result lastResult;


    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("扫一扫");
        fromAddProcess = getIntent().getBooleanExtra("FromAddProcess", false);

        mScannerView.toggleLight(false);
        mScannerView.setScanResultListener(ScannerActivity.this);
        mScannerView.setMediaResId(R.raw.beep);//声音

        mScannerView.setDrawText("将二维码放入框内", true);
        // Opaque red in ARGB form: alpha FF, red FF, green and blue 00.
        mScannerView.setLaserColor(0xFFFF0000);
        // Restricts decoding to QR codes only.
        mScannerView.setScanMode("QR_CODE");

        mScannerView.setLaserLineResId(R.mipmap.wx_scan_line);
        mScannerView.setShowResThumbnail(false);
        mScannerView.setScanFullScreen(false);
        mScannerView.setHideLaserFrame(false);
    }

    private void clearLastResult() {
        lastResult = null;
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // The scanner is resumed before super.onResume, and lastResult is cleared so a back press
        // on a freshly shown screen leaves normally.
        mScannerView.onResume();
        clearLastResult();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the scanner before the base class handles the pause.
        mScannerView.onPause();
        super.onPause();
    }

    // 钩住返回键再次扫描
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Set to true only when the back key is used to restart scanning, which means the key
        // event is consumed.
        boolean isCapturing = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (lastResult != null) {
                    restartPreviewAfterDelay(0L);
                    isCapturing = true;
                }
                break;
        }
        // Any other key, or back with no pending result, goes to the base handling.
        if (!isCapturing) {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the back press, so the activity stays open.
        return isCapturing;
    }

    /**
     * Asks the scanner to resume decoding after delayMS milliseconds (0 means at once) and forgets
     * the previous result, so the next back press leaves.
     */
    private void restartPreviewAfterDelay(long delayMS) {
        mScannerView.restartPreviewAfterDelay(delayMS);
        clearLastResult();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void handleScanResult(Result rawResult, final ParsedResult parsedResult, Bitmap barcode) {
        // A null raw result means nothing was decoded: the user is told, and the screen closes
        // without any routing.
        if (rawResult == null) {
            Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            this.finish();
        } else {

            Bundle extras = new Bundle();
            final ParsedResultType type = parsedResult.getType();

            Log.i(LOG_TAG, "ParsedResultType: " + type);
            switch (type) {
                case TEXT:
                    extras.putString("SCAN_RESULT", ((TextParsedResult) parsedResult).getText());
                    break;
                case URI:
                    URIParsedResult uri = (URIParsedResult) parsedResult;
                    Log.i(LOG_TAG, "uri: " + uri.getURI());
                    extras.putSerializable("SCAN_RESULT", new URIResult(uri));
                    break;
                case ADDRESSBOOK:
                    AddressBookParsedResult ab = (AddressBookParsedResult) parsedResult;
                    extras.putSerializable("SCAN_RESULT", new AddressBookResult(ab));
                    break;
                case PRODUCT:
                    ProductParsedResult product = (ProductParsedResult) parsedResult;
                    Log.i(LOG_TAG, "productID: " + product.getProductID());
                    extras.putSerializable("SCAN_RESULT", new ProductResult(product));
                    break;
                case ISBN:
                    ISBNParsedResult isbn = (ISBNParsedResult) parsedResult;
                    Log.i(LOG_TAG, "isbn: " + isbn.getISBN());
                    extras.putSerializable("SCAN_RESULT", new ISBNResult(isbn));
                    break;
            }

            // The progress dialog stays up for the 800 ms delay below and is dismissed first thing
            // in the delayed task.
            showProgressDialog();
            //延时800毫秒
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    // Routing works on the text form of the parsed result. An empty string matches
                    // no branch, so after the dialog closes the scanner screen simply stays open.
                    String s = parsedResult.toString();
                    if (s.length() > 0) {
                        // The "yyzz:" check runs before the "http" one, so text such as
                        // "yyzz:httpAB" is verified, not opened. replace strips every occurrence
                        // of the marker, so "yyzz:AB12" is sent as "AB12".
                        if (s.contains("yyzz:")) {
                            verifyQrCode(s.replace("yyzz:", ""));
                        } else if (s.contains("http")) {
                            // Text containing "http" anywhere is passed whole to GuideActivity as
                            // webUrl with a blank title, and the scanner then closes.
                            Intent guideIntent = new Intent(mActivity, GuideActivity.class);
                            guideIntent.putExtra("webtitle", " ");
                            guideIntent.putExtra("webUrl", s);
                            startActivity(guideIntent);
                            finish();
                        } else {
                            // Other text becomes the dialog message; confirming and cancelling
                            // both close the scanner.
                            DialogUtils.showThemeDialogWithFlag(mActivity, "提示", s, new DialogUtils.DialogActionListener() {
                                @Override
                                public void onCancel() {
                                    ScannerActivity.this.finish();
                                }

                                @Override
                                public void onConfirm() {
                                    ScannerActivity.this.finish();
                                }
                            }, true);
                        }
                    }
                }
            }, 800);
        }
    }

    /**
     * 显示Progress 对话框
     */
    void showProgressDialog() {
        // Creates a new dialog on each call and keeps it in progressDialog so
        // dismissProgressDialog can close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
    }

    /**
     * 隐藏Progress 对话框
     */
    void dismissProgressDialog() {
        // The null check and the reset to null make repeated calls harmless.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Either button dismisses the dialog and closes the activity, so the user has no choice to act
     * on.
     */
    protected void showConfirmDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ScannerActivity.this.finish();
            }
        });

        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ScannerActivity.this.finish();
            }
        });
        builder.create().show();
    }

    /**
     * Sends the code from a "yyzz:" scan to the server together with the stored user id and token,
     * then either opens the licence screen or returns to scanning.
     */
    private void verifyQrCode(String code) {
        showLoading();
        GZApiNormal service = GZRServices.get(mActivity);
        // Concatenating with "" turns the user id and token into strings for the request.
        BaseTask task = new BaseTask<>(mActivity, service.checkQrCode(code, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<MyQiYeBean.DataBean>() {
            @Override
            public void onSuccess(MyQiYeBean.DataBean response) {
                openLicenceActivity(response);
            }

            public void openLicenceActivity(MyQiYeBean.DataBean bean) {
                // restore runs on both the success and failure paths, after the showLoading call
                // at the start of verifyQrCode.
                restore();
                // A null bean leaves the scanner screen open, and nothing further is done.
                if (bean != null) {
                    if (lastResult != null) {
                        restartPreviewAfterDelay(0L);
                    }
                    Intent licenceIntent = new Intent(mActivity, ZhiZhaoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("responseBean", bean);
                    // licenceFileId is always sent as an empty string from this screen.
                    bundle.putString("licenceFileId", "");
                    licenceIntent.putExtras(bundle);
                    startActivity(licenceIntent);
                    finish();
                }
            }

            @Override
            public void onFail() {
                restore();
                // On failure the scanner is resumed and lastResult is cleared, so the user can
                // scan again without leaving the screen.
                mScannerView.onResume();
                clearLastResult();
            }


        });
    }

}
