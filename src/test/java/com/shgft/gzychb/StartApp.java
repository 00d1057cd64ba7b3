/*
 * Walks the app from its manifest launcher to the home screen, one activity at a time, inside
 * Robolectric with native graphics. For each screen it idles the main looper in short sleeps until
 * the screen starts another activity. The guide screen is tapped through. Each screen is dumped by
 * show, which prints its visible texts through the recursive texts walk and writes a PNG. The run
 * succeeds on reaching HomeActivity and fails if five screens pass without it.
 */
package com.shgft.gzychb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shgft.gzychb.server.StandInServer;
import com.solvefen.pelledor.view.gz_activity.GuidePageActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric (README: mvn -q test -Dtest=StartApp): the server stand-in, then the manifest's
 * launcher resolved through the PackageManager; the splash timer runs and each started screen is followed to the
 * home screen. Prints each screen's class and visible texts and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the user allows what the splash screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Resolves the launcher through the PackageManager, so the test follows whatever activity
        // the manifest marks as launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        // At most five screens are followed; if none of them is HomeActivity, the AssertionError
        // after the loop fails the run.
        for (int screen = 1; screen <= 5; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            // Up to 300 rounds of idling plus 20 ms, roughly six seconds, end early once a started
            // activity is seen. peekNextStartedActivity leaves the intent queued for
            // getNextStartedActivity below. A guide that starts nothing by itself uses all 300
            // rounds before it is tapped.
            for (int i = 0; i < 300 && next == null; i++) {   // the splash timer, the network answers
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
                // The home screen starts nothing, so after 100 rounds it stops waiting and is
                // shown with whatever its network answers have filled in by then.
                if (activity instanceof HomeActivity && i == 100) break;
                next = shadowOf(activity).peekNextStartedActivity();
            }
            show(screen, activity);
            if (activity instanceof HomeActivity) return;
            if (activity instanceof GuidePageActivity) {   // the user taps through the guide
                activity.findViewById(R.id.tv_next).performClick();
                shadowOf(getMainLooper()).idle();
            }
            intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " started no screen", intent);
        }
        throw new AssertionError("the home screen was not reached");
    }

    /**
     * Prints the screen's class and texts, draws the decor view into an ARGB bitmap and writes it
     * as a PNG, for example target/screens/1-SplashActivity.png, relative to the working
     * directory.
     */
    private static void show(int screen, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("screen " + screen + ": " + activity.getClass().getName());
        texts(decor);
        // The sizes are clamped to at least 1 because Bitmap.createBitmap rejects a width or
        // height of 0, which an unlaid decor view can have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("  saved " + png.getPath());
    }

    /**
     * Depth-first walk in child order. It prints non-empty TextView texts and skips the whole
     * subtree under any view that is not VISIBLE.
     */
    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
