/*
 * Holds no state; it only passes the application to BaseViewModel for HomeChildFragment's
 * obtainViewModel.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HomeChildFragmentViewModel extends BaseViewModel {
    public HomeChildFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
