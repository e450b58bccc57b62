/*
 * A pager of LocalFileListFragment pages, one per entry in the caller's types array. Each page
 * receives its entry as the "type" argument, and each fragment is cached by index and reused.
 */
package com.jaltaren.tietie.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltaren.tietie.ui.home.LocalFileListFragment;

import java.util.HashMap;

public class LocalFileAdapter extends FragmentPagerAdapter {
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    /**
     * getCount and getItem read this array directly, so the constructor must receive a non-null
     * array before the pager asks for pages.
     */
    public int[] types = null;

    public LocalFileAdapter(FragmentManager fm, int[] types) {
        super(fm);
        this.types = types;
    }

    public int getCount() {
        return this.types.length;
    }

    public Fragment getItem(int n) {
        Fragment fragment = this.fragmentCache.get(n);
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.types[n]);
        if (fragment == null) {
            fragment = new LocalFileListFragment();
        }
        fragment.setArguments(bundle);
        this.fragmentCache.put(n, fragment);
        return fragment;
    }

    @Nullable
    public CharSequence getPageTitle(int n) {
        // Type 0 gets the video-selection title; every other value gets the image-selection title.
        return this.types[n] == 0 ? "选择视频" : "选择图片";
    }
}
