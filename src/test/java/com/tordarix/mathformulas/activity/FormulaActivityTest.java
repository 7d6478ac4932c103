/*
 * Builds FormulaActivity under Robolectric from an intent with position and title extras, as
 * MainActivity sends. The first test walks all 26 positions and finds each formula TextView by its
 * resource name. The second checks that the password MainActivity stored is the one
 * FormulaActivity used for Maths.db. The third checks how Back and Up leave. Tables are read with
 * Android's SQLite, which works because the SQLCipher stub writes the file unencrypted.
 */
package com.tordarix.mathformulas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tordarix.mathformulas.R;
import com.tordarix.mathformulas.preference.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FormulaActivityTest {
    /** The TextView ids that setData looks up: prefix and count, for positions 0 to 25. */
    private static final String[] PREFIXES = {"simplification_tview", "numbersystem_textview", "squareroot_textview",
            "ratioproportion_textview", "fraction_textview", "linearequation_textview", "QuadraticEqu_textview"};
    /**
     * There is one count per position from 0 to 25. The first seven positions use their own
     * PREFIXES entry and later ones use "textview"; for example, position 1 expects
     * numbersystem_textview1 to numbersystem_textview13.
     */
    private static final int[] COUNTS = {2, 13, 4, 14, 7, 7, 7, 6, 3, 8, 4, 2, 3, 2, 17, 2, 9, 8, 5, 2, 2, 1, 6, 2, 4, 2};

    private static FormulaActivity open(int position, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormulaActivity.class)
                .putExtra("position", position).putExtra("title", title);
        // setup runs the activity far enough that views are laid out and have sizes for the checks
        // below.
        return Robolectric.buildActivity(FormulaActivity.class, intent).setup().get();
    }

    @Test
    public void everyTopicOpensWithItsLayoutFontTitleBannersAndViewsLeftAsLaidOut() {
        for (int position = 0; position < 26; position++) {
            FormulaActivity activity = open(position, "Topic " + position);
            TextView title = activity.findViewById(R.id.toolbar_title);
            assertEquals("Topic " + position, title.getText().toString());
            assertEquals("Topic " + position, activity.getSupportActionBar().getTitle());
            Typeface font = title.getTypeface();
            // The title must carry a custom font, and each formula view below must share that same
            // Typeface object.
            assertNotEquals(Typeface.DEFAULT, font);

            for (int id : new int[]{R.id.topAddView_lout, R.id.bottomAddView_lout}) {
                AdView banner = (AdView) ((FrameLayout) activity.findViewById(id)).getChildAt(0);
                // Fifty dp converted by the display density: 50 pixels at density 1, or 100 at
                // density 2.
                assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
            }
            String prefix = position < PREFIXES.length ? PREFIXES[position] : "textview";
            for (int i = 1; i <= COUNTS[position]; i++) {
                // getIdentifier gives 0 for an unknown name, and the lookup then finds no view, so
                // assertNotNull fails with the position and id name.
                int id = activity.getResources().getIdentifier(prefix + i, "id", activity.getPackageName());
                TextView view = activity.findViewById(id);
                assertNotNull("position " + position + ": " + prefix + i, view);
                assertSame(font, view.getTypeface());
                // Empty is expected because decryptStrAndFromBase64 throws, so no decoded text
                // reaches these views.
                assertEquals("", view.getText().toString());
            }
            // The decoding failure must not finish the activity.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void theLaunchersPasswordOpensMathsDbWithItsTables() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A null default means a missing preference shows as null rather than as an empty
        // password.
        String password = PreferenceConnector.readString(main, "AKBEDYbcd", null);

        FormulaActivity activity = open(0, "Simplification");
        // dbPassword is read directly, so it must stay visible within the package.
        assertEquals(password, activity.dbPassword);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("Maths.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Both names are bound into one IN list, so a count of 2 means openDataBase created each
        // table.
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)", new String[]{"IvrKey", "ChapterDetail"});
        assertEquals(2, tables.getCount());
        tables.close();
        db.close();
    }

    @Test
    public void backAndUpLeaveWithTheTransition() {
        FormulaActivity back = open(1, "Number System");
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(R.anim.pull_in_right, shadowOf(back).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_out_left, shadowOf(back).getPendingTransitionExitAnimationResourceId());

        FormulaActivity up = open(1, "Number System");
        // A RoboMenuItem with android.R.id.home stands for the Up arrow. It must finish like Back,
        // though only the enter animation is checked here.
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
        assertEquals(R.anim.pull_in_right, shadowOf(up).getPendingTransitionEnterAnimationResourceId());
    }
}
