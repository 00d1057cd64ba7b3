/*
 * Drives the personal-centre, settings, message, help, consultation, records, scan and search
 * screens under Robolectric, building each activity directly and following the intent one screen
 * starts to build the next. Each test begins from a reset server holding one account u1, whose id
 * and token are written to AppPreferences so the app's requests run as that user. Tests type into
 * fields, click views and idle the main looper, then poll with waitFor until a toast, a finishing
 * activity or a server store entry shows that the reply arrived. Assertions read both the UI and
 * the server store, including the u1 map kept in me.
 */
package com.shgft.gzychb;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.pelledor.utils.AppPreferences;
import com.igexin.sdk.message.GTTransmitMessage;
import com.shgft.gzychb.server.CentreRoutes;
import com.shgft.gzychb.server.MailboxRoutes;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.gz.view.activity.pub.GZUserHelpActivity;
import com.solvefen.gz.view.activity.user.GZBangdinEmailActivity;
import com.solvefen.gz.view.activity.pub.GuideActivity;
import com.solvefen.gz.view.activity.pub.ScannerActivity;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.service.GetuiIntentService;
import com.solvefen.pelledor.service.NotificationIntentReceiver;
import com.solvefen.pelledor.service.appupdate.DownloadService;
import com.solvefen.pelledor.view.gz_activity.CenterActivity;
import com.solvefen.pelledor.view.gz_activity.CheckJiLuActivity;
import com.solvefen.pelledor.view.gz_activity.CountInfoActivity;
import com.solvefen.pelledor.view.gz_activity.GzSetingActivtiy;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.view.gz_activity.KuaiDiJiLuListActivity;
import com.solvefen.pelledor.view.gz_activity.NewDetaiActivity;
import com.solvefen.pelledor.view.gz_activity.NewsListActivity;
import com.solvefen.pelledor.view.gz_activity.NiChengActivity;
import com.solvefen.pelledor.view.gz_activity.SearchActivity;
import com.solvefen.pelledor.view.gz_activity.SetFeedbackActivity;
import com.solvefen.pelledor.view.gz_activity.SetLoginPawActivity;
import com.solvefen.pelledor.view.gz_activity.SetOnUsActivity;
import com.solvefen.pelledor.view.gz_activity.SetPhoneStateActivity;
import com.solvefen.pelledor.view.gz_activity.SettingPhoneActivity;
import com.solvefen.pelledor.view.gz_activity.SettingPhoneNextActivity;
import com.solvefen.pelledor.view.gz_activity.TouSuAndZiXunJiLuListActivity;
import com.solvefen.pelledor.view.gz_activity.ZhiZhaoActivity;
import com.solvefen.pelledor.view.gz_activity.ZiXunTouSuActivity;

