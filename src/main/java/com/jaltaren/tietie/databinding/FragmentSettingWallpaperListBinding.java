/*
 * Holds a list view and a title text view for a wallpaper list layout. The constructor stores each
 * one in the field of the same name.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The fields are final and set only in the constructor, so they keep the views found when the
 * binding was built.
 */
public abstract class FragmentSettingWallpaperListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wallpaperRecyclerView;
    @NonNull
    public final android.widget.TextView wallpaperTitleText;

    public FragmentSettingWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView wallpaperRecyclerView
        , android.widget.TextView wallpaperTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperRecyclerView = wallpaperRecyclerView;
        this.wallpaperTitleText = wallpaperTitleText;
    }

}
