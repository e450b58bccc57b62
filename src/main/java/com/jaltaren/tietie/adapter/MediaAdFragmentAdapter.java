/*
 * Feeds a ViewPager2 with media detail pages and ad pages. Items with layout type 0 become
 * MediaDetailsFragment pages; any other layout type becomes a DrawAdFragment. Each page's id is
 * the item's hashCode. getItemId records the id in itemIds, and containsItem answers from that
 * list. fragmentCache uses the same hash as its key, so createFragment can return an instance it
 * built before. setItems swaps in a new list and makes the pager re-query ids and counts, so items
 * with new hashes get new pages, while pages whose hash has already been seen can be served from
 * the cache.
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
import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaAdFragmentAdapter extends FragmentStateAdapter {
    public ArrayList<MediaDetailsInfo> items = new ArrayList<>();
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    /**
     * Passed to every detail page as "currentPosition". It stays -1 until a caller assigns it.
     */
    public int currentPosition = -1;
    public ArrayList<Long> itemIds = new ArrayList<>();
    public boolean isLocalFile = false;

    public MediaAdFragmentAdapter(Context context, @NonNull FragmentActivity fragmentActivity,
                                  ArrayList<MediaDetailsInfo> items, int position, boolean isLocalFile) {
        super(fragmentActivity);
        this.isLocalFile = isLocalFile;
        if (items != null) {
            this.items = items;
        }
    }

    /**
     * A null argument keeps the current list, but notifyDataSetChanged still runs, so the pager
     * rebinds with the same data.
     */
    public void setItems(ArrayList<MediaDetailsInfo> items) {
        if (items != null) {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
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
        // The long cast is needed because itemIds stores Long values; a boxed Integer would never
        // match any of them. All three conditions must hold before the cached instance is reused.
        if(itemIds.contains((long) items.get(position).hashCode())
                && fragmentCache.containsKey(items.get(position).hashCode())
                && fragmentCache.get(items.get(position).hashCode()) != null) {
            return fragmentCache.get(items.get(position).hashCode());
        }

        if(items.get(position).getLayoutType() == 0) {
            Fragment fragment = new MediaDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", items.get(position));
            bundle.putInt("position", position);
            // Detail pages receive the item itself, its resource type as "type", its index,
            // currentPosition and the local-file flag. Ad pages receive only their index.
            bundle.putInt("type", items.get(position).getResourceType());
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
