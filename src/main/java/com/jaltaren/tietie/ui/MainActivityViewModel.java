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
    public BindingCommand homeTabCommand;
    public BindingCommand ringTabCommand;
    public BindingCommand createTabCommand;
    public BindingCommand mineTabCommand;
    public BindingCommand findTabCommand;

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
        // Each callback is given this view model.
        this.homeTabCommand = new BindingCommand(new SetStateZeroCallback(this));
        this.ringTabCommand = new BindingCommand(new SetStateOneCallback(this));
        this.createTabCommand = new BindingCommand(new SetStateTwoCallback(this));
        this.mineTabCommand = new BindingCommand(new SetStateThreeCallback(this));
        this.findTabCommand = new BindingCommand(new SetStateFourCallback(this));
    }
}
