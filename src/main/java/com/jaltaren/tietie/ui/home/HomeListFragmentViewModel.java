/*
 * Holds no state; it only passes the application to BaseViewModel for HomeListFragment's
 * obtainViewModel.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HomeListFragmentViewModel extends BaseViewModel {
    public HomeListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
