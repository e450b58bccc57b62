// Stand-in for the maker's tracking, sign-in and payment SDK (com.svkj.lib_trackz). The config
// switches, ad ids, VIP packages and the visitor come from track.json beside this file. The user
// is a visitor who is not a member; an SMS code is made, logged and kept here, and only that code
// signs in with its phone number; a WeChat sign-in with an empty code (the app's logout) makes the
// user a new visitor, any other WeChat sign-in, contract signing and buying answer failure; ad
// reports are only logged.
package com.svkj.lib_trackz;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.svkj.lib_trackz.bean.AdBean;
import com.svkj.lib_trackz.bean.BuyRequestBean;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.svkj.lib_trackz.bean.MemberBean;
import com.svkj.lib_trackz.bean.SwitchBean;
import com.svkj.lib_trackz.bean.UserBean;
import com.svkj.lib_trackz.bean.WxLoginBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TrackManager {
    private static final String TAG = "TrackManager";
    private static TrackManager instance;

    private final TrackData data;
    private List<SwitchBean> switchList;
    private AdBean adBean;
    private UserBean user;
    private String codePhone;
    private String code;

    public interface OnTrackConfigCallback {
        void onFinish(boolean isSuccess);
    }

    /** The contents of track.json. */
    private static class TrackData {
        List<SwitchBean> switches;
        AdBean ad;
        List<MemberBean> members;
        UserBean visitor;
    }

    private TrackManager() {
        try (Reader reader = new InputStreamReader(TrackManager.class.getResourceAsStream("track.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, TrackData.class);
        } catch (Exception e) {
            throw new IllegalStateException("track.json", e);
        }
        user = visitor();
    }

    public static synchronized TrackManager getInstance() {
        if (instance == null) {
            instance = new TrackManager();
        }
        return instance;
    }

    private UserBean visitor() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data.visitor), UserBean.class);
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context, AdChannel channel, OnTrackConfigCallback callback) {
        switchList = new ArrayList<>(data.switches);
        adBean = data.ad;
        callback.onFinish(true);
    }

    public List<SwitchBean> getSwitchList() {
        return switchList;
    }

    public AdBean getAdBean() {
        return adBean;
    }

    public void showAd(Object adView, String adId, AdPlatform platform, AdType type, String ecpm) {
        Log.i(TAG, "showAd " + adId + " " + platform + " " + type + " ecpm " + ecpm);
    }

    public void clickAd(String adId, String extra, AdPlatform platform, AdType type, String ecpm) {
        Log.i(TAG, "clickAd " + adId + " " + platform + " " + type + " ecpm " + ecpm);
    }

    public void getUserInfo(OnTrackListener<? super UserBean> listener) {
        listener.onSuccess(user);
    }

    public void getMemberDetail(OnTrackListener<? super List<MemberBean>> listener) {
        listener.onSuccess(new ArrayList<>(data.members));
    }

    public void buy(BuyRequestBean request, OnTrackListener<? super BuyResultBean> listener) {
        listener.onFailure("支付不可用");
    }

    public void userSign(OnTrackListener<? super String> listener) {
        listener.onFailure("签约不可用");
    }

    public void loginByWx(String code, OnTrackListener<? super WxLoginBean> listener) {
        if (code.isEmpty()) {
            user = visitor();
            listener.onSuccess(new WxLoginBean());
            return;
        }
        listener.onFailure("微信登录不可用");
    }

    public void getVerificationCode(String phone, OnTrackListener<? super String> listener) {
        codePhone = phone;
        code = String.format("%06d", new Random().nextInt(1000000));
        Log.i(TAG, "verification code for " + phone + ": " + code);
        listener.onSuccess(phone);
    }

    public void submitVerificationCode(String phone, String code, OnTrackListener<? super Void> listener) {
        if (this.code == null || !this.code.equals(code) || !phone.equals(codePhone)) {
            listener.onFailure("验证码错误");
            return;
        }
        this.code = null;
        user.phoneNo = phone;
        user.guestStatus = "1";
        listener.onSuccess(null);
    }

    public void delInfo(OnTrackListener<? super Void> listener) {
        user = visitor();
        listener.onSuccess(null);
    }
}
