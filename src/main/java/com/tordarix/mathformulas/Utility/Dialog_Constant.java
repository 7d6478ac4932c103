package com.tordarix.mathformulas.Utility;

import android.app.Activity;
import android.app.ProgressDialog;

import com.tordarix.mathformulas.R;

/**
 * Builds the alphabet and digit strings used by CommonFunction.getMixCapSMSP, and holds a single
 * shared progress dialog.
 */
public class Dialog_Constant {
	private static ProgressDialog mProgressDialog;


	/**
	 * 1 returns the even numbers 2 to 48 joined. Any other value returns the odd numbers 1 to 49.
	 */
	public static String getEvenOrOdd(int even){
		String eString="";
		String oString="";

		for(int f=1; f <50; f++){
			if(f%2==0){
				eString+=f;
			}else{
				oString+=f;
			}
		}

		return (even==1)?eString:oString;
	}




	public static String getAlphabetSM(){
		String alphabet="";
		for(int l=0; l<26;l++){
			alphabet+=(char)(l+97);
		}
		return alphabet;
	}


	/**
	 * Pairs each capital with the lowercase letter from the opposite end, "A" with "z", "B" with
	 * "y", and so on. The result is 52 characters.
	 */
	public static  String getMixCapSM(){
		String capAlphabet=AppConstants.getAlphabetCap();
		String smAlphabet=getAlphabetSM();
		String capSM="";
		for(int in=0; in <26; in++){
			capSM+=capAlphabet.charAt(in)+""+smAlphabet.charAt(25-in);
		}

		return capSM;
	}




	/***
	 * This method is used to show the progress dialog while app loads
	 */
	public static void showProgressDialog(final Activity act) {
		// Built for the activity passed in. Later calls from the same activity reuse it; another
		// activity gets a new one on its own window.
		if (mProgressDialog == null || mProgressDialog.getOwnerActivity() != act) {
			mProgressDialog = new ProgressDialog(act);
			mProgressDialog.setOwnerActivity(act);
			mProgressDialog.setMessage(act.getString(R.string.loading));
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setCancelable(false);
		}
		try {
			// show() can throw once the owning activity's window is gone, so the error is logged
			// instead.
			mProgressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void hideProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			try {
				// dismiss() releases the window but keeps the dialog instance, so showProgressDialog
				// can show it again.
				mProgressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
