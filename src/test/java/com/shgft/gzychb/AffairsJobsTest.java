/*
 * Robolectric tests that drive the app's screens for social security registration, tax-control
 * disk orders and payment, company cancellation and enterprise info. Each test builds an activity,
 * fills its form with the helpers shared from CompanyJobsTest and CentreJobsTest, and checks the
 * Intent of the next screen started, the latest toast, and the last request the server recorded
 * for a path. Answers arrive asynchronously, so the tests poll with waitFor, and some sleep a
 * second because several buttons ignore taps closer together than that.
 */
package com.shgft.gzychb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.pelledor.utils.AppPreferences;
import com.solvefen.gz.gz_bean.respones.MyQiYeBean;
import com.shgft.gzychb.server.AffairsRoutes;
import com.shgft.gzychb.server.CompanyRoutes;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.gz.view.activity.cancellation.CancelLationActivity;
import com.solvefen.gz.view.activity.cancellation.CancelLationNoticeActivity;
import com.solvefen.gz.view.activity.cancellation.CancelLationReasonActivity;
import com.solvefen.gz.view.activity.cancellation.CancelLationSignFileListActivity;
import com.solvefen.gz.view.activity.fapiao.GZBuyShuiKongPanActivity;
import com.solvefen.gz.view.activity.fapiao.GZFapiaoApplyActivity;
import com.solvefen.gz.view.activity.fapiao.GZShuiKongPanPayActivity;
import com.solvefen.gz.view.activity.fapiao.GZShuiKongWaitPayActivity;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.license.LicenseBaseActivity;
import com.solvefen.gz.view.activity.pub.PubExpressActivity;
import com.solvefen.gz.view.activity.social.SocialSecurityBranchActivity;
import com.solvefen.gz.view.activity.social.SocialSecurityInfoActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.view.gz_activity.MyQiYeActivity;
import com.solvefen.pelledor.view.gz_activity.MyQiYeListActivity;
import com.solvefen.pelledor.view.gz_activity.PalyActivity;
import com.solvefen.pelledor.view.gz_activity.ZhiZhaoActivity;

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
import java.io.FileOutputStream;
import java.util.Map;

import static com.shgft.gzychb.CompanyJobsTest.await;
import static com.shgft.gzychb.CompanyJobsTest.claim;
import static com.shgft.gzychb.CompanyJobsTest.click;
import static com.shgft.gzychb.CompanyJobsTest.clickRow;
import static com.shgft.gzychb.CompanyJobsTest.findById;
import static com.shgft.gzychb.CompanyJobsTest.findText;
import static com.shgft.gzychb.CompanyJobsTest.idle;
import static com.shgft.gzychb.CompanyJobsTest.layout;
import static com.shgft.gzychb.CompanyJobsTest.pick;
import static com.shgft.gzychb.CompanyJobsTest.pickFirst;
import static com.shgft.gzychb.CompanyJobsTest.type;
import static com.shgft.gzychb.CentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Social security, tax-control disk, cancellation and my enterprises. */
@RunWith(RobolectricTestRunner.class)
public class AffairsJobsTest {

    /**
     * Stored in a field so the test lambdas can reach it.
     */
    StandInServer server;

