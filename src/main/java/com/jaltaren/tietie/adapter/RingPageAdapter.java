/*
 * Builds one RingListFragment page per category, passing the category's type through the "type"
 * argument and titling the page with the category name. Fragments are cached by position, so each
 * page is created and given arguments only once. The count is fixed from the list size at
 * construction, so later changes to categories do not change the page count.
 */
package com.jaltaren.tietie.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.ui.ring.RingListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class RingPageAdapter extends FragmentPagerAdapter {

    public int count;
    public ArrayList<CategoryBean> categories = new ArrayList<>();
    public HashMap<Integer, Fragment> fragments = new HashMap<>();

    public RingPageAdapter(FragmentManager fm, ArrayList<CategoryBean> categories) {
        super(fm);
        count = categories.size();
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", categories.get(position).getType());
        // The bundle is built on every call but used only for a newly created fragment.
        if (fragment == null){
            fragment = new RingListFragment();
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Concatenating with "" turns a null name into the text "null" instead of returning null.
        return ""+categories.get(position).getName();
    }
}
