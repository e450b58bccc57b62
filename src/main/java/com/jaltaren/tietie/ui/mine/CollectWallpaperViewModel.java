/*
 * View model for the collected or downloaded wallpaper list; it only passes the application on to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * 描述：我的页面--收藏/下载壁纸列表
 */
public class CollectWallpaperViewModel extends BaseViewModel {
    public CollectWallpaperViewModel(@NonNull Application application) {
        super(application);
    }
}
