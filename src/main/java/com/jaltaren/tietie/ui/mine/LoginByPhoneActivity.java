/*
 * Phone-number login screen built on MvvmActivity. It observes the view model's loginSucceeded
 * value and, when that value becomes true, fetches the user info into LoginByPhoneCallback. start
 * opens the screen for a result under request code 2004.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.jaltaren.tietie.R;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import util.JsonUtil;

import app.listener.mine.LoginByPhoneCallback;

/**
 * 功能：我的 - 登录模块，手机号登录
 * 描述：我的 - 登录模块，手机号登录
 */
public class LoginByPhoneActivity extends MvvmActivity {

    /**
     * Takes an Activity because the screen is started for a result; the caller recognizes the
     * return by request code 2004.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, LoginByPhoneActivity.class);
        context.startActivityForResult(intent, 2004);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ((LoginByPhoneViewModel) obtainViewModel(LoginByPhoneViewModel.class)).loginSucceeded.observe(this, new Observer() {
            @Override
            public void onChanged(Object aBoolean) {
                // Only a true value triggers the user-info request; a false value does nothing.
                if ((boolean) aBoolean) {
                    JsonUtil.getUserInfo(new LoginByPhoneCallback(LoginByPhoneActivity.this));
                }
            }
        });
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(LoginByPhoneViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public int getBindingVariable() {
        return 14;
    }
}
