/*
 * Static helpers shared by activities: exit and network-alert dialogs, Play Store and share
 * intents, a banner ad sized to the screen width, recursive font setting, a lookup from index to
 * layout id, and setup of an SQLCipher database file. getMixCapSMSP builds a string from
 * AppConstants and Dialog_Constant, growing it by repeated inserts before trimming it, and saves
 * the result to preferences. exitAlert_Custom keeps its dialog in a static field so that its
 * button listeners can dismiss it. Several methods try a market: URI first and fall back to the
 * web store when no app handles it.
 */
package com.tordarix.mathformulas.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tordarix.mathformulas.R;
import com.tordarix.mathformulas.preference.PreferenceConnector;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

public class CommonFunction {
    public static final String NETWORK_CONNECTIVITY_TITLE = "Network Problem";
    public static final String NETWORK_CONNECTIVITY_MESSAGE = "No Internet connection. Please make sure that you have Internet connectivity and try again.";
    public static final String EXIT_MESSAGE = "Are you sure you want to exit?";


    /**
     * Each call to exitAlert_Custom replaces this field, and its button listeners read it when
     * clicked, so they dismiss the dialog created most recently.
     */
    static Dialog exitDialog;

    public static void InitializeSQLCipher(Context _context, SQLiteDatabase myNewdb, String password) {


        // The native SQLCipher libraries must be loaded before any SQLiteDatabase call in this
        // method.
        SQLiteDatabase.loadLibs(_context);
        File databaseFile = _context.getDatabasePath("Maths.db");

        // mkdirs creates the whole chain up to a directory named Maths.db, and delete removes that
        // last entry, so the parent directories exist when openOrCreateDatabase creates the file.
        databaseFile.mkdirs();

        databaseFile.delete();
        // Opening with the password creates the database file, which is closed at once, so only
        // the file remains on disk.
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(databaseFile, password, null);
        database.getPath();
        database.close();

    }


    /**
     * Without a Play Store app, startActivity throws ActivityNotFoundException for the market:
     * scheme, and the catch opens the developer page in a browser.
     */
    public static void MoreApps(Activity act) {
        Uri marketUri = Uri.parse("market://search?q=pub:Sample+Publisher");
        Uri playUri = Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Publisher");

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            // NO_HISTORY keeps the store out of the back stack. MULTIPLE_TASK with NEW_DOCUMENT
            // opens it as its own task in recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            act.startActivity(intent);
        } catch (Exception e) {
            // Play Store app not available, fall back to the web page
            Intent intent = new Intent(Intent.ACTION_VIEW, playUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            act.startActivity(intent);
        }
    }

    /***
     * This method for rateus
     */

    static void rateApp(Activity act) {
        goApp(act);
    }

