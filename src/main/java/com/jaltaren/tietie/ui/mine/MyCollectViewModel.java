/*
 * Empty view model giving MyCollectActivity its MVVM type; it adds no state.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class MyCollectViewModel extends BaseViewModel {

    public MyCollectViewModel(@NonNull Application application) {
        super(application);
    }

}
