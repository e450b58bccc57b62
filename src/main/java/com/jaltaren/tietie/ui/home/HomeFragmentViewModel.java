package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.home.listeners.HomeTabOneAction;
import app.home.listeners.HomeTabTwoAction;
import app.home.listeners.HomeTabZeroAction;
import core.mvvm.base.binding.command.BindingCommand;

/**
 * Shared state for HomeFragment. page starts at 0, matching the pager's first page.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Integer> page = new MutableLiveData(0);
    /**
     * One loader per home tab action, each bound to this view model.
     */
    public BindingCommand loadHeadIcon = new BindingCommand(new HomeTabZeroAction(this));
    public BindingCommand loadTopicLogo = new BindingCommand(new HomeTabOneAction(this));
    public BindingCommand loadSearchBg = new BindingCommand(new HomeTabTwoAction(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
