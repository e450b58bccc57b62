/*
 * Holds no state of its own; the constructor only passes the Application to BaseViewModel.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class TagDetailsViewModel extends BaseViewModel {
    public TagDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
