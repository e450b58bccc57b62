/*
 * View model for the settings screen; it adds nothing and only passes the Application to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * @Desc：我的设置viewmodel
 */
public class MySettingViewModel extends BaseViewModel {

    public MySettingViewModel(@NonNull Application application) {
        super(application);
    }
}
