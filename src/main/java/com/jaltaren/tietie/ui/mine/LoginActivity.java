/*
 * Main login screen, with a back button, an agreement toggle image, a WeChat button, a switch
 * button and two agreement links, each wired to a listener object holding this activity. While it
 * is alive, the activity is a subscriber on the default EventBus. Each EB_WxLoginCode it receives
 * is sent through JsonUtil.wxLogin. A successful response resets the service client, saves the
 * authorization as the token, sets the user id, shows a toast, refreshes the login state, and
 * finally loads the user info into LoginResultCallback.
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
import com.jaltaren.tietie.databinding.ActivityLoginBinding;

import util.JsonUtil;

import app.listener.mine.ImageToggleClickListener;
import app.listener.mine.LoginBackPressClickListener;
import app.listener.mine.LoginPrivacyPolicyClickListener;
import app.listener.mine.LoginResultCallback;
import app.listener.mine.LoginSwitchClickListener;
import app.listener.mine.LoginUserAgreementClickListener;
import app.listener.mine.WechatLoginClickListener;
import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;
import app.util2.ActivityUtils;
import app.util2.CommonUtils;
import app.util2.AccountPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：我的-登录页
 * 描述：我的-登录页
 */
public class LoginActivity extends AppCompatActivity {

    public final LoginActivity self = this;

    public ActivityLoginBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setFullScreen(self);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login,
                null, false, DataBindingUtil.getDefaultComponent());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new LoginBackPressClickListener(this));
        binding.agreeImage.setOnClickListener(new ImageToggleClickListener(this));
        binding.wechatButton.setOnClickListener(new WechatLoginClickListener(this));
        binding.switchButton.setOnClickListener(new LoginSwitchClickListener(this));
        binding.privacyText.setOnClickListener(new LoginUserAgreementClickListener(this));
        binding.agreementText.setOnClickListener(new LoginPrivacyPolicyClickListener(this));

        // The check avoids a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.iconImage.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscriber when the activity is destroyed, matching the registration in
        // onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN means this handler runs on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode bean) {
        JsonUtil.wxLogin(bean.code, new ResponseListener(){
            @Override
            public void onSuccess(Object response) {
                LoginInfo info = (LoginInfo) response;
                // The reset happens before the new token is saved, so the token and the later
                // user-info request follow the reset.
                WallpaperServiceClient.instance.reset();
                AccountPrefs.setToken(MyApplication.getContext(), ((LoginInfo) response).getAuthorization());
                MyApplication.setUserId(info.getUserId());
                CommonUtils.postToast(self, "登录成功");
                MyApplication.refreshLoginState();
                // The user info is fetched only after the login state has been refreshed with the
                // new token and user id.
                JsonUtil.getUserInfo(new LoginResultCallback(LoginActivity.this));

            }

            @Override
            public void onFailure(String code, String errMsg, String source) {
               // A failed exchange only shows the code and message; no token or user state is
               // changed.
               CommonUtils.postToast(self, "登录失败("+code+"): " + errMsg);
            }
        });
    }
}
