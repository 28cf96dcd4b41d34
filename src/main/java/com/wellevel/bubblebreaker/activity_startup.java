/*
 * Gates the game behind a privacy prompt: a PRIVACY_CONSENT flag in the GameSettings preferences
 * decides whether the main activity starts at once or a dialog asks first. Agreeing saves the flag
 * and starts activity, and disagreeing only finishes this screen.
 */
package com.wellevel.bubblebreaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class activity_startup extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String privacy_statement = getString(R.string.privacy_statement);
		final Intent intent = new Intent(this, activity.class);

		SharedPreferences preferences = getSharedPreferences("GameSettings",Context.MODE_PRIVATE);
		boolean user_has_agreed = preferences.getBoolean("PRIVACY_CONSENT", false);
		// When consent is already saved, the main activity starts and return skips building the
		// dialog.
		if (user_has_agreed == true){
			startActivity(intent);
			finish();
			return;
		}

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setMessage(privacy_statement);
		alertDialogBuilder.setPositiveButton("I Agree",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				startActivity(intent);
				SharedPreferences preferences = getSharedPreferences("GameSettings",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("PRIVACY_CONSENT", true);
				// commit writes synchronously, so the flag is stored before finish and later
				// launches skip the dialog.
				editor.commit();
				finish();
			}
		});
		alertDialogBuilder.setNegativeButton("I Disagree",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				// If user does not agree to privacy statement then quit the app
				finish();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}
}
