/*
 * Holds the state the phone-login layout binds to: the phone and code text, the send-code button
 * label and enabled flag, an agreement flag and a login-success flag. A 60-second timer with
 * one-second ticks drives the button. While it runs, the button stays disabled and shows the whole
 * seconds left. When it finishes, the label is restored and the button is enabled again. Five
 * binding commands each hand this view model to their own action object, which gives those actions
 * the same fields to work with.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import app.listener.mine.AgreementToggleAction;
import app.listener.mine.LoginSubmitAction;
import app.listener.mine.OpenPrivacyPolicyAction;
import app.listener.mine.OpenUserAgreementAction;
import app.listener.mine.RequestVerificationCodeAction;

/**
 * Backs the phone-login screen: input fields, send-code button state, the agreement flag and the
 * login result.
 */
public class LoginByPhoneViewModel extends BaseViewModel {
    //手机号输入内容
    public ObservableField<String> phoneInput = new ObservableField<>();
    //验证码输入内容
    public ObservableField<String> codeInput = new ObservableField<>();
    //发送按钮自定义文字
    public ObservableField<String> codeButtonText = new ObservableField("获取验证码");
    //发送按钮点击状态
    public MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData(true);
    /**
     * Starts false, so the agreement begins unchecked.
     */
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData(false);
    /**
     * Starts false, so observers first see no completed login.
     */
    public MutableLiveData<Boolean> loginSucceeded = new MutableLiveData(false);

    //验证码发送后的 60 秒倒计时
    public CountDownTimer codeCountDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer delivers a first tick right after start(), so the button turns off at
            // once and stays off on every later tick.
            codeButtonEnabled.setValue(false);
            // Integer division floors to whole seconds: 42,700 ms left shows "42".
            codeButtonText.set(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            // After the last second the default label returns and the button can request another
            // code.
            codeButtonEnabled.setValue(true);
            codeButtonText.set("获取验证码");
        }
    };

    /**
     * Only forwards the Application; all state comes from the field initializers, which run before
     * this body.
     */
    public LoginByPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each command wraps the action class named here, which receives this view model.
     */
    public BindingCommand requestCodeCommand = new BindingCommand(
            new RequestVerificationCodeAction(this)
    );

    /**
     * Built during field initialization, so the action receives this view model while it is still
     * being constructed.
     */
    public BindingCommand loginSubmitCommand = new BindingCommand(
            new LoginSubmitAction(this)
    );

    public BindingCommand agreementCommand = new BindingCommand(
            new AgreementToggleAction(this)
    );

    public BindingCommand userAgreementCommand = new BindingCommand(
            new OpenUserAgreementAction(this)
    );

    public BindingCommand privacyPolicyCommand = new BindingCommand(
            new OpenPrivacyPolicyAction(this)
    );
}
