/*
 * Account login screen, where each button, including the WeChat one, gets a listener object
 * holding this activity. The activity registers with the default EventBus in onCreate and
 * unregisters in onDestroy, and while registered it receives EB_WxLoginCode events on the main
 * thread. Each code is exchanged through JsonUtil.wxLogin. On success the service client is reset,
 * the returned authorization is stored as the token, the user id is set, a toast is shown, the
 * login state is refreshed, and the user info is fetched into LoginAccountResultCallback.
 */
package com.jaltaren.tietie.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.EB_WxLoginCode;
import com.jaltaren.tietie.bean.LoginInfo;
import com.jaltaren.tietie.databinding.ActivityLoginAccountBinding;

import util.JsonUtil;

import app.listener.mine.LoginAccountResultCallback;
import app.listener.mine.LoginAgreeToggleListener;
import app.listener.mine.LoginAgreementClickListener;
import app.listener.mine.LoginBackClickListener;
import app.listener.mine.LoginPrivacyClickListener;
import app.listener.mine.LoginSubmitClickListener;
import app.listener.mine.LoginWechatClickListener;
import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import app.util2.AccountPrefs;
import app.util2.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：我的-账号登录页
 * 描述：我的-账号登录页
 */
public class LoginAccountActivity extends AppCompatActivity {

    public final LoginAccountActivity self = this;
    public ActivityLoginAccountBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setFullScreen(self);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_login_account, null, false, DataBindingUtil.getDefaultComponent());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new LoginBackClickListener(this));
        binding.agreeCheck.setOnClickListener(new LoginAgreeToggleListener(this));
        binding.submitButton.setOnClickListener(new LoginSubmitClickListener(this));
        binding.wechatButton.setOnClickListener(new LoginWechatClickListener(this));
        binding.privacyText.setOnClickListener(new LoginAgreementClickListener(this));
        binding.agreementText.setOnClickListener(new LoginPrivacyClickListener(this));

        // The guard matters because EventBus throws if the same subscriber is registered twice,
        // for example if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.iconImage.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so events stop reaching a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the toasts and UI-bound callbacks below run there; events
     * arrive only between register and unregister.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode bean) {
        JsonUtil.wxLogin(bean.code, new ResponseListener(){
            @Override
            public void onSuccess(Object response) {
                LoginInfo info = (LoginInfo) response;
                // The service client is reset before the new token is stored and before any
                // follow-up request is made.
                WallpaperServiceClient.instance.reset();
                // The token is written through the application context.
                AccountPrefs.setToken(MyApplication.getContext(), ((LoginInfo) response).getAuthorization());
                MyApplication.setUserId(info.getUserId());
                CommonUtils.postToast(self, "登录成功");
                MyApplication.refreshLoginState();
                // The user info is requested last, after the token, the user id and the login
                // state are all in place.
                JsonUtil.getUserInfo(new LoginAccountResultCallback(LoginAccountActivity.this));

            }

            @Override
            public void onFailure(String code, String errMsg, String source) {
                // On failure the toast shows the server code and message, and the stored token and
                // user state are left as they were.
                CommonUtils.postToast(self, "登录失败("+code+"): " + errMsg);
            }
        });
    }
}
