/*
 * A FragmentPagerAdapter subclass. Its protected constructor passes null to the superclass as the
 * FragmentManager. getCount, getItem and getPageTitle each throw a NullPointerException through
 * throw null instead of returning a value.
 */
package com.jaltaren.tietie.net.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    protected MyFragmentPagerAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        throw null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }
}
