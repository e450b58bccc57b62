/*
 * View model for the wallpaper fragment; it adds nothing and only passes the Application to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * @Desc：设置壁纸viewmodel
 */
public class SettingWallpaperFragmentViewModel extends BaseViewModel {

    public SettingWallpaperFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
