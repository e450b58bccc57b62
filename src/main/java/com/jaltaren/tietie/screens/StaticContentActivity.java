/*
 * Shows a static layout resource as the full screen, holding no state.
 */
package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jaltaren.tietie.R;

public class StaticContentActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing in this class binds data to the inflated views.
		setContentView(R.layout.screen_static_content);
	}
}
