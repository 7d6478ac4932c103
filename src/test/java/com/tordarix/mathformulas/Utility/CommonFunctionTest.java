/*
 * Tests the CommonFunction helpers on a plain Activity under Robolectric. Links are checked
 * through the intents the shadow activity records, and dialogs through ShadowAlertDialog and
 * clicks on their buttons. Network state is checked through the shadow ConnectivityManager, and
 * getLayout_ by counting distinct results.
 */
package com.tordarix.mathformulas.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonFunctionTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and no recorded
     * intent carries over.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private String nextStartedUri() {
        // Takes the next recorded start; if nothing was started, this throws a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /** Leaves only the web browser able to open links, as on a device without the store app. */
    private void withoutStoreApp() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers the browser for these two web URIs only. The market: URIs match neither, so
        // they find no activity.
        for (String uri : new String[]{"http://play.google.com/store/apps/developer?id=Sample+Publisher",
                "http://play.google.com/store/apps/details?id=" + activity.getPackageName()}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), browser);
        }
        // With this set, Robolectric throws ActivityNotFoundException for any intent that no
        // registered activity handles, as a device without the store would.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    @Test
    public void storeLinksOpenTheStoreApp() {
        CommonFunction.MoreApps(activity);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://search?q=pub:Sample+Publisher", more.getDataString());
        // Masks out the no-history bit, so other flags on the intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, more.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
        CommonFunction.rateApp(activity);
        assertEquals("market://details?id=" + activity.getPackageName(), nextStartedUri());
        CommonFunction.gotoMarket(activity);
        assertEquals("market://details?id=" + activity.getPackageName(), nextStartedUri());
    }

    @Test
    public void withoutTheStoreAppMoreAppsAndRateFallBackToTheWebAndGotoMarketOpensNothing() {
        withoutStoreApp();
        CommonFunction.MoreApps(activity);
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Publisher", nextStartedUri());
        CommonFunction.rateApp(activity);
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), nextStartedUri());
        CommonFunction.gotoMarket(activity);
        // gotoMarket has no web fallback: without the store, no start is recorded at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareOpensAChooserForTheShareText() {
        CommonFunction.appShareDialog(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the subject and text are read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Math Formulas", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is pinned, so the wording before the store link can change
        // without failing this test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void exitAlertFinishesOnOkStaysOnNoAndRatesOnItsNeutralButton() {
        CommonFunction.exitAlert(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(CommonFunction.EXIT_MESSAGE, shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Button clicks post the dismiss to the main looper, so the looper must be idled before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Each exitAlert call builds a new dialog, so the latest one is fetched again before each
        // click.
        CommonFunction.exitAlert(activity);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStartedUri());
        assertFalse(activity.isFinishing());

        CommonFunction.exitAlert(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkIsReportedAndItsAlertShows() {
        // Robolectric's default ConnectivityManager reports a connected active network, so this
        // holds until the network is removed on the next line.
        assertTrue(CommonFunction.isNetworkAvailable(activity));
        // A null active network stands for no connection at all.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(CommonFunction.isNetworkAvailable(activity));

        CommonFunction.networkAlert(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(CommonFunction.NETWORK_CONNECTIVITY_TITLE, shadowOf(dialog).getTitle());
    }

    @Test
    public void getLayoutMapsTheTwentySixTopicsToDistinctLayoutsAndOthersToZero() {
        Set<Integer> layouts = new HashSet<>();
        // Positions 0 to 25 are the topics. Twenty-six distinct non-zero results mean each topic
        // has its own layout, while 26 and -1, just outside that range, give 0.
        for (int position = 0; position < 26; position++) {
            layouts.add(CommonFunction.getLayout_(position));
        }
        assertEquals(26, layouts.size());
        assertFalse(layouts.contains(0));
        assertEquals(0, CommonFunction.getLayout_(26));
        assertEquals(0, CommonFunction.getLayout_(-1));
    }
}
