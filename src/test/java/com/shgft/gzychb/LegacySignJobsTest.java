/*
 * Robolectric tests that drive the e-signature screens against StandInServer: making a document
 * from a template, rich text, a Wi-Fi folder, a local file or a photo, then adding signers,
 * previewing, stamping, listing and downloading. Before every test the static server is reset, a
 * fresh account u9 is made through CentreJobsTest.account with sign password 246810, and its token
 * goes to AppPreferences and to the static token that gateway sends. Network answers are delivered
 * on the main looper, so until idles the looper and polls a condition until it gives a non-null
 * value, and server.last reads the recorded requests by method or path. Preconditions that would
 * take many screens, such as drafts and sent documents, are made by draft and sent, which post
 * straight to the gateway as the screens do.
 */
package com.shgft.gzychb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.pelledor.bean.sign.FileData;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.SearchFileListActivity;
import com.solvefen.pelledor.view.activity.SignFileListActivity;
import com.solvefen.pelledor.view.activity.SignHomeActivity;
import com.solvefen.pelledor.view.activity.WifiListActivity;
import com.solvefen.pelledor.view.activity.setting.HandWriteActivity;
import com.solvefen.pelledor.view.activity.setting.SignSettingActivity;
import com.solvefen.pelledor.view.activity.signpact.AddContactsActivity;
import com.solvefen.pelledor.view.activity.signpact.NewSignDetailStampActivity;
import com.solvefen.pelledor.view.activity.signpact.PactSignActivity;
import com.solvefen.pelledor.view.activity.signpact.PicSignActivity;
import com.solvefen.pelledor.view.activity.signpact.SelectFilesActivity;
import com.solvefen.pelledor.view.activity.signpact.SignDetailAct;
import com.solvefen.pelledor.view.activity.signpact.SignFillInActivity;
import com.solvefen.pelledor.view.activity.signpact.SignPactPreviewActivity;
import com.solvefen.pelledor.view.activity.signpact.SignRichEditor;
import com.solvefen.pelledor.view.activity.yunfile.YunFileListActivity;
import com.solvefen.pelledor.view.adapter.FileListAdapter;
import com.solvefen.pelledor.widgets.RichEditor;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy e-signature jobs through their screens, against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class LegacySignJobsTest {

    /**
     * Static so that the static gateway helper can reach the same state; both fields are set again
     * before every test.
     */
    static StandInServer server;
    static String token;

    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        server.reset();
        // account gives the user's mutable record, so the sign password can be set on it directly.
        Map<String, Object> me = CentreJobsTest.account(server, "u9", "李明");
        // The stamping test expects this password to be accepted and "000000" to be refused.
        me.put("signPassword", "246810");
        token = (String) me.get("token");
        AppPreferences.setToken(token);
    }

    @Test
    public void templateContract_isMadeAndSavedAsDraftWithItsSigner() throws Exception {
        // state 1 picks the template that the preview test calls 劳动合同 with 3 pages.
        SignFillInActivity fill = Robolectric.buildActivity(SignFillInActivity.class, new Intent().putExtra("state", 1)).setup().get();
        // text_right makes the document from the template and then opens the signing screen.
        click(fill, R.id.text_right);
        Intent toSign = until(() -> shadowOf(fill).getNextStartedActivity());
        // The template request carries the same state as the screen was started with.
        assertEquals("1", server.last("com.shuige.tSignatureDocument.asyncMakeTemplates").form.get("state"));
        assertEquals(PactSignActivity.class.getName(), toSign.getComponent().getClassName());

        PactSignActivity pact = Robolectric.buildActivity(PactSignActivity.class, toSign).setup().get();
        // Waits for the page request before looking at the list of pages.
        until(() -> server.last("com.shuige.tSignatureDocument.retrieveSignatureDocuments"));
        RecyclerView pages = (RecyclerView) pact.findViewById(R.id.recyclerView);
        until(() -> pages.findViewHolderForAdapterPosition(0)); // the first page's image takes the placeholder's place
        ImageView page = (ImageView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_grida_image);
        // until stops on any non-null value, and a Boolean false is not null, so the condition
        // gives true or null instead of a bare boolean.
        until(() -> page.getDrawable() instanceof GlideDrawable || page.getDrawable() instanceof TransitionDrawable ? true : null);
        click(pact, R.id.tv_add_person);
        // The contacts screen is started for a result, so the request is taken from the for-result
        // list and used to send the answer back.
        Intent toAdd = shadowOf(pact).getNextStartedActivityForResult().intent;
        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class, toAdd).setup().get();
        click(add, R.id.text_right);
        // With both fields empty the contacts screen refuses and stays open.
        assertEquals("请输入签署人姓名和手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        click(add, R.id.text_right);
        assertTrue(add.isFinishing());
        // The finished screen's result intent goes back to PactSignActivity as its result.
        shadowOf(pact).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        // tv_next saves the document as a draft with the added signer.
        click(pact, R.id.tv_next);
        StandInServer.Call save = until(() -> server.last("com.shuige.tSignatory.saveSigner"));
        // saveState "1" for a draft; sending uses "0", as the next test checks.
        assertEquals("1", save.form.get("saveState"));
        assertTrue(save.form.get("tSignatorys").contains("13800000001"));
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void templatePreview_showsEachPageOfTheTemplate() throws Exception {
        // Each pair is {template state, page count}.
        int[][] contracts = {{1, 3}, {0, 2}}; // 劳动合同 with 3 pages, 租房合同 with 2
        for (int[] contract : contracts) {
            SignPactPreviewActivity preview = Robolectric.buildActivity(SignPactPreviewActivity.class, new Intent().putExtra("state", contract[0])).setup().get();
            RecyclerView pages = (RecyclerView) preview.findViewById(R.id.recyclerView);
            // Waits until the adapter holds exactly the template's page count.
            until(() -> pages.getAdapter().getItemCount() == contract[1] ? true : null);
            for (int i = 0; i < contract[1]; i++) {
                // A copy the lambda can capture, since the loop variable changes.
                int position = i;
                until(() -> { // each page's image takes the placeholder's place
                    View row = rowAt(pages, position);
                    ImageView page = row == null ? null : (ImageView) row.findViewById(R.id.iv_img);
                    return page != null && (page.getDrawable() instanceof GlideDrawable || page.getDrawable() instanceof TransitionDrawable) ? true : null;
                });
            }
        }
    }

    @Test
    public void templateContract_sentGoesOnToStamping() throws Exception {
        SignFillInActivity fill = Robolectric.buildActivity(SignFillInActivity.class, new Intent().putExtra("state", 1)).setup().get();
        click(fill, R.id.text_right);
        // Goes to the signing screen in one step, as the first test does.
        PactSignActivity pact = Robolectric.buildActivity(PactSignActivity.class, until(() -> shadowOf(fill).getNextStartedActivity())).setup().get();
        until(() -> AppPreferences.loadLoginUser(pact)); // the signer's profile, which 发送 reads
        until(() -> { // 发送, once the pages are made: the stamp screen opens when the first page image gives its size
            // The toast is cleared before each tap; 图片转换中 means the pages are not ready, so the
            // tap is tried again.
            ShadowToast.reset();
            click(pact, R.id.text_right);
            return ShadowToast.showedToast("图片转换中") ? null : true;
        });
        // The stamp screen is the next started activity once sending succeeds.
        Intent toStamp = until(() -> shadowOf(pact).getNextStartedActivity());
        assertEquals(NewSignDetailStampActivity.class.getName(), toStamp.getComponent().getClassName());
        // saveState "0" marks the document as sent rather than saved as a draft.
        assertEquals("0", server.last("com.shuige.tSignatory.saveSigner").form.get("saveState"));
    }

    @Test
    public void richTextDocument_isSavedToTheCloudAndOpenedForSigning() throws Exception {
        SignRichEditor editor = Robolectric.buildActivity(SignRichEditor.class).setup().get();
        click(editor, R.id.tv_right);
        // An empty title is refused before any request is made.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.ed_title)).setText("租房说明");
        ((RichEditor) editor.findViewById(R.id.editor)).onInput("<p>房租每月一千</p>");
        click(editor, R.id.tv_right);
        StandInServer.Call saved = until(() -> server.last("com.shuige.tSignatureDocument.htmlToPdf"));
        // The HTML goes in the text field of the htmlToPdf request unchanged.
        assertEquals("<p>房租每月一千</p>", saved.form.get("text"));

        // The document saved above then shows as the first row of the cloud list.
        YunFileListActivity list = Robolectric.buildActivity(YunFileListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View row = until(() -> rowAt(rows, 0));
        assertEquals("租房说明", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        // Tapping the row opens a dialog, whose neadpay button starts signing.
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        Intent toSign = until(() -> shadowOf(list).getNextStartedActivity());
        assertEquals("state_yun", toSign.getStringExtra(IntentKeys.FROM_FILE_SIGN_TYPE));
    }

    @Test
    public void wifiFolderFile_isUploadedAndOpenedForSigning() throws Exception {
        // The folder path is the storage root with WIFI_FILE_DIR appended.
        File dir = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.WIFI_FILE_DIR);
        dir.mkdirs();
        // The bytes written here are checked in the upload body below.
        Files.write(new File(dir, "租约.pdf").toPath(), "%PDF-1.4 租约".getBytes("UTF-8"));
        SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
        CentreJobsTest.click(home, R.id.ly_sign_wifi); // 签署 wifi on the 签署中心 tab
        WifiListActivity wifi = Robolectric.buildActivity(WifiListActivity.class, CentreJobsTest.next(home, WifiListActivity.class)).setup().get();
        // Waits for the file written above to show as the list's first row.
        View row = until(() -> rowAt((RecyclerView) wifi.findViewById(R.id.recyclerView), 0));
        row.findViewById(R.id.rl_mine).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        Intent toSign = until(() -> shadowOf(wifi).getNextStartedActivity());
        // The upload request body holds the file's bytes.
        assertTrue(server.last("zuul/files/").body.contains("%PDF-1.4 租约"));
        // The page-making request follows the upload.
        assertNotNull(server.last("com.shuige.tSignatureDocument.asyncSignatureToPageFileByFilePath"));
        assertEquals("state_wifi", toSign.getStringExtra(IntentKeys.FROM_FILE_SIGN_TYPE));
    }

    @Test
    public void localFile_isUploadedAndOpenedForSigning() throws Exception {
        File pdf = new File(StoragePaths.EXTERNAL_STORAGE_ROOT, "借条.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4 借条".getBytes("UTF-8"));
        // Answers every query on the media authority with one row; MatrixCursor needs as many
        // values as the query asks for columns, so the screen's query must ask for exactly four,
        // in this order.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() { // MediaStore's one row
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] columns, String s, String[] a, String o) {
                MatrixCursor rows = new MatrixCursor(columns);
                rows.addRow(new Object[]{pdf.getPath(), "借条.pdf", pdf.length(), 1700000000L});
                return rows;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        SelectFilesActivity select = Robolectric.buildActivity(SelectFilesActivity.class).setup().get();
        // The one row from the provider is tapped once the list is shown.
        until(() -> rowAt((RecyclerView) select.findViewById(R.id.recyclerView), 0)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        Intent toSign = until(() -> shadowOf(select).getNextStartedActivity());
        assertTrue(server.last("zuul/files/").body.contains("%PDF-1.4 借条"));
        // The page-making request carries the uploaded file's path, f1, rather than the local
        // path.
        assertEquals("f1", server.last("com.shuige.tSignatureDocument.asyncSignatureToPageFileByFilePath").form.get("filePath"));
        PactSignActivity pact = Robolectric.buildActivity(PactSignActivity.class, toSign).setup().get();
        // A document that came from a file shows 文件签发 as the signing screen's title.
        assertEquals("文件签发", ((TextView) pact.findViewById(R.id.tv_headmiddle)).getText().toString());
        TextView name = pact.findViewById(R.id.tv_file_name); // named by the uploaded file, not its id
        until(() -> "借条.pdf".equals(name.getText().toString()) ? true : null);
    }

    @Test
    public void localOfficeFiles_openWithTheirOwnType() {
        FileData sheet = new FileData();
        sheet.setName("报价.xlsx");
        sheet.setPath(new File(StoragePaths.EXTERNAL_STORAGE_ROOT, "报价.xlsx").getPath());
        // The adapter is given a modifiable list holding only the spreadsheet.
        FileListAdapter adapter = new FileListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(sheet)));
        // A FrameLayout parent is enough for the adapter to inflate a row outside any screen.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // Tapping the row's icon asks the system to open the file; the intent is recorded on the
        // application.
        row.itemView.findViewById(R.id.iv).performClick();
        // The intent's MIME type is the one for .xlsx files, taken from the file's name.
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
    }

    @Test
    public void photo_isCompressedUploadedAndOpenedForSigning() throws Exception {
        // Both permissions are granted first so that the screen opens the camera straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PicSignActivity pic = Robolectric.buildActivity(PicSignActivity.class, new Intent().putExtra("signCenter", "Camera")).setup().get();
        // The camera request is taken from the for-result list so that the photo can be returned
        // for it.
        Intent camera = shadowOf(pic).getNextStartedActivityForResult().intent;
        shadowOf(pic).getNextStartedActivity(); // the camera again, from the list of all started screens
        // The photo is a 60 by 40 bitmap under the "data" extra.
        shadowOf(pic).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        RecyclerView rows = pic.findViewById(R.id.recyclerView);
        until(() -> { // uploaded: the photo's progress bar is gone
            View row = rowAt(rows, 0);
            return row != null && row.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE
                    && row.findViewById(R.id.imageView2).getVisibility() == View.GONE ? true : null;
        });
        ((EditText) pic.findViewById(R.id.tv_file_name)).setText("收据");
        // text_right saves the photo document and opens it for signing.
        click(pic, R.id.text_right);
        Intent toSign = until(() -> shadowOf(pic).getNextStartedActivity());
        StandInServer.Call saved = server.last("com.shuige.tSignatory.asyncSaveSignerAppPic");
        assertEquals("收据", saved.form.get("name"));
        // picPaths is a JSON array holding one entry for the uploaded photo, path f1.
        assertEquals("[{\"path\":\"f1\"}]", saved.form.get("picPaths"));
        // state_pic tells the signing screen that the document came from photos.
        assertEquals("state_pic", toSign.getStringExtra(IntentKeys.FROM_FILE_SIGN_TYPE));
        PactSignActivity pact = Robolectric.buildActivity(PactSignActivity.class, toSign).setup().get();
        until(() -> AppPreferences.loadLoginUser(pact)); // the signer's profile, which 发送 reads
        until(() -> { // 发送: the stamp screen opens once the uploaded photo, the first page, gives its size
            ShadowToast.reset();
            click(pact, R.id.text_right);
            return ShadowToast.showedToast("图片转换中") ? null : true;
        });
        Intent toStamp = until(() -> shadowOf(pact).getNextStartedActivity());
        assertEquals(NewSignDetailStampActivity.class.getName(), toStamp.getComponent().getClassName());
        assertEquals("60", toStamp.getStringExtra("imageWidth")); // the photo's own width
    }

    @Test
    public void draftList_showsTheSavedDraft() throws Exception {
        // state "2" makes the document that the draft list shows as 房屋租赁合同.
        String pid = draft("state", "2");
        SignFileListActivity list = Robolectric.buildActivity(SignFileListActivity.class,
                new Intent().putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_DRAFT)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View row = until(() -> rowAt(rows, 0));
        assertEquals("房屋租赁合同", ((TextView) row.findViewById(R.id.tv_item_name)).getText().toString());
        row.findViewById(R.id.ly_item).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PactSignActivity.class.getName(), open.getComponent().getClassName());
        // The signing screen opens on the draft's own processId.
        assertEquals(pid, open.getStringExtra("processId"));
    }

    @Test
    public void signatureImages_listTheUploadedOnesAndRefuseAnEmptyDrawing() throws Exception {
        File crop = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            // A 60 by 40 JPEG at quality 90, in the app's cache folder.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SignSettingActivity upload = Robolectric.buildActivity(SignSettingActivity.class).setup().get();
        // Hands the screen the crop result as if the crop screen had just returned it.
        shadowOf(upload).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(crop)));
        // The file the upload request names is then fetched back from LoadImg to check its width.
        String file = until(() -> server.last("com.shuige.signature.usersign.upUserSignPic")).form.get("filePath");
        assertEquals(60, ImageIO.read(new URL(Config.LoadImg + file)).getWidth()); // upSignTp's Base64 kept as the image
        // A second settings screen is built to load the list that now holds the uploaded image.
        SignSettingActivity settings = Robolectric.buildActivity(SignSettingActivity.class).setup().get();
        until(() -> server.last("com.shuige.signature.usersign.getSignFileVo"));
        idle();
        // At least one signature image is listed.
        assertNotNull(until(() -> rowAt((RecyclerView) settings.findViewById(R.id.sign_setting_recyclerView), 0)));

        HandWriteActivity hand = Robolectric.buildActivity(HandWriteActivity.class).setup().get();
        // ic_cy confirms the drawing, which is still empty.
        click(hand, R.id.ic_cy);
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast());
        // An empty drawing sends no qrCodeLogin request.
        assertEquals(null, server.last("com.shuige.signature.usersign.qrCodeLogin"));
    }

    @Test
    public void signedPdf_isDownloadedToTheFileFolder() throws Exception {
        String pid = draft("state", "1");
        // The document is then saved with no signers and sent as a signed document.
        gateway("com.shuige.tSignatory.saveSigner", "processId", pid, "tSignatorys", "", "name", "劳动合同",
                "sendType", "2", "sendState", "0", "saveState", "0");
        // One stamp on page 0, at top 10 and left 10.
        gateway("com.shuige.tSignatory.sendSignerApp", "processId", pid, "position", "[{\"page\":\"0\",\"top\":\"10\",\"left\":\"10\",\"signId\":\"s1\"}]");
        SignDetailAct detail = Robolectric.buildActivity(SignDetailAct.class, new Intent()
                .putExtra("processId", pid).putExtra("title", "劳动合同").putExtra("downState", true)).setup().get();
        // The download goes to FILE_DIR, named by the processId with _sign.pdf after it.
        File pdf = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.FILE_DIR + "/" + pid + "_sign.pdf");
        // Deleted first, so that only a new download can make the file exist.
        pdf.delete();
        // tv_right starts the download.
        click(detail, R.id.tv_right);
        until(() -> pdf.exists() ? true : null);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void stamping_needsTheSignPasswordAndAStamp() throws Exception {
        String pid = sent();
        SignDetailAct detail = Robolectric.buildActivity(SignDetailAct.class, new Intent()
                .putExtra("processId", pid).putExtra("continueState", true)).setup().get();
        Intent toStamp = until(() -> { // the stamp screen opens once the document has come
            // Tapped again until the document has arrived and the stamp screen starts.
            click(detail, R.id.tv_continue);
            return shadowOf(detail).getNextStartedActivity();
        });
        NewSignDetailStampActivity stamp = Robolectric.buildActivity(NewSignDetailStampActivity.class, toStamp).setup().get();
        // tv_right on the stamp screen asks for the sign password in a dialog.
        click(stamp, R.id.tv_right);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit_pwd)).setText("000000");
        password.findViewById(R.id.ly_next).performClick();
        // A wrong password is refused and no send request is made.
        until(() -> ShadowToast.showedToast("签署密码错误") ? true : null);
        assertNull(server.last("com.shuige.tSignatory.sendSignerApp"));

        ((EditText) password.findViewById(R.id.edit_pwd)).setText("246810");
        password.findViewById(R.id.ly_next).performClick();
        until(() -> ShadowToast.showedToast("请加盖签章") ? true : null);
        // The password is accepted and the send request goes out with no stamps, position "[]", so
        // the screen asks for a stamp.
        assertEquals("[]", server.last("com.shuige.tSignatory.sendSignerApp").form.get("position"));
    }

    @Test
    public void documentsStillSigning_canNotBeOpenedOrDownloaded() throws Exception {
        String pid = sent();
        SignFileListActivity list = Robolectric.buildActivity(SignFileListActivity.class,
                new Intent().putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_OTHER)).setup().get();
        View row = until(() -> rowAt((RecyclerView) list.findViewById(R.id.recyclerView), 0));
        assertEquals("1", server.last("com.shuige.tSignatureProcess.getSignDocumentsVo").form.get("state")); // signed with it
        row.findViewById(R.id.ly_item).performClick();
        // Tapping a row that is still being signed shows a toast and starts no screen.
        assertEquals("签署中，无法浏览", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        SignDetailAct detail = Robolectric.buildActivity(SignDetailAct.class, new Intent()
                .putExtra("processId", pid).putExtra("downState", true)).setup().get();
        click(detail, R.id.tv_right);
        // The download of a document still being signed fails with 文件不存在.
        until(() -> "文件不存在".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void searchTabs_loadTheirOwnDocuments() throws Exception {
        // A document saved as a draft, for the 草稿箱 tab.
        draft("state", "1");
        SearchFileListActivity search = Robolectric.buildActivity(SearchFileListActivity.class).setup().get();
        TabLayout tabs = search.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select(); // 已完成
        // The 已完成 tab asks for state "2".
        assertEquals("2", until(() -> server.last("com.shuige.signature.getSignDocumentsVoNew")).form.get("state"));
        tabs.getTabAt(4).select(); // 草稿箱
        // The 草稿箱 tab lists the draft saved above.
        assertNotNull(until(() -> rowAt((RecyclerView) search.findViewById(R.id.recyclerView), 0)));
    }

    // ---- helpers ----

    /** A labour contract sent to a signer, waiting to be stamped; returns its processId. */
    private String sent() throws Exception {
        String pid = draft("state", "1");
        // One signer by phone, saved with saveState "0", so the document counts as sent.
        gateway("com.shuige.tSignatory.saveSigner", "processId", pid, "tSignatorys", "[{\"tel\":\"13800000002\",\"userId\":\"0\",\"sendState\":\"0\"}]",
                "name", "劳动合同", "sendType", "2", "sendState", "0", "saveState", "0");
        return pid;
    }


    /** Saves a template contract as a draft the way the signing screens do; returns its processId. */
    private String draft(String... template) throws Exception {
        // The template fields go in as name and value pairs, for example "state", "1".
        String made = gateway("com.shuige.tSignatureDocument.asyncMakeTemplates", template);
        // Keeps the digits of processId from a one-line answer: {"processId":"42",...} gives "42";
        // if the pattern does not match, replaceAll gives back the whole answer unchanged.
        String pid = made.replaceAll(".*\"processId\":\"(\\d+)\".*", "$1");
        gateway("com.shuige.tSignatory.saveSigner", "processId", pid, "tSignatorys", "", "name",
                made.replaceAll(".*\"documentName\":\"([^\"]+)\".*", "$1"), "sendType", "2", "sendState", "0", "saveState", "1");
        return pid;
    }

    private static String gateway(String method, String... fields) throws Exception {
        // Every call carries the method and the token set in setUp.
        FormBody.Builder form = new FormBody.Builder().add("method", method).add("token", token);
        // The fields must come in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last name.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(Config.URL + "gateway?").post(form.build()).build();
        // The call runs on the test's own thread and waits for the answer, which comes back as its
        // body text.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    static View rowAt(RecyclerView rows, int position) {
        // Specs of 0 are UNSPECIFIED, so the list is measured without a size limit before it is
        // laid out at 1080 by 1920.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // a load-more footer (view types 1000 to 1002) stands alone at position 0 until the list arrives
        return holder == null || holder.getItemViewType() >= 1000 ? null : holder.itemView;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the condition gives a non-null value (network answers come back on it). */
    static <T> T until(Callable<T> condition) throws Exception {
        // Up to 1000 tries with 20 ms sleeps, so about 20 seconds plus the time spent idling, then
        // an AssertionError.
        for (int i = 0; i < 1000; i++) {
            idle();
            T value = condition.call();
            // Any non-null value ends the wait, including Boolean false, which is why the callers
            // give true or null.
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