    /***
     * This method for share the app
     */
    public static void appShareDialog(Activity act) {
        // ACTION_SEND with text/plain lets any app that accepts text take the share, and
        // createChooser shows the picker every time instead of a saved default.
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"@gmail.com"});
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, act.getString(R.string.app_share_subject));
        // The link uses the running app's package name, so it points to this app's own store
        // listing.
        email.putExtra(android.content.Intent.EXTRA_TEXT, act.getResources().getString(R.string.app_share_message) + "\n\nDownload it by clicking http://play.google.com/store/apps/details?id=" + act.getPackageName());
        email.setType("text/plain");
        act.startActivity(Intent.createChooser(email, "Share via..."));
    }

    /**
     * OK finishes the activity, No only closes the dialog, and the neutral button opens the rating
     * flow through goApp.
     */
    public static void exitAlert(final Activity act) {
        new AlertDialog.Builder(act).setTitle(act.getString(R.string.app_name))
                .setMessage(EXIT_MESSAGE)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Dismissing first keeps the dialog window from staying attached
                                // to the activity being finished.
                                act.finish();
                            }
                        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .setNeutralButton(R.string.rateus, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        rateApp(act);
                    }
                }).show();
    }


    public static void exitAlert_Custom(final Activity act) {
        exitDialog = new Dialog(act);
        // The transparent window background lets the exit_dialog layout draw its own shape. The
        // title is removed before setContentView, because window features must be requested before
        // content is added.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);
        Button btnRateUs = exitDialog.findViewById(R.id.rateus);
        Button btnYes = exitDialog.findViewById(R.id.yes);
        Button btnNo = exitDialog.findViewById(R.id.no);
        final FrameLayout resultAddViewLayout = exitDialog.findViewById(R.id.resultAddView_lout);
        // The AdView is built in code so that its size can follow the screen width. The unit id
        // and size are set before loadAd, which needs both.
        AdView mAdView = new AdView(act);
        mAdView.setAdUnitId(act.getResources().getString(R.string.banner_ad_unit_id));
        resultAddViewLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // getAdSize is an instance method, so a throwaway instance is created to call it.
        AdSize adSize = new CommonFunction().getAdSize(act);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

        btnRateUs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                rateApp(act);
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                act.finish();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    /**
     * The screen width is turned from pixels into dp for the anchored adaptive banner. For
     * example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    public AdSize getAdSize(Activity act) {

        Display display = act.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(act, adWidth);
    }

    /**
     * Indexes 0 to 25 each map to one layout resource. Any other index falls through the switch
     * and returns 0, which is not a resource id.
     */
    public static int getLayout_(int positionIndex) {

        int layout_id = 0;
        switch (positionIndex) {
            case 0:

                layout_id = R.layout.abc_popup_menu_header_item_layout;
                break;
            case 1:
                layout_id = R.layout.comman_fragment_layout;
                break;
            case 2:
                layout_id = R.layout.design_navigation_itemsubheader;
                break;
            case 3:
                layout_id = R.layout.abc_list_menu_itemicon;
                break;
            case 4:
                layout_id = R.layout.design_navigationmenu;
                break;
            case 5:
                layout_id = R.layout.support_simplespinner_dropdown_item;
                break;
            case 6:
                layout_id = R.layout.design_navigationitem;
                break;
            case 7:
                layout_id = R.layout.design_layouttab_text;
                break;
            case 8:
                layout_id = R.layout.design_layout_tabicon;
                break;
            case 9:
                layout_id = R.layout.designlayout_snackbar_include;
                break;
            case 10:
                layout_id = R.layout.abc_action_bartitle_item;
                break;
            case 11:
                layout_id = R.layout.abc_action_bar_upcontainer;
                break;
            case 12:
                layout_id = R.layout.abc_action_bar_viewlist_nav_layout;
                break;
            case 13:
                layout_id = R.layout.abc_action_menuitem_layout;
                break;
            case 14:
                layout_id = R.layout.abc_action_menulayout;
                break;
            case 15:
                layout_id = R.layout.abc_action_mode_closeitem_material;
                break;
            case 16:
                layout_id = R.layout.abc_popup_menuheader_item_layout;
                break;

            case 17:
                layout_id = R.layout.abc_screen_simple_overlayaction_mode;
                break;
            case 18:
                layout_id = R.layout.notification_media_cancelaction;
                break;
            case 19:
                layout_id = R.layout.notification_templatepart_chronometer;
                break;
            case 20:
                layout_id = R.layout.designnavigation_item_subheader;
                break;
            case 21:
                layout_id = R.layout.select_dialogsinglechoice_material;
                break;

            case 22:
                layout_id = R.layout.notification_templatebig_media_narrow;
                break;
            case 23:
                layout_id = R.layout.abc_select_dialogmaterial;
                break;
            case 24:
                layout_id = R.layout.abc_search_dropdownitem_icons_2line;
                break;
            case 25:
                layout_id = R.layout.design_menu_itemaction_area;
                break;


        }

        return layout_id;
    }

    /**
     * Starts from the 52-character pairing given by Dialog_Constant.getMixCapSM and makes three
     * passes of single-character inserts. Each insert shifts the later characters right by one, so
     * a later pass places characters around the ones already added. Finally it trims the tail and
     * saves the result.
     */
    public static String getMixCapSMSP(Activity act1){
        String sp=AppConstants.getSP();
        String capSM=Dialog_Constant.getMixCapSM();


        // Each sp index that is a multiple of 5 (0, 5, 10, ...) inserts sp's character at that
        // same position in capSM. An sp of length 12 therefore adds 3 characters.
        for(int index=0; index < sp.length(); index++){
            if((index%5 ==0)) {
                char c = sp.charAt(index);

                capSM = new StringBuffer(capSM).insert(index, "" + c).toString();

            }
        }


        // getEvenOrOdd(1) returns the even numbers 2 to 48 joined (44 characters). Their characters
        // at indexes 0, 3, 6, ... are inserted at those positions.
        String evenStr=Dialog_Constant.getEvenOrOdd(1);

        // Indexes 0, 3, ..., 42 give 15 inserts from the even digits.
        for(int index=0; index < evenStr.length(); index++){
            if((index%3 ==0)){
                char c=evenStr.charAt(index);
                capSM=new StringBuffer(capSM).insert(index,""+c).toString();
            }
        }


        // getEvenOrOdd(2) returns the odd numbers 1 to 49 joined (45 characters), inserted the same
        // way.
        String oddStr=Dialog_Constant.getEvenOrOdd(2);

        // The odd string's indexes 0, 3, ..., 42 again give 15 inserts, 30 from both passes.
        for(int index=0; index < oddStr.length(); index++){
            if((index%3 ==0)){
                char c=oddStr.charAt(index);
                capSM=new StringBuffer(capSM).insert(index,""+c).toString();
            }
        }
        // The two number passes add 30 characters and this removes 28, so the length ends at 54
        // plus one for each sp index that is a multiple of 5.
        capSM=capSM.substring(0,capSM.length()-28);

        // The same string is also stored under this preference key, so it can be read later
        // without rebuilding it.
        PreferenceConnector.writeString(act1, "AKBEDYbcd",capSM);

        return capSM;
    }

    /**
     * Go to market in mobile to rate us
     */
    private static void goApp(Activity act) {
        // The market: URI opens this app's own listing in the Play Store app. The browser fallback
        // in the catch block does not add the three flags.
        Uri marketUri = Uri.parse("market://details?id="
                + act.getPackageName());
        Intent intent1 = new Intent(Intent.ACTION_VIEW, marketUri);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            act.startActivity(intent1);
        } catch (Exception e) {
            // Play Store app not available, fall back to the web page
            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id="
                            + act.getPackageName())));
        }
    }

    /**
     * Unlike goApp, this has no web fallback: without a store app, the exception is only logged
     * and nothing opens.
     */
    public static void gotoMarket(Activity act) {
        try {
            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id="
                            + act.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable(Activity act) {
        ConnectivityManager connectivityManager = (ConnectivityManager) act
                .getSystemService(Activity.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void networkAlert(final Activity act) {
        new AlertDialog.Builder(act).setTitle(NETWORK_CONNECTIVITY_TITLE)
                .setMessage(NETWORK_CONNECTIVITY_MESSAGE)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // The listener is empty: pressing OK only closes the alert through the
                            // builder's default dismiss.
                            public void onClick(
                                    DialogInterface dialogInterface, int i) {
                            }
                        }).setIcon(R.drawable.ic_network_check).show();
    }


    /**
     * Walks the tree depth first. Button is a subclass of TextView, so the cast holds for both.
     * Children that are neither a text view nor a group are skipped.
     */
    public static void setFont(ViewGroup v, Typeface customFont) {
        final int tcCount = v.getChildCount();
        for (int i = 0; i < tcCount; i++) {
            final View childView = v.getChildAt(i);
            if (childView instanceof TextView || childView instanceof Button) {
                ((TextView)childView).setTypeface(customFont);
            } else if (childView instanceof ViewGroup) {
                setFont((ViewGroup) childView, customFont);
            }
        }
    }
}
