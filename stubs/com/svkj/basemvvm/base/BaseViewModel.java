// Stand-in for the maker's MVVM base library (com.svkj.basemvvm), which no registry serves;
// written from its callers.
package com.svkj.basemvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import core.mvvm.base.binding.command.BindingCommand;

/**
 * A view model asks its screen for toasts, for pages to start and to be finished through uiChange,
 * and MvvmActivity or MvvmFragment carries that out.
 */
public class BaseViewModel extends AndroidViewModel {
    public final UiChange uiChange = new UiChange();

    /** The back command of the layouts: finishes the screen. */
    public BindingCommand clickCommand = new BindingCommand(() -> uiChange.finish.setValue(true));

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Starts the page cls, with bundle as its extras when there is one. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getApplication(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        uiChange.startActivity.postValue(intent);
    }

    /** The screen's side of uiChange: each request is carried out once, then cleared. */
    void observeUiChange(LifecycleOwner owner, Activity activity) {
        uiChange.toastEvent.observe(owner, text -> {
            if (text != null) {
                uiChange.toastEvent.setValue(null);
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
        uiChange.startActivity.observe(owner, intent -> {
            if (intent != null) {
                uiChange.startActivity.setValue(null);
                activity.startActivity(intent);
            }
        });
        uiChange.finish.observe(owner, finish -> {
            if (finish != null) {
                uiChange.finish.setValue(null);
                activity.finish();
            }
        });
    }

    public static class UiChange {
        /** A text to show as a toast; may be posted from any thread. */
        public final MutableLiveData<String> toastEvent = new MutableLiveData<>();
        public final MutableLiveData<Intent> startActivity = new MutableLiveData<>();
        public final MutableLiveData<Boolean> finish = new MutableLiveData<>();
    }
}
