/*
 * Tests the application's start-up and its app-open ad flow under Robolectric, which builds the
 * application from the manifest. Remote settings come from the properties file named by the
 * "remote.config" system property, and Constant shows which values were copied. Ad loads,
 * dismissals and config listeners run only when the main looper is idled, so each test interleaves
 * showAdIfAvailable calls with idleMainLooper and checks, through the completed list, which
 * requests finished at once and which waited for a dismissal.
 */
package com.jalvodex.jkvideocall;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalvodex.jkvideocall.core.Constant.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BtsVideoCallApplicationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Names of the completion listeners in the order they were called.
     */
    private final List<String> completed = new ArrayList<>();
    private BtsVideoCallApplication app;

    @Before
    public void setUp() {
        app = (BtsVideoCallApplication) RuntimeEnvironment.getApplication();
        // The remote settings reach Constant when the main looper runs the fetch's listener.
        idleMainLooper();
    }

    @After
    public void tearDown() {
        // Later tests and onCreate runs then read the default settings file again.
        System.clearProperty("remote.config");
    }

    @Test
    public void startsFromManifestWithRemoteSettingsInConstant() {
        assertEquals("1", BtsVideoCallApplication.appConfigModel.IS_GOOGLE);
        assertEquals("ca-app-pub-0000000000000000/1000000004", Constant.ADMOB_APP_OPEN_ADS);
        assertEquals("ca-app-pub-0000000000000000/1000000001", Constant.ADMOB_BANNER_ADS);
    }

    @Test
    public void remoteFlagTurnsNetworkOnAndNonEmptyIdsReachConstant() throws Exception {
        keepOnlyOldSettings();
        // GOOGLE_APP_OPEN is empty, so ADMOB_APP_OPEN_ADS keeps "old"; IS_FACEBOOK=0 keeps
        // FACEBOOK_BANNER_ADS at "old" although f1 is given, so network ids are copied only when
        // that network's flag is on.
        fetch("IS_GOOGLE=1\nGOOGLE_BANNER_ID=g1\nGOOGLE_INTERITIAL_ID=g2\nGOOGLE_REWARDED_ID=g3\n"
                + "GOOGLE_APP_OPEN=\nIS_FACEBOOK=0\nFACEBOOK_BANNER_ID=f1\n");
        assertTrue(Constant.IS_SHOW_ADMOB_ADS);
        assertEquals(asList("g1", "g2", "g3", "old"), asList(Constant.ADMOB_BANNER_ADS,
                Constant.ADMOB_INTER_ADS, Constant.ADMOB_REWARDED_ADS, Constant.ADMOB_APP_OPEN_ADS));
        assertFalse(Constant.IS_SHOW_FACEBOOK_ADS);
        assertEquals("old", Constant.FACEBOOK_BANNER_ADS);

        keepOnlyOldSettings();
        // IS_GOOGLE is absent here, so AdMob stays off and g4 is not copied.
        fetch("IS_FACEBOOK=1\nFACEBOOK_BANNER_ID=f1\nFACEBOOK_INTERITIAL_ID=f2\nFACEBOOK_REWARDED_ID=\n"
                + "GOOGLE_APP_OPEN=g4\n");
        assertTrue(Constant.IS_SHOW_FACEBOOK_ADS);
        assertEquals(asList("f1", "f2", "old"), asList(Constant.FACEBOOK_BANNER_ADS,
                Constant.FACEBOOK_INTER_ADS, Constant.FACEBOOK_REWARDED_ADS));
        assertFalse(Constant.IS_SHOW_ADMOB_ADS);
        assertEquals("old", Constant.ADMOB_APP_OPEN_ADS);

        keepOnlyOldSettings();
        // No file exists at this path, so the fetch fails and Constant keeps every value
        // keepOnlyOldSettings set.
        System.setProperty("remote.config", new File(folder.getRoot(), "missing").getPath());
        app.onCreate();
        idleMainLooper();
        assertFalse(Constant.IS_SHOW_ADMOB_ADS);
        assertEquals("old", Constant.ADMOB_BANNER_ADS);
    }

    @Test
    public void appOpenAdLoadsShowsAndIsReplacedAfterDismissal() {
        Constant.ADMOB_APP_OPEN_ADS = "app-open";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No ad is loaded yet, so the listener runs at once and a load is posted to the main
        // looper.
        app.showAdIfAvailable(activity, listener("none loaded"));
        assertEquals(asList("none loaded"), completed);
        idleMainLooper();
        app.showAdIfAvailable(activity, listener("dismissed"));
        // Made while the first ad is showing; this listener is never called, not even after the
        // looper runs.
        app.showAdIfAvailable(activity, listener("while showing"));
        assertEquals(asList("none loaded"), completed);
        // Runs the posted dismissal, which completes "dismissed" and posts the next load, which
        // the same idle also runs.
        idleMainLooper();
        assertEquals(asList("none loaded", "dismissed"), completed);
        // The replacement loaded during that idle is shown, so the listener waits for a dismissal.
        app.showAdIfAvailable(activity, listener("replacement"));
        assertEquals(asList("none loaded", "dismissed"), completed);
    }

    @Test
    public void failedLoadLetsTheNextRequestLoadAgain() {
        // An empty ad unit id makes the load fail when the looper runs.
        Constant.ADMOB_APP_OPEN_ADS = "";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.showAdIfAvailable(activity, listener("first"));
        idleMainLooper();
        app.showAdIfAvailable(activity, listener("second"));
        assertEquals(asList("first", "second"), completed);
        // After the failed load the second request posts a new load instead of waiting on the old
        // one.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void adThatFailsToShowIsDroppedAndReplaced() throws Exception {
        Activity finishing = startActivityAndLoadAd();
        finishing.finish();
        // A finishing activity makes the show fail at once, and the listener completes without a
        // looper run.
        app.showAdIfAvailable(finishing, listener("failed to show"));
        assertEquals(asList("none loaded", "failed to show"), completed);
        idleMainLooper();
        // The idle above loaded a replacement, so this request shows it and completes only after
        // the next idle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.showAdIfAvailable(activity, listener("replacement"));
        assertEquals(asList("none loaded", "failed to show"), completed);
        idleMainLooper();
        assertEquals(asList("none loaded", "failed to show", "replacement"), completed);
    }

    @Test
    public void adLoadedOverFourHoursAgoCountsAsAbsent() throws Exception {
        Activity activity = startActivityAndLoadAd();
        Field loadTime = BtsVideoCallApplication.AppOpenAdManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Moves the load time back 5 * 3600000 ms, five hours, past the four-hour limit the test
        // name gives.
        loadTime.setLong(app.appOpenManager, loadTime.getLong(app.appOpenManager) - 5 * 3600000L);
        app.showAdIfAvailable(activity, listener("stale"));
        assertEquals(asList("none loaded", "stale"), completed);
        // The stale ad counts as absent: the request completes at once and a fresh load is
        // pending.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void startedActivityIsKeptAsCurrentExceptWhileAnAdShows() throws Exception {
        Activity first = startActivityAndLoadAd();
        app.showAdIfAvailable(first, listener("dismissed"));
        // An activity started while the ad shows is not taken as current.
        Robolectric.buildActivity(Activity.class).setup();
        assertSame(first, currentActivity());
        idleMainLooper();
        // After the dismissal the next started activity becomes current again.
        Activity afterAd = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(afterAd, currentActivity());
    }

    private BtsVideoCallApplication.OnShowAdCompleteListener listener(final String name) {
        return new BtsVideoCallApplication.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                completed.add(name);
            }
        };
    }

    /** Starts an activity before any ad request, checks it is the current one, then loads an ad. */
    private Activity startActivityAndLoadAd() throws Exception {
        Constant.ADMOB_APP_OPEN_ADS = "app-open";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, currentActivity());
        app.showAdIfAvailable(activity, listener("none loaded"));
        idleMainLooper();
        return activity;
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object currentActivity() throws Exception {
        Field field = BtsVideoCallApplication.class.getDeclaredField("currentActivity");
        field.setAccessible(true);
        return field.get(app);
    }

    /** Runs the application's start-up again against the given remote settings. */
    private void fetch(String properties) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), properties.getBytes("UTF-8"));
        System.setProperty("remote.config", file.getPath());
        app.onCreate();
        idleMainLooper();
    }

    /**
     * Sets every flag off and every id to "old", so after a fetch any field still "old" was not
     * overwritten.
     */
    private static void keepOnlyOldSettings() {
        Constant.IS_SHOW_ADMOB_ADS = false;
        Constant.IS_SHOW_FACEBOOK_ADS = false;
        Constant.ADMOB_BANNER_ADS = Constant.ADMOB_INTER_ADS = Constant.ADMOB_REWARDED_ADS =
                Constant.ADMOB_APP_OPEN_ADS = "old";
        Constant.FACEBOOK_BANNER_ADS = Constant.FACEBOOK_INTER_ADS = Constant.FACEBOOK_REWARDED_ADS =
                "old";
    }
}
