package com.shgft.gzychb;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.gz.view.activity.bank.GZBankSuccessActiviy;
import com.solvefen.gz.view.activity.bank.GZSelectBankActivity;
import com.solvefen.gz.view.activity.bank.GZSelectBankCardNumActivity;
import com.solvefen.gz.view.activity.bank.GZSelectBankToPublicCustomerActivity;
import com.solvefen.gz.view.activity.jjbank.GZJJBankAllEntInfoActivity;
import com.solvefen.gz.view.activity.jjbank.GZJJBankSuccessActiviy;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.shgft.gzychb.CompanyJobsTest.await;
import static com.shgft.gzychb.CompanyJobsTest.click;
import static com.shgft.gzychb.CompanyJobsTest.clickRow;
import static com.shgft.gzychb.CompanyJobsTest.pick;
import static com.shgft.gzychb.CompanyJobsTest.pickFirst;
import static com.shgft.gzychb.CentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company bank account: choosing the bank, the 九江 bank's submission, the card number. */
@RunWith(RobolectricTestRunner.class)
public class BankJobsTest {

    /**
     * Set in setUp from StandInServer.get(), so every test reads the same shared instance that the
     * app's Config was pointed at.
     */
    StandInServer server;

    /** Before the app starts, so that its Config points at the stand-in server. */
    @BeforeClass
    public static void startServer() {
        // The returned instance is discarded here; setUp fetches it again before each test.
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        // Several tests assert that server.last(...) is null, so calls recorded by an earlier test
        // must not still be visible.
        server.reset();
        // "U1" is the value chosenBankIsSavedAndTheFormGoesOn expects in the userId header of the
        // save request.
        AppPreferences.setUserId("U1");
        AppPreferences.setToken("T1");
        AppPreferences.setBranch(false);
    }

    @Test
    public void chosenBankIsSavedAndTheFormGoesOn() throws Exception {
        // The extras carry the process ids and the company name the form is saved under; "S1"
        // becomes the last path segment of bank/saveBnakopen/S1.
        GZSelectBankActivity a = Robolectric.buildActivity(GZSelectBankActivity.class, new Intent()
                .putExtra("farenName", "张三").putExtra("ProcessId", "M1").putExtra("subProcessId", "S1")
                .putExtra("subProcessEntName", "九江示例科技有限公司")).setup().get();
        pickFirst(a, R.id.ly_select_bank);
        pickFirst(a, R.id.ly_select_bank_brunch);
        pick(a, R.id.ly_address, 13); // 江西省, where the address picker starts
        click(a, R.id.btn_next);
        // await returns the Intent that started the named activity, so its extras can be read
        // without launching that screen.
        Intent next = await(a, GZSelectBankToPublicCustomerActivity.class);
        assertTrue(next.getStringExtra("BANK_REQUEST_JSON").contains("中国工商银行"));
        String saved = server.last("bank/saveBnakopen/S1").body;
        assertTrue(saved.contains("中国工商银行") && saved.contains("ICBC-1"));
        // The header value ties this request back to the user id stored in setUp.
        assertEquals("U1", server.last("bank/saveBnakopen/S1").header("userId"));
    }

