package com.jaltaren.tietie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jaltaren.tietie.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The renewal page shows the package sold and opens its rules; buying needs a payment app, and
 * Alipay's answer is unpaid unless the test itself sets a paid one, after which the user is re-read
 * (and stays no member). One test: the page's endless pulse needs the frames of one test's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {

    @Test
    public void showsThePackageOpensItsRulesAndBuysThroughAlipay() throws InterruptedException {
        // the pulsing animation repeats forever: frames wait for the clock instead of advancing it
        ShadowChoreographer.setPaused(true);
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgreement();
        VipRenewalActivity page = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        assertEquals("原价：30.0", page.binding.tvOriginalPrice.getText().toString());
        assertEquals("19.9", page.binding.tvTodayPrice.getText().toString());
        assertEquals("到期自动续费，可随时取消\n开通即同意《会员服务协议》", page.binding.tvBottomCopy.getText().toString());
        assertEquals(View.GONE, page.binding.alipayLayout.getVisibility());
        page.binding.webPage2Button.performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(2, web.getIntExtra("type", -1));
        page.binding.agreementCheck.performClick();
        assertTrue(page.binding.agreementCheck.isSelected());
        page.binding.openVipButton.performClick();
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        page.binding.closeButton.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());

        page = withAlipay();
        page.binding.webPage3Button.performClick();
        assertEquals(3, shadowOf(page).getNextStartedActivity().getIntExtra("type", -1));
        page.binding.openVipButton.performClick();
        waitForFinish(page);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2003, shadowOf(page).getResultCode());

        PayTask.answerForTests("9000");
        try {
            page = withAlipay();
            page.binding.openVipButton.performClick();
            waitForFinish(page);
            assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(2003, shadowOf(page).getResultCode());
            assertFalse(MyApplication.getUserInfo().isVip());
        } finally {
            PayTask.answerForTests(null);
        }
    }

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
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        assertTrue(page.isFinishing());
    }
}
