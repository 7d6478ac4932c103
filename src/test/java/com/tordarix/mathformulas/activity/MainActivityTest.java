/*
 * Tests MainActivity under Robolectric: the list and stored password after setup, the intent a row
 * tap records, and the three buttons of the custom exit dialog that Back opens. Each back press
 * builds a new dialog, so the latest one is fetched before every click.
 */
package com.tordarix.mathformulas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.tordarix.mathformulas.R;
import com.tordarix.mathformulas.Utility.CommonFunction;
import com.tordarix.mathformulas.preference.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsTheTopicsAndStoresThePassword() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.topic_list);

        // Twenty-six rows, matching the positions that getLayout_ and FormulaActivityTest cover;
        // both ends are checked by name.
        assertEquals(26, list.getAdapter().getCount());
        assertEquals("Simplification", list.getAdapter().getItem(0));
        assertEquals("Mixture and Alligation", list.getAdapter().getItem(25));
        String stored = PreferenceConnector.readString(activity, "AKBEDYbcd", null);
        // A second call must return the value already stored, so the password stays the same
        // across launches.
        assertEquals(stored, CommonFunction.getMixCapSMSP(activity));
    }

    @Test
    public void tapOpensTheTopicWithItsPositionAndTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.topic_list);
        // performItemClick calls the listener directly; a null view is fine because onItemClick
        // uses only the position.
        list.performItemClick(null, 3, 3);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormulaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
        assertEquals("Ratio and Proportion", started.getStringExtra("title"));
    }

    @Test
    public void backShowsTheExitDialogWhoseNoStaysRateUsOpensTheStoreAndYesFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog has its own banner holder, and its first child must be the AdView.
        FrameLayout banner = dialog.findViewById(R.id.resultAddView_lout);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Every button dismisses the dialog; only yes also finishes the activity.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rateus).performClick();
        assertFalse(dialog.isShowing());
        // Rate us opens the store's market: details page for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
