/*
 * Holds the search screen's shared state: the searching flag that SearchActivity writes and
 * observes, a keyword field, and a command bound to SearchClearAction.
 */
package com.jaltaren.tietie.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import app.home.listeners.SearchClearAction;

public class SearchViewModel extends BaseViewModel {
    /**
     * Starts at false, which SearchActivity depends on when it unboxes the value.
     */
    public MutableLiveData<Boolean> searching = new MutableLiveData<>(false);
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * The action receives this view model.
     */
    public BindingCommand loader = new BindingCommand(new SearchClearAction(this));
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
