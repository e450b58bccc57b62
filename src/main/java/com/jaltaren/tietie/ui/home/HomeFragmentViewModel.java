/*
 * Holds the home page index shared by HomeFragment and its layout binding, plus three
 * BindingCommands, each built with an action that receives this view model.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.home.listeners.ShowStaticPageAction;
import app.home.listeners.ShowAvatarPageAction;
import app.home.listeners.ShowDynamicPageAction;
import core.mvvm.base.binding.command.BindingCommand;

/**
 * Shared state for HomeFragment. page starts at 0, matching the pager's first page.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * The raw constructor boxes 0. HomeFragment's observer unboxes every value, so only non-null
     * Integers may be set.
     */
    public MutableLiveData<Integer> page = new MutableLiveData(0);
    public BindingCommand loadHeadIcon = new BindingCommand(new ShowDynamicPageAction(this));
    public BindingCommand loadTopicLogo = new BindingCommand(new ShowStaticPageAction(this));
    public BindingCommand loadSearchBg = new BindingCommand(new ShowAvatarPageAction(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
