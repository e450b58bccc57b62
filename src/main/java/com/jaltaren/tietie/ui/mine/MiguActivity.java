/*
 * Drives a two-step subscription screen. Opened without a phone extra, it shows only a phone field
 * prefilled from the stored user, and submit looks up that number's user info. Status 0 reopens
 * this screen with the phone and returned type; otherwise the renewal page opens. Opened with a
 * phone, it hides the phone field, sets the title by type and asks for a verification code at
 * once. The returned order id arms the 60-second resend countdown and must exist before submit
 * sends the code for verification. Any result with request code 2003 is passed back as 2003 and
 * closes this screen.
 */
package com.jaltaren.tietie.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.databinding.ActivityMiguBinding;
import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.JsonUtil;

import lib.common.base.text.StringBuilderUtils;

import app.net.api.ApiService;
import app.net.api.BillingApiClient;
import app.net.api.WallpaperServiceClient;
import app.net.api.PayObserver;
import app.net.api.ResultCallback;
import app.wallpaper.core.net.VerifyCodeRequest;
import app.net.header.ResponseListener;
import app.listener.mine.MiguEmptyCallback;
import app.listener.mine.MiguVerificationCallback;
import app.util2.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MiguActivity extends MvvmActivity<ActivityMiguBinding, MiguViewModel> {


    /**
     * Opens the screen with no phone, so it starts in the phone-entry step; a non-zero flag opens
     * it for result with request 2003, zero opens it plainly.
     */
    public static void startMigu(Activity activity, int requestFlag) {
        if (requestFlag != 0) {
            activity.startActivityForResult(new Intent(activity, MiguActivity.class), 2003);
        } else {
            activity.startActivity(new Intent(activity, MiguActivity.class));
        }
    }

    /**
     * The phone and type extras switch initView into the verification-code step; the flag works as
     * in startMigu.
     */
    public static void startMiguWithPhone(Activity activity, String phone, int requestFlag, int miguType) {
        if (requestFlag != 0) {
            activity.startActivityForResult(new Intent(activity, MiguActivity.class).putExtra("phone", phone).putExtra("miguType", miguType), 2003);
        } else {
            activity.startActivity(new Intent(activity, MiguActivity.class).putExtra("phone", phone).putExtra("miguType", miguType));
        }
    }

    /**
     * Set only from the "phone" extra; null or empty selects the phone-entry behaviour in
     * initView, submit, the send button and goBack.
     */
    public String phone = null;
    /**
     * Read from an "inputPhone" extra and shown in the phone field when non-empty.
     */
    public String inputPhone = null;


    public CountDownTimer codeCountDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Floors to whole seconds: 42,700 ms left shows "42".
            binding.sendCodeButton.setText((millisUntilFinished / 1000) + "");
            binding.sendCodeButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Unlike the first label, the finished button reads as a retry.
            binding.sendCodeButton.setText("重新获取验证码");
            binding.sendCodeButton.setEnabled(true);
        }
    };
    /**
     * Order id from the last successful code request; submit refuses to verify until it is set.
     */
    public String orderId;
    /**
     * Picks the title (1 vs anything else) and the identifier pair sent for verification (0 vs
     * anything else); defaults to 0.
     */
    public int miguType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_migu;
    }

    @Override
    public MiguViewModel getViewModel() {
        return obtainViewModel(MiguViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public void initView() {
        // Extras are optional; without them every field keeps its default and the screen starts in
        // the phone-entry step.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone", null);
            inputPhone = getIntent().getExtras().getString("inputPhone", null);
            miguType = getIntent().getExtras().getInt("miguType", 0);
            if (!TextUtils.isEmpty(inputPhone)) {
                binding.phoneInput.setText(inputPhone);
            }
        }

        if (TextUtils.isEmpty(phone)) {
            binding.codeInput.setVisibility(View.GONE);
            binding.sendCodeButton.setVisibility(View.GONE);
            // Phone-entry step: prefills the stored user's number.
            binding.phoneInput.setText(MyApplication.getUserInfo().phoneNo);
        } else {
            binding.codeInput.setVisibility(View.VISIBLE);
            binding.sendCodeButton.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the field's space in the layout.
            binding.phoneInput.setVisibility(View.INVISIBLE);
            binding.hintText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            if (miguType == 1) {
                binding.titleText.setText(R.string.toast_migu_qz_title);
            } else {
                binding.titleText.setText(R.string.toast_migu_wdm_title);
            }
            // The code is requested as soon as this step opens, without a tap on send.
            requestVerifyCode();
        }


        //提交按钮
        binding.submitButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
                    CommonUtils.showToast(MiguActivity.this, "请输入手机号");
                    return;
                }
                // Only length is checked, so any 11-character entry goes on to the lookup.
                if (binding.phoneInput.getText().toString().length() != 11) {
                    CommonUtils.showToast(MiguActivity.this, "手机号长度有误！");
                    return;
                }
                JsonUtil.fetchUserInfoByPhone(binding.phoneInput.getText().toString(), new ResponseListener() {
                    @Override
                    public void onSuccess(Object object) {
                        UserInfo userInfo = (UserInfo) object;
                        // A null user or any non-zero status goes to the renewal page instead.
                        if (userInfo != null && userInfo.getMiguCityStatus() == 0) {
                            // Passing 2003 as the flag opens the new screen for result, so its
                            // 2003 result also closes this one through onActivityResult.
                            startMiguWithPhone(MiguActivity.this, binding.phoneInput.getText().toString(), 2003, userInfo.getMiguType());
                        } else {
                            startActivityForResult(new Intent(MiguActivity.this, VipRenewalActivity.class), 2003);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, String errorCode) {
                        CommonUtils.showToast(MiguActivity.this, TextUtils.isEmpty(msg) ? "请稍后重试" : msg);
                    }
                });
            } else {
                String verifyCode = StringBuilderUtils.getText(binding.codeInput);
                if (TextUtils.isEmpty(verifyCode)) {
                    CommonUtils.showToast(MiguActivity.this, "请输入验证码");
                    return;
                }
                // Without an order id from requestVerifyCode there is nothing to verify against.
                if (TextUtils.isEmpty(orderId)) {
                    CommonUtils.showToast(MiguActivity.this, "暂未获取到验证码");
                    return;
                }
                ApiService service = (ApiService) BillingApiClient.instance.getService();
                // Type 0 sends the first pair of fixed identifiers, any other type the second;
                // MiguVerificationCallback handles the reply through ResultCallback.
                service.verifyOrder(
                        "verify",
                        "CHA_AHHH",
                        miguType == 0 ? "APP_HHWDMDY6"  : "APP_HHQZCL10",
                        miguType == 0 ? "PIT_WDMBZTTHH" : "PIT_DLQZZC10YAHY000",
                        orderId,
                        verifyCode)
                        .enqueue(new ResultCallback(new MiguVerificationCallback(MiguActivity.this)));

                // A second request, sent right after the verification call without waiting for its
                // reply, carries the same order id and the phone.
                JsonUtil.enqueue(WallpaperServiceClient.getApi().getSubOrderId(orderId, phone),
                        new MiguEmptyCallback(MiguActivity.this), String.class);

            }
        });

        binding.sendCodeButton.setOnClickListener(v -> {
            // Toasts only when both the extra phone and the typed field are empty; otherwise a new
            // code is requested.
            if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
                CommonUtils.showToast(MiguActivity.this, "请输入手机号");
            } else {
                requestVerifyCode();
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Subscribes on an io thread and delivers on the main thread, giving PayObserver the type,
     * phone and listener. A reply holding "orderid" stores the id and starts the countdown; a null
     * reply or one without the key shows a retry toast.
     */
    public final void requestVerifyCode() {
        // Snapshots taken at call time, so the request uses the type and phone as they are now.
        int type = miguType;
        String phone1 = phone;
        ResponseListener l = new ResponseListener() {
            @Override
            public void onSuccess(Object object) {
                JSONObject jsonObject = (JSONObject) object;
                if (jsonObject != null && jsonObject.has("orderid")) {
                    try {
                        orderId = jsonObject.getString("orderid");
                        codeCountDownTimer.start();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    CommonUtils.showToast(MiguActivity.this, "请稍后重试");
                }
            }

            @Override
            public void onFailure(String code, String msg, String errorCode) {
                // Falls back to a generic retry message when the server gives none.
                CommonUtils.showToast(MiguActivity.this, TextUtils.isEmpty(msg) ? "请稍后重试" : msg);
            }
        };
        Observable.create(new VerifyCodeRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayObserver(type, phone1, l));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any 2003 result, whatever its resultCode, is passed up as 2003 before closing, so
        // chained screens all close together.
        if (requestCode == 2003) {
            setResult(2003);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The countdown holds this screen and updates its views, so it ends with the screen.
        codeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Both back paths go through goBack.
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Consuming the key stops the default back handling from running as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //未带手机号进入时，返回会先打开会员续费页
    public final void goBack() {
        if (TextUtils.isEmpty(phone)) {
            startActivityForResult(new Intent(MiguActivity.this, VipRenewalActivity.class), 2003);
        }
        // Closes in both steps; only the phone-entry step opens the renewal page first.
        finish();
    }

}
