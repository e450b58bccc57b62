/*
 * Drives the VIP renewal screen through its Alipay and WeChat payment routes under Robolectric.
 * The first test reads the priced package and follows the two agreement links, which open web page
 * types 2 and 3. It then buys three ways: with no payment app, with a handler registered for the
 * alipays scheme, and with PayTask's answer forced to "9000". The second test installs a WeChat
 * package that passes the SDK's signature check, then feeds a cancel answer back through
 * WXPayEntryActivity. The forced Alipay answer is static, so a finally block clears it.
 */
package com.jaltaren.tietie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The renewal page shows the package sold and opens its rules; buying needs a payment app, and
 * Alipay's answer is unpaid unless the test itself sets a paid one, after which the user is re-read
 * (and stays no member); with WeChat alone, the order goes to WeChat and its unpaid answer comes
 * back through the pay entry. The page's endless pulse waits for frames that the paused clock
 * never gives.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {

    @Test
    public void showsThePackageOpensItsRulesAndBuysThroughAlipay() throws InterruptedException {
        // the pulsing animation repeats forever: frames wait for the clock instead of advancing it
        ShadowChoreographer.setPaused(true);
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgreement();
        // setup() takes the page through create, start and resume; nothing yet resolves the
        // alipays intent, so only the WeChat-free, Alipay-free path exists here.
        VipRenewalActivity page = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        // The original price is shown with its label prefix and today's price bare, both taken
        // from the package the page loads.
        assertEquals("原价：30.0", page.binding.tvOriginalPrice.getText().toString());
        assertEquals("19.9", page.binding.tvTodayPrice.getText().toString());
        assertEquals("到期自动续费，可随时取消\n开通即同意《会员服务协议》", page.binding.tvBottomCopy.getText().toString());
        // The Alipay row is GONE because no activity is registered for the alipays scheme;
        // withAlipay registers one and then expects VISIBLE.
        assertEquals(View.GONE, page.binding.alipayLayout.getVisibility());
        page.binding.serviceAgreementLink.performClick();
        // getNextStartedActivity removes the intent it returns, so later checks only see launches
        // made after this one.
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Type 2 is the membership agreement page; in WebViewActivityTest index 2 has that title
        // and the hyxy page.
        assertEquals(2, web.getIntExtra("type", -1));
        // The click toggles the agreement box's selected state, which the purchase below relies
        // on.
        page.binding.agreementCheck.performClick();
        assertTrue(page.binding.agreementCheck.isSelected());
        // With no Alipay handler and no WeChat package, buying ends at the toast and the page
        // stays open.
        page.binding.openVipButton.performClick();
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The close button answers RESULT_CANCELED, while every purchase path below ends with
        // result 2003.
        page.binding.closeButton.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());

        // The resolve info added by withAlipay stays registered for the rest of this test, so the
        // later call registers it a second time.
        page = withAlipay();
        page.binding.renewalRulesLink.performClick();
        // The renewal rules link opens web page type 3.
        assertEquals(3, shadowOf(page).getNextStartedActivity().getIntExtra("type", -1));
        page.binding.openVipButton.performClick();
        // With no forced answer, PayTask reports unpaid; the page shows the failure toast and
        // still finishes with 2003.
        waitForFinish(page);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2003, shadowOf(page).getResultCode());

        // The forced answer is static and outlives this page; "9000" is the value that leads to
        // the success toast checked below.
        PayTask.answerForTests("9000");
        try {
            page = withAlipay();
            page.binding.openVipButton.performClick();
            waitForFinish(page);
            assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(2003, shadowOf(page).getResultCode());
            // The success path re-reads the user, and the user returned is still not a member, so
            // isVip stays false.
            assertFalse(MyApplication.getUserInfo().isVip());
        } finally {
            PayTask.answerForTests(null);
        }
    }

    @Test
    public void buysThroughWechatAndTakesItsUnpaidAnswer() throws Exception {
        // The pause is needed for the same endless pulse animation as in the first test.
        ShadowChoreographer.setPaused(true);
        // WeChat is installed (signed as the SDK checks it, with its pay entry); Alipay is not
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The signature is copied from the SDK's own WX_APP_SIGNATURE constant, read by
        // reflection, so the package passes the check the SDK makes on it.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        // This meta-data entry names the pay entry class inside WeChat that the SDK addresses.
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        Application app = RuntimeEnvironment.getApplication();
        // Only WeChat is installed; nothing resolves the alipays intent, so the Alipay row stays
        // GONE and buying goes to WeChat.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ((MyApplication) app).initAfterAgreement();
        VipRenewalActivity page = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        assertEquals(View.GONE, page.binding.alipayLayout.getVisibility());
        page.binding.openVipButton.performClick();

        // the SDK hands the signed order to WeChat
        Intent toWechat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // The order carries the app's WeChat id under the SDK's pay-request key.
        assertEquals(MyApplication.WX_APP_ID, toWechat.getStringExtra("_wxapi_payreq_appid"));

        // WeChat answers "not paid" by starting the app's pay entry, as its SDK sends answers
        PayResp answer = new PayResp();
        // ERR_USER_CANCEL is the unpaid answer.
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The answer is addressed to this app's own pay entry activity.
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // toBundle writes the response fields into the same bundle that already holds the token
        // key.
        answer.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // send only records a start, so the entry activity is built from that recorded intent.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The entry handles the answer and closes at once.
        assertTrue(entry.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The renewal page, still open, hears the unpaid answer and finishes with 2003.
        assertTrue(page.isFinishing());
        assertEquals(2003, shadowOf(page).getResultCode());
    }

    /**
     * Registers a handler for the alipays view intent so the renewal page sees Alipay as
     * installed, then builds a fresh page and checks that its Alipay row shows.
     */
    private static VipRenewalActivity withAlipay() {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.eg.android.AlipayGphone";
        handler.activityInfo.name = "Launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), handler);
        VipRenewalActivity page = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.binding.alipayLayout.getVisibility());
        return page;
    }

    // Alipay's payment runs on its own thread and answers through the page's handler; a few frames
    // at a time, so that the layout pass waiting for the next frame lets the answer run
    private static void waitForFinish(Activity page) throws InterruptedException {
        // The loop runs at most 250 rounds of 40 ms, about ten seconds. The real sleep gives the
        // payment thread time to answer, and idleFor advances the paused main-looper clock so the
        // answer posted to the handler runs; it stops as soon as the page finishes.
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        // If the page never finishes within the 250 rounds, the test fails here.
        assertTrue(page.isFinishing());
    }
}
