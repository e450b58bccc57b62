package com.jaltaren.tietie.screens;

import android.app.Activity;
import android.os.Bundle;

public class BasicViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Content is set once at creation; recreation after rotation repeats this inflation.
		setContentView(2131428930);
	}
}
