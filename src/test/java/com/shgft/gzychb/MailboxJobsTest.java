/*
 * Drives the mailbox and signing screens in Robolectric against the shared StandInServer, checking
 * both what the screens show and what the server's stored maps record. setUp resets the server,
 * creates accounts u1 and u2, and logs in as u1 with its token, so each test sees the mailbox as
 * u1. MailboxRoutes.send seeds a document and returns the map the server keeps for it, so later
 * assertions read state changes straight from that map. The helpers imported from CentreJobsTest
 * tap views, pick up started intents and poll with waitFor, because the screens get their data
 * asynchronously.
 */
package com.shgft.gzychb;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.CentreRoutes;
import com.shgft.gzychb.server.MailboxRoutes;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.gz.gz_bean.respones.MyQiYeBean;
import com.solvefen.gz.gz_bean.respones.MySignListBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.view.activity.GZSignFileListActivity;
import com.solvefen.gz.view.activity.GZSignReturnActivity;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.GzSignPactPreviewActivity;
import com.solvefen.gz.view.activity.GzUserCenterEmailActivity;
import com.solvefen.gz.view.activity.SubmitStateActivtiy;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.view.gz_activity.ZhiZhaoActivity;
import com.solvefen.pelledor.view.gz_adapter.SignFileListAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.shgft.gzychb.CentreJobsTest.account;
import static com.shgft.gzychb.CentreJobsTest.click;
import static com.shgft.gzychb.CentreJobsTest.confirmDialog;
import static com.shgft.gzychb.CentreJobsTest.next;
import static com.shgft.gzychb.CentreJobsTest.shows;
import static com.shgft.gzychb.CentreJobsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Signing documents from the mailbox, through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MailboxJobsTest {

    /**
     * Set from StandInServer.get() in setUp and reset there, so seeding and recorded requests
     * start from the reset point in each test.
     */
    StandInServer server;
    /**
     * Account map for u1 as returned by account(); the sign-password test writes signPassword into
     * it before signing, so the password check depends on this same map.
     */
    Map<String, Object> me;

    /** Before the app is created, so Config (read when MyApplication starts) points at the stand-in. */
    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        // Reset comes before the accounts are added, so they survive it.
        server.reset();
        me = account(server, "u1", "老王");
        account(server, "u2", "小李");
        // Both preferences are set so the screens' requests go out as u1 with the token account()
        // issued for it.
        AppPreferences.setUserId("u1");
        AppPreferences.setToken((String) me.get("token"));
    }

    @Test
    public void mailboxCountsAndListsWhatWaitsForMe() throws Exception {
        // Two documents go from u2 to u1 and one from u1 to u2, which gives the expected counts: 2
        // waiting for u1 and 1 waiting for others.
        MailboxRoutes.send(server, "u2", "小李", "u1", "房屋租赁合同", 1, false);
        MailboxRoutes.send(server, "u2", "小李", "u1", "股东会决议", 1, false);
        MailboxRoutes.send(server, "u1", "老王", "u2", "授权委托书", 1, false);
        GzUserCenterEmailActivity mailbox = Robolectric.buildActivity(GzUserCenterEmailActivity.class).setup().get();
        TextView waitMe = (TextView) mailbox.findViewById(R.id.tv_waitme_count);
        // The counts arrive asynchronously; the visibility check only means something once the
        // badge already reads 2.
        waitFor(() -> "2".equals(waitMe.getText().toString()));
        assertEquals(View.VISIBLE, waitMe.getVisibility());
        assertEquals("1", ((TextView) mailbox.findViewById(R.id.tv_waitother_count)).getText().toString());

        click(mailbox, R.id.ly_sign_waitme);
        // The list is built from the intent the mailbox itself started, so it opens exactly as a
        // tap on the wait-me entry would open it.
        Intent open = next(mailbox, GZSignFileListActivity.class);
        assertEquals(IntentKeys.SIGN_WAIT_ME, open.getStringExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY));
        GZSignFileListActivity list = Robolectric.buildActivity(GZSignFileListActivity.class, open).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "房屋租赁合同"));
        assertEquals("2", server.last("process/sign/findAll").query.get("state"));
        // Either u2 document may sit at position 0; both were sent by u2, so the sender name
        // matches whatever the order.
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小李", ((TextView) row.findViewById(R.id.tv_item_username)).getText().toString());
        // Zero or one minute is accepted in case a minute boundary passes between sending and
        // rendering.
        assertTrue(((TextView) row.findViewById(R.id.tv_item_time)).getText().toString().matches("[01]分钟前")); // sent just now
    }

    @Test
    public void reusedRowShowsNothingThatItsDocumentLacks() {
        Gson gson = new Gson();
        List<MySignListBean> docs = new ArrayList<>();
        docs.add(gson.fromJson("{\"documentName\":\"房屋租赁合同\",\"processSponsorName\":\"小李\",\"updateTime\":\"2026-12-01 10:00:00\"}", MySignListBean.class));
        // An empty bean, so every text field of the second bind has nothing to show.
        docs.add(new MySignListBean());
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new SignFileListAdapter(RuntimeEnvironment.getApplication(), docs, null).getAdapter();
        // The FrameLayout only serves as the inflation parent; one holder is created and bound
        // twice, the way RecyclerView reuses a row after scrolling, so any text left from the
        // first document fails the check below.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1); // the same view, scrolled to the second document
        for (int text : new int[]{R.id.tv_item_name, R.id.tv_item_username, R.id.tv_item_time}) {
            assertEquals("", ((TextView) row.itemView.findViewById(text)).getText().toString());
        }
    }

    @Test
    public void documentStillWithTheSignerDoesNotOpen() throws Exception {
        // Sent by u1 to u2, so the document waits on the other signer and appears in u1's
        // wait-other list.
        MailboxRoutes.send(server, "u1", "老王", "u2", "授权委托书", 1, false);
        Intent open = new Intent().putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_OTHER);
        GZSignFileListActivity list = Robolectric.buildActivity(GZSignFileListActivity.class, open).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "授权委托书"));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click posted, so the toast exists and any activity start has happened
        // before the assertions.
        shadowOf(getMainLooper()).idle();
        assertEquals("文件签署中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void draftSubmittedGoesToTheSigner() throws Exception {
        Map<String, Object> doc = MailboxRoutes.send(server, "u1", "老王", "u2", "股权转让协议", 2, true);
        Intent open = new Intent().putExtra("processId", (String) doc.get("processId")).putExtra("rwtype", "4").putExtra("submitType", "0");
        GzSignPactPreviewActivity preview = Robolectric.buildActivity(GzSignPactPreviewActivity.class, open).setup().get();
        // A recorded page request shows the preview has loaded before its button is checked.
        waitFor(() -> server.last("signatureDocument/page") != null);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.btn_next).getVisibility());

        click(preview, R.id.btn_next);
        confirmDialog();
        // The preview finishes after the confirmed submit; only then is the started
        // SubmitStateActivtiy looked for.
        waitFor(preview::isFinishing);
        next(preview, SubmitStateActivtiy.class);
        // doc is the server's own map for the document, so its state reflects the submit without
        // another request.
        assertEquals("signing", doc.get("state"));
    }

    @Test
    public void refusedDocumentMovesToTheCancelledList() throws Exception {
        Map<String, Object> doc = MailboxRoutes.send(server, "u2", "小李", "u1", "房屋租赁合同", 1, false);
        Intent open = new Intent().putExtra("processId", (String) doc.get("processId")).putExtra("rwtype", "2");
        GzSignPactPreviewActivity preview = Robolectric.buildActivity(GzSignPactPreviewActivity.class, open).setup().get();
        click(preview, R.id.tv_return);
        GZSignReturnActivity refuse = Robolectric.buildActivity(GZSignReturnActivity.class, next(preview, GZSignReturnActivity.class)).setup().get();

        // With the reason still empty the tap only shows a toast; the refusal is sent on the
        // second tap, after the text is filled in.
        click(refuse, R.id.tv_return);
        assertEquals("请填写退回理由", ShadowToast.getTextOfLatestToast());

        ((EditText) refuse.findViewById(R.id.edit_reson)).setText("租金有误");
        click(refuse, R.id.tv_return);
        confirmDialog();
        waitFor(refuse::isFinishing);
        assertEquals("refused", doc.get("state"));
        assertEquals("租金有误", doc.get("backReason"));
        waitFor(preview::isFinishing); // the preview closes on the refusal event

        // The refused document should now appear in the cancelled list built from the SIGN_CANCEL
        // key.
        Intent cancelled = new Intent().putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_CANCEL);
        GZSignFileListActivity list = Robolectric.buildActivity(GZSignFileListActivity.class, cancelled).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "房屋租赁合同"));
    }

    @Test
    public void stampedAndSignedWithTheSignPassword() throws Exception {
        Map<String, Object> doc = MailboxRoutes.send(server, "u2", "小李", "u1", "房屋租赁合同", 1, false);
        // The password and both preferences are set before the stamp screen is built, so that
        // signing goes through the password dialog.
        me.put("signPassword", "123456");
        AppPreferences.setFaceSign(1);
        AppPreferences.setHasSignPsd("1");
        GZSignStampActivity stamp = Robolectric.buildActivity(GZSignStampActivity.class, stampIntent(doc)).setup().get();

        click(stamp, R.id.btn_add);
        // The popup opened by btn_add is taken as the latest popup window the application
        // recorded.
        PopupWindow seals = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> shows(seals.getContentView(), "老王的签名"));
        clickText(seals.getContentView(), "老王的签名");
        // The first signet stored for u1 supplies the icon id; a request for that file shows the
        // seal image was fetched after the pick.
        Object icon = ((List<Map<String, Object>>) server.store.get("signets:u1")).get(0).get("signetModelIcon");
        waitFor(() -> server.last("zuul/files/" + icon) != null); // the seal's image on the page
        click(stamp, R.id.btn_ok);
        Thread.sleep(1100); // the sign button ignores taps less than a second apart
        click(stamp, R.id.tv_right);

        // The dialog opened by the sign tap; the same dialog is reused for the wrong and then the
        // right password.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.edit_pwd)).setText("000000");
        pwd.findViewById(R.id.ly_next).performClick();
        waitFor(() -> "签署密码错误!".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected password leaves the document still signing on the server.
        assertEquals("signing", doc.get("state"));

        ((EditText) pwd.findViewById(R.id.edit_pwd)).setText("123456");
        pwd.findViewById(R.id.ly_next).performClick();
        waitFor(() -> "done".equals(doc.get("state")));
        waitFor(stamp::isFinishing);
    }

    /** What GzSignPactPreviewActivity hands the stamp screen for a document. */
    @SuppressWarnings("unchecked")
    private static Intent stampIntent(Map<String, Object> doc) {
        // Builds one page entry per page id of the document, pointing preSignedPagePath at the
        // file URL for that id.
        List<Object> pages = new ArrayList<>();
        for (String id : (List<String>) doc.get("pages")) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("preSignedPagePath", CentreRoutes.fileUrl(id));
            pages.add(page);
        }
        Map<String, Object> files = new LinkedHashMap<>();
        files.put("signatureDocumentPageList", pages);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("processId", doc.get("processId"));
        // processSignId is given the same value as processId.
        bean.put("processSignId", doc.get("processId"));
        bean.put("tSignatureDocumentAndFilesVo", files);
        Gson gson = new Gson();
        // Serialising the nested maps and reading them back with Gson turns them into a
        // SignProgressBaseBean that can travel as the picbean extra.
        return new Intent().putExtra("picbean", gson.fromJson(gson.toJson(bean), SignProgressBaseBean.class))
                .putExtra("imageWidth", "793").putExtra("imageHeight", "1123").putExtra("sign_agin", "sign_agin");
    }

    /**
     * Walks the view tree depth first and clicks each TextView whose text equals the given text,
     * idling the main looper after each click so its effects run.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            shadowOf(getMainLooper()).idle();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) clickText(((android.view.ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void signedLicenceDownloaded() throws Exception {
        // The bytes begin with a PDF header; putFile stores them and returns the id used as pdfId,
        // and the saved file must equal them byte for byte.
        byte[] pdf = "%PDF-1.4 licence".getBytes("UTF-8");
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("name", "赣州示例科技有限公司");
        company.put("pdfId", CentreRoutes.putFile(server, pdf));
        Gson gson = new Gson();
        Intent open = new Intent().putExtra("responseBean", gson.fromJson(gson.toJson(company), MyQiYeBean.DataBean.class))
                .putExtra("licenceFileId", "");
        // This directory under the storage root is created before the screen is built.
        new File(StoragePaths.EXTERNAL_STORAGE_ROOT + "/pelledor").mkdirs();
        ZhiZhaoActivity licence = Robolectric.buildActivity(ZhiZhaoActivity.class, open).setup().get();

        click(licence, R.id.tv_save_zhizhao);
        // The expected file name is the company name followed by the licence suffix, under
        // FILE_DIR in the same storage root.
        File saved = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.FILE_DIR + "/赣州示例科技有限公司_营业执照.pdf");
        waitFor(saved::exists);
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }
}