    @Test
    public void bankFormWithNothingChosenIsNotSaved() throws Exception {
        // Only subProcessId is given and nothing is picked, so the form is incomplete when Next is
        // pressed.
        GZSelectBankActivity a = Robolectric.buildActivity(GZSelectBankActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        click(a, R.id.btn_next);
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        // A null result means no request with this path reached the server after the toast.
        assertNull(server.last("bank/saveBnakopen/S1"));
    }

    @Test
    public void jjBankRecordIsSubmittedOnceAgreed() throws Exception {
        // jjReview builds the review screen from a JSON record, which is the only input this
        // screen gets.
        GZJJBankAllEntInfoActivity a = jjReview();
        ((CheckBox) a.findViewById(R.id.cb_tongyi)).setChecked(true);
        // Next is pressed only after the agreement box is ticked; the other test leaves it
        // unticked.
        click(a, R.id.btn_next);
        await(a, GZJJBankSuccessActiviy.class);
        assertTrue(server.last("bank/jj").body.contains("九江示例科技有限公司"));
    }

    @Test
    public void jjBankRecordIsNotSubmittedWithoutAgreement() throws Exception {
        GZJJBankAllEntInfoActivity a = jjReview();
        click(a, R.id.btn_next);
        // A fixed wait gives any background request time to arrive before the assertion that none
        // was made.
        Thread.sleep(200);
        assertNull(server.last("bank/jj"));
    }

    @Test
    public void chosenCardNumberIsSaved() throws Exception {
        GZSelectBankCardNumActivity a = Robolectric.buildActivity(GZSelectBankCardNumActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        // Row 0 is the first card in the list the screen loaded from bank/findBankCardList/S1.
        clickRow(a, 0);
        click(a, R.id.btn_next);
        Intent next = await(a, GZBankSuccessActiviy.class);
        assertEquals("End4", next.getStringExtra("bankStatus"));
        StandInServer.Call saved = server.last("bank/saveBankCard");
        // The card save is sent as form fields, not a JSON body; processId carries the
        // subProcessId extra "S1".
        assertEquals("S1", saved.form.get("processId"));
        assertTrue(saved.form.get("cardNumber").startsWith("62170"));
    }

    @Test
    public void cardNumberMustBeChosen() throws Exception {
        GZSelectBankCardNumActivity a = Robolectric.buildActivity(GZSelectBankCardNumActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        // Waits for the card list request first, so the toast below comes from having no card
        // selected rather than from a list that has not loaded yet.
        waitFor(() -> server.last("bank/findBankCardList/S1") != null);
        click(a, R.id.btn_next);
        assertEquals("请选择银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("bank/saveBankCard"));
    }

    @Test
    public void referrerMayBeLeftEmpty() throws Exception {
        GZSelectBankActivity a = Robolectric.buildActivity(GZSelectBankActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get();
        click(a, R.id.ly_number);
        // The text-input screen is built from the very Intent the form launched, so it receives
        // the extras the form sent.
        GZEditTextInputActivity referrer = Robolectric.buildActivity(GZEditTextInputActivity.class,
                await(a, GZEditTextInputActivity.class)).setup().get();
        // Confirming with the field left empty must still return RESULT_OK and close the screen.
        click(referrer, R.id.tv_right);
        assertEquals(Activity.RESULT_OK, shadowOf(referrer).getResultCode());
        assertTrue(referrer.isFinishing());
    }

    @Test
    public void backOnTheSuccessScreenClosesOnlyThatScreen() {
        // The form is built first so that it is open alongside the success screen; the last
        // assertion checks it is still open.
        GZSelectBankActivity form = Robolectric.buildActivity(GZSelectBankActivity.class,
                new Intent().putExtra("subProcessId", "S1")).setup().get(); // registers with MyApplication
        GZBankSuccessActiviy done = Robolectric.buildActivity(GZBankSuccessActiviy.class,
                new Intent().putExtra("subProcessId", "S1").putExtra("bankStatus", "End4")).setup().get();
        click(done, R.id.img_back);
        assertTrue(done.isFinishing());
        assertFalse("the bank form was closed too", form.isFinishing());
    }

    /**
     * The empty jjbankBenefitIModelist array lets the screen show a record with no extra entries;
     * the enterprise name is what jjBankRecordIsSubmittedOnceAgreed finds in the submitted body.
     */
    private GZJJBankAllEntInfoActivity jjReview() {
        String record = "{\"subProcessId\":\"S1\",\"enterprise\":\"九江示例科技有限公司\",\"bankName\":\"九江银行\","
                + "\"representative\":\"张三\",\"jjbankBenefitIModelist\":[]}";
        return Robolectric.buildActivity(GZJJBankAllEntInfoActivity.class,
                new Intent().putExtra("BANK_REQUEST_JSON", record)).setup().get();
    }
}
