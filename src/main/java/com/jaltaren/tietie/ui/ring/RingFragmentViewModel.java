/*
 * View model for RingFragment that holds no state; it only passes the Application to
 * BaseViewModel.
 */
package com.jaltaren.tietie.ui.ring;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class RingFragmentViewModel extends BaseViewModel {
    public RingFragmentViewModel(@NonNull Application application) {
        super(application);
    }


}
