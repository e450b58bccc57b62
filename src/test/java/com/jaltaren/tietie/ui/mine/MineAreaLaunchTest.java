package com.jaltaren.tietie.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import backend.BackendServer;
import com.jaltaren.tietie.TestBackend;

/**
 * The mine tab of the main screen shows a visitor's header; tapping it opens the phone login, which
 * signs in with the code the tracking stand-in sent and answers 2004.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAreaLaunchTest {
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
    public void visitorOpensPhoneLoginFromTheMineTabAndSignsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mineTab).performClick();
        idle();
        MineFragment mine = main.mineFragment;
        assertEquals("未登录", mine.binding.nicknameText.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.promptText.getVisibility());

        mine.binding.userInfoLayout.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginByPhoneActivity.class.getName(), login.getComponent().getClassName());

        LoginByPhoneActivity activity = Robolectric.buildActivity(LoginByPhoneActivity.class, login).setup().get();
        idle();
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("13800000000");
        activity.findViewById(R.id.sendCodeButton).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.sendCodeButton).isEnabled());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackManager");
        String sent = logs.get(logs.size() - 1).msg;
        ((EditText) activity.findViewById(R.id.codeInput)).setText(sent.substring(sent.lastIndexOf(' ') + 1));
        activity.findViewById(R.id.agreeCheck).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.agreeCheck).isSelected());
        activity.findViewById(R.id.loginButton).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(2004, shadowOf(activity).getResultCode());
        assertEquals("13800000000", MyApplication.getUserInfo().phoneNo);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
