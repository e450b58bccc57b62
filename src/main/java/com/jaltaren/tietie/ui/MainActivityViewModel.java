package com.jaltaren.tietie.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import core.mvvm.base.binding.command.BindingCommand;
import app.listeners.SetStateFourCallback;
import app.listeners.SetStateOneCallback;
import app.listeners.SetStateThreeCallback;
import app.listeners.SetStateTwoCallback;
import app.listeners.SetStateZeroCallback;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Holds the selected tab for MainActivity and one command per tab.
 */
public class MainActivityViewModel extends BaseViewModel {
    /**
     * Starts at 0, so the home tab shows on first observe. MainActivity handles 0 to 4 and ignores
     * other values.
     */
    public MutableLiveData<Integer> tabLiveData = new MutableLiveData<>(0);
    public BindingCommand homeLoader;
    public BindingCommand ringLoader;
    public BindingCommand findLoader;
    public BindingCommand mineLoader;
    public BindingCommand createLoader;

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
        // Each callback is given this view model.
        this.homeLoader = new BindingCommand(new SetStateZeroCallback(this));
        this.ringLoader = new BindingCommand(new SetStateOneCallback(this));
        this.findLoader = new BindingCommand(new SetStateTwoCallback(this));
        this.mineLoader = new BindingCommand(new SetStateThreeCallback(this));
        this.createLoader = new BindingCommand(new SetStateFourCallback(this));
    }
}
