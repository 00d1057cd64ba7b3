/*
 * Provides a screen for writing a titled rich-text document in an HTML editor and sending it to
 * the server's htmlToPdf method. When the activity is started with extras, it works in edit mode:
 * it reads a cloudId, fetches the stored HTML and file name, and fills the editor and the title
 * field. Every change in the editor copies the current HTML into htmlContent, which submitDocument
 * later sends along with the trimmed title and the stored token. Toolbar buttons call the editor's
 * formatting methods and mark the last pressed button blue through resetToolbarStates, while bold,
 * italic and underline keep their own on/off flags. Saving starts only from the right title
 * button, and only when the title is not blank.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.bean.sign.SignWordDetail;
import com.solvefen.pelledor.http.ApiNormal;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.SSLHttpsUtils;
import com.solvefen.pelledor.http.StringConverterFactory;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.SslUtils;
import com.pelledor.utils.TlsSocketFactory;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.RichEditor;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SignRichEditor extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.editor)
    RichEditor editor;
    /**
     * The formatting bar, hidden while the title field has focus (see init) so that toolbar
     * actions are only offered while the editor is in use.
     */
    @BindView(R.id.ly_bt)
    LinearLayout lyBt;


    @BindView(R.id.action_undo)
    ImageButton actionUndo;
    @BindView(R.id.action_redo)
    ImageButton actionRedo;
    @BindView(R.id.action_bold)
    ImageButton actionBold;
    @BindView(R.id.action_italic)
    ImageButton actionItalic;
    @BindView(R.id.action_subscript)
    ImageButton actionSubscript;
    @BindView(R.id.action_superscript)
    ImageButton actionSuperscript;
    @BindView(R.id.action_strikethrough)
    ImageButton actionStrikethrough;
    @BindView(R.id.action_underline)
    ImageButton actionUnderline;
    @BindView(R.id.action_heading1)
    ImageButton actionHeading1;
    @BindView(R.id.action_heading2)
    ImageButton actionHeading2;
    @BindView(R.id.action_heading3)
    ImageButton actionHeading3;
    @BindView(R.id.action_heading4)
    ImageButton actionHeading4;
    @BindView(R.id.action_heading5)
    ImageButton actionHeading5;
    @BindView(R.id.action_heading6)
    ImageButton actionHeading6;
    @BindView(R.id.action_txt_color)
    ImageButton actionTxtColor;
    @BindView(R.id.action_bg_color)
    ImageButton actionBgColor;
    @BindView(R.id.action_indent)
    ImageButton actionIndent;
    @BindView(R.id.action_outdent)
    ImageButton actionOutdent;
    @BindView(R.id.action_align_left)
    ImageButton actionAlignLeft;
    @BindView(R.id.action_align_center)
    ImageButton actionAlignCenter;
    @BindView(R.id.action_align_right)
    ImageButton actionAlignRight;
    @BindView(R.id.action_insert_bullets)
    ImageButton actionInsertBullets;
    @BindView(R.id.action_insert_numbers)
    ImageButton actionInsertNumbers;
    @BindView(R.id.action_blockquote)
    ImageButton actionBlockquote;
    @BindView(R.id.action_insert_checkbox)
    ImageButton actionInsertCheckbox;
    @BindView(R.id.action_insert_image)
    ImageButton actionInsertImage;

    /**
     * Its trimmed text is both the precondition for saving and the "name" value sent to the
     * server.
     */
    @BindView(R.id.ed_title)
    EditText edTitle;
    /**
     * Latest editor HTML. It starts empty, so saving before any typing or loading sends an empty
     * "text" value.
     */
    private String htmlContent = "";

    private GsonBuilder gsonBuilder;
    /**
     * Assigned in init only after loadDocument has been started. That is enough because the
     * Retrofit callback that uses it runs later on the main thread, after init has returned.
     */
    private Gson gson;
    // Shared by the text colour and background colour buttons
    private boolean textColorToggled;
    /**
     * Empty for a new document. Otherwise it holds the id of the document being edited and is sent
     * with both the fetch and the save request.
     */
    private String cloudId;
    /**
     * A non-null bundle is what switches the screen into edit mode.
     */
    public Bundle intentExtras;
    /**
     * Toast text shown after a successful save. init replaces it with the edit-success text when
     * extras are present.
     */
    private String successMessage = "保存成功";
    /**
     * These flags mirror only the highlight of the bold, italic and underline buttons. They change
     * on button clicks alone, and nothing here reads the formatting actually applied at the caret.
     */
    private boolean boldActive = false;
    private boolean italicActive = false;
    private boolean underlineActive = false;
    InputMethodManager inputMethodManager;

    @Override
    public int getLayoutId() {
        return R.layout.richeditor_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        intentExtras = getIntent().getExtras();
        // Any extras bundle, even one without a "cloudId" key, selects edit mode and starts the
        // fetch immediately.
        if (intentExtras != null) {
            cloudId = intentExtras.getString("cloudId");
            successMessage = "修改成功";
            loadDocument();
        } else {
            cloudId = "";
        }
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();

        // These interfaces are removed, and scripts may not read files, so that HTML loaded into
        // the editor cannot reach Java bridges or local files through the WebView. File access
        // itself stays on: an inserted picture is shown from its local file.
        editor.removeJavascriptInterface("searchBoxJavaBridge_");
        editor.removeJavascriptInterface("accessibility");
        editor.removeJavascriptInterface("accessibilityTraversal");
        editor.getSettings().setAllowUniversalAccessFromFileURLs(false);
        editor.getSettings().setAllowFileAccess(true);
        editor.getSettings().setAllowFileAccessFromFileURLs(false);
        editor.getSettings().setSavePassword(false);
        editor.setEditorHeight(200);
        editor.setEditorFontSize(22);
        editor.setEditorFontColor(Color.BLACK);
        editor.setPadding(10, 10, 10, 10);
        editor.setPlaceholder("请输入");
        // Keeps htmlContent equal to the editor's HTML on every change. loadDocument also assigns
        // it directly, so a save straight after loading sends the loaded HTML even if no change is
        // reported.
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                htmlContent = text;
            }
        });
        // Hides the formatting bar while the title has focus and restores it when focus moves
        // elsewhere.
        edTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lyBt.setVisibility(View.GONE);
                } else {
                    lyBt.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * Shows a progress dialog, builds a request for the htmlToPdf method with the HTML, the title
     * and the token, signs the parameter map, and sends it through addYunfile. BaseTask then calls
     * back onSuccess or onFail.
     */
    private void submitDocument() {
        showDialogProgress(saveStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.tSignatureDocument.htmlToPdf");
        // A new document omits cloudId altogether, while an edited one sends its id so that the
        // server can tell which document it is.
        if (!cloudId.equals(""))
            requestBean.map.put("cloudId", "" + cloudId);
        requestBean.map.put("text", htmlContent);
        requestBean.map.put("name", edTitle.getText().toString().trim());
        requestBean.map.put("token", AppPreferences.getToken());
        // The map is passed through RequestSigner.signParams after all keys are in place, so any
        // key added later would not be covered by the signing step.
        new BaseTask<>(this, RServices.get(this).addYunfile(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(final String response) {
                dismissDialog();
                showToast(successMessage);
                // Returns RESULT_CANCELED to the caller and closes the screen. The response body
                // is not read.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onFail() {
                // On failure only the progress dialog is dismissed, so the screen stays open with
                // its content and the user can press save again.
                dismissDialog();
            }
        });
    }


    /**
     * Fetches an existing document by cloudId through a Retrofit instance built here with its own
     * OkHttpClient (50-second timeouts, retry on connection failure) and a string converter. It
     * then puts the returned HTML into the editor and the file name into the title.
     */
    private void loadDocument() {
        OkHttpClient okHttpClient = null;
        try {
            TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(SslUtils.createTrustSocketFactory(SignRichEditor.this));
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(tlsSocketFactory, new SSLHttpsUtils.UnSafeTrustManager())
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(50L, TimeUnit.SECONDS)
                    .readTimeout(50L, TimeUnit.SECONDS)
                    .writeTimeout(50L, TimeUnit.SECONDS)
                    .build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        new GsonBuilder().disableHtmlEscaping();
        // StringConverterFactory delivers the body as a raw string, which the callback parses into
        // SignWordDetail with gson.
        ApiNormal signService = new Retrofit.Builder()
                .baseUrl(Config.URL)
                .addConverterFactory(StringConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiNormal.class);
        showDialogProgress("数据初始化中...");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.getCloudFilesById");
        requestBean.map.put("cloudId", "" + cloudId);
        requestBean.map.put("token", AppPreferences.getToken());
        signService.getfileDeil(requestBean.map)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        dismissDialog();
                        // A null body ends the load silently after the dialog is dismissed,
                        // leaving the editor empty and the title unchanged.
                        if (response.body() != null) {
                            SignWordDetail signWordDetail = gson.fromJson(response.body(), SignWordDetail.class);
                            if (signWordDetail != null && signWordDetail.getData() != null) {
                                // The HTML and the file name are applied independently, so a
                                // response without HTML still fills the title, and the other way
                                // round.
                                if (signWordDetail.getData().getHtmlValue() != null) {
                                    editor.setHtml(signWordDetail.getData().getHtmlValue());
                                    htmlContent = signWordDetail.getData().getHtmlValue();
                                }
                                if (signWordDetail.getData().getFileName() != null) {
                                    // Every ".html" occurrence is removed, not only a trailing
                                    // one: "contract.html" becomes "contract", and "a.html.html"
                                    // becomes "a".
                                    edTitle.setText(signWordDetail.getData().getFileName().replace(".html", ""));
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Opens the photo source dialog and inserts each picked image into the editor at the caret.
     * The static mode is set before the dialog instance is created.
     */
    public void openImagePicker() {
        SignatureSourceDialog.mode = 0;
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                // A null result or an empty image list does nothing.
                if (result != null && !CollectionUtils.isEmpty(result.getImages())) {
                    for (TImage image : result.getImages()) {
                        File tempJpg = new File(StoragePaths.EXTERNAL_STORAGE_ROOT, StoragePaths.DCIM_APP_DIR + "/xqb_" + System.currentTimeMillis() + ".jpg");
                        if (!tempJpg.getParentFile().exists()) {
                            tempJpg.getParentFile().mkdirs();
                        }
                        // Each image is referenced by a file: URI of its original path at 100 by
                        // 100 with a fixed alt text. Showing it depends on the file access that
                        // init leaves enabled.
                        editor.insertImage("file:" + image.getOriginalPath(), "图片"
                                , 100, 100);
                    }
                }
            }

            @Override
            public void onError(String result) {
                showToast(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Returns null when the path does not exist, because the exception is caught, or when
     * BitmapFactory cannot decode the stream.
     */
    public Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        FileInputStream is;
        try {
            is = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;

    }


    /**
     * Every toolbar and title-bar button arrives here. Each formatting case first clears the
     * toolbar highlights, then marks its own button, and then calls the matching editor command.
     */
    @OnClick({R.id.img_back, R.id.tv_right, R.id.action_heading1, R.id.action_heading2,
            R.id.action_heading3, R.id.action_heading4, R.id.action_heading5, R.id.action_heading6, R.id.action_txt_color,
            R.id.action_bg_color, R.id.action_indent, R.id.action_outdent, R.id.action_align_left, R.id.action_align_center, R.id.action_align_right,
            R.id.action_blockquote, R.id.action_insert_bullets, R.id.action_insert_numbers, R.id.action_insert_image, R.id.action_insert_checkbox, R.id.action_undo, R.id.action_redo, R.id.action_bold, R.id.action_italic, R.id.action_subscript, R.id.action_superscript, R.id.action_strikethrough, R.id.action_underline,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // A title of spaces only, such as "   ", trims to length 0 and is rejected with a
                // toast.
                if (edTitle.getText().toString().trim().length() > 0) {
                    // Closes the keyboard before the progress dialog of submitDocument appears.
                    hideKeyboard();
                    submitDocument();
                } else {
                    showToast("标题不能为空");
                }
                break;

            case R.id.action_undo:
                editor.undo();
                break;
            case R.id.action_redo:
                editor.redo();
                break;
            case R.id.action_insert_image:
                openImagePicker();
                break;
            // resetToolbarStates leaves bold, italic and underline alone, so their highlight
            // survives clicks on other buttons. Here the flag flips the highlight, and setBold
            // switches bold in the editor.
            case R.id.action_bold:
                resetToolbarStates();
                if (!boldActive) {
                    actionBold.setBackgroundResource(R.color.blue);
                    boldActive = true;
                } else {
                    actionBold.setBackgroundResource(R.color.transparent);
                    boldActive = false;
                }
                editor.setBold();
                break;
            case R.id.action_italic:
                resetToolbarStates();
                if (!italicActive) {
                    actionItalic.setBackgroundResource(R.color.blue);
                    italicActive = true;
                } else {
                    actionItalic.setBackgroundResource(R.color.transparent);
                    italicActive = false;
                }
                editor.setItalic();
                break;
            // One-shot actions like this are always marked blue and lose the mark on the next
            // click on a formatting button.
            case R.id.action_subscript:
                resetToolbarStates();
                actionSubscript.setBackgroundResource(R.color.blue);
                editor.setSubscript();
                break;
            case R.id.action_superscript:
                resetToolbarStates();
                actionSuperscript.setBackgroundResource(R.color.blue);
                editor.setSuperscript();
                break;
            case R.id.action_strikethrough:
                resetToolbarStates();
                actionStrikethrough.setBackgroundResource(R.color.blue);
                editor.setStrikeThrough();
                break;
            case R.id.action_underline:
                resetToolbarStates();
                if (!underlineActive) {
                    actionUnderline.setBackgroundResource(R.color.blue);
                    underlineActive = true;
                } else {
                    actionUnderline.setBackgroundResource(R.color.transparent);
                    underlineActive = false;
                }
                editor.setUnderline();
                break;
            case R.id.action_heading1:
                resetToolbarStates();
                actionHeading1.setBackgroundResource(R.color.blue);
                editor.setHeading(1);
                break;
            case R.id.action_heading2:
                resetToolbarStates();
                actionHeading2.setBackgroundResource(R.color.blue);
                editor.setHeading(2);
                break;
            case R.id.action_heading3:
                resetToolbarStates();
                actionHeading3.setBackgroundResource(R.color.blue);
                editor.setHeading(3);
                break;
            case R.id.action_heading4:
                resetToolbarStates();
                actionHeading4.setBackgroundResource(R.color.blue);
                editor.setHeading(4);
                break;
            case R.id.action_heading5:
                resetToolbarStates();
                actionHeading5.setBackgroundResource(R.color.blue);
                editor.setHeading(5);
                break;
            case R.id.action_heading6:
                resetToolbarStates();
                actionHeading6.setBackgroundResource(R.color.blue);
                editor.setHeading(6);
                break;
            // With textColorToggled false, the text turns RED and the flag becomes true, so the
            // next press gives BLACK. If background colour is pressed after one text colour press,
            // it sees true and applies TRANSPARENT rather than YELLOW.
            case R.id.action_txt_color:
                resetToolbarStates();
                actionTxtColor.setBackgroundResource(R.color.blue);
                editor.setTextColor(textColorToggled ? Color.BLACK : Color.RED);
                textColorToggled = !textColorToggled;
                break;
            case R.id.action_bg_color:
                resetToolbarStates();
                actionBgColor.setBackgroundResource(R.color.blue);
                editor.setTextBackgroundColor(textColorToggled ? Color.TRANSPARENT : Color.YELLOW);
                textColorToggled = !textColorToggled;
                break;
            case R.id.action_indent:
                resetToolbarStates();
                actionIndent.setBackgroundResource(R.color.blue);
                editor.setIndent();
                break;
            case R.id.action_outdent:
                resetToolbarStates();
                actionOutdent.setBackgroundResource(R.color.blue);
                editor.setOutdent();
                break;
            case R.id.action_align_left:
                resetToolbarStates();
                actionAlignLeft.setBackgroundResource(R.color.blue);
                editor.setAlignLeft();
                break;
            case R.id.action_align_center:
                resetToolbarStates();
                actionAlignCenter.setBackgroundResource(R.color.blue);
                editor.setAlignCenter();
                break;
            case R.id.action_align_right:
                resetToolbarStates();
                actionAlignRight.setBackgroundResource(R.color.blue);
                editor.setAlignRight();
                break;
            case R.id.action_insert_bullets:
                resetToolbarStates();
                actionInsertBullets.setBackgroundResource(R.color.blue);
                editor.setBullets();
                break;
            case R.id.action_insert_numbers:
                resetToolbarStates();
                actionInsertNumbers.setBackgroundResource(R.color.blue);
                editor.setNumbers();
                break;
            case R.id.action_blockquote:
                resetToolbarStates();
                actionBlockquote.setBackgroundResource(R.color.blue);
                editor.setBlockquote();
                break;
            case R.id.action_insert_checkbox:
                resetToolbarStates();
                actionInsertCheckbox.setBackgroundResource(R.color.blue);
                editor.insertCheckbox();
                break;
        }
    }

    /**
     * Clears the blue mark from every single-action toolbar button. Bold, italic, underline, undo
     * and redo are left out, so the three toggle buttons keep the state that their flags track.
     */
    public void resetToolbarStates() {
        actionInsertImage.setBackgroundResource(R.color.transparent);
        actionSubscript.setBackgroundResource(R.color.transparent);
        actionSuperscript.setBackgroundResource(R.color.transparent);
        actionStrikethrough.setBackgroundResource(R.color.transparent);
        actionHeading1.setBackgroundResource(R.color.transparent);
        actionHeading2.setBackgroundResource(R.color.transparent);
        actionHeading3.setBackgroundResource(R.color.transparent);
        actionHeading4.setBackgroundResource(R.color.transparent);
        actionHeading5.setBackgroundResource(R.color.transparent);
        actionHeading6.setBackgroundResource(R.color.transparent);
        actionTxtColor.setBackgroundResource(R.color.transparent);
        actionBgColor.setBackgroundResource(R.color.transparent);
        actionIndent.setBackgroundResource(R.color.transparent);
        actionOutdent.setBackgroundResource(R.color.transparent);
        actionAlignLeft.setBackgroundResource(R.color.transparent);
        actionAlignCenter.setBackgroundResource(R.color.transparent);
        actionAlignRight.setBackgroundResource(R.color.transparent);
        actionInsertBullets.setBackgroundResource(R.color.transparent);
        actionInsertNumbers.setBackgroundResource(R.color.transparent);
        actionBlockquote.setBackgroundResource(R.color.transparent);
        actionInsertCheckbox.setBackgroundResource(R.color.transparent);
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever field holds focus.
     * Nothing happens if the service could not be obtained in init.
     */
    private void hideKeyboard() {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }
}
