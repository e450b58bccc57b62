/*
 * Empty view model for the head image details page; it only hands the Application to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HeadImageDetailsViewModel extends BaseViewModel {
    public HeadImageDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
