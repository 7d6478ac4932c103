/*
 * Shared string constants plus small static helpers: a factory for a progress dialog the user
 * cannot cancel, a lookup from quiz name to title, and builders for the capital alphabet and for
 * the joined BuildConfig.metaCharacters, both read by the string-building code in Dialog_Constant
 * and CommonFunction.
 */
package com.tordarix.mathformulas.Utility;

import android.app.Activity;
import android.app.ProgressDialog;

import com.tordarix.mathformulas.BuildConfig;

public class AppConstants {


    public static String BROADCAST_NOTIFICATION_ACTION = "com.example.allgk.GENERATENOTIFICATION";
    public static String CURRENT_AFFAIRS_TITLE = "Current Affairs";
    public static String CURRENT_AFFAIRS_QUIZ = "CURRENT_AFFAIRS_QUIZ";
    /**
     * Create a non-cancelable progress dialog with the given message
     */
    public static ProgressDialog GetDialog(String msg,
                                            Activity _context) {
      ProgressDialog  dialog = new ProgressDialog(_context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        return dialog;
    }


    public static String getTitle(String QuizName, Activity _context  ){

        String title = "";
        // The match ignores case, so "current_affairs_quiz" also gives "Current Affairs". Every
        // other name gives the empty string.
        if(QuizName.equalsIgnoreCase(CURRENT_AFFAIRS_QUIZ)) {
            title = CURRENT_AFFAIRS_TITLE;
        }
        else {
            title = "";

        }
        return title;
    }


public static  String getAlphabetCap(){
    String alphabet="";
    for(int l=0; l<26;l++){
        // Adding 0 to 25 to 65 gives the 26 ASCII capitals A to Z in order.
        alphabet+=(char)(l+65);
    }
    return alphabet;
}

    public static  String getSP(){
        String sp="";

        // Joins the entries in array order. An empty array gives "".
        for(int l=0; l<BuildConfig.metaCharacters.length;l++){
            sp+=BuildConfig.metaCharacters[l];
        }
        return sp;
    }

}
