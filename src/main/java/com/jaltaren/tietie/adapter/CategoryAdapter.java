/*
 * Supplies one pager fragment per CategoryBean, choosing the fragment class from categoryType: 0
 * and 1 both give HomeListFragment, and any other value gives HeadListFragment. Each getItem call
 * builds a new argument bundle, reuses the fragment already held in fragmentCache for that page
 * index if there is one, and stores the result back. As a result, a page index keeps one instance
 * for the adapter's lifetime. The page count and the titles are read directly from the categories
 * list that the caller passes in.
 */
package com.jaltaren.tietie.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.ui.home.HeadListFragment;
import com.jaltaren.tietie.ui.home.HomeListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAdapter extends FragmentPagerAdapter {
    public ArrayList<CategoryBean> categories;
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    public int categoryType;

    public CategoryAdapter(FragmentManager fm, ArrayList<CategoryBean> categories, int type) {
        super(fm);
        this.categoryType = type;
        this.categories = categories;
    }

    public int getCount() {
        return this.categories.size();
    }

    /**
     * The "categoryId" argument comes from the bean's getType(), not from its index. For example,
     * with categoryType 2 and index 3, the page is a HeadListFragment with type 2 and
     * categories[3].getType() as its categoryId. The bundle is replaced even when the fragment
     * comes from the cache.
     */
    public Fragment getItem(int n) {
        Fragment fragment = this.fragmentCache.get(n);
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.categoryType);
        bundle.putInt("categoryId", this.categories.get(n).getType());
        if (this.categoryType != 0) {
            if (this.categoryType != 1) {
                if (fragment == null) {
                    fragment = new HeadListFragment();
                }
            } else if (fragment == null) {
                fragment = new HomeListFragment();
            }
        } else if (fragment == null) {
            fragment = new HomeListFragment();
        }
        fragment.setArguments(bundle);
        this.fragmentCache.put(n, fragment);
        return fragment;
    }

    @Nullable
    public CharSequence getPageTitle(int n) {
        return this.categories.get(n).getName();
    }
}
