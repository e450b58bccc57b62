package com.jaltaren.tietie.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.mvvm.base.command.binding.ReplyCommand;
import app.listener.mine.ContactUsCommand;
import app.listener.mine.MineAgreementCallback;
import app.listener.mine.MineCollectCallback;
import app.listener.mine.MinePrivacyCallback;
import app.listener.mine.MineSuggestionCallback;
import app.listener.mine.MyCollectDownloadCommand;
import app.listener.mine.OpenSettingCommand;
import app.listener.mine.TogglePushStatusCommand;
import app.listener.mine.VersionCheckCommand;

/**
 * Starting values hold until the fragment's observers and the refresh task update them.
 * pushEnabled reads false until initView loads the stored preference.
 */
public class MineFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loginStatus = new MutableLiveData<>(false);
    public MutableLiveData<String> nickname = new MutableLiveData<>("我的");
    public MutableLiveData<Boolean> vipBadgeVisible = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> pushEnabled = new MutableLiveData<>(false);

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Each command wraps the action named here, constructed with this view model. Field names do
     * not determine which action runs.
     */
    public ReplyCommand avatarCommand = new ReplyCommand(
            new OpenSettingCommand(this)
    );

    public ReplyCommand settingsCommand = new ReplyCommand(
            new MineCollectCallback(this)
    );

    public ReplyCommand vipCommand = new ReplyCommand(
            new MyCollectDownloadCommand(this)
    );

    public ReplyCommand logoutCommand = new ReplyCommand(
            new MineAgreementCallback(this)
    );

    public ReplyCommand feedbackCommand = new ReplyCommand(
            new MinePrivacyCallback(this)
    );

    public ReplyCommand cacheCommand = new ReplyCommand(
            new MineSuggestionCallback(this)
    );

    public ReplyCommand aboutCommand = new ReplyCommand(
            new ContactUsCommand(this)
    );

    public ReplyCommand shareCommand = new ReplyCommand(
            new VersionCheckCommand(this)
    );

    public ReplyCommand collectCommand = new ReplyCommand(
            new TogglePushStatusCommand(this)
    );

}
