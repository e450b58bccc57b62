/*
 * Builds the pages of the user's collection screen. In download mode there are two wallpaper
 * pages; otherwise a third, ringtone page follows them. Pages 0 and 1 are CollectWallpaperFragment
 * instances, and page 2 is a RingListFragment flagged with isFromCollect. Every page receives
 * isDownload and its own position as "type", and each fragment is cached by position and reused.
 */
package com.jaltaren.tietie.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltaren.tietie.ui.mine.CollectWallpaperFragment;
import com.jaltaren.tietie.ui.ring.RingListFragment;

import java.util.HashMap;

public class MyCollectPageAdapter extends FragmentPagerAdapter {
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    public String[] titles = null;
    public boolean isDownload = false;

    public MyCollectPageAdapter(FragmentManager fm, boolean isDownload) {
        super(fm);
        if(isDownload) {
            titles = new String[]{"动态", "静态"};
        } else {
            titles = new String[]{"动态", "静态", "铃声"};
        }
        this.isDownload = isDownload;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putBoolean("isDownload", isDownload);
        // The position doubles as the "type" argument, so the wallpaper pages get 0 or 1. Only the
        // ringtone page, at position 2, gets isFromCollect. The bundle is replaced on every call,
        // including for cached fragments.
        if(position < 2) {
            if(fragment == null) {
                fragment = new CollectWallpaperFragment();
            }
        } else {
            bundle.putBoolean("isFromCollect", true);
            if(fragment == null) {
                fragment = new RingListFragment();
            }
        }
        fragment.setArguments(bundle);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the array chosen in the constructor, so in download mode only indexes 0
        // and 1 exist.
        return titles[position];
    }
}
