/*
 * Shows one chapter of formula text, chosen by the integer "position" extra, with a banner ad slot
 * above and below it. onCreate reads a stored password from preferences and passes it, with the
 * static database field, to CommonFunction.InitializeSQLCipher. It then opens the SqlLiteDbHelper,
 * inflates the layout that CommonFunction.getLayout_ returns for the position, applies an asset
 * font and the toolbar title, and calls LoadAdd and then setData. setData gets a key list and a
 * chapter payload through dbHelper, decrypts the payload into one JSON object, and copies strings
 * from the sub-object for that position into the layout's TextViews. The banners are created in
 * LoadAdd, sized and loaded in loadBanner, and destroyed in onDestroy.
 */
package com.tordarix.mathformulas.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tordarix.mathformulas.R;
import com.tordarix.mathformulas.Utility.CommonFunction;
import com.tordarix.mathformulas.cryptography.AESEnDecryption;
import com.tordarix.mathformulas.db.SqlLiteDbHelper;
import com.tordarix.mathformulas.preference.PreferenceConnector;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONObject;

/**
 * One instance serves one chapter: position and title are set only from the launching Intent in
 * onCreate and never change afterwards, so showing another chapter takes a new launch of this
 * activity.
 */
public class FormulaActivity extends AppCompatActivity
           implements View.OnClickListener
{
    /**
     * Hosts for the two banners, looked up in onCreate after the layout is set. Either may be null
     * when the inflated layout lacks its id, and both LoadAdd and loadBanner skip work for a null
     * host.
     */
    FrameLayout topAdContainer;
    FrameLayout bottomAdContainer;
    /**
     * Both banners are constructed in LoadAdd even when their host container is null, and
     * onDestroy calls destroy on each of them.
     */
    private AdView Top_Ad,Bottom_Ad;
    private String title;
    /**
     * Index from 0 to 25. It selects both the layout, through CommonFunction.getLayout_, and the
     * branch in setData. Bundle.getInt yields 0 when the extra is absent, so a launch without it
     * gets position 0's layout and text.
     */
    private int position;
    /**
     * Created and opened in onCreate before setData, which reads the key list and the chapter
     * payload through it.
     */
    SqlLiteDbHelper dbHelper;
    /**
     * Set to this at the start of onCreate, and passed wherever a Context or Activity is needed:
     * preferences, cipher setup, ad sizing and the helper queries.
     */
    Activity hostActivity;
    /**
     * Static, so one value is shared by every FormulaActivity instance. onCreate hands it to
     * CommonFunction.InitializeSQLCipher together with the password.
     */
    public static SQLiteDatabase database;

    /**
     * Filled in onCreate from preferences and passed to the cipher setup as the password.
     */
    String dbPassword="";

    /**
     * Sets the request configuration process-wide before starting the SDK, so later ad requests
     * carry the under-age-of-consent tag and the T content-rating ceiling. Initialization runs
     * asynchronously, and this method does not wait for its callback before it builds the two
     * AdViews and calls loadBanner.
     */
    private void LoadAdd()
    {

        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        MobileAds.initialize(FormulaActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The callback only logs. No code in this class waits for initialization to
                // finish.
                Log.e("ad initialize-","onInitializationComplete");
            }
        });

        // Both banners take the same ad unit id from resources. The unit id has to be set before
        // loadAd is called in loadBanner.
        Top_Ad = new AdView(FormulaActivity.this);
        Top_Ad.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        Bottom_Ad = new AdView(FormulaActivity.this);
        Bottom_Ad.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
                // A banner is attached only when the layout supplied its container. loadBanner
                // checks the same condition, so a banner with no host gets sized but is never
                // asked to load.
                if(topAdContainer!=null)
            topAdContainer.addView(Top_Ad);
        if(bottomAdContainer!=null)
            bottomAdContainer.addView(Bottom_Ad);

        // Runs only after both AdViews exist, because it sets their size and starts their loads.
        loadBanner();
    }

    /**
     * Sizes each banner and loads only those whose container is present. The size is set before
     * loadAd because an AdView needs its size and unit id fixed before its first load. Each banner
     * gets its own AdRequest built with default options.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequestB = new AdRequest.Builder().build();

        // The same size object from CommonFunction.getAdSize, computed for this activity, is
        // applied to both banners.
        AdSize adSize = new CommonFunction().getAdSize(hostActivity);

        Top_Ad.setAdSize(adSize);
        Bottom_Ad.setAdSize(adSize);

        if(topAdContainer!=null)
            Top_Ad.loadAd(adRequest);
        if(bottomAdContainer!=null)
            Bottom_Ad.loadAd(adRequestB);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps below matters: cipher setup, then the database open, then the layout,
        // then the views, ads and text that depend on the layout.
        super.onCreate(savedInstanceState);
        hostActivity = this;
        // The preference key is used exactly as written. The value read here is the password for
        // the next line, so this read must come before the cipher setup and before the helper
        // opens the database.
        dbPassword= PreferenceConnector.readString(hostActivity,"AKBEDYbcd","");
        // Runs before SqlLiteDbHelper is created and opened, so the helper's later queries in
        // setData come after this setup has received the password.
        CommonFunction.InitializeSQLCipher(hostActivity,database,dbPassword);
        dbHelper = new SqlLiteDbHelper(this);
        dbHelper.openDataBase();
        // getExtras returns null when the Intent has no extras, so the launcher has to supply
        // them. When a key is missing, "position" falls back to 0 and "title" to null.
        Bundle bundle = getIntent().getExtras();
         position = bundle.getInt("position");
        title = bundle.getString("title");

        // The content view must be set before any findViewById call below. Every layout returned
        // here is expected to contain first_page_lout for the font pass, while the toolbar and the
        // ad hosts are allowed to be missing.
        setContentView(CommonFunction.getLayout_(position));


        //set font
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/baskvl.ttf");
        ViewGroup root = findViewById(R.id.first_page_lout);
        CommonFunction.setFont(root, mFont);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar skip action-bar setup entirely, so no Up arrow or title is
        // shown for them.
        if (toolbar != null) {

            // getSupportActionBar returns the toolbar-backed bar only after setSupportActionBar,
            // which is why the three calls that follow come after it.
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Here title still refers to the field. The local TextView declared on the next line
            // shadows the field from that point on, which is why its text is set from this.title.
            getSupportActionBar().setTitle(title);
            TextView title = toolbar.findViewById(R.id.toolbar_title);
            title.setTypeface(mFont);
            title.setText(this.title);

        }

        // These lookups come after setContentView and before LoadAdd. If LoadAdd ran first, both
        // hosts would still be null and neither banner would be attached or loaded.
        topAdContainer= findViewById(R.id.topAddView_lout);
        bottomAdContainer= findViewById(R.id.bottomAddView_lout);

        LoadAdd();

        // Text is filled last, once the layout, font and toolbar are in place. Any exception
        // inside setData is caught there, so onCreate still completes.
        setData();

    }


    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that this enter and exit animation pair replaces the
        // default transition for the closing screen.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here; it finishes the screen with the same animation pair
        // as Back. The super call still runs for every item, home included, and its result is what
        // gets returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onDestroy() {
        // The banners are released with the screen, so nothing they load keeps it alive.
        Top_Ad.destroy();
        Bottom_Ad.destroy();
        // The banners are destroyed first and the superclass teardown runs after them.
        super.onDestroy();
    }

    /**
     * Gets a list from Get_IvrKey and the chapter payload from Get_ChapterDeatil, decrypts the
     * payload, and parses the result as one JSON object with a sub-object for each chapter.
     * Exactly one branch runs for a position from 0 to 25. Any other position matches no branch,
     * and the layout keeps its own text.
     */
    private void setData()
    {
        try
        {
            // get(0) and get(1) below need at least two elements. A shorter list throws
            // IndexOutOfBoundsException, which the catch at the end absorbs, and every TextView
            // keeps its layout text.
            ArrayList<String> keyvalue= dbHelper.Get_IvrKey(hostActivity);

            // Argument order matters here: element 1 is passed first and element 0 second, so
            // swapping them changes what decryptStrAndFromBase64 receives.
            String getSearchText = AESEnDecryption.decryptStrAndFromBase64(keyvalue.get(1),keyvalue.get(0),dbHelper.Get_ChapterDeatil(hostActivity));

            // The JSONObject constructor throws JSONException when the decrypted text is not a
            // JSON object. Like every failure in this method, that lands in the catch.
            JSONObject jsonObject=new JSONObject(getSearchText);

            // JSON keys are case-sensitive and their style varies between branches.
            // "simplification" and "numbersystem" are lower case, while later keys such as
            // "Squareroot" or "RatioProportion" are mixed case, so each must match the stored JSON
            // exactly.
            if (position == 0)
            {
                 // Both strings are read before either view is set. If "textview2" is absent,
                 // getString throws and neither view changes.
                 String textview1=jsonObject.getJSONObject("simplification").getString("textview1");
                 String textview2=jsonObject.getJSONObject("simplification").getString("textview2");
                 TextView tview1=(TextView) findViewById(R.id.simplification_tview1);
                 TextView tview2=(TextView) findViewById(R.id.simplification_tview2);

                 tview1.setText(textview1);
                 tview2.setText(textview2);

            }
            else if (position == 1)
            {

                // Each branch looks up ids that belong to its own layout. A null from findViewById
                // makes the first setText on that view throw NullPointerException, which the catch
                // absorbs.
                TextView textview1=(TextView) findViewById(R.id.numbersystem_textview1);
                TextView textview2=(TextView) findViewById(R.id.numbersystem_textview2);
                TextView textview3=(TextView) findViewById(R.id.numbersystem_textview3);
                TextView textview4=(TextView) findViewById(R.id.numbersystem_textview4);
                TextView textview5=(TextView) findViewById(R.id.numbersystem_textview5);
                TextView textview6=(TextView) findViewById(R.id.numbersystem_textview6);
                TextView textview7=(TextView) findViewById(R.id.numbersystem_textview7);
                TextView textview8=(TextView) findViewById(R.id.numbersystem_textview8);
                TextView textview9=(TextView) findViewById(R.id.numbersystem_textview9);
                TextView textview10=(TextView) findViewById(R.id.numbersystem_textview10);
                TextView textview11=(TextView) findViewById(R.id.numbersystem_textview11);
                TextView textview12=(TextView) findViewById(R.id.numbersystem_textview12);
                TextView textview13=(TextView) findViewById(R.id.numbersystem_textview13);

                // Reads and writes alternate here, with the sub-object fetched again on every
                // line. If "textview5" were missing, views 1 to 4 would already show new text
                // while views 5 to 13 keep the layout's text.
                textview1.setText(jsonObject.getJSONObject("numbersystem").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("numbersystem").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("numbersystem").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("numbersystem").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("numbersystem").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("numbersystem").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("numbersystem").getString("textview7"));
                textview8.setText(jsonObject.getJSONObject("numbersystem").getString("textview8"));
                textview9.setText(jsonObject.getJSONObject("numbersystem").getString("textview9"));
                textview10.setText(jsonObject.getJSONObject("numbersystem").getString("textview10"));
                textview11.setText(jsonObject.getJSONObject("numbersystem").getString("textview11"));
                textview12.setText(jsonObject.getJSONObject("numbersystem").getString("textview12"));
                textview13.setText(jsonObject.getJSONObject("numbersystem").getString("textview13"));

            }
            else if (position == 2)
            {

                // The view ids use the lower-case prefix squareroot, while the JSON key is
                // "Squareroot" with a capital S.
                TextView textview1=(TextView) findViewById(R.id.squareroot_textview1);
                TextView textview2=(TextView) findViewById(R.id.squareroot_textview2);
                TextView textview3=(TextView) findViewById(R.id.squareroot_textview3);
                TextView textview4=(TextView) findViewById(R.id.squareroot_textview4);

                textview1.setText(jsonObject.getJSONObject("Squareroot").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Squareroot").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Squareroot").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Squareroot").getString("textview4"));
            }
            else if (position == 3)
            {

                // Fourteen views. The layout for position 3 must define all fourteen
                // ratioproportion ids, or filling stops at the first missing one.
                TextView textview1=(TextView) findViewById(R.id.ratioproportion_textview1);
                TextView textview2=(TextView) findViewById(R.id.ratioproportion_textview2);
                TextView textview3=(TextView) findViewById(R.id.ratioproportion_textview3);
                TextView textview4=(TextView) findViewById(R.id.ratioproportion_textview4);
                TextView textview5=(TextView) findViewById(R.id.ratioproportion_textview5);
                TextView textview6=(TextView) findViewById(R.id.ratioproportion_textview6);
                TextView textview7=(TextView) findViewById(R.id.ratioproportion_textview7);
                TextView textview8=(TextView) findViewById(R.id.ratioproportion_textview8);
                TextView textview9=(TextView) findViewById(R.id.ratioproportion_textview9);
                TextView textview10=(TextView) findViewById(R.id.ratioproportion_textview10);
                TextView textview11=(TextView) findViewById(R.id.ratioproportion_textview11);
                TextView textview12=(TextView) findViewById(R.id.ratioproportion_textview12);
                TextView textview13=(TextView) findViewById(R.id.ratioproportion_textview13);
                TextView textview14=(TextView) findViewById(R.id.ratioproportion_textview14);


                textview1.setText(jsonObject.getJSONObject("RatioProportion").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("RatioProportion").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("RatioProportion").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("RatioProportion").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("RatioProportion").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("RatioProportion").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("RatioProportion").getString("textview7"));
                textview8.setText(jsonObject.getJSONObject("RatioProportion").getString("textview8"));
                textview9.setText(jsonObject.getJSONObject("RatioProportion").getString("textview9"));
                textview10.setText(jsonObject.getJSONObject("RatioProportion").getString("textview10"));
                textview11.setText(jsonObject.getJSONObject("RatioProportion").getString("textview11"));
                textview12.setText(jsonObject.getJSONObject("RatioProportion").getString("textview12"));
                textview13.setText(jsonObject.getJSONObject("RatioProportion").getString("textview13"));
                textview14.setText(jsonObject.getJSONObject("RatioProportion").getString("textview14"));
            }
            else if (position == 4)
            {

                // Seven views filled from the "Fraction" sub-object, with the same
                // stop-at-first-failure behaviour as the branches above.
                TextView textview1=(TextView) findViewById(R.id.fraction_textview1);
                TextView textview2=(TextView) findViewById(R.id.fraction_textview2);
                TextView textview3=(TextView) findViewById(R.id.fraction_textview3);
                TextView textview4=(TextView) findViewById(R.id.fraction_textview4);
                TextView textview5=(TextView) findViewById(R.id.fraction_textview5);
                TextView textview6=(TextView) findViewById(R.id.fraction_textview6);
                TextView textview7=(TextView) findViewById(R.id.fraction_textview7);

                textview1.setText(jsonObject.getJSONObject("Fraction").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Fraction").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Fraction").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Fraction").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("Fraction").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("Fraction").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("Fraction").getString("textview7"));
            }
            else if (position == 5)
            {

                // Seven views filled from "LinearEquation". The ids carry the lower-case prefix
                // linearequation.
                TextView textview1=(TextView) findViewById(R.id.linearequation_textview1);
                TextView textview2=(TextView) findViewById(R.id.linearequation_textview2);
                TextView textview3=(TextView) findViewById(R.id.linearequation_textview3);
                TextView textview4=(TextView) findViewById(R.id.linearequation_textview4);
                TextView textview5=(TextView) findViewById(R.id.linearequation_textview5);
                TextView textview6=(TextView) findViewById(R.id.linearequation_textview6);
                TextView textview7=(TextView) findViewById(R.id.linearequation_textview7);

                textview1.setText(jsonObject.getJSONObject("LinearEquation").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("LinearEquation").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("LinearEquation").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("LinearEquation").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("LinearEquation").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("LinearEquation").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("LinearEquation").getString("textview7"));
            }
            else if (position == 6)
            {

                // The ids use the QuadraticEqu prefix, while the JSON key is the longer
                // "QuadraticEquations". Both have to stay in step with the layout and the stored
                // data.
                TextView textview1=(TextView) findViewById(R.id.QuadraticEqu_textview1);
                TextView textview2=(TextView) findViewById(R.id.QuadraticEqu_textview2);
                TextView textview3=(TextView) findViewById(R.id.QuadraticEqu_textview3);
                TextView textview4=(TextView) findViewById(R.id.QuadraticEqu_textview4);
                TextView textview5=(TextView) findViewById(R.id.QuadraticEqu_textview5);
                TextView textview6=(TextView) findViewById(R.id.QuadraticEqu_textview6);
                TextView textview7=(TextView) findViewById(R.id.QuadraticEqu_textview7);

                textview1.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("QuadraticEquations").getString("textview7"));
            }
            else if (position == 7)
            {

                // From here on every branch uses the generic ids textview1, textview2 and so on.
                // findViewById searches only the layout inflated for this position, so the same id
                // reused across chapter layouts never resolves to another chapter's view.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);
                TextView textview6=(TextView) findViewById(R.id.textview6);

                textview1.setText(jsonObject.getJSONObject("SimpleInterest").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("SimpleInterest").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("SimpleInterest").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("SimpleInterest").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("SimpleInterest").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("SimpleInterest").getString("textview6"));
            }
            else if (position == 8)
            {

                // Only three views are filled. Any higher-numbered textview ids in this layout
                // keep their layout text.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);

                textview1.setText(jsonObject.getJSONObject("CompoundInterest").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("CompoundInterest").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("CompoundInterest").getString("textview3"));

            }
            else if (position == 9)
            {

                // Eight views from "ProfitLossDiscount". The layout needs textview1 through
                // textview8.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);
                TextView textview6=(TextView) findViewById(R.id.textview6);
                TextView textview7=(TextView) findViewById(R.id.textview7);
                TextView textview8=(TextView) findViewById(R.id.textview8);


                textview1.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview7"));
                textview8.setText(jsonObject.getJSONObject("ProfitLossDiscount").getString("textview8"));
            }
            else if (position == 10)
            {

                // Four views from the "Average" sub-object, read by the same generic ids.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);

                textview1.setText(jsonObject.getJSONObject("Average").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Average").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Average").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Average").getString("textview4"));

            }
            else if (position == 11)
            {

                // Two views from "Percentage". Entries beyond textview2 in the JSON, if any, are
                // never read.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("Percentage").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Percentage").getString("textview2"));

            }
            else if (position == 12)
            {

                // Three views from "TimeDistance".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);

                textview1.setText(jsonObject.getJSONObject("TimeDistance").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("TimeDistance").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("TimeDistance").getString("textview3"));

            }
            else if (position == 13)
            {

                // Two views from "PermutationCombination".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("PermutationCombination").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("PermutationCombination").getString("textview2"));

            }
            else if (position == 14)
            {
                // The largest branch, with seventeen views from "AreaPerimeter". The layout needs
                // textview1 through textview17, and the first missing view or key stops the rest.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);
                TextView textview6=(TextView) findViewById(R.id.textview6);
                TextView textview7=(TextView) findViewById(R.id.textview7);
                TextView textview8=(TextView) findViewById(R.id.textview8);
                TextView textview9=(TextView) findViewById(R.id.textview9);
                TextView textview10=(TextView) findViewById(R.id.textview10);
                TextView textview11=(TextView) findViewById(R.id.textview11);
                TextView textview12=(TextView) findViewById(R.id.textview12);
                TextView textview13=(TextView) findViewById(R.id.textview13);
                TextView textview14=(TextView) findViewById(R.id.textview14);
                TextView textview15=(TextView) findViewById(R.id.textview15);
                TextView textview16=(TextView) findViewById(R.id.textview16);
                TextView textview17=(TextView) findViewById(R.id.textview17);

                textview1.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview7"));
                textview8.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview8"));
                textview9.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview9"));
                textview10.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview10"));
                textview11.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview11"));
                textview12.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview12"));
                textview13.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview13"));
                textview14.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview14"));
                textview15.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview15"));
                textview16.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview16"));
                textview17.setText(jsonObject.getJSONObject("AreaPerimeter").getString("textview17"));

            }
            else if (position == 15)
            {

                // Two views from "CubeCubeRoot".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("CubeCubeRoot").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("CubeCubeRoot").getString("textview2"));

            }
            else if (position == 16)
            {

                // Nine views from "Quadrilateral".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);
                TextView textview6=(TextView) findViewById(R.id.textview6);
                TextView textview7=(TextView) findViewById(R.id.textview7);
                TextView textview8=(TextView) findViewById(R.id.textview8);
                TextView textview9=(TextView) findViewById(R.id.textview9);

                textview1.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview7"));
                textview8.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview8"));
                textview9.setText(jsonObject.getJSONObject("Quadrilateral").getString("textview9"));

            }
            else if (position == 17)
            {

                // Eight views from "Trigonometry".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);
                TextView textview6=(TextView) findViewById(R.id.textview6);
                TextView textview7=(TextView) findViewById(R.id.textview7);
                TextView textview8=(TextView) findViewById(R.id.textview8);


                textview1.setText(jsonObject.getJSONObject("Trigonometry").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Trigonometry").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Trigonometry").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Trigonometry").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("Trigonometry").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("Trigonometry").getString("textview6"));
                textview7.setText(jsonObject.getJSONObject("Trigonometry").getString("textview7"));
                textview8.setText(jsonObject.getJSONObject("Trigonometry").getString("textview8"));

            }
            else if (position == 18)
            {

                // Five views from "Circle".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);

                textview1.setText(jsonObject.getJSONObject("Circle").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Circle").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Circle").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Circle").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("Circle").getString("textview5"));

            }
            else if (position == 19)
            {

                // Two views from "Probability".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("Probability").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Probability").getString("textview2"));

            }
            else if (position == 20)
            {

                // Two views from "PrismPyramid".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("PrismPyramid").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("PrismPyramid").getString("textview2"));

            }
            else if (position == 21)
            {
                // The only single-view branch. The key "Logrithm" must match the stored JSON
                // character for character, or getJSONObject throws and the view keeps its layout
                // text.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                textview1.setText(jsonObject.getJSONObject("Logrithm").getString("textview1"));
            }
            else if (position == 22)
            {

                // Six views from "Statistics".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);
                TextView textview5=(TextView) findViewById(R.id.textview5);
                TextView textview6=(TextView) findViewById(R.id.textview6);


                textview1.setText(jsonObject.getJSONObject("Statistics").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("Statistics").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("Statistics").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("Statistics").getString("textview4"));
                textview5.setText(jsonObject.getJSONObject("Statistics").getString("textview5"));
                textview6.setText(jsonObject.getJSONObject("Statistics").getString("textview6"));
            }
            else if (position == 23)
            {

                // Two views from "TheoryIndices".
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("TheoryIndices").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("TheoryIndices").getString("textview2"));

            }
            else if (position == 24)
            {

                // Four views from "LCMHCM", with the key used exactly as written.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);
                TextView textview3=(TextView) findViewById(R.id.textview3);
                TextView textview4=(TextView) findViewById(R.id.textview4);

                textview1.setText(jsonObject.getJSONObject("LCMHCM").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("LCMHCM").getString("textview2"));
                textview3.setText(jsonObject.getJSONObject("LCMHCM").getString("textview3"));
                textview4.setText(jsonObject.getJSONObject("LCMHCM").getString("textview4"));

            }
            else if (position == 25)
            {

                // Last handled position. The key "MixtureAlligation" is used exactly as written
                // and must match the stored JSON.
                TextView textview1=(TextView) findViewById(R.id.textview1);
                TextView textview2=(TextView) findViewById(R.id.textview2);

                textview1.setText(jsonObject.getJSONObject("MixtureAlligation").getString("textview1"));
                textview2.setText(jsonObject.getJSONObject("MixtureAlligation").getString("textview2"));

            }

        }catch (Exception e)
        {
            // Every exception from the block ends here and is only printed. The screen stays open,
            // showing whatever text was set before the failure and layout text everywhere else.
            e.printStackTrace();
        }
    }
}
