/*
 * Shows the preference screen built from R.xml.prefs and makes its "reset" entry open a yes/no
 * dialog. Choosing the neutral button writes 0 under key "pray" in the private "SBpref" file,
 * which is a different store from the default shared preferences also opened here. The dialog's
 * message is centered and set in the yekan font once the dialog is on screen.
 */
package com.obvalin.sahar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.TextView;

public class Settings extends PreferenceActivity {

	SharedPreferences SBpref;
	SharedPreferences prefs;
	Typeface yekan;
	Preference reset;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Load the preferences from an XML resource
		addPreferencesFromResource(R.xml.prefs);
		// The counter lives in this named private file, so resetting it leaves the default
		// preferences behind this screen untouched.
		SBpref = this.getSharedPreferences("SBpref", Context.MODE_PRIVATE);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);


		yekan = Typeface.createFromAsset(getAssets(),"fonts/yekan.ttf");

		// prefs.xml must declare a preference with key "reset", or the listener call below fails
		// on a null result.
		reset=findPreference("reset");
		reset.setOnPreferenceClickListener(new OnPreferenceClickListener(){

			@Override
			public boolean onPreferenceClick(Preference preference) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Settings.this);
				builder.setTitle("ریست کردن صلوات شمار");
				builder.setMessage("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0634\u0645\u0627\u0631\u06af\u0627\u0646 \u0635\u0644\u0648\u0627\u062a\u200c\u0634\u0645\u0627\u0631 \u0631\u0627 \u0635\u0641\u0631 \u06a9\u0646\u06cc\u062f\u061f");
				builder.setNeutralButton("بله",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// commit() writes the zero synchronously before the dialog closes.
								Editor e = SBpref.edit();
								e.putInt("pray", 0);
								e.commit();
								dialog.cancel();
							}
						});
				builder.setNegativeButton("خیر",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.cancel();
							}
						});
				AlertDialog dialog=builder.show();
				// The message view exists only after show() has built the dialog's content, so the
				// lookup must follow builder.show().
				TextView messageText=(TextView)dialog.findViewById(android.R.id.message);
				messageText.setGravity(Gravity.CENTER);
				messageText.setTypeface(yekan);
				dialog.show();
				// Returning false leaves the click unhandled, so the preference's default click
				// handling still runs.
				return false;
			}
			
		});
	}

}
