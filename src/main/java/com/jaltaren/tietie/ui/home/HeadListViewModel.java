/*
 * Empty view model for the head list screen; it only hands the Application to BaseViewModel.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HeadListViewModel extends BaseViewModel {
    public HeadListViewModel(@NonNull Application application) {
        super(application);
    }
}
