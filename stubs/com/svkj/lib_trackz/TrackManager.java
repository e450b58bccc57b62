// Stand-in for the maker's tracking, sign-in and payment SDK (com.svkj.lib_trackz). The config
// switches, ad ids, VIP packages, the WeChat pay merchant and the visitor come from track.json
// beside this file. The user is a visitor who is not a member; an SMS code is made, logged and
// kept here, and only that code signs in with its phone number (a phone user with no nickname); a
// WeChat sign-in with an empty code (the app's logout) makes the user a new visitor, any other
// WeChat sign-in and contract signing answer failure; buying opens an order (a WeChat one signed
// for the app's WeChat app id) that stays unpaid (the payment apps answer unpaid); ad reports are
// only logged.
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
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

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
        WxPay wxPay;
        UserBean visitor;
    }

    /** The WeChat pay merchant: the app's WeChat app id, its partner id and the key orders are signed with. */
    private static class WxPay {
        String appId;
        String partnerId;
        String key;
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

    /** Opens an order for a package that track.json sells; the payment app is left to pay it. */
    public void buy(BuyRequestBean request, OnTrackListener<? super BuyResultBean> listener) {
        for (MemberBean member : data.members) {
            if (member.memberType.equals(request.memberType)) {
                BuyResultBean order = new BuyResultBean();
                String orderId = UUID.randomUUID().toString().replace("-", "");
                if ("2".equals(request.payType)) {
                    order.orderString = "out_trade_no=" + orderId + "&subject=" + member.memberName + "&total_amount=" + request.todayPrice;
                } else {
                    order.prepayId = orderId;
                    order.nonceStr = orderId.substring(0, 16);
                    order.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    order.packageStr = "Sign=WXPay";
                    order.appId = data.wxPay.appId;
                    order.partnerId = data.wxPay.partnerId;
                    order.sign = wxSign(order);
                }
                listener.onSuccess(order);
                return;
            }
        }
        listener.onFailure("没有该会员套餐");
    }

    /** Signs a WeChat order as a pay server does: MD5 of its fields in name order and the merchant key. */
    private String wxSign(BuyResultBean order) {
        String fields = "appid=" + order.appId + "&noncestr=" + order.nonceStr + "&package=" + order.packageStr
                + "&partnerid=" + order.partnerId + "&prepayid=" + order.prepayId + "&timestamp=" + order.timestamp
                + "&key=" + data.wxPay.key;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(fields.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
        user.nikeName = null;
        user.guestStatus = "1";
        listener.onSuccess(null);
    }

    public void delInfo(OnTrackListener<? super Void> listener) {
        user = visitor();
        listener.onSuccess(null);
    }
}
