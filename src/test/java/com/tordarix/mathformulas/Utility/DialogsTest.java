/*
 * Tests static helpers whose state outlives a single call. Dialog_Constant keeps its progress
 * dialog between show and hide calls, and the test follows it across two activities. AppConstants
 * builds dialogs and looks up titles. The password pieces getEvenOrOdd and getMixCapSM are checked
 * only by length and ends.
 */
package com.tordarix.mathformulas.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void theSharedProgressDialogShowsHidesAndShowsAgain() {
        // A controller is kept so that this activity can be destroyed later in the test.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        Dialog_Constant.showProgressDialog(activity);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        Dialog_Constant.hideProgressDialog();
        assertFalse(dialog.isShowing());
        Dialog_Constant.showProgressDialog(activity);
        // The same instance as before: showing again after a hide reuses the kept dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        // Once its first activity is gone, the next activity gets a dialog on its own live window.
        Dialog_Constant.hideProgressDialog();
        controller.pause().stop().destroy();
        Dialog_Constant.showProgressDialog(Robolectric.setupActivity(Activity.class));
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void getDialogIsNotCancelableAndGetTitleMatchesOnlyTheCurrentAffairsQuiz() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ProgressDialog dialog = AppConstants.GetDialog("Please wait", activity);
        assertFalse(shadowOf(dialog).isCancelable());

        assertEquals(AppConstants.CURRENT_AFFAIRS_TITLE, AppConstants.getTitle("current_affairs_quiz", activity));
        // Any other key gives an empty string, not null.
        assertEquals("", AppConstants.getTitle("Other", activity));
    }

    @Test
    public void passwordPartsFollowTheirRules() {
        // Only the lengths, 44 and 45, and the prefixes "246810" and "13579" are pinned.
        assertEquals(44, Dialog_Constant.getEvenOrOdd(1).length());
        assertTrue(Dialog_Constant.getEvenOrOdd(1).startsWith("246810"));
        assertEquals(45, Dialog_Constant.getEvenOrOdd(2).length());
        assertTrue(Dialog_Constant.getEvenOrOdd(2).startsWith("13579"));
        String capSM = Dialog_Constant.getMixCapSM();
        assertEquals(52, capSM.length());
        // Only the length, 52, and both ends are pinned; the middle may change without failing
        // this test.
        assertTrue(capSM.startsWith("AzBy") && capSM.endsWith("Za"));
    }
}
