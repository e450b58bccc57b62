/*
 * Covers MiguActivity in two modes. Without extras it shows only the phone field; with phone and
 * miguType extras it starts the code step by itself. The backend runs once for the class and
 * replies land on the main looper, so tests either sleep and idle in a loop or use
 * TestBackend.await. A result returned from the renewal page is passed on as this page's own
 * result before it finishes.
 */
package com.jaltaren.tietie.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.ui.VipRenewalActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The Migu page checks a typed phone, or asks the carrier billing for a code and verifies the order, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MiguActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aTypedPhoneOutsideMiguCitiesGoesToTheRenewalPage() throws InterruptedException {
        MiguActivity page = Robolectric.buildActivity(MiguActivity.class).setup().get();
        // Without a phone extra the code field starts hidden.
        assertEquals(View.GONE, page.binding.codeInput.getVisibility());
        page.binding.submitButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the length check; the eleven-digit number below passes and
        // goes to the server.
        page.binding.phoneInput.setText("1380000");
        page.binding.submitButton.performClick();
        assertEquals("手机号长度有误！", ShadowToast.getTextOfLatestToast());

        page.binding.phoneInput.setText("13800000002");
        page.binding.submitButton.performClick();
        ShadowActivity.IntentForResult next = null;
        // Polls up to 100 times at 20 ms, about two seconds, and idles the main looper each round
        // so the server reply can start the next activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            idle();
            next = shadowOf(page).getNextStartedActivityForResult();
        }
        assertEquals(VipRenewalActivity.class.getName(), next.intent.getComponent().getClassName());
        // Returning 2003 from the renewal page makes this page finish with 2003 as its own result
        // code.
        shadowOf(page).receiveResult(next.intent, 2003, null);
        assertTrue(page.isFinishing());
        assertEquals(2003, shadowOf(page).getResultCode());
    }

    @Test
    public void theCodeStepCountsDownAndTheOrderStaysUnpaid() throws InterruptedException {
        Intent intent = new Intent().putExtra("phone", "13800000003").putExtra("miguType", 1);
        MiguActivity page = Robolectric.buildActivity(MiguActivity.class, intent).setup().get();
        assertEquals(page.getString(R.string.toast_migu_qz_title), page.binding.titleText.getText().toString());
        // With the extras the page asks for a code right after setup. orderId being set marks the
        // reply, after which the send button is disabled and shows 60, the start of the countdown.
        TestBackend.await(() -> page.orderId != null);
        assertFalse(page.binding.sendCodeButton.isEnabled());
        assertEquals("60", page.binding.sendCodeButton.getText().toString());
        page.binding.submitButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        page.binding.codeInput.setText("123456");
        page.binding.submitButton.performClick();
        TestBackend.await(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        // Moving the main looper clock on by 60 seconds runs the countdown out, which re-enables
        // the button with the retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", page.binding.sendCodeButton.getText().toString());
        assertTrue(page.binding.sendCodeButton.isEnabled());
        // with a phone given, back only closes
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Runs every task queued on the main looper now, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
