package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

public class SimpleLayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literal layout ID must match the generated resource ID; regenerated IDs may shift.
		setContentView(2131428927);
	}
}
