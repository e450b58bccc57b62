/*
 * Sets one layout resource as the screen content when created; nothing else happens.
 */
package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jaltaren.tietie.R;

public class SimpleLayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Skipping this super call makes Android throw at runtime.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_simple_layout);
	}
}
