package com.shgft.gzychb;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.CentreRoutes;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.pelledor.view.gz_activity.GuidePageActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.view.gz_activity.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.shgft.gzychb.CentreJobsTest.account;
import static com.shgft.gzychb.CentreJobsTest.click;
import static com.shgft.gzychb.CentreJobsTest.next;
import static com.shgft.gzychb.CentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: splash, the guide on the first open, the home screen and what it loads. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /**
     * Per test instance, set in setUp to the one shared server, which tests also read for its
     * recorded calls.
     */
    StandInServer server;

    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        server.reset();
        // Granted up front so the splash screen's permission request does not stop it from moving
        // on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the splash screen and waits for its timer to start the next screen. */
    static Intent afterSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash screen's timer to finish it. getNextStartedActivity then takes the
        // intent it started, or gives null if it started none.
        waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstOpenShowsTheGuideThenHome() throws Exception {
        // No first-open flag is set in this test, so the splash screen is expected to lead to the
        // guide.
        Intent guideIntent = afterSplash();
        assertEquals(GuidePageActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        click(guide, R.id.tv_next);
        next(guide, HomeActivity.class);
        assertFalse(AppPreferences.isFirstOpen());
    }

    @Test
    public void laterOpenGoesStraightHome() throws Exception {
        AppPreferences.setFirstOpen(false);
        assertEquals(HomeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void loggedInHomeShowsTheAccountAndUploadsTheClientId() throws Exception {
        Map<String, Object> me = account(server, "u1", "老王");
        AppPreferences.setUserId("u1");
        AppPreferences.setToken((String) me.get("token"));
        AppPreferences.setClientId("cid-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView name = home.findViewById(R.id.tv_username);
        // me is read again on each poll, so the wait ends only when the name is shown and the
        // server's account map for u1 holds deviceCode cid-1.
        waitFor(() -> "老王".equals(name.getText().toString()) && "cid-1".equals(me.get("deviceCode")));
        assertEquals("已实名认证", ((TextView) home.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("1", AppPreferences.getGzIsReal());
    }

    @Test
    public void loggedOutHomeAsksNothingOfTheAccount() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The appRelease/page call marks that home's loading has reached the server before its
        // recorded calls are checked.
        waitFor(() -> server.last("appRelease/page") != null);
        assertEquals("请登录", ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
        // Locks the list while iterating it, because the server may add calls from its own threads
        // during the check.
        synchronized (server.calls) {
            for (StandInServer.Call call : server.calls) assertFalse(call.path, call.path.startsWith("accountuser"));
        }
    }

    @Test
    public void cancellingAForcedUpdateLeavesTheApp() throws Exception {
        CentreRoutes.publishRelease(server, 101, "1.0.1", "必须更新", 1, new byte[]{1});
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so its cancel button is the only way out, and that
        // button finishes the home screen.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        // Runs the work the click posted to the main looper before checking isFinishing.
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theCurrentReleaseAsksForNoUpdate() throws Exception {
        CentreRoutes.publishRelease(server, 100, "1.0.0", "当前版本", 1, new byte[]{1});
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> server.last("appRelease/page") != null);
        // An absent dialog cannot be waited for. The fixed 500 ms and the idle let the release
        // answer arrive and any dialog it posts appear before the assertion.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
