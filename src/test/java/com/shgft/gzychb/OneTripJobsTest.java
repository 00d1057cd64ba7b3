/*
 * Walks the one-trip registration screens in Robolectric against StandInServer, checking the form
 * fields each screen sends, read back through server.last(...).form, and which screen each one
 * starts next. setUp resets the server and sets a fixed token; unlike the mailbox tests no
 * accounts are made. checkName registers a company name through the name check screen, and the
 * process and completion tests rely on that registration being on the server. Waiting uses until
 * from LegacySignJobsTest, which is given a value or null, so conditions are written as "? true :
 * null".
 */
package com.shgft.gzychb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.pelledor.onlyrunone.activity.ApplyNameCheckActivity;
import com.solvefen.pelledor.onlyrunone.activity.CompleteActivity;
import com.solvefen.pelledor.onlyrunone.activity.ICFilesActivity;
import com.solvefen.pelledor.onlyrunone.activity.InputInvestorsActivity;
import com.solvefen.pelledor.onlyrunone.activity.LegalPersonActivity;
import com.solvefen.pelledor.onlyrunone.activity.OnlyRegisterProcessActivity;
import com.solvefen.pelledor.onlyrunone.activity.OnlySignStampActivity;
import com.solvefen.pelledor.onlyrunone.activity.OpenBankActivity;
import com.solvefen.pelledor.onlyrunone.activity.SelectCompanyFilesActivity;
import com.solvefen.pelledor.onlyrunone.activity.SignetMakeActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.shgft.gzychb.LegacySignJobsTest.click;
import static com.shgft.gzychb.LegacySignJobsTest.rowAt;
import static com.shgft.gzychb.LegacySignJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-trip company registration jobs through their screens, against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class OneTripJobsTest {

    StandInServer server;

    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        server.reset();
        // A fixed token, set after the reset so each test sends it.
        AppPreferences.setToken("once-token");
    }

    @Test
    public void nameCheck_registersTheNameAndRefusesItTwice() throws Exception {
        ApplyNameCheckActivity check = checkName("银河玺云");
        // until polls until the check screen has started an activity, which must be the home
        // screen.
        assertEquals(HomeActivity.class.getName(), until(() -> shadowOf(check).getNextStartedActivity()).getComponent().getClassName());
        // The name sent is the three typed parts joined: the given name, then the industry part,
        // then the organisation form.
        assertEquals("银河玺云科技有限公司", server.last("com.shuige.once.checkEntName").form.get("entName"));

        Thread.sleep(1100); // ClickThrottle lets one click a second through
        // The same name a second time must be refused with a toast and start nothing.
        ApplyNameCheckActivity again = checkName("银河玺云");
        assertTrue(ShadowToast.showedToast("该名称已被使用"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void process_showsTheStepInProgressAndOpensTheSteps() throws Exception {
        // Registers a name first so the process screen has a registration to show.
        checkName("青山");
        OnlyRegisterProcessActivity process = Robolectric.buildActivity(OnlyRegisterProcessActivity.class).setup().get();
        View bankBadge = process.findViewById(R.id.iv_bank_in_status); // shown until the steps come
        // The bank badge is visible from the start and disappears once the steps arrive, so its
        // going marks the load.
        until(() -> bankBadge.getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, process.findViewById(R.id.iv_company_in_status).getVisibility());
        click(process, R.id.iv_ic);
        assertEquals(LegalPersonActivity.class.getName(), shadowOf(process).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legalPersonsAndInvestors_keepTheirOwnSavedNames() throws Exception {
        LegalPersonActivity legal = Robolectric.buildActivity(LegalPersonActivity.class).setup().get();
        ((EditText) rowAt(legal.findViewById(R.id.recyclerView), 0).findViewById(R.id.edit_name)).setText("张三");
        click(legal, R.id.text_right);
        assertTrue(legal.isFinishing());

        InputInvestorsActivity investors = Robolectric.buildActivity(InputInvestorsActivity.class).setup().get();
        // The investors screen starts empty, so the legal person's name is kept apart from it.
        assertEquals("", ((EditText) rowAt(investors.findViewById(R.id.recyclerView), 0).findViewById(R.id.edit_name)).getText().toString());
        click(investors, R.id.layout_return);

        LegalPersonActivity again = Robolectric.buildActivity(LegalPersonActivity.class).setup().get();
        // A fresh legal person screen shows the name saved earlier.
        assertEquals("张三", ((EditText) rowAt(again.findViewById(R.id.recyclerView), 0).findViewById(R.id.edit_name)).getText().toString());
    }

    @Test
    public void bankAccount_isOpenedAtTheBranchFoundForTheBankAndArea() throws Exception {
        OpenBankActivity bank = Robolectric.buildActivity(OpenBankActivity.class).setup().get();
        // Picking the first bank and the first district is what triggers the branch lookup the
        // next lines wait for.
        CompanyJobsTest.pick(bank, R.id.layout_bank, 0);
        CompanyJobsTest.pick(bank, R.id.layout_district, 0);
        TextView branch = bank.findViewById(R.id.tv_branchname);
        until(() -> "浙商银行110101支行".equals(branch.getText().toString()) ? true : null);
        click(bank, R.id.text_right);
        Intent home = until(() -> shadowOf(bank).getNextStartedActivity());
        assertEquals("11010111", server.last("com.shuige.once.Bank.saveBankRegisterInfo").form.get("orgId"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void registrationFile_isTurnedIntoPagesToStamp() throws Exception {
        ICFilesActivity files = Robolectric.buildActivity(ICFilesActivity.class, new Intent().putExtra("file_type", 1)).setup().get();
        // Waits until the list has a second row, since rows come from the server.
        View row = until(() -> rowAt((RecyclerView) files.findViewById(R.id.recyclerView), 1));
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        Intent toStamp = until(() -> shadowOf(files).getNextStartedActivity());
        // The same value must reach the server as flag and the stamp screen as checkId.
        assertEquals("263", server.last("com.shuige.once.pdfToPages").form.get("flag"));
        assertEquals(OnlySignStampActivity.class.getName(), toStamp.getComponent().getClassName());
        assertEquals("263", toStamp.getStringExtra("checkId"));
    }

    @Test
    public void stamp_isSentOnTheFirstPageWhereItWasPlaced() throws Exception {
        // The signet is made first, and the wait for its toast ensures the stamp screen later has
        // one to place.
        click(Robolectric.buildActivity(SignetMakeActivity.class).setup().get(), R.id.btn_next);
        until(() -> ShadowToast.showedToast("印章已制作") ? true : null);
        SelectCompanyFilesActivity select = Robolectric.buildActivity(SelectCompanyFilesActivity.class).setup().get();
        click(select, R.id.layout_ic_files);
        // The files screen is built from the intent the select screen started, so it opens as the
        // user would reach it.
        ICFilesActivity files = Robolectric.buildActivity(ICFilesActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        until(() -> rowAt((RecyclerView) files.findViewById(R.id.recyclerView), 1)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        OnlySignStampActivity stamp = Robolectric.buildActivity(OnlySignStampActivity.class, until(() -> shadowOf(files).getNextStartedActivity())).setup().get();
        until(() -> stamp.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE ? true : null); // the signet came
        click(stamp, R.id.text_right);
        String pages = until(() -> server.last("com.shuige.once.PersonSign")).form.get("signDocumentPages");
        // The pattern admits exactly one object with idx "0" and numeric top and left, such as
        // [{"idx":"0","top":"120","left":"45"}]; a second page entry would fail it.
        assertTrue("sent " + pages, pages.matches("\\[\\{\"idx\":\"0\",\"top\":\"\\d+\",\"left\":\"\\d+\"}]")); // one page, the first
        until(() -> stamp.isFinishing() ? true : null); // signed: the stamping screens close
        // The stamp was placed, so the reminder to stamp never appeared.
        assertFalse(ShadowToast.showedToast("请加盖签章"));
    }

    @Test
    public void completion_showsTheRegisteredName() throws Exception {
        // Registering this name should make the completion screen show it with the industry and
        // form parts added.
        checkName("绿水");
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class).setup().get();
        TextView name = complete.findViewById(R.id.et_company_name);
        until(() -> "绿水科技有限公司".equals(name.getText().toString()) ? true : null);
    }

    /** Types the name parts on the name check screen and confirms. */
    private static ApplyNameCheckActivity checkName(String company) throws Exception {
        ApplyNameCheckActivity check = Robolectric.buildActivity(ApplyNameCheckActivity.class).setup().get();
        // The count is taken before anything is tapped, so the wait below counts only a toast this
        // check produced.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) check.findViewById(R.id.edit_company_1)).setText(company);
        ((EditText) check.findViewById(R.id.edit_hangye_1)).setText("科技");
        ((EditText) check.findViewById(R.id.edit_zuzhi)).setText("有限公司");
        click(check, R.id.text_right);
        // Tapping confirm opens a dialog; its button is what sends the name.
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        // Done once the screen went on (to the home screen) or told why not.
        until(() -> shadowOf(check).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts ? true : null);
        // Returned so callers can inspect which activity the check screen started.
        return check;
    }
}
