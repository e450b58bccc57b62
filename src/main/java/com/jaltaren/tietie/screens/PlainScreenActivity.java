/*
 * Displays a single fixed layout when created, with no logic or state.
 */
package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jaltaren.tietie.R;

public class PlainScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs again each time the activity is recreated, such as on rotation.
		setContentView(R.layout.screen_plain);
	}
}
