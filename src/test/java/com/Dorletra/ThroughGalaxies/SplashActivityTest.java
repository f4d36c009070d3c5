/*
 * Drives SplashActivity under Robolectric with the vivo stubs through launch, ad display, skip,
 * timeout, failure, click-and-return, back press and destroy. Each test calls start, which idles
 * the main looper once so the posted ad load lands in the container. run then advances time, with
 * five seconds reaching the stub's ad timer, and gameOpened checks that UnityPlayerActivity comes
 * next and the splash is finishing.
 */
package com.Dorletra.ThroughGalaxies;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;

import com.umeng.commonsdk.UMConfigure;
import com.xy.kbxjzd.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;
    private ViewGroup container;

    private void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be SplashActivity, so the test starts it the way the
        // device would.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        splash = controller.get();
        container = splash.findViewById(R.id.container_splash_ad_view);
        // Idling for zero seconds runs tasks already posted, such as the stub's ad load and its
        // onAdShow, but not the 5000 ms timeout.
        run(0);
    }

    private static void run(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    private Intent gameOpened() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    private void adGoneAndGameOpened() {
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        gameOpened();
    }

    @Test
    public void launchInitialisesTheSdksAndRunsOnToTheDeclaredGame() {
        ShadowLog.stream = System.out;
        start();
        // The stub logs appId, debug and passPrivacy, so this pins the placeholder app id with
        // both flags false.
        assertEquals(1, logged("VivoUnionSDK", "YOUR_VIVO_APP_ID debug=false passPrivacy=false"));
        assertEquals(1, logged("SDKInit", "suceess"));
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        run(5);
        Intent game = gameOpened();
        // A non-null resolve shows the manifest declares the game activity, and building it checks
        // that it starts.
        assertNotNull(app.getPackageManager().resolveActivity(game, 0));
        Robolectric.buildActivity(UnityPlayerActivity.class, game).setup();
    }

    @Test
    public void readyAdIsShownAndASecondLoadReplacesIt() {
        start();
        assertEquals(View.VISIBLE, container.getVisibility());
        splash.loadAd();
        run(0);
        assertEquals(1, container.getChildCount());
        run(6);
        // Exactly one time-over log after six seconds means the first ad's pending timer must not
        // fire as well.
        assertEquals(1, logged(SplashActivity.TAG, "onAdTimeOver"));
    }

    @Test
    public void skipOpensTheGame() {
        start();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        adGoneAndGameOpened();
    }

    @Test
    public void timeOverOpensTheGame() {
        start();
        run(5);
        adGoneAndGameOpened();
    }

    @Test
    public void failedInitIsLoggedAndAFailedAdOpensTheGame() {
        // With no active network the stubs fail both SDK init and the ad load.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertEquals(1, logged("SDKInit", "failed: "));
        gameOpened();
    }

    @Test
    public void clickOnlyLogsAndComingBackOpensTheGame() {
        start();
        container.getChildAt(0).performClick();
        assertFalse(splash.isFinishing());
        // The click alone must not leave; pausing and resuming is what should open the game.
        controller.pause().resume();
        gameOpened();
    }

    @Test
    public void backDoesNothing() {
        start();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void destroyedSplashGetsNoAdCallback() {
        start();
        View skip = ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        // Passes only if destroying the splash destroys its ad, which in the stub blocks the skip
        // callback and drops the pending timer.
        controller.pause().stop().destroy();
        skip.performClick();
        run(6);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
