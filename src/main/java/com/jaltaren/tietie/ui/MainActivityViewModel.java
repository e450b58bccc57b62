/*
 * Holds the selected tab index as LiveData starting at 0, which MainActivity observes to swap its
 * fragments. It also exposes five binding commands, each wrapping a tab action built with this
 * view model.
 */
package com.jaltaren.tietie.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import core.mvvm.base.binding.command.BindingCommand;
import app.listeners.ShowFindTabAction;
import app.listeners.ShowRingTabAction;
import app.listeners.ShowMineTabAction;
import app.listeners.ShowCreateTabAction;
import app.listeners.ShowHomeTabAction;

import com.svkj.basemvvm.base.BaseViewModel;

public class MainActivityViewModel extends BaseViewModel {
    /**
     * MainActivity also writes this value directly, with 0 from the back key and 2 from the add
     * event. Values 0 to 4 select a tab, and any other value shows nothing new.
     */
    public MutableLiveData<Integer> tabLiveData = new MutableLiveData<>(0);
    public BindingCommand homeTabCommand;
    public BindingCommand ringTabCommand;
    public BindingCommand createTabCommand;
    public BindingCommand mineTabCommand;
    public BindingCommand findTabCommand;

    /**
     * Each command gets its own action instance, all holding this view model.
     */
    public MainActivityViewModel(@NonNull Application application) {
        super(application);
        this.homeTabCommand = new BindingCommand(new ShowHomeTabAction(this));
        this.ringTabCommand = new BindingCommand(new ShowRingTabAction(this));
        this.createTabCommand = new BindingCommand(new ShowCreateTabAction(this));
        this.mineTabCommand = new BindingCommand(new ShowMineTabAction(this));
        this.findTabCommand = new BindingCommand(new ShowFindTabAction(this));
    }
}
