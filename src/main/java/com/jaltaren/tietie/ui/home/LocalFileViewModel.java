/*
 * View model for LocalFileActivity that keeps no state and only passes the Application to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class LocalFileViewModel extends BaseViewModel {


    public LocalFileViewModel(@NonNull Application application) {
        super(application);
    }

}
