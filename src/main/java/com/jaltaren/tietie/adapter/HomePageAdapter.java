/*
 * A fixed three-page pager of HomeChildFragment instances, cached by page index, where each page's
 * "type" argument tells the fragment which feed to show.
 */
package com.jaltaren.tietie.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltaren.tietie.ui.home.HomeChildFragment;

import java.util.HashMap;

public class HomePageAdapter extends FragmentPagerAdapter {
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    public HomePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public int getCount() {
        return 3;
    }

    public Fragment getItem(int n) {
        Fragment fragment = this.fragmentCache.get(n);
        if (n < 3) {
            Bundle bundle = new Bundle();
            // Pages 0 and 1 pass their own index, and page 2 passes 3. So n=2 yields type 3, not
            // 2. The bundle is replaced on every call, including for cached fragments.
            bundle.putInt("type", n < 2 ? n : 3);
            if (fragment == null) {
                fragment = new HomeChildFragment();
            }
            fragment.setArguments(bundle);
        }
        this.fragmentCache.put(n, fragment);
        return fragment;
    }

    @Nullable
    public CharSequence getPageTitle(int n) {
        // The title is just the page index as text: "0", "1" or "2".
        return n+"";
    }
}