    /** Before the app starts, so that its Config points at the stand-in server. */
    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        // Each test starts after reset with a logged-in user U1 who is not a branch; tests that
        // need other values change them afterwards.
        server.reset();
        AppPreferences.setUserId("U1");
        AppPreferences.setToken("T1");
        AppPreferences.setBranch(false);
    }

    @Test
    public void socialSecurityOfAHeadOfficeGoesStraightToTheRegistration() throws Exception {
        SocialSecurityBranchActivity a = Robolectric.buildActivity(SocialSecurityBranchActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        // A head office needs no input: the screen opens the registration and finishes itself
        // without a tap.
        Intent next = await(a, SocialSecurityInfoActivity.class);
        // The subProcessId extra travels on as processSocsec inside the JSON extra.
        assertTrue(next.getStringExtra("BANK_REQUEST_JSON").contains("\"processSocsec\":\"S1\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void socialSecurityOfABranchNeedsItsParentUnit() throws Exception {
        // As a branch, the form needs its parent unit, so an empty form is refused with a toast
        // and the screen stays open.
        AppPreferences.setBranch(true);
        SocialSecurityBranchActivity a = Robolectric.buildActivity(SocialSecurityBranchActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        click(a, R.id.btn_next);
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void socialSecurityFormUploadsTheLicenceAndGoesToSigning() throws Exception {
        SocialSecurityInfoActivity a = Robolectric.buildActivity(SocialSecurityInfoActivity.class,
                new Intent().putExtra(IntentKeys.BANK_REQUEST_JSON, "{\"processSocsec\":\"S1\"}")).setup().get();
        Thread.sleep(1000); // loads its options; its pickers ignore taps less than a second apart
        pickFirst(a, R.id.ly_ent_type);
        Thread.sleep(1000);
        pickFirst(a, R.id.ly_economy_type);
        Thread.sleep(1000);
        pickFirst(a, R.id.ly_guanli_person); // 张三, with his phone
        type(a, R.id.ly_person_department, "财务部");
        type(a, R.id.ly_bank_number, "6222000011112222");
        click(a, R.id.ly_social_join_time);
        // Confirms the date picker that the join-time row opened, keeping its preset date.
        findById(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_finish).performClick();
        click(a, R.id.ly_xukezheng);
        choosePhoto(a);
        // Waits until the chosen photo has been uploaded to the files path.
        waitFor(() -> server.last("zuul/files/") != null);
        // Taps next repeatedly, clearing the toast before each tap so an earlier one cannot count.
        // The loop ends on the first tap that shows no toast.
        waitFor(() -> {
            ShadowToast.reset();
            click(a, R.id.btn_next); // once the upload is in
            return ShadowToast.getLatestToast() == null;
        });
        // Submitting opens a dialog that asks whether to pay; the test waits for its button.
        waitFor(() -> findById(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.unneadpay) != null);
        findById(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.unneadpay).performClick(); // 否: sign now
        await(a, GZSignStampActivity.class);
        // The JSON body of the last registration request.
        JsonObject sent = server.last("procesSocSec/createSocsecRegistration").json();
        assertEquals("f1", sent.get("imageAddress").getAsString()); // the uploaded licence
        assertEquals("张三", sent.get("managerName").getAsString());
    }

    @Test
    public void taxDiskOrderIsSavedAndGoesToDelivery() throws Exception {
        claim("九江示例科技有限公司", "张三", "360402199001011234"); // its sub-process S1; 张三 pays the taxes
        // A second account whose ID number matches the one claimed above. Its mobile is what the
        // saved order must carry.
        Map<String, Object> legal = CentreJobsTest.account(server, "U2", "张三");
        legal.put("idCardNo", "360402199001011234");
        legal.put("mobile", "13900000002");
        GZBuyShuiKongPanActivity a = Robolectric.buildActivity(GZBuyShuiKongPanActivity.class,
                new Intent().putExtra("subProcessId", "S1").putExtra("MainProcessId", "M1")).setup().get();
        pickFirst(a, R.id.ly_operation1);
        pickFirst(a, R.id.ly_tax);
        click(a, R.id.btn_next);
        // Saving the order opens the delivery screen, with the material type and the saved order's
        // key as extras.
        Intent next = await(a, PubExpressActivity.class);
        assertEquals("tax_control_panel", next.getStringExtra("materialType"));
        assertEquals("DS1", next.getStringExtra("materialBusinessKey"));
        String sent = server.last("bTaxCDR/step2").body;
        assertTrue(sent.contains("张三") && sent.contains("13900000002") && sent.contains("九江市税务局第一分局"));

        PalyActivity bills = Robolectric.buildActivity(PalyActivity.class).setup().get(); // 缴费: 去支付 on its bill
        RecyclerView rv = (RecyclerView) bills.findViewById(R.id.recyclerView);
        // The bill list must be laid out and contain the disk's row before its pay button can be
        // found.
        waitFor(() -> layout(rv) && findText(rv, "金税盘") != null);
        Thread.sleep(1100); // the pay button ignores taps less than a second apart
        findById(rv, R.id.tv_gopaly).performClick();
        GZShuiKongWaitPayActivity wait = Robolectric.buildActivity(GZShuiKongWaitPayActivity.class,
                await(bills, GZShuiKongWaitPayActivity.class)).setup().get();
        assertEquals("580.0", ((TextView) wait.findViewById(R.id.tv_price)).getText().toString()); // 200 + 100 + 280
    }

    @Test
    public void taxDiskOrderWithoutTaxOfficeIsNotSaved() throws Exception {
        GZBuyShuiKongPanActivity a = Robolectric.buildActivity(GZBuyShuiKongPanActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        pickFirst(a, R.id.ly_operation1);
        click(a, R.id.btn_next);
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        // The refused form sends no step2 request.
        assertNull(server.last("bTaxCDR/step2"));
    }

    /** The price shown is disk + plate + the yearly software fee. */
    @Test
    public void unpaidDiskOrderShowsItsTotalAndWaitsForPayment() throws Exception {
        GZShuiKongPanPayActivity a = diskPayment();
        // The sum 0.1 + 0.2 + 280 from the order built in diskPayment.
        assertEquals("280.3", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        Thread.sleep(1000); // the pay button ignores taps less than a second apart
        click(a, R.id.tv_next);
        Intent next = await(a, GZShuiKongWaitPayActivity.class);
        // An unpaid order is marked as a first payment on the waiting screen.
        assertEquals("FirstPay", next.getStringExtra("FromMark"));
    }

    @Test
    public void paidDiskOrderGoesOnToTheInvoices() throws Exception {
        // The next payment gets the answer this test treats as paid, so the screen goes on to the
        // invoice form.
        PayTask.answerNextPayment("9000", "paid", "");
        GZShuiKongPanPayActivity a = diskPayment();
        Thread.sleep(1000);
        click(a, R.id.tv_next);
        await(a, GZFapiaoApplyActivity.class);
    }

    private GZShuiKongPanPayActivity diskPayment() {
        // The three prices that make the total shown are the disk, the plate and the software fee.
        String order = "{\"processSubTax\":\"S1\",\"jinShuiDisk\":0.1,\"declareDutiableGoodsPlate\":0.2,\"softwareMaintenanceCosts\":280}";
        return Robolectric.buildActivity(GZShuiKongPanPayActivity.class,
                new Intent().putExtra("BANK_REQUEST_JSON", order)).setup().get();
    }

    @Test
    public void cancellationByTheLegalPersonGoesOnToTheFilesToSign() throws Exception {
        // The account's realName and ID number are what the form shows for the legal person, and
        // its token and mobile replace the login set in setUp.
        Map<String, Object> me = CentreJobsTest.account(server, "U1", "老王");
        me.put("realName", "王五");
        me.put("idCardNo", "360402198803034567");
        AppPreferences.setToken((String) me.get("token"));
        AppPreferences.setLoginUserName((String) me.get("mobile"));
        // A company process for U1; its organization opens the cancellation form.
        Map<String, Object> p = CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", "1", "16");
        CancelLationActivity form = Robolectric.buildActivity(CancelLationActivity.class,
                new Intent().putExtra("organization", (String) p.get("organization"))).setup().get();
        // Polls by tapping the row until a choice dialog exists; pickFirst then picks from that
        // row.
        waitFor(() -> {
            click(form, R.id.ly_cancel_type); // once the choices are loaded
            return ShadowDialog.getLatestDialog() != null;
        });
        pickFirst(form, R.id.ly_cancel_type); // 简易注销
        pickFirst(form, R.id.ly_cancel_user_type); // 法定代表人: the user's own account
        TextView name = (TextView) form.findViewById(R.id.tv_cancel_user_name);
        // Choosing the legal representative fills the name from the account asynchronously.
        waitFor(() -> "王五".equals(name.getText().toString()));
        for (int row : new int[]{R.id.ly_cancel_year, R.id.ly_cancel_accept1, R.id.ly_cancel_accept2, R.id.ly_cancel_accept3, R.id.ly_cancel_accept4}) {
            pickFirst(form, row);
        }
        click(form, R.id.tv_next);
        Intent reason = await(form, CancelLationReasonActivity.class);
        CancelLationReasonActivity a = Robolectric.buildActivity(CancelLationReasonActivity.class, reason).setup().get();
        // Waits for the request for the reason choices, then gives its answer a moment to fill the
        // pickers.
        waitFor(() -> server.last("cancellation/getStaticStateData") != null);
        Thread.sleep(200);
        for (int row : new int[]{R.id.ly_cancel_reson, R.id.ly_cancel_state, R.id.ly_cancel_debt, R.id.ly_cancel_clear}) {
            pickFirst(a, row); // 无分支机构, 无债权债务
        }
        click(a, R.id.tv_next);
        Intent register = await(a, GZSignStampActivity.class);
        // The register request carries the sub-process id that the form passed to the reason
        // screen.
        assertEquals(reason.getStringExtra("subProcessId"), server.last("cancellation/createCancellationRegister").json().get("subprocess").getAsString());
        // signed one after another from the stamp screen; the promise is then shown to send, and signed as the mailbox hands it
        Intent authorization = await(sign(register), GZSignStampActivity.class);
        Intent promise = await(sign(authorization), GZSignCorporateHtActivity.class);
        promise.removeExtra("sealStatus");
        // Signing the promise finishes the stamp screen instead of opening another screen, so the
        // test waits for it to finish.
        waitFor(sign(promise)::isFinishing);
        // 我的企业 now leads to the cancellation's files to sign
        MyQiYeListActivity list = Robolectric.buildActivity(MyQiYeListActivity.class).setup().get();
        // The first row is the company whose process was started above.
        clickRow(list, 0);
        LicenseBaseActivity base = Robolectric.buildActivity(LicenseBaseActivity.class, await(list, LicenseBaseActivity.class)).setup().get();
        click(base, R.id.ly_cancellation);
        CancelLationSignFileListActivity files = Robolectric.buildActivity(CancelLationSignFileListActivity.class,
                await(base, CancelLationSignFileListActivity.class)).setup().get();
        RecyclerView rv = (RecyclerView) files.findViewById(R.id.recyclerView);
        // The three files signed above must all be listed before next is tapped.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        click(files, R.id.tv_next); // all three signed
        await(files, CancelLationNoticeActivity.class);
    }

    /** Places the user's signature on the stamp screen and signs past the face check; returns the screen. */
    private static GZSignStampActivity sign(Intent open) throws Exception {
        // Copies the given Intent with its extras but points it at the stamp screen, so an Intent
        // started for another screen can be signed here too.
        GZSignStampActivity stamp = Robolectric.buildActivity(GZSignStampActivity.class,
                new Intent(open).setClass(RuntimeEnvironment.getApplication(), GZSignStampActivity.class)).setup().get();
        // Adding opens a popup with the seals; the test waits until the account's signature is
        // listed in it.
        click(stamp, R.id.btn_add);
        PopupWindow seals = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> findText(seals.getContentView(), "老王的签名") != null);
        findText(seals.getContentView(), "老王的签名").performClick();
        click(stamp, R.id.btn_ok);
        Thread.sleep(1100); // the sign button ignores taps less than a second apart
        click(stamp, R.id.tv_right);
        // Answers the check that the sign tap started with RESULT_OK and result_intent true, then
        // idles so the screen acts on it.
        shadowOf(stamp).receiveResult(shadowOf(stamp).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("result_intent", true));
        idle();
        return stamp;
    }

    @Test
    public void signedCancellationFilesAreSubmittedAndTheNoticeShowsItsPeriod() throws Exception {
        // An already signed cancellation file for O1, so nothing blocks the submission.
        AffairsRoutes.cancellationDoc(server, "O1", "U1", "注销承诺书").put("state", "done");
        CancelLationSignFileListActivity a = Robolectric.buildActivity(CancelLationSignFileListActivity.class,
                new Intent().putExtra("organization", "O1").putExtra("subProcessId", "CO1")).setup().get();
        // Waits for the file list request before tapping next.
        waitFor(() -> server.last("cancellation/process/sign/O1") != null);
        click(a, R.id.tv_next);
        Intent next = await(a, CancelLationNoticeActivity.class);
        assertEquals("O1", next.getStringExtra("organization"));
        CancelLationNoticeActivity notice = Robolectric.buildActivity(CancelLationNoticeActivity.class, next).setup().get();
        TextView content = (TextView) notice.findViewById(R.id.tv_content);
        // Right after submission, the notice shows the full 45-day period.
        waitFor(() -> content.getText().toString().contains("45天"));
        // A submission date ten days ago gives 45 - 10 = 35 days left on a newly built notice
        // screen.
        server.store.put("affairs.cancelSubmitted.O1", java.time.LocalDate.now().minusDays(10).toString()); // ten days on
        TextView later = (TextView) Robolectric.buildActivity(CancelLationNoticeActivity.class, next).setup().get().findViewById(R.id.tv_content);
        waitFor(() -> later.getText().toString().contains("剩余：35天"));
    }

    @Test
    public void cancellationWithAFileUnsignedIsNotSubmitted() throws Exception {
        CentreJobsTest.account(server, "U1", "老王");
        // The file's state is not set to done here, so it counts as unsigned.
        AffairsRoutes.cancellationDoc(server, "O1", "U1", "注销承诺书");
        CancelLationSignFileListActivity a = Robolectric.buildActivity(CancelLationSignFileListActivity.class,
                new Intent().putExtra("organization", "O1").putExtra("subProcessId", "CO1")).setup().get();
        RecyclerView files = (RecyclerView) a.findViewById(R.id.recyclerView);
        waitFor(() -> files.getAdapter().getItemCount() > 0 && layout(files));
        // The row shows the account that still has to sign.
        assertEquals("老王", ((TextView) findById(files, R.id.tv_name)).getText().toString()); // who is to sign it
        click(a, R.id.tv_next);
        assertEquals("文件正在签署中...", ShadowToast.getTextOfLatestToast());
        // No submit request reaches the server.
        assertNull(server.last("process/sign/submitHandle/CO1"));
    }

    @Test
    public void cancellationReasonWithItsProofIsRegisteredAndGoesToSigning() throws Exception {
        CancelLationReasonActivity a = Robolectric.buildActivity(CancelLationReasonActivity.class,
                new Intent().putExtra("organization", "O1").putExtra("subProcessId", "CO1")).setup().get();
        waitFor(() -> server.last("cancellation/getStaticStateData") != null);
        Thread.sleep(200);
        pickFirst(a, R.id.ly_cancel_reson);
        pick(a, R.id.ly_cancel_state, 2); // 其他情形: needs proof images
        pickFirst(a, R.id.ly_cancel_clear);
        clickRow(a, 0); // the add cell
        choosePhoto(a);
        waitFor(() -> server.last("zuul/files/") != null);
        waitFor(() -> {
            ShadowToast.reset();
            click(a, R.id.tv_next); // once the upload is in
            return ShadowToast.getLatestToast() == null;
        });
        // Only reaches the stamp screen after the proof upload has finished and next was accepted.
        await(a, GZSignStampActivity.class);
        JsonObject sent = server.last("cancellation/createCancellationRegister").json();
        assertEquals("f1", sent.get("ruleImg").getAsString()); // the uploaded proof
        // The state picked at index 2 is sent as situation 3.
        assertEquals("3", sent.get("situation").getAsString());
    }

    /** Picks a photo from the album in the photo chooser that the screen shows. */
    private static void choosePhoto(Activity a) throws Exception {
        // The storage permissions are granted first so the photo chooser dialog can appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
        // Picks the album button in the chooser dialog the screen opened.
        findById(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.editheadpicture_from_photos).performClick();
        idle();
        // A small file in the cache directory serves as the picked image.
        File photo = new File(a.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Answers the album Intent the button started with the file's Uri.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    @Test
    public void enterpriseInfoShowsTheClaimedEnterprise() throws Exception {
        claim("九江样例商贸有限公司", "李四", "360402198502023456");
        MyQiYeListActivity list = Robolectric.buildActivity(MyQiYeListActivity.class).setup().get();
        clickRow(list, 0);
        LicenseBaseActivity base = Robolectric.buildActivity(LicenseBaseActivity.class, await(list, LicenseBaseActivity.class)).setup().get();
        click(base, R.id.ly_ent_info);
        MyQiYeActivity info = Robolectric.buildActivity(MyQiYeActivity.class, await(base, MyQiYeActivity.class)).setup().get();
        TextView legal = (TextView) info.findViewById(R.id.tv_fading);
        // The enterprise details arrive asynchronously; the legal person's name shows when they
        // are in.
        waitFor(() -> "李四".equals(legal.getText().toString()));
        assertEquals("2020-07-01至长期", ((TextView) info.findViewById(R.id.tv_yingye)).getText().toString());
        assertEquals("江西省九江市濂溪区庐山南大道16号", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());
        click(info, R.id.tv_look_zhizhao);
        ZhiZhaoActivity licence = Robolectric.buildActivity(ZhiZhaoActivity.class, await(info, ZhiZhaoActivity.class)).setup().get();
        ImageView image = (ImageView) licence.findViewById(R.id.img_zhizhao);
        // The licence image id comes from the bean the info screen passed on, and the image is
        // requested from the files path with that id.
        String imgId = ((MyQiYeBean.DataBean) licence.getIntent().getSerializableExtra("responseBean")).getImgId();
        waitFor(() -> server.last("zuul/files/" + imgId) != null);
        waitFor(() -> image.getDrawable() instanceof TransitionDrawable); // the placeholder fades into the licence
    }

    @Test
    public void myEnterpriseOpensItsPagesAndCancellation() throws Exception {
        Map<String, Object> p = CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", "1", "16");
        MyQiYeListActivity list = Robolectric.buildActivity(MyQiYeListActivity.class).setup().get();
        clickRow(list, 0);
        Intent hub = await(list, LicenseBaseActivity.class);
        // The organization of the started process is passed on to the hub and then to the
        // cancellation form.
        assertEquals(p.get("organization"), hub.getStringExtra("organization"));
        LicenseBaseActivity base = Robolectric.buildActivity(LicenseBaseActivity.class, hub).setup().get();
        click(base, R.id.ly_cancellation);
        Intent cancel = await(base, CancelLationActivity.class);
        assertEquals(p.get("organization"), cancel.getStringExtra("organization"));
    }
}
