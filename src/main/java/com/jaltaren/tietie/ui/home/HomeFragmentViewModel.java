package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.home.listeners.HomeTabOneAction;
import app.home.listeners.HomeTabTwoAction;
import app.home.listeners.HomeTabZeroAction;
import n.v.a.c.b.b;

/**
 * Shared state for HomeFragment. selectedPage starts at 0, matching the pager's first page.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Integer> selectedPage = new MutableLiveData(0);
    /**
     * One loader per home tab action, each bound to this view model.
     */
    public b headLoader = new b(new HomeTabZeroAction(this));
    public b topicLoader = new b(new HomeTabOneAction(this));
    public b searchLoader = new b(new HomeTabTwoAction(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
