/*
 * View model for the personal info screen; it only passes the application on to BaseViewModel.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class InfoViewModel extends BaseViewModel {

    public InfoViewModel(@NonNull Application application) {
        super(application);
    }
}
