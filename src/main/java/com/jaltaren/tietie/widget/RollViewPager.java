/*
 * Adds nothing to ViewPager beyond the two constructors, one for code and one for inflation from a
 * layout with attributes.
 */
package com.jaltaren.tietie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the home screens (fragment_home, fragment_home_child): a ViewPager.
 */
public class RollViewPager extends ViewPager {
    public RollViewPager(Context context) {
        super(context);
    }

    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
