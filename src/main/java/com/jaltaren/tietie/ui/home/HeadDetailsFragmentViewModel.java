/*
 * Empty view model that only passes the Application to BaseViewModel for HeadDetailsFragment.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HeadDetailsFragmentViewModel extends BaseViewModel {
    public HeadDetailsFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
