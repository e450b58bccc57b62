/*
 * Empty view model giving MiguActivity its MVVM type; it adds no state.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class MiguViewModel extends BaseViewModel {

    public MiguViewModel(@NonNull Application application) {
        super(application);
    }
}
