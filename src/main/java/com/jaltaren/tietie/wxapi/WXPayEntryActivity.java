/*
 * Handles WeChat's result for a payment. onCreate gives the intent to the shared wxApi, whose
 * handleIntent parses it and calls onReq or onResp on this activity, and then the page finishes.
 */
package com.jaltaren.tietie.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.EB_PayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this page with its answer to a payment: the answer goes to the VIP pages as an
 * EB_PayResult carrying WeChat's error code (0 is paid), and the page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page has no layout and calls finish right after handing the intent over.
        MyApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers to other command types are dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every EventBus subscriber to EB_PayResult receives it, with errCode passed on
            // unchanged.
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
    }
}
