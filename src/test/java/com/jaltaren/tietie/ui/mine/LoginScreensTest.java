/*
 * Tests the two sign-in activities against a local backend that is started once for the class and
 * stopped after all its tests. Both screens refuse to act until their agreement control is ticked,
 * and both use the shared assertLinksOpenTheirPages helper for their policy links. Server replies
 * arrive off the main thread, so those checks poll with await instead of asserting right after the
 * click.
 */
package com.jaltaren.tietie.ui.mine;

import static com.jaltaren.tietie.ui.mine.MineAreaLaunchTest.assertToast;
import static com.jaltaren.tietie.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.jaltaren.tietie.TestBackend;

/** The WeChat login screen and the account login screen, each launched as the manifest allows. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /**
     * The toast both screens show when submit is tried before the agreement is ticked.
     */
    private static final String AGREE_FIRST = "请先勾选同意《用户协议》和《隐私政策》";
    /**
     * Shared by every test in the class; it is static because the JUnit class-level hooks are
     * static.
     */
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
    public void wechatLoginAsksWechatOnceAgreed() {
        // the WeChat API exists once the user has accepted the agreement
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgreement();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.binding.wechatButton.performClick();
        assertToast(AGREE_FIRST);
        // Tapping agreeImage selects ivAgreement, and the next WeChat tap then gets past the
        // agreement check and reaches the SDK.
        login.binding.agreeImage.performClick();
        assertTrue(login.binding.ivAgreement.isSelected());
        login.binding.wechatButton.performClick();
        // the real SDK reports that WeChat is not installed here
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.contains("sendReq failed")));

        MineAreaLaunchTest.assertLinksOpenTheirPages(login);
        // switchButton starts LoginAccountActivity and finishes this screen.
        login.binding.switchButton.performClick();
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountLoginChecksItsInputsAndSignsInOnTheServer() throws Exception {
        LoginAccountActivity login = Robolectric.setupActivity(LoginAccountActivity.class);
        MineAreaLaunchTest.assertLinksOpenTheirPages(login);
        login.binding.submitButton.performClick();
        assertToast(AGREE_FIRST);
        // On the account screen the agreement control is agreeCheck; once it is ticked, empty
        // fields produce their own toast.
        login.binding.agreeCheck.performClick();
        login.binding.submitButton.performClick();
        assertToast("请输入账号或密码");
        login.binding.etAccount.setText("tester");
        login.binding.etPassword.setText("wrong");
        login.binding.submitButton.performClick();
        // The wrong password comes back as server error 101 in a toast; await polls because the
        // reply arrives asynchronously, and the screen stays open.
        await(() -> "登录失败(101): 账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // The backend accepts "tietie123" for "tester". The screen finishes, and the success toast
        // is checked after that.
        login.binding.etPassword.setText("tietie123");
        login.binding.submitButton.performClick();
        await(login::isFinishing);
        assertToast("登录成功");
    }
}
