/*
 * Opens MainActivity, switches to the mine tab, and checks the header, each row, and the phone
 * sign-in screen that the header leads to. A backend shared by the class serves the requests.
 * Before each test the tracking record is deleted and the app user is set to null, so every test
 * starts as a visitor. The controller field holds the current test's MainActivity, which opens and
 * clickForResult read. The static helpers at the end are also called by the other test classes in
 * this package, so changing them changes those tests as well.
 */
package com.jaltaren.tietie.ui.mine;

import static com.jaltaren.tietie.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.FragmentMineBindingImpl;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.ui.WebViewActivity;
import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.callback.OnTrackListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import com.jaltaren.tietie.TestBackend;

/**
 * The mine tab of the main screen: its header, its rows, and the phone login that the header opens
 * for a visitor, which signs in with the code the tracking stand-in sent and answers 2004.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAreaLaunchTest {
    private static BackendServer backend;
    /**
     * Set by mineTab; opens and clickForResult read its activity, so they only work after mineTab
     * has run.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test starts with a visitor, as a new install does. */
    @Before
    public void visitor() {
        // The callbacks are empty, so the test neither waits for nor checks the outcome of the
        // delete.
        TrackManager.getInstance().delInfo(new OnTrackListener<Object>() {
            public void onSuccess(Object data) {
            }

            public void onFailure(String msg) {
            }
        });
        MyApplication.setUserInfo(null);
    }

    @Test
    public void visitorOpensPhoneLoginFromTheMineTabAndSignsIn() throws Exception {
        MineFragment mine = mineTab();
        MainActivity main = controller.get();
        // A visitor's header shows the not-signed-in text and the prompt, and tapping it starts
        // the phone login with a plain start, not for a result.
        assertEquals("未登录", mine.binding.nicknameText.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.promptText.getVisibility());

        mine.binding.userInfoLayout.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginByPhoneActivity.class.getName(), login.getComponent().getClassName());

        // The login activity is built from the exact intent the tab sent, so it gets the same
        // extras.
        LoginByPhoneActivity activity = Robolectric.buildActivity(LoginByPhoneActivity.class, login).setup().get();
        assertLinksOpenTheirPages(activity);
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("13812341234");
        activity.findViewById(R.id.sendCodeButton).performClick();
        // Idling lets the send request run and log its code; sentCode reads the latest
        // TrackManager log, so this step must come first.
        idle();
        ((EditText) activity.findViewById(R.id.codeInput)).setText(sentCode());
        activity.findViewById(R.id.agreeCheck).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.agreeCheck).isSelected());
        activity.findViewById(R.id.loginButton).performClick();
        await(activity::isFinishing);
        // On success the screen finishes with result code 2004, and the app user's phoneNo is the
        // typed number.
        assertEquals(2004, shadowOf(activity).getResultCode());
        assertEquals("13812341234", MyApplication.getUserInfo().phoneNo);

        // back on the tab, the header refreshes to the signed-in user (the masked phone) and opens personal info
        controller.pause().resume();
        await(() -> !MyApplication.getUserInfo().isVisitor() && "138****1234".equals(mine.binding.nicknameText.getText().toString()));
        ArrayList<View> prompts = new ArrayList<>();
        // The login prompt text must no longer appear anywhere in the tab's views.
        mine.getView().findViewsWithText(prompts, "点击登录", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(prompts.isEmpty());
        mine.binding.userInfoLayout.performClick();
        ShadowActivity.IntentForResult info = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(InfoActivity.class.getName(), info.intent.getComponent().getClassName());
        // A signed-in header opens InfoActivity for a result with request code 2005.
        assertEquals(2005, info.requestCode);
    }

    @Test
    public void phoneLoginChecksItsFieldsAndCountsDownTheCode() throws Exception {
        LoginByPhoneActivity activity = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        TextView sendCode = activity.findViewById(R.id.sendCodeButton);
        View login = activity.findViewById(R.id.loginButton);
        sendCode.performClick();
        // Send-code checks the phone first. Login checks the phone, then the code, then the
        // agreement, and stops at the first missing one with its own toast.
        assertToast("请输入手机号");
        login.performClick();
        assertToast("请输入手机号");
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("13900000000");
        login.performClick();
        assertToast("请输入验证码");
        ((EditText) activity.findViewById(R.id.codeInput)).setText("000000");
        login.performClick();
        assertToast("请勾选我已阅读并同意《用户协议》及《隐私政策》");

        sendCode.performClick();
        idle();
        // After a valid phone the send button is disabled and shows only digits, the seconds left.
        assertFalse(sendCode.isEnabled());
        assertTrue(sendCode.getText().toString().matches("\\d+"));
        String code = sentCode();
        activity.findViewById(R.id.agreeCheck).performClick();
        ((EditText) activity.findViewById(R.id.codeInput)).setText(code.equals("000000") ? "000001" : "000000");
        login.performClick();
        idle();
        assertFalse(activity.isFinishing());
        // 61 seconds of main looper time outlast the countdown, which restores the button's
        // enabled state and its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(sendCode.isEnabled());
        assertEquals("获取验证码", sendCode.getText().toString());
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        FragmentMineBindingImpl rows = (FragmentMineBindingImpl) mineTab().binding;
        assertFalse(opens(rows.likesRow, MyCollectActivity.class).getBooleanExtra("isDownload", false));
        assertTrue(opens(rows.downloadsRow, MyCollectActivity.class).getBooleanExtra("isDownload", false));
        opens(rows.settingsRow, MySettingActivity.class);
        // The two WebViewActivity rows differ only in the type extra: mboundView9 passes 1 and
        // mboundView10 passes 0.
        assertEquals(1, opens(rows.mboundView9, WebViewActivity.class).getIntExtra("type", -1));
        assertEquals(0, opens(rows.mboundView10, WebViewActivity.class).getIntExtra("type", -1));
        opens(rows.mboundView11, SuggestionActivity.class);
        opens(rows.mboundView12, ContactUsActivity.class);
        // a visitor's VIP card goes through the VIP router: no one-tap sign-in here, so the Migu page
        ShadowActivity.IntentForResult vip = clickForResult(rows.vipCard);
        assertEquals(MiguActivity.class.getName(), vip.intent.getComponent().getClassName());
        assertEquals(2003, vip.requestCode);
    }

    @Test
    public void versionRowToastsAndPushRowFlipsItsPref() throws Exception {
        FragmentMineBindingImpl rows = (FragmentMineBindingImpl) mineTab().binding;
        rows.mboundView13.performClick();
        idle();
        // The version row's toast names version 1.1.7.
        assertToast("当前已为最新版本1.1.7");
        // mboundView15 starts selected; tapping mboundView14 clears it and writes pushStatus as
        // false to JUZHEN_Account_DATA.
        assertTrue(rows.mboundView15.isSelected());
        rows.mboundView14.performClick();
        idle();
        assertFalse(rows.mboundView15.isSelected());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("pushStatus", true));
    }

    @Test
    public void anotherConfigShowsMyTitleAndNoLogin() throws Exception {
        // Storing an appConfigInfo with value 1 before the tab opens makes the header show the
        // plain title, hides the prompt, and makes the header tap start nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0).edit()
                .putString("appConfigInfo", "{\"value\":1}").commit();
        MineFragment mine = mineTab();
        assertEquals("我的", mine.binding.nicknameText.getText().toString());
        assertEquals(View.GONE, mine.binding.promptText.getVisibility());
        mine.binding.userInfoLayout.performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private MineFragment mineTab() throws Exception {
        // Builds a new MainActivity on every call and replaces controller.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.mineTab).performClick();
        idle();
        MineFragment mine = controller.get().mineFragment;
        // Waits until the fragment's binding exists and the nickname has text, because the
        // fragment fills the header after setup.
        await(() -> mine.binding != null && mine.binding.nicknameText.getText().length() > 0);
        return mine;
    }

    /**
     * Clicks a row, idles, and requires the next started activity to be the given class, then
     * returns its intent for extra checks; if nothing was started, getComponent throws on null.
     */
    private Intent opens(View row, Class<?> page) {
        row.performClick();
        idle();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Works like opens but for activities started for a result, and returns null when none was
     * started.
     */
    private ShadowActivity.IntentForResult clickForResult(View view) {
        view.performClick();
        idle();
        return shadowOf(controller.get()).getNextStartedActivityForResult();
    }

    /** Each policy link of a sign-in screen opens the page that it names. */
    static void assertLinksOpenTheirPages(Activity screen) {
        // For each link it builds WebViewActivity from the intent that was started, and requires
        // the link text to equal that page's title wrapped in 《 and 》.
        for (int link : new int[] {R.id.agreementText, R.id.privacyText}) {
            TextView text = screen.findViewById(link);
            text.performClick();
            idle();
            Intent page = shadowOf(screen).getNextStartedActivity();
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(text.getText().toString(), "《" + web.binding.textView.getText() + "》");
        }
    }

    /** The SMS code that the tracking stand-in logged last. */
    static String sentCode() {
        // Returns the text after the last space of the newest TrackManager log message, so a
        // message ending in " 123456" gives "123456"; it throws if there is no such log.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackManager");
        String sent = logs.get(logs.size() - 1).msg;
        return sent.substring(sent.lastIndexOf(' ') + 1);
    }

    static void assertToast(String text) {
        // Idling first makes sure a toast posted by a queued task is already shown before the
        // latest one is read.
        idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }


    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
