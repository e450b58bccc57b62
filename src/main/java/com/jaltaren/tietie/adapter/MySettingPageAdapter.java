/*
 * Supplies the two pages of a settings pager: a wallpaper page at position 0 and a ring page at
 * any other position, labelled from the titles array. getItem reuses the fragment cached by
 * position in the fragments map, creating one only when absent, and getCount and getPageTitle both
 * read titles, so the page count and labels stay in step.
 */
package com.jaltaren.tietie.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltaren.tietie.ui.mine.SettingRingFragment;
import com.jaltaren.tietie.ui.mine.SettingWallpaperFragment;

import java.util.HashMap;

public class MySettingPageAdapter extends FragmentPagerAdapter {

    public HashMap<Integer, Fragment> fragments = new HashMap<>();
    public String[] titles = {"壁纸", "铃声"};

    public MySettingPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                if (fragment == null) {
                    fragment = new SettingWallpaperFragment();
                }
                break;
            default:
                 // Every position other than 0 yields a ring fragment, so a third title would add
                 // a second ring page.
                 if (fragment == null) fragment = new SettingRingFragment();
                 break;
        }
        // A fresh empty Bundle is set on each call, even for a cached fragment.
        fragment.setArguments(bundle);
        fragments.put(position, fragment);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
