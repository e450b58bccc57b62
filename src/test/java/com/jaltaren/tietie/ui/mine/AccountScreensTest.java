/*
 * Tests the personal-info and about-us screens against a local backend: logging out, deregistering
 * and cancelling the account. signedInInfo signs in with an SMS code through TrackManager and
 * saves that user, while signedInAboutUs sets a user with guest status "1" and refreshes login
 * state. trackedUser reads the current user back through JsonUtil, and prefs exposes the stored
 * token. Together they let tests tell whether a session became a visitor or got a new token.
 * InfoActivity and RegisterSureActivity pass result codes 2005 and 2006 between them.
 */
package com.jaltaren.tietie.ui.mine;

import static com.jaltaren.tietie.ui.mine.MineAreaLaunchTest.assertToast;
import static com.jaltaren.tietie.TestBackend.await;
import static com.jaltaren.tietie.ui.mine.MineAreaLaunchTest.idle;
import static com.jaltaren.tietie.ui.mine.MineAreaLaunchTest.sentCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.databinding.ActivityInfoBinding;
import com.jaltaren.tietie.databinding.ActivityRegisterSureBinding;
import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.callback.OnTrackListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.net.header.ResponseListener;
import backend.BackendServer;
import com.jaltaren.tietie.TestBackend;
import util.JsonUtil;

/** Personal info (logout, deregistration) and about us (logout, cancelling the account on the server). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Drops both outcomes; tests read the effect of these TrackManager calls afterwards through
     * trackedUser.
     */
    private static final OnTrackListener<Object> IGNORED = new OnTrackListener<Object>() {
        public void onSuccess(Object data) {
        }

        public void onFailure(String msg) {
        }
    };
    /**
     * One server is shared by every test in the class.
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
    public void personalInfoLogsOut() {
        InfoActivity info = signedInInfo();
        ((ActivityInfoBinding) info.binding).logoutButton.performClick();
        // Clicking thirdText in the newest dialog carries out the logout checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.thirdText).performClick();
        idle();
        // A completed logout finishes the screen with result code 2005 and leaves the tracked user
        // a visitor.
        assertEquals(2005, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
        assertTrue(trackedUser().isVisitor());
    }

    @Test
    public void personalInfoOpensWithNoStoredUser() {
        // e.g. a server that answered a user request with no user
        MyApplication.saveUserInfo(null);
        InfoActivity info = Robolectric.setupActivity(InfoActivity.class);
        assertEquals(R.drawable.ic_gray_head, shadowOf(((ActivityInfoBinding) info.binding).avatarImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void personalInfoDeregisters() {
        InfoActivity info = signedInInfo();
        ((ActivityInfoBinding) info.binding).registerSureButton.performClick();
        // The deregister button starts RegisterSureActivity for result with request code 2006, and
        // its intent is replayed into a real instance.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(2006, started.requestCode);
        RegisterSureActivity sure = Robolectric.buildActivity(RegisterSureActivity.class, started.intent).setup().get();
        ((ActivityRegisterSureBinding) sure.binding).textView.performClick();
        assertToast("注销成功");
        assertEquals(2006, shadowOf(sure).getResultCode());
        assertTrue(trackedUser().isVisitor());

        // Handing the 2006 result back to the info screen makes it finish with 2005, just as
        // logout does.
        shadowOf(info).receiveResult(started.intent, 2006, null);
        idle();
        assertEquals(2005, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
    }

    @Test
    public void aboutUsLogsOutToANewVisitorSessionAndCancelsTheAccount() throws Exception {
        MyApplication.setUserInfo(new UserInfo());
        // A plain UserInfo with no guest status keeps firstMenu hidden.
        assertEquals(View.GONE, Robolectric.setupActivity(AboutUsActivity.class).binding.firstMenu.getVisibility());

        AboutUsActivity about = signedInAboutUs();
        assertEquals("版本号：1.1.7", about.binding.versionText.getText().toString());
        about.binding.firstMenu.performClick();
        about.dialog.binding.thirdText.performClick();
        // Logout finishes asynchronously, so the test polls isFinishing; the token stored
        // afterwards belongs to the new visitor session.
        await(about::isFinishing);
        String visitorToken = prefs().getString("token", "");
        assertFalse(visitorToken.isEmpty());

        // A fresh screen for the second menu, which cancels the account.
        about = signedInAboutUs();
        about.binding.secondMenu.performClick();
        about.dialog.binding.thirdText.performClick();
        await(about::isFinishing);
        assertToast("注销成功");
        // the server forgot the cancelled visitor, so the device's next session is a new user
        String newToken = prefs().getString("token", "");
        assertFalse(newToken.isEmpty());
        // Any token other than the visitor's shows that the server issued a new user.
        assertNotEquals(visitorToken, newToken);
    }

    @Test
    public void cancellingWithoutASessionShowsTheServersAnswer() throws Exception {
        // The client believes it is signed in, but the server has no session. The server's refusal
        // appears as the toast awaited next, and the screen stays open.
        AboutUsActivity about = signedInAboutUs();
        about.binding.secondMenu.performClick();
        about.dialog.binding.thirdText.performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(about.isFinishing());
    }

    /**
     * A user with guest status "1" followed by refreshLoginState is the state in which about-us
     * shows firstMenu.
     */
    private static AboutUsActivity signedInAboutUs() {
        UserInfo user = new UserInfo();
        user.setGuestStatus("1");
        MyApplication.setUserInfo(user);
        MyApplication.refreshLoginState();
        return Robolectric.setupActivity(AboutUsActivity.class);
    }

    /** Signs in with the SMS code at the tracking stand-in, keeps that user and opens personal info. */
    private static InfoActivity signedInInfo() {
        // The code is requested and then submitted with sentCode(); trackedUser afterwards returns
        // the signed-in user.
        TrackManager.getInstance().getVerificationCode("13700000000", IGNORED);
        TrackManager.getInstance().submitVerificationCode("13700000000", sentCode(), IGNORED);
        UserInfo user = trackedUser();
        user.setNikeName("小明");
        MyApplication.saveUserInfo(user);
        InfoActivity info = Robolectric.setupActivity(InfoActivity.class);
        assertEquals("小明", ((ActivityInfoBinding) info.binding).nicknameText.getText().toString());
        return info;
    }

    private static UserInfo trackedUser() {
        // The one-slot array lets the anonymous listener store the user. Since it is read right
        // after the call, a non-null result means getUserInfo called back before returning; on
        // failure or a late callback this returns null.
        UserInfo[] user = new UserInfo[1];
        JsonUtil.getUserInfo(new ResponseListener() {
            public void onSuccess(Object info) {
                user[0] = (UserInfo) info;
            }

            public void onFailure(String code, String message, String data) {
            }
        });
        return user[0];
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the "token" key read from this store shows which session the
        // device holds.
        return RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0);
    }
}
