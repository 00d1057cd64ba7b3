/*
 * Robolectric tests that drive the account screens end to end against the in-process
 * StandInServer. setUp clears the server and the stored preferences and creates account u1. Each
 * test types into fields, clicks, waits for the server reply, then opens the next screen with the
 * Intent the previous one started, and finally checks AppPreferences, toasts, the server's store
 * of SMS codes and the requests it recorded. The steps must run in that order: click, wait for a
 * started activity, then open the next screen from that Intent.
 */
package com.shgft.gzychb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.gz.realname.OfflineFaceLivenessActivity;
import com.solvefen.gz.view.activity.GZSettingFaceActivity;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.view.activity.user.BindMobileActivity;
import com.solvefen.pelledor.view.activity.user.BindMobileAgainActivity;
import com.solvefen.pelledor.view.activity.user.LoginForCodeActivity;
import com.solvefen.pelledor.view.activity.user.RealNameAuthenActivity;
import com.solvefen.pelledor.view.activity.user.RegisterHomeActivity;
import com.solvefen.pelledor.view.activity.user.ResetSignAndLoginPwdActivity;
import com.solvefen.pelledor.view.activity.user.SelectCountryActivity;
import com.solvefen.pelledor.view.activity.user.SetLoginPwdActivity;
import com.solvefen.pelledor.view.activity.user.SetPsdActivity;
import com.solvefen.pelledor.view.activity.user.VerificationCodeActivity;
import com.solvefen.pelledor.view.adapter.CityListAdapter;
import com.solvefen.pelledor.view.gz_activity.ForgetActivity;
import com.solvefen.pelledor.view.gz_activity.GetPawBackActivity;
import com.solvefen.pelledor.view.gz_activity.GetPawStateActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.view.gz_activity.LegalRegisterActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.solvefen.pelledor.view.gz_activity.NewRegisterHomeActivity;
import com.solvefen.pelledor.view.gz_activity.NewRegisterHomeLegalActivity;
import com.solvefen.pelledor.view.gz_activity.PersionRegisgerActivtity;
import com.solvefen.pelledor.view.gz_activity.RegisterStateActivtiy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static com.shgft.gzychb.CentreJobsTest.account;
import static com.shgft.gzychb.CentreJobsTest.click;
import static com.shgft.gzychb.CentreJobsTest.confirmDialog;
import static com.shgft.gzychb.CentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Jobs of the account: log in, register, forgot password, expired login; through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared singleton, which is why setUp resets it before every test.
     */
    StandInServer server;
    Map<String, Object> me;

    /**
     * Clearing both the server and the preferences means no test sees a session or an SMS code
     * left by another test. me is the account map the server works from: tests write fields into
     * it to change server state and read it back to see the server's changes.
     */
    @Before
    public void setUp() {
        server = StandInServer.get();
        server.reset();
        AppPreferences.clearAll();
        me = account(server, "u1", "老王");
    }

    /**
     * Sets the text directly with no key events; any TextWatcher on the field still fires.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets a second throttled click (ClickThrottle, one second) through. */
    static void throttleGap() throws InterruptedException {
        // Real time, a little over the one-second throttle, because the throttle reads the clock
        // rather than the Robolectric looper.
        Thread.sleep(1100);
    }

    /**
     * setup() takes the activity through create, start and resume, so init has run and its views
     * are bound on return.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity, Class<?> expected) {
        return CentreJobsTest.next(activity, expected);
    }

    /** Clicks the view and answers the screen it started, which must be of the expected class. */
    static Intent next(Activity activity, Class<?> expected, int id) {
        // The click is what makes the screen start the expected activity, and next then checks and
        // returns that Intent.
        click(activity, id);
        return CentreJobsTest.next(activity, expected);
    }

    static NewLoginActivity login() {
        return Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    /** Logs in with the password screen; answers whether HomeActivity came next. */
    static boolean passwordLogin(NewLoginActivity login, String name, String password) throws Exception {
        // Typing the fields and clicking login leaves the screen in one of two end states, which
        // the next line waits for.
        type(login, R.id.edit_login_name, name);
        type(login, R.id.edit_login_pwd, password);
        click(login, R.id.btn_login);
        // Waits for either outcome: the screen finishing after a successful login, or the server's
        // error toast.
        waitFor(() -> login.isFinishing() || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(login).getNextStartedActivity();
        // False both when nothing started and when something other than HomeActivity started.
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }

    // ---- log in with a password ----

    @Test
    public void passwordLoginStoresTheSessionAndOpensHome() throws Exception {
        assertTrue(passwordLogin(login(), "13800000001", "secret1"));
        assertEquals(me.get("token"), AppPreferences.getToken());
        assertEquals("u1", AppPreferences.getUserId());
        // The "1" is whatever StandInServer's account reports for this flag.
        assertEquals("1", AppPreferences.getGzIsReal());
        // Shows that after login the app loaded account u1 and sent its userId as a request
        // header.
        assertEquals("u1", server.last("accountuser/u1").header("userId"));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        NewLoginActivity login = login();
        assertTrue(!passwordLogin(login, "13800000001", "wrong"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // Either null or empty counts as no stored session, since the preferences were cleared in
        // setUp.
        assertTrue(AppPreferences.getToken() == null || AppPreferences.getToken().isEmpty());
    }

    // ---- log in with an SMS code (gateway) ----

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        // The SMS-login screen is reached from the password-login screen through tv_login_vc.
        LoginForCodeActivity codeLogin = open(LoginForCodeActivity.class, next(login(), LoginForCodeActivity.class, R.id.tv_login_vc));
        type(codeLogin, R.id.edit_login_name, "13800000001");
        click(codeLogin, R.id.btn_next);
        // Moves the main looper's clock forward three seconds so that delayed posts run before the
        // test waits for the next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> shadowOf(codeLogin).peekNextStartedActivity() != null);
        VerificationCodeActivity verify = open(VerificationCodeActivity.class, next(codeLogin, VerificationCodeActivity.class));

        // A wrong code is expected to show tv_erro and leave the screen open.
        enterCode(verify, "000000");
        waitFor(() -> verify.findViewById(R.id.tv_erro).getVisibility() == android.view.View.VISIBLE);

        // StandInServer keeps each sent code under "smsCode:" plus the number, so the test can
        // type the real one.
        enterCode(verify, (String) server.store.get("smsCode:13800000001"));
        waitFor(verify::isFinishing);
        next(verify, HomeActivity.class);
        assertEquals(me.get("token"), AppPreferences.getToken());
    }

    /** The liveness screen's best image: always the same picture at the same place. */
    static File faceFile() throws Exception {
        // Each call writes a new temporary file, so paths differ but the pixels are the same 20×20
        // blank PNG.
        File face = File.createTempFile("account-test-face", ".png");
        FileOutputStream out = new FileOutputStream(face);
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return face;
    }

    static void enterCode(Activity activity, String code) {
        // Writes the code into the last child of the edit_code box, then runs the main looper so
        // the screen reacts to the input before the method returns.
        ViewGroup box = (ViewGroup) activity.findViewById(R.id.edit_code);
        ((EditText) box.getChildAt(box.getChildCount() - 1)).setText(code);
        shadowOf(getMainLooper()).idle();
    }

    // ---- log in with a face ----

    @Test
    public void faceLoginWithTheFaceOfOneAccount() throws Exception {
        NewLoginActivity login = login();
        click(login, R.id.btn_face_login);
        Intent liveness = next(login, OfflineFaceLivenessActivity.class);

        File face = faceFile();
        // Gives u1 the encoding of the same picture that the liveness result will send, so the
        // server can match it.
        me.put("faces", new ArrayList<>(Arrays.asList(ImageEncoder.encode(BitmapFactory.decodeFile(face.getPath())))));
        me.put("brushFaceLoginType", "0");
        // Stands in for the liveness screen returning its best image path to the login screen.
        shadowOf(login).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("bestimage_path", face.getPath()));
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
        assertEquals(me.get("token"), AppPreferences.getToken());
        // The login flow deletes the image file once it has used it.
        assertTrue(!face.exists());
    }

    @Test
    public void faceLoginChoosesAmongSeveralAccountsOrFindsNone() throws Exception {
        NewLoginActivity login = login();
        click(login, R.id.btn_face_login);
        Intent liveness = next(login, OfflineFaceLivenessActivity.class);
        // First pass: no account has a face stored yet, so the login screen must show the
        // no-account dialog.
        shadowOf(login).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("bestimage_path", faceFile().getPath()));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && CentreJobsTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未检测到关联帐号或者刷脸登录功能未开启"));

        // A fresh file with the same pixels is expected to encode to the same string that the next
        // liveness result sends.
        String face = ImageEncoder.encode(BitmapFactory.decodeFile(faceFile().getPath()));
        Map<String, Object> other = account(server, "u2", "王氏公司");
        for (Map<String, Object> a : Arrays.asList(me, other)) {
            a.put("faces", new ArrayList<>(Arrays.asList(face)));
            a.put("brushFaceLoginType", "0");
        }
        shadowOf(login).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("bestimage_path", faceFile().getPath()));
        // With two matching accounts the dialog offers a list to choose from instead of logging in
        // at once.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView list = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Measuring and laying out the list makes RecyclerView create view holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Picks the second row; the assertion below expects it to be u2's account.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // neadpay confirms the chosen account.
        ShadowDialog.getLatestDialog().findViewById(R.id.neadpay).performClick();
        waitFor(login::isFinishing);
        assertEquals(other.get("token"), AppPreferences.getToken());
    }

    @Test
    public void registeredNumberCannotRegisterAgain() throws Exception {
        NewRegisterHomeActivity home = open(NewRegisterHomeActivity.class, new Intent());
        type(home, R.id.edit_phone, "13800000001");
        click(home, R.id.btn_getCode);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code was stored, so the refusal happened before any SMS was sent.
        assertNull(server.store.get("smsCode:13800000001"));
    }

    // ---- legacy register: RegisterHomeActivity → SelectCountryActivity → VerificationCodeActivity → SetLoginPwdActivity ----

    @Test
    public void countryListRemovesTheCountryItIsGiven() throws Exception {
        SelectCountryActivity countries = open(SelectCountryActivity.class, new Intent());
        CityListAdapter<?> adapter = (CityListAdapter<?>) ((RecyclerView) countries.findViewById(R.id.recyclerView)).getAdapter();
        int count = adapter.getItemCount();
        // Removing the country at position 1 must reduce the count by exactly one.
        adapter.removeCity(adapter.getCity(1));
        assertEquals(count - 1, adapter.getItemCount());
    }

    @Test
    public void legacyRegisterWithCountryCodeAndSmsCode() throws Exception {
        RegisterHomeActivity home = open(RegisterHomeActivity.class, new Intent());
        Intent pick = next(home, SelectCountryActivity.class, R.id.ly_select);
        SelectCountryActivity countries = open(SelectCountryActivity.class, pick);
        RecyclerView list = (RecyclerView) countries.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Hands the picker's result Intent back to the register screen, as a finished activity
        // would.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        // Expects the country at position 1 of the picker's list to carry the code "+852".
        assertEquals("+852", ((TextView) home.findViewById(R.id.tv_title_num)).getText().toString());

        type(home, R.id.edit_phone, "13500000005");
        click(home, R.id.btn_register);
        // Advances the looper three seconds so delayed posts on the register screen run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        VerificationCodeActivity verify = open(VerificationCodeActivity.class, next(home, VerificationCodeActivity.class));
        enterCode(verify, (String) server.store.get("smsCode:13500000005"));
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SetLoginPwdActivity password = open(SetLoginPwdActivity.class, next(verify, SetLoginPwdActivity.class));
        type(password, R.id.edit_login_pwd, "Legacy123");
        // The confirmation differs in its last character, so SetLoginPwdActivity must show
        // ly_erro_copy and start nothing.
        type(password, R.id.edit_login_pwdcopy, "Legacy124");
        click(password, R.id.btn_register);
        assertEquals(android.view.View.VISIBLE, password.findViewById(R.id.ly_erro_copy).getVisibility());

        type(password, R.id.edit_login_pwdcopy, "Legacy123");
        click(password, R.id.btn_register);
        waitFor(password::isFinishing);
        assertEquals("openDialog", next(password, RealNameAuthenActivity.class).getStringExtra("openDialog"));
        // A later password login proves the account was created with the new password.
        assertTrue(passwordLogin(login(), "13500000005", "Legacy123"));
    }

    // ---- legacy reset of the login password: SetPsdActivity → ResetSignAndLoginPwdActivity ----

    @Test
    public void legacyLoginPasswordChanged() throws Exception {
        AppPreferences.setToken((String) me.get("token"));
        // The reset screen compares the old password against this stored value, so it must match
        // the account's password.
        AppPreferences.setLoginUserPwd("secret1");
        // Passing 1 for FROM_USER_CENTRE_KEY opens the login-password path;
        // legacySignPasswordChangedWithTheOldSignPassword passes 0 for the sign-password path.
        SetPsdActivity psd = open(SetPsdActivity.class, new Intent().putExtra(IntentKeys.FROM_USER_CENTRE_KEY, 1));
        ResetSignAndLoginPwdActivity reset = open(ResetSignAndLoginPwdActivity.class, next(psd, ResetSignAndLoginPwdActivity.class, R.id.tv_again_set));
        type(reset, R.id.edit_pwd, "wrong");
        click(reset, R.id.text_right);
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.edit_pwd, "secret1");
        type(reset, R.id.edit_pwd_new, "Better2024");
        type(reset, R.id.edit_pwd_new_copy, "Better2024");
        click(reset, R.id.text_right);
        // The change only goes to the server after the confirmation dialog is accepted.
        confirmDialog();
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        // After the change the user is sent back to log in, and the "fromloginout" extra says why.
        assertEquals("fromloginout", next(reset, NewLoginActivity.class).getStringExtra("fromloginout"));
        assertEquals("Better2024", me.get("password"));
    }

    @Test
    public void legacySignPasswordChangedWithTheOldSignPassword() throws Exception {
        AppPreferences.setToken((String) me.get("token"));
        AppPreferences.setLoginUserPwd("secret1");
        AppPreferences.setHasSignPsd("1");
        // A sign password that differs from the login password shows which one the reset screen
        // checks.
        me.put("signPassword", "123456");
        SetPsdActivity psd = open(SetPsdActivity.class, new Intent().putExtra(IntentKeys.FROM_USER_CENTRE_KEY, 0));
        ResetSignAndLoginPwdActivity reset = open(ResetSignAndLoginPwdActivity.class, next(psd, ResetSignAndLoginPwdActivity.class, R.id.tv_again_set));
        type(reset, R.id.edit_pwd, "123456");
        type(reset, R.id.edit_pwd_new, "654321");
        type(reset, R.id.edit_pwd_new_copy, "654321");
        click(reset, R.id.text_right);
        // The old sign password is accepted, so it is not being checked against the login password
        // "secret1".
        assertNotEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        confirmDialog();
        waitFor(reset::isFinishing);
        assertEquals("654321", me.get("signPassword"));
    }

    // ---- legacy email binding: BindMobileActivity checks the SMS code sent to the stored mobile ----

    @Test
    public void legacyEmailBindingChecksTheCodeSentToTheMobile() throws Exception {
        // BindMobileActivity reads the mobile to send the code to from this saved login user.
        AppPreferences.saveLoginUser(RuntimeEnvironment.getApplication(),
                StandInServer.GSON.fromJson("{\"mobile\":\"13800000001\",\"email\":\"laowang@example.com\"}", LoginUserInfoBean.class));
        BindMobileActivity bind = open(BindMobileActivity.class, new Intent().putExtra("bindtype", "email"));
        click(bind, R.id.btn_send);
        waitFor(() -> server.store.get("smsCode:13800000001") != null);
        enterCode(bind, (String) server.store.get("smsCode:13800000001"));
        TextView pass = (TextView) bind.findViewById(R.id.tv_code_pass);
        // Waits until tv_code_pass shows any text, because the check happens after the server
        // replies.
        waitFor(() -> pass.getText().length() > 0);
        assertEquals("验证码通过", pass.getText().toString());
        // The bind type travels on to the next screen.
        assertEquals("email", next(bind, BindMobileAgainActivity.class).getStringExtra("bindtype"));
    }

    // ---- register a legal person, then log in with the new account ----

    @Test
    public void legalPersonRegistersAndThenLogsIn() throws Exception {
        NewLoginActivity login = login();
        click(login, R.id.lv_legal);
        NewRegisterHomeLegalActivity home = open(NewRegisterHomeLegalActivity.class, next(login, NewRegisterHomeLegalActivity.class, R.id.tv_register));
        int[] fields = {R.id.tv_qiye_type, R.id.tv_qiy_name, R.id.tv_shebaoma, R.id.tv_name, R.id.tv_sex, R.id.tv_minzu, R.id.tv_code};
        String[] values = {"有限责任公司", "赣州示例科技有限公司", "91360700MA35XXXX1X", "张三", "男", "汉族", "11010519491231002X"};
        // Sets the TextViews directly, skipping whatever pickers normally fill them.
        for (int i = 0; i < fields.length; i++) ((TextView) home.findViewById(fields[i])).setText(values[i]);
        LegalRegisterActivity register = open(LegalRegisterActivity.class, next(home, LegalRegisterActivity.class, R.id.tv_next));

        type(register, R.id.edit_phone, "13900000002");
        click(register, R.id.btn_getCode);
        waitFor(() -> server.store.get("smsCode:13900000002") != null);
        type(register, R.id.edit_count, "zhangsan01");
        type(register, R.id.edit_paw, "abcd1234");
        type(register, R.id.edit_paw_next, "abcd1234");
        type(register, R.id.ed_verification, (String) server.store.get("smsCode:13900000002"));
        ((CheckBox) register.findViewById(R.id.cb_read)).setChecked(true);
        // getCode was clicked less than a second ago, so without this gap the throttle could
        // swallow the register click.
        throttleGap();
        click(register, R.id.btn_register_next);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("企业", next(register, RegisterStateActivtiy.class).getStringExtra("shiming_flag"));
        // Registering stores the company name in AppPreferences.
        assertEquals("赣州示例科技有限公司", AppPreferences.getOrgName());

        NewLoginActivity again = login();
        // lv_legal switches the login screen to legal-person accounts. The assertion below checks
        // that the login request then sends userType "2".
        click(again, R.id.lv_legal);
        assertTrue(passwordLogin(again, "zhangsan01", "abcd1234"));
        assertEquals("2", server.last("accountlogin/login").json().get("userType").getAsString());
    }

    // ---- register a person; a wrong SMS code is refused ----

    @Test
    public void personRegistersWithTheSmsCode() throws Exception {
        NewRegisterHomeActivity home = open(NewRegisterHomeActivity.class, next(login(), NewRegisterHomeActivity.class, R.id.tv_register));
        type(home, R.id.edit_phone, "13700000003");
        click(home, R.id.btn_getCode);
        waitFor(() -> server.store.get("smsCode:13700000003") != null);
        // Picks a code that cannot be the stored one: "111111" if the server happened to send
        // "000000", otherwise "000000".
        type(home, R.id.ed_verification, "000000".equals(server.store.get("smsCode:13700000003")) ? "111111" : "000000");
        ((CheckBox) home.findViewById(R.id.cb_read)).setChecked(true);
        // The code is not checked at this step; the server refuses it on the final submit.
        PersionRegisgerActivtity password = open(PersionRegisgerActivtity.class, next(home, PersionRegisgerActivtity.class, R.id.btn_register));
        type(password, R.id.edit_paw, "pass12345");
        type(password, R.id.edit_paw_next, "pass12345");
        throttleGap();
        click(password, R.id.btn_register_next);
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Types the real code into the register screen, which is still open, and opens a fresh
        // password screen from it.
        type(home, R.id.ed_verification, (String) server.store.get("smsCode:13700000003"));
        password = open(PersionRegisgerActivtity.class, next(home, PersionRegisgerActivtity.class, R.id.btn_register));
        type(password, R.id.edit_paw, "pass12345");
        type(password, R.id.edit_paw_next, "pass12345");
        throttleGap();
        click(password, R.id.btn_register_next);
        // A lambda can only capture an effectively final variable, and password was reassigned
        // above.
        PersionRegisgerActivtity done = password;
        waitFor(() -> shadowOf(done).peekNextStartedActivity() != null);
        assertEquals("个人", next(password, RegisterStateActivtiy.class).getStringExtra("shiming_flag"));
        assertTrue(passwordLogin(login(), "13700000003", "pass12345"));
    }

    // ---- forgot password ----

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        ForgetActivity forget = open(ForgetActivity.class, next(login(), ForgetActivity.class, R.id.tv_forget));
        type(forget, R.id.edit_phone, "13600000009");
        click(forget, R.id.btn_getCode);
        // An unregistered number is refused with a toast before any code is sent.
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        replacePassword(forget, "13800000001", "newpass88");
        assertEquals("newpass88", me.get("password"));
        assertTrue(passwordLogin(login(), "13800000001", "newpass88"));
    }

    @Test
    public void legalPersonsForgottenPasswordIsReplaced() throws Exception {
        Map<String, Object> legal = account(server, "u2", "赣州示例科技有限公司");
        // Marks u2 as a legal-person account with its own mobile, so the reset has to go through
        // the legal login path.
        legal.put("userType", "2");
        legal.put("mobile", "13800000002");
        NewLoginActivity login = login();
        click(login, R.id.lv_legal);
        replacePassword(open(ForgetActivity.class, next(login, ForgetActivity.class, R.id.tv_forget)), "13800000002", "newpass99");
        assertEquals("newpass99", legal.get("password"));
    }

    /** From the forgot-password screen: the number, its SMS code, then the new password twice. */
    private void replacePassword(ForgetActivity forget, String mobile, String password) throws Exception {
        // Steps: send a code to the number, type it, continue to GetPawBackActivity, type the new
        // password twice, then expect GetPawStateActivity.
        type(forget, R.id.edit_phone, mobile);
        click(forget, R.id.btn_getCode);
        waitFor(() -> server.store.get("smsCode:" + mobile) != null);
        type(forget, R.id.ed_verification, (String) server.store.get("smsCode:" + mobile));
        click(forget, R.id.btn_register);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        GetPawBackActivity reset = open(GetPawBackActivity.class, next(forget, GetPawBackActivity.class));
        type(reset, R.id.edit_login_pwd, password);
        type(reset, R.id.edit_login_pwd_two, password);
        // getCode and btn_register were clicked moments ago, so the throttle gap lets btn_next
        // through.
        throttleGap();
        click(reset, R.id.btn_next);
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        next(reset, GetPawStateActivity.class);
    }

    // ---- an expired login returns to the login screen ----

    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        AppPreferences.setUserId("u1");
        AppPreferences.setToken("stale");
        // Opening this screen makes a request with the stale token. The server's rejection sends
        // the app back to the login screen.
        GZSettingFaceActivity settings = Robolectric.buildActivity(GZSettingFaceActivity.class).setup().get();
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent relogin = next(settings, NewLoginActivity.class);
        // The extra tells the login screen that it was opened because the old token was refused.
        assertEquals(IntentKeys.TOKEN_OLD_CODE, relogin.getStringExtra(IntentKeys.TOKEN_OLD_KEY));
        assertTrue(AppPreferences.getToken() == null || AppPreferences.getToken().isEmpty());
        // Proves the app cleared the session and showed the login screen without trying to log in
        // again by itself.
        assertNull(server.last("accountlogin/login"));
    }
}
