/*
 * Feeds a ViewPager2 with one page per MediaDetailsInfo. Items with layout type 0 become
 * HeadDetailsFragment pages that carry the whole item; any other layout type becomes a
 * DrawAdFragment. A page's identity is the item's hashCode. getItemId records each id in itemIds,
 * and containsItem answers from that list, so ViewPager2 treats any id it was already given as
 * still present. fragmentCache uses the same hash as its key, which lets createFragment return an
 * existing instance instead of building a new one.
 */
package com.jaltaren.tietie.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.ui.home.DrawAdFragment;
import com.jaltaren.tietie.ui.home.HeadDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class HeadDetailsFragmentAdapter extends FragmentStateAdapter {
    public ArrayList<MediaDetailsInfo> items = new ArrayList<>();
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    /**
     * Copied into the arguments of every detail fragment. It stays -1 unless a caller sets it
     * before the pages are created.
     */
    public int currentPosition = -1;
    public ArrayList<Long> itemIds = new ArrayList<>();
    public boolean isLocalFile = false;

    public HeadDetailsFragmentAdapter(Context context, @NonNull FragmentActivity fragmentActivity,
                                      ArrayList<MediaDetailsInfo> items, boolean isLocalFile) {
        super(fragmentActivity);
        this.isLocalFile = isLocalFile;
        if (items != null) {
            this.items = items;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every call appends the id, so one item's id can appear in itemIds several times.
        // contains still matches it.
        long id = items.get(position).hashCode();
        itemIds.add(id);
        return id;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds != null && itemIds.size() > 0 && itemIds.contains(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A cached fragment is returned only when its hash has been registered through getItemId
        // and the cache holds a non-null fragment for it. The cast to long is required: itemIds
        // holds Long values, and a boxed Integer would never be equal to any of them.
        if(itemIds.contains((long) items.get(position).hashCode())
                && fragmentCache.containsKey(items.get(position).hashCode())
                && fragmentCache.get(items.get(position).hashCode()) != null) {
            return fragmentCache.get(items.get(position).hashCode());
        }
        if(items.get(position).getLayoutType() == 0) {
            Fragment fragment = new HeadDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", items.get(position));
            bundle.putInt("position", position);
            bundle.putInt("currentPosition", currentPosition);
            bundle.putBoolean("isLocalFile", isLocalFile);
            fragment.setArguments(bundle);
            fragmentCache.put(items.get(position).hashCode(), fragment);
            return fragment;
        } else {
            Fragment fragment = new DrawAdFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            fragmentCache.put(items.get(position).hashCode(), fragment);
            return fragment;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
