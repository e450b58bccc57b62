/*
 * Holds the LiveData the account tab binds: login flag, nickname, VIP badge visibility and push
 * switch, plus one binding command per tappable row. MineFragment writes the display fields from
 * user info and preferences. Each command hands this view model to its own action object, which
 * gives that action the same fields.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import app.listener.mine.ContactUsCommand;
import app.listener.mine.MineAgreementCallback;
import app.listener.mine.MineCollectCallback;
import app.listener.mine.MinePrivacyCallback;
import app.listener.mine.MineSuggestionCallback;
import app.listener.mine.MyCollectDownloadCommand;
import app.listener.mine.OpenSettingCommand;
import app.listener.mine.TogglePushStatusCommand;
import app.listener.mine.VersionCheckCommand;

public class MineFragmentViewModel extends BaseViewModel {
    /**
     * Starts false; MineFragment redraws the header on every change.
     */
    public MutableLiveData<Boolean> loginStatus = new MutableLiveData<>(false);
    /**
     * Starts as the generic title used by the non-zero config header.
     */
    public MutableLiveData<String> nickname = new MutableLiveData<>("我的");
    /**
     * Starts true, but the fragment's first observer pass recomputes it from login and config.
     */
    public MutableLiveData<Boolean> vipBadgeVisible = new MutableLiveData<>(true);
    /**
     * Starts false; the fragment then sets it from the saved "pushStatus" preference, which
     * defaults to true.
     */
    public MutableLiveData<Boolean> pushEnabled = new MutableLiveData<>(false);

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Each command wraps the action named here, constructed with this view model.
     */
    public BindingCommand mySettingCommand = new BindingCommand(
            new OpenSettingCommand(this)
    );

    public BindingCommand myCollectCommand = new BindingCommand(
            new MineCollectCallback(this)
    );

    public BindingCommand myDownloadCommand = new BindingCommand(
            new MyCollectDownloadCommand(this)
    );

    public BindingCommand privacyPolicyCommand = new BindingCommand(
            new MinePrivacyCallback(this)
    );

    public BindingCommand userAgreementCommand = new BindingCommand(
            new MineAgreementCallback(this)
    );

    public BindingCommand suggestionCommand = new BindingCommand(
            new MineSuggestionCallback(this)
    );

    public BindingCommand contactUsCommand = new BindingCommand(
            new ContactUsCommand(this)
    );

    public BindingCommand versionCheckCommand = new BindingCommand(
            new VersionCheckCommand(this)
    );

    /**
     * The push toggle action receives this view model, which carries pushEnabled.
     */
    public BindingCommand pushStatusCommand = new BindingCommand(
            new TogglePushStatusCommand(this)
    );

}
