package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

public class PlainScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passed as a raw resource ID, so no compile-time check ties it to a layout.
		setContentView(2131428929);
	}
}