import me.itangqi.greendao.SearchCacheBean;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Jobs of the personal centre, run through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CentreJobsTest {

    /**
     * Set in setUp from StandInServer.get() after a reset. The static helpers take the server as a
     * parameter instead of reading this field.
     */
    StandInServer server;
    /**
     * The u1 account map that account() put in the store. Tests read the nickname, email, mobile,
     * password, links and token from it after server calls.
     */
    Map<String, Object> me;

    /** Before the app is created, so Config (read when MyApplication starts) points at the stand-in. */
    @BeforeClass
    public static void startServer() {
        // The returned instance is dropped; only the side effect of creating the server is needed
        // here, and setUp fetches it again for each test.
        StandInServer.get();
    }

    /**
     * Runs before every test. It clears earlier state, recreates u1, and then stores its id and
     * token in AppPreferences so that screens built afterwards act as u1.
     */
    @Before
    public void setUp() {
        server = StandInServer.get();
        server.reset();
        // Creates u1 with password secret1 and mobile 13800000001; the password test and the
        // consultation code key later rely on exactly these values.
        me = account(server, "u1", "老王");
        AppPreferences.setUserId("u1");
        // The token comes from the account map, so it is token-u1, the same value the server holds
        // for u1.
        AppPreferences.setToken((String) me.get("token"));
    }

    // ---- helpers, shared with MailboxJobsTest ----

    /** An account of the stand-in, as register would leave it. */
    static Map<String, Object> account(StandInServer server, String userId, String name) {
        // The map is stored under account: plus the id (for example account:u1) and is also
        // returned, so callers can add fields such as links or change userType after creation.
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("userId", userId);
        a.put("userName", name);
        a.put("userType", "1");
        a.put("mobile", "13800000001");
        a.put("password", "secret1");
        a.put("isReal", "1");
        // The token is derived from the id, so each account gets a distinct one. For example, u9
        // gets token-u9, which the switch test expects to end up in AppPreferences.
        a.put("token", "token-" + userId);
        server.store.put("account:" + userId, a);
        return a;
    }

    /** Idles the main looper until the condition holds (network answers arrive on it), for up to 20 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // A false result is turned into null and a true result stays true. until() therefore
        // receives null while the condition fails and true once it holds, calling the condition
        // again on each poll.
        LegacySignJobsTest.until(() -> condition.call() ? true : null);
    }

    /**
     * The click runs synchronously, and idling the main looper then finishes posted work such as
     * toasts and started intents before the caller asserts. Network replies may still be pending,
     * so they need waitFor.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Whether a TextView under the view shows exactly this text. */
    static boolean shows(View view, String text) {
        // Depth-first search of the view tree. A TextView matches only on exact full text, and a
        // ViewGroup is searched child by child, returning at the first hit. Visibility is not
        // checked, so a match does not prove the text is on screen.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks the confirm button of the ThemeDialog that is showing. */
    static void confirmDialog() {
        // Takes the most recently created dialog and presses its neadpay view. If that dialog has
        // no such view, findViewById returns null and the click throws a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.neadpay).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The dialog showing that holds a view with this id, or null. */
    static Dialog shownWith(int id) {
        // Scans every dialog shown so far, skips those no longer showing, and returns the first
        // that contains the id. The update test relies on a null result to prove that no update
        // dialog opened.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /**
     * Each call pops one intent from the activity's queue of started activities, so calling it
     * twice reads two different starts. If nothing was started, intent is null and the next line
     * throws instead of failing the assertion.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // ---- personal centre: account info → nickname ----

    @Test
    public void nicknameChangedFromAccountInfo() throws Exception {
        // Opening the nickname row starts NiChengActivity, whose right title button checks and
        // submits the name.
        CountInfoActivity info = Robolectric.buildActivity(CountInfoActivity.class).setup().get();
        click(info, R.id.re_nicheng);
        NiChengActivity edit = Robolectric.buildActivity(NiChengActivity.class, next(info, NiChengActivity.class)).setup().get();

        // With the name field empty, the screen refuses locally: a toast appears and server.last
        // shows that no updateUserInfo request was sent.
        click(edit, R.id.tv_right);
        assertEquals("输入不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("accountuser/updateUserInfo"));

        ((EditText) edit.findViewById(R.id.et_name)).setText("小王");
        click(edit, R.id.tv_right);
        // Finishing shows the server accepted the name. The result intent returns it under value,
        // and the account map now holds it.
        waitFor(edit::isFinishing);
        assertEquals("小王", shadowOf(edit).getResultIntent().getStringExtra("value"));
        assertEquals("小王", me.get("userName"));
    }

    @Test
    public void emailBoundWithTheCodeSentToIt() throws Exception {
        // Binding an email takes two requests: getCode makes the server store a code under
        // emailCode:u1, and next sends the typed code for checking.
        CountInfoActivity info = Robolectric.buildActivity(CountInfoActivity.class).setup().get();
        click(info, R.id.re_emaile);
        GZBangdinEmailActivity bind = Robolectric.buildActivity(GZBangdinEmailActivity.class, next(info, GZBangdinEmailActivity.class)).setup().get();
        ((EditText) bind.findViewById(R.id.ed_email)).setText("laowang@example.com");
        click(bind, R.id.btn_getCode);
        waitFor(() -> server.store.get("emailCode:u1") != null);

        ((EditText) bind.findViewById(R.id.ed_verification)).setText("000000");
        // 000000 is expected not to match the sent code, so the reply is an error toast and the
        // account gains no email field.
        click(bind, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(me.get("email"));

        ((EditText) bind.findViewById(R.id.ed_verification)).setText(((String[]) server.store.get("emailCode:u1"))[1]);
        // The code typed just before this click is element 1 of the String array the server stored
        // under emailCode:u1.
        click(bind, R.id.btn_next);
        waitFor(bind::isFinishing);
        // After a successful bind, SetPhoneStateActivity is started with MARKFROM set to
        // add_email.
        assertEquals("add_email", next(bind, SetPhoneStateActivity.class).getStringExtra("MARKFROM"));
        assertEquals("laowang@example.com", me.get("email"));
    }

    @Test
    public void phoneChangedFromAccountInfo() throws Exception {
        CountInfoActivity info = Robolectric.buildActivity(CountInfoActivity.class).setup().get();
        click(info, R.id.re_phone);
        SettingPhoneActivity check = Robolectric.buildActivity(SettingPhoneActivity.class, next(info, SettingPhoneActivity.class)).setup().get();
        // The first step's next button leads straight to the second step, where the new number is
        // entered.
        click(check, R.id.btn_next);
        SettingPhoneNextActivity change = Robolectric.buildActivity(SettingPhoneNextActivity.class, next(check, SettingPhoneNextActivity.class)).setup().get();
        ((EditText) change.findViewById(R.id.ed_phone)).setText("1390000000");
        // With a 10-digit number and an empty code, the screen refuses locally with the prompt
        // toast, before any request.
        click(change, R.id.btn_next);
        assertEquals("请输入手机号码和验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.ed_phone)).setText("13900000009");
        click(change, R.id.btn_getCode);
        // The code is stored under smsCode: plus the new number. Unlike the email code, it is read
        // back with String.valueOf, so it need not be a String.
        waitFor(() -> server.store.get("smsCode:13900000009") != null);
        ((EditText) change.findViewById(R.id.ed_verification)).setText("000000"); // not the code that was sent
        click(change, R.id.btn_next);
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open so the user can try again.
        assertFalse(change.isFinishing());
        ((EditText) change.findViewById(R.id.ed_verification)).setText(String.valueOf(server.store.get("smsCode:13900000009")));
        click(change, R.id.btn_next);
        waitFor(change::isFinishing);
        next(change, SetPhoneStateActivity.class);
        // The account's mobile changes only after the correct code has been submitted.
        assertEquals("13900000009", me.get("mobile"));
    }

    @Test
    public void accountSwitchReplacesTheSession() throws Exception {
        // These preferences set the session flags that the centre reads. With no links on u1, the
        // first press of the change button ends in the toast saying the account has no linked
        // company.
        AppPreferences.setSwitchUser(true);
        AppPreferences.setGzIsReal("1");
        AppPreferences.setGzUserType("1");
        CenterActivity centre = Robolectric.buildActivity(CenterActivity.class).setup().get();
        click(centre, R.id.tv_change);
        waitFor(() -> "对不起，您的帐号下暂无关联企业".equals(ShadowToast.getTextOfLatestToast()));

        // Creates u9 with userType 2 and lists it in u1's links, so the second press finds a
        // linked account and asks for confirmation in a dialog.
        Map<String, Object> company = account(server, "u9", "赣州示例科技有限公司");
        company.put("userType", "2");
        List<Object> links = new ArrayList<>();
        links.add("u9");
        me.put("links", links);
        click(centre, R.id.tv_change);
        // Waits until the latest dialog is both showing and holds neadpay, because confirmDialog
        // presses exactly that id.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.neadpay) != null);
        confirmDialog();
        // Confirming moves the session to u9: its id, its token token-u9 and its user type 2
        // replace u1's values in AppPreferences.
        waitFor(() -> "u9".equals(AppPreferences.getUserId()));
        assertEquals(company.get("token"), AppPreferences.getToken());
        assertEquals("2", AppPreferences.getGzUserType());
    }

    @Test
    public void centreBadgesFollowUnreadMessagesAndWaitingDocuments() throws Exception {
        // Uploads an image from the app's drawable resources and sets u1's userPicture to the
        // returned id, so the centre fetches the head image through zuul/files/.
        String picture = CentreRoutes.putFile(server, Files.readAllBytes(new File("src/main/res/drawable-xhdpi/pic_photo.png").toPath()));
        me.put("userPicture", picture);
        CenterActivity centre = Robolectric.buildActivity(CenterActivity.class).setup().get();
        // With no unread mail or waiting documents, both count badges end up hidden.
        waitFor(() -> centre.findViewById(R.id.tv_msg_count).getVisibility() == View.GONE
                && centre.findViewById(R.id.tv_msgcount).getVisibility() == View.GONE);
        // The recorded zuul/files request proves that the head picture was fetched from the
        // server, not only from resources.
        waitFor(() -> server.last("zuul/files/" + picture) != null);
        ImageView head = (ImageView) centre.findViewById(R.id.im_gz_head);
        // the head picture, faded in from the placeholder, or set at once when the screen loads it again from memory
        waitFor(() -> head.getDrawable() instanceof TransitionDrawable || head.getDrawable() instanceof GlideDrawable);

        // Sends one letter from u2 to u1, then builds a new CenterActivity, which must show both
        // badges for it.
        MailboxRoutes.send(server, "u2", "小李", "u1", "房屋租赁合同", 1, false);
        CenterActivity again = Robolectric.buildActivity(CenterActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.tv_msgcount).getVisibility() == View.VISIBLE);
    }

    // ---- settings: feedback, update check, log out ----

    @Test
    public void feedbackSentFromSettings() throws Exception {
        GzSetingActivtiy settings = Robolectric.buildActivity(GzSetingActivtiy.class).setup().get();
        click(settings, R.id.lv_fankui);
        SetFeedbackActivity feedback = Robolectric.buildActivity(SetFeedbackActivity.class, next(settings, SetFeedbackActivity.class)).setup().get();

        // Empty content is refused locally with a toast, before any request.
        click(feedback, R.id.btn_next);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.ed_content)).setText("希望增加夜间模式");
        click(feedback, R.id.btn_next);
        waitFor(feedback::isFinishing);
        // The userOpinion request body is parsed as JSON, and its content field must equal the
        // typed text.
        assertEquals("希望增加夜间模式", server.last("userOpinion").json().get("content").getAsString());
    }

    @Test
    public void loginPasswordChangedOnlyWithTheOldOne() throws Exception {
        GzSetingActivtiy settings = Robolectric.buildActivity(GzSetingActivtiy.class).setup().get();
        click(settings, R.id.lv_seset_login);
        SetLoginPawActivity change = Robolectric.buildActivity(SetLoginPawActivity.class, next(settings, SetLoginPawActivity.class)).setup().get();
        ((EditText) change.findViewById(R.id.edit_old_pwd)).setText("wrong1");
        ((EditText) change.findViewById(R.id.edit_login_pwd)).setText("newpass1");
        ((EditText) change.findViewById(R.id.edit_login_pwdcopy)).setText("newpass2");
        // The new password and its repeat differ, so the screen refuses before sending, and the
        // wrong old password is not yet checked.
        click(change, R.id.btn_next);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.edit_login_pwdcopy)).setText("newpass1");
        click(change, R.id.btn_next);
        // Once the two new passwords match, the request goes out with the wrong old one. The
        // server refuses it and the stored password stays secret1.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret1", me.get("password"));

        ((EditText) change.findViewById(R.id.edit_old_pwd)).setText("secret1");
        click(change, R.id.btn_next);
        waitFor(change::isFinishing);
        // With the right old password the change goes through: the screen finishes and the account
        // now holds newpass1.
        assertEquals("newpass1", me.get("password"));
    }

    @Test
    public void updateOfferedOnlyForNewerRelease() throws Exception {
        GzSetingActivtiy settings = Robolectric.buildActivity(GzSetingActivtiy.class).setup().get();
        // Publishes release 100, named 1.0, with a one-byte file. Checking for updates against it
        // must open no update dialog.
        CentreRoutes.publishRelease(server, 100, "1.0", "当前版本", 0, new byte[]{1});
        click(settings, R.id.lv_banben);
        waitFor(() -> server.last("appRelease/page") != null);
        // Because no dialog is expected, there is nothing to wait for, so the test sleeps and then
        // idles to let a late reply open one before asserting null.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(shownWith(R.id.tv_banben));

        // Publishes release 101, named 2.0, with a three-byte file. Now the dialog opens, its
        // version text reads V2.0, and that name is also saved in AppPreferences.
        CentreRoutes.publishRelease(server, 101, "2.0", "修复问题", 0, new byte[]{7, 8, 9});
        click(settings, R.id.lv_banben);
        waitFor(() -> shownWith(R.id.tv_banben) != null);
        assertEquals("V2.0", ((TextView) shownWith(R.id.tv_banben).findViewById(R.id.tv_banben)).getText().toString());
        assertEquals("V2.0", AppPreferences.getVersion());

        // Confirming starts DownloadService. The test builds the service from that intent and runs
        // one start command itself.
        shownWith(R.id.dialog_sure).findViewById(R.id.dialog_sure).performClick();
        Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        File apk = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DOWNLOAD_DIR, "update.apk");
        // The download is done when update.apk holds the three bytes of release 101's file.
        waitFor(() -> apk.length() == 3);
    }

    @Test
    public void settingsAndAboutShowTheVersion() throws Exception {
        GzSetingActivtiy settings = Robolectric.buildActivity(GzSetingActivtiy.class).setup().get();
        // Settings shows the installed version with a V prefix. The about page shows the same
        // value after a leading label.
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.tv_banben)).getText().toString());
        click(settings, R.id.lv_onus);
        SetOnUsActivity about = Robolectric.buildActivity(SetOnUsActivity.class, next(settings, SetOnUsActivity.class)).setup().get();
        assertEquals("版本号 V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void logoutClearsTheSessionAndGoesHome() throws Exception {
        GzSetingActivtiy settings = Robolectric.buildActivity(GzSetingActivtiy.class).setup().get();
        // The exit row opens a confirm dialog. Confirming removes the token from the server
        // account and from AppPreferences, then returns to HomeActivity.
        click(settings, R.id.lv_exit);
        confirmDialog();
        waitFor(settings::isFinishing);
        next(settings, HomeActivity.class);
        assertFalse(me.containsKey("token"));
        // Either a null or an empty token counts as logged out here.
        assertTrue(AppPreferences.getToken() == null || AppPreferences.getToken().isEmpty());
    }

    // ---- messages ----

    @Test
    public void messageListedThenReadClearsTheBadge() throws Exception {
        // Sends u1 one message. The returned map holds its id and content, and its readFlag later
        // shows whether the message was read.
        Map<String, Object> m = CentreRoutes.sendMessage(server, "u1", "签署通知", "您有一份待签署文件：租赁合同");
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "签署通知"));
        TextView time = (TextView) CompanyJobsTest.findById(list.getWindow().getDecorView(), R.id.tv_time);
        // The check compares against the ISO form of LocalDate.now(), so the list must format the
        // send time starting with year-month-day.
        assertTrue(time.getText().toString().startsWith(java.time.LocalDate.now().toString())); // sent today

        // The detail screen is opened with a hand-built intent carrying title, content and msgId.
        Intent open = new Intent(list, NewDetaiActivity.class).putExtra("title", "签署通知")
                .putExtra("content", (String) m.get("content")).putExtra("msgId", (String) m.get("id"));
        NewDetaiActivity detail = Robolectric.buildActivity(NewDetaiActivity.class, open).setup().get();
        assertTrue(shows(detail.getWindow().getDecorView(), "您有一份待签署文件：租赁合同"));
        // Opening the detail marks the message read on the server, setting readFlag to 1.
        waitFor(() -> "1".equals(m.get("readFlag")));
    }

    @Test
    public void pushMessageNotifiesAndOpensHome() throws Exception {
        GetuiIntentService push = Robolectric.setupService(GetuiIntentService.class);
        NotificationManager notifications = (NotificationManager) push.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with a null payload produces no notification. The second one, with UTF-8 text,
        // produces one whose tap intent targets NotificationIntentReceiver.
        push.onReceiveMessageData(push, new GTTransmitMessage("app", "t1", "m1", null, "pkg", "cid"));
        assertEquals(0, shadowOf(notifications).size());

        push.onReceiveMessageData(push, new GTTransmitMessage("app", "t1", "m2", "您有一份待签署文件".getBytes("UTF-8"), "pkg", "cid"));
        Notification n = shadowOf(notifications).getNotification(0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationIntentReceiver.class.getName(), tap.getComponent().getClassName());
        // The receiver is called directly with the saved intent, and the started HomeActivity is
        // read from the application's shadow.
        new NotificationIntentReceiver().onReceive(push, tap);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- help ----

    @Test
    public void helpListsQuestionsAndOpensTheManual() throws Exception {
        // Seeds one help question under helpProblems, with title and problemContent fields, for
        // the help screen to list.
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("title", "如何修改昵称？");
        q.put("problemContent", "在账户信息中点击昵称。");
        List<Object> problems = new ArrayList<>();
        problems.add(q);
        server.store.put("helpProblems", problems);
        GZUserHelpActivity help = Robolectric.buildActivity(GZUserHelpActivity.class).setup().get();
        waitFor(() -> shows(help.getWindow().getDecorView(), "如何修改昵称？"));

        click(help, R.id.ly_help_sc);
        GuideActivity manual = Robolectric.buildActivity(GuideActivity.class, next(help, GuideActivity.class)).setup().get();
        // The manual's WebView must have loaded Config.Help_SC_Url.
        String url = shadowOf((android.webkit.WebView) manual.findViewById(com.shgft.gzychb.R.id.webView)).getLastLoadedUrl();
        assertEquals(Config.Help_SC_Url, url);
        // Fetching the same URL with OkHttp checks that it answers with status 200.
        assertEquals(200, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().code()); // what the WebView gets
    }

    // ---- consultation and complaint ----

    @Test
    public void consultationSubmittedAndListedInHistory() throws Exception {
        ZiXunTouSuActivity form = Robolectric.buildActivity(ZiXunTouSuActivity.class).setup().get();
        // Waits until the name field is filled, which shows that account data has reached the
        // form.
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_name)).getText().length() > 0);
        Thread.sleep(1100); // the submit button ignores taps less than a second apart
        click(form, R.id.btn_register_next);
        // The first check on submit is the area, so an empty form fails with this toast.
        assertEquals("地区不能为空", ShadowToast.getTextOfLatestToast());

        // What the pickers set once a choice is confirmed.
        ((TextView) form.findViewById(R.id.tv_diqu)).setText("章贡区");
        ((TextView) form.findViewById(R.id.tv_bumen)).setText("章贡区市场监督管理局");
        ((TextView) form.findViewById(R.id.tv_leixng)).setText("咨询");
        ((TextView) form.findViewById(R.id.tv_shudi)).setText("章贡区");
        ((TextView) form.findViewById(R.id.tv_biaoti)).setText("营业执照遗失");
        ((TextView) form.findViewById(R.id.tv_content)).setText("营业执照遗失了应该如何补办？");
        // The code is sent to the account's mobile and stored under problemCode:13800000001.
        click(form, R.id.btn_getCode);
        waitFor(() -> server.store.get("problemCode:13800000001") != null);
        ((TextView) form.findViewById(R.id.ed_verification)).setText((String) server.store.get("problemCode:13800000001"));
        Thread.sleep(1100); // the submit button ignores taps less than a second apart
        click(form, R.id.btn_register_next);
        waitFor(form::isFinishing);

        // Opens the history list with TYPE 0, which must then show the submitted title.
        Intent history = new Intent(form, TouSuAndZiXunJiLuListActivity.class).putExtra("TYPE", "0");
        TouSuAndZiXunJiLuListActivity records = Robolectric.buildActivity(TouSuAndZiXunJiLuListActivity.class, history).setup().get();
        waitFor(() -> shows(records.getWindow().getDecorView(), "营业执照遗失"));
        // The records page shows the same consultation title once its data loads.
        CheckJiLuActivity page = Robolectric.buildActivity(CheckJiLuActivity.class).setup().get(); // 记录查询
        waitFor(() -> "营业执照遗失".equals(((TextView) page.findViewById(R.id.tv_title_zixun)).getText().toString()));
        // Ten panels are checked: one record panel and one empty-record panel for each of the five
        // sections, and all must start hidden.
        for (int panel : new int[]{R.id.re_show_banshi, R.id.re_show_zhifu, R.id.re_show_kuaidi, R.id.re_show_zixun, R.id.re_show_tousu,
                R.id.re_show_no01, R.id.re_show_no02, R.id.re_show_no03, R.id.re_show_no04, R.id.re_show_no05}) {
            assertEquals(View.GONE, page.findViewById(panel).getVisibility()); // only the five headers at first
        }
        // Tapping the consultation header shows its record, whose time starts with today's ISO
        // date.
        click(page, R.id.re_zixun);
        assertTrue(page.findViewById(R.id.tv_time_zixun).isShown());
        assertTrue(((TextView) page.findViewById(R.id.tv_time_zixun)).getText().toString().startsWith(java.time.LocalDate.now().toString()));
        click(page, R.id.re_banshi); // no process record: 暂无记录 under 办事, 咨询 closed
        assertTrue(page.findViewById(R.id.re_show_no01).isShown());
        assertFalse(page.findViewById(R.id.tv_title_zixun).isShown());
    }

    // ---- records ----

    @Test
    public void courierRecordsOpenFromTheRecordsPage() throws Exception {
        // The courier record nests its bill under stampBillOModel, and the records page shows the
        // bill's goodsLocalAdress in the courier section.
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("goodsLocalAdress", "章贡区红旗大道1号");
        bill.put("pickupaddress", "章贡区政务服务中心");
        Map<String, Object> express = new LinkedHashMap<>();
        express.put("id", "e1");
        express.put("createdTime", "2026-01-02 09:00:00");
        express.put("stampBillOModel", bill);
        List<Object> records = new ArrayList<>();
        records.add(express);
        server.store.put("express:u1", records);

        CheckJiLuActivity page = Robolectric.buildActivity(CheckJiLuActivity.class).setup().get();
        waitFor(() -> "章贡区红旗大道1号".equals(((TextView) page.findViewById(R.id.tv_name_kuaidi)).getText().toString()));
        click(page, R.id.re_kuaidi);
        assertTrue(page.findViewById(R.id.re_show_kuaidi).isShown());
        // Tapping the opened courier panel starts the full courier list, which also shows the
        // address.
        click(page, R.id.re_show_kuaidi);
        KuaiDiJiLuListActivity list = Robolectric.buildActivity(KuaiDiJiLuListActivity.class, next(page, KuaiDiJiLuListActivity.class)).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "章贡区红旗大道1号"));
    }

    @Test
    public void paymentRecordWithoutItsStampBillShowsItsTime() throws Exception {
        // This bill has only an id and createdTime, with no stamp bill inside. The payment section
        // still shows its creation time.
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", "b1");
        bill.put("createdTime", "2026-01-03 10:00:00");
        List<Object> bills = new ArrayList<>();
        bills.add(bill);
        server.store.put("bills:u1", bills);

        CheckJiLuActivity page = Robolectric.buildActivity(CheckJiLuActivity.class).setup().get();
        // Waiting on the exact createdTime text ties the shown value to this record.
        waitFor(() -> "2026-01-03 10:00:00".equals(((TextView) page.findViewById(R.id.tv_time_zhifu)).getText().toString()));
        click(page, R.id.re_zhifu);
        assertTrue(page.findViewById(R.id.tv_time_zhifu).isShown());
    }

    // ---- QR scan ----

    @Test
    public void licenceQrOpensTheLicenceOnlyWhenKnown() throws Exception {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("name", "赣州示例科技有限公司");
        server.store.put("licenceQr:ABC123", company);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();

        // An unknown code still triggers the organization/jedisQrcode/NOPE request, but no screen
        // is started.
        scan(scanner, "yyzz:NOPE");
        waitFor(() -> server.last("organization/jedisQrcode/NOPE") != null);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // A known code finishes the scanner and opens ZhiZhaoActivity.
        scan(scanner, "yyzz:ABC123");
        waitFor(scanner::isFinishing);
        next(scanner, ZhiZhaoActivity.class);
    }

    /**
     * Wraps the text in a QR_CODE Result, passes it to handleScanResult with the parsed result and
     * a null third argument, then advances the main looper by 900 ms so delayed posted work runs.
     */
    private static void scan(ScannerActivity scanner, String text) {
        Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        scanner.handleScanResult(result, ResultParser.parseResult(result), null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    // ---- search ----

    @Test
    public void searchKeepsHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_search);
        // Pressing search with an empty field only shows a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        field.setText("营业执照补办");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A second SearchActivity reads the saved history. The history view is visible, and its
        // grid holds exactly one SearchCacheBean with the typed term, so the empty search added no
        // entry.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.lv_seach_history).getVisibility());
        Adapter history = ((GridView) again.findViewById(R.id.gride)).getAdapter();
        assertEquals(1, history.getCount());
        assertEquals("营业执照补办", ((SearchCacheBean) history.getItem(0)).getSearchName());
    }
}
