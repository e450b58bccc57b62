/*
 * Shows layout page_15 as this activity's screen and adds no behaviour beyond setting that layout.
 */
package com.jaltaren.tietie.pages;

import android.app.Activity;
import android.os.Bundle;

import com.jaltaren.tietie.R;

public class Page15Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_15);

	}

}
