/*
 * View model for the confirmation screen; it adds nothing and only passes the Application to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * @Desc：注销确认viewmodel
 */
public class RegisterSureViewModel extends BaseViewModel {

    public RegisterSureViewModel(@NonNull Application application) {
        super(application);
    }
}
