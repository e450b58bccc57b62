/*
 * Displays one layout resource as the whole screen, keeping no state.
 */
package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jaltaren.tietie.R;

public class BasicViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this super call before anything else.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_basic_view);
	}
}
