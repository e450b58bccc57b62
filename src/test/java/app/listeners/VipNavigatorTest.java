/*
 * Clicks the mine tab's VIP card under a series of user and config combinations and checks which
 * activity each one starts for a result. The open helper swaps the user in MyApplication,
 * overwrites appConfigInfo, clicks the card, runs the looper and takes the next activity started
 * for a result, so each case acts only on its own inputs. Users and configs are written as
 * single-quoted JSON and handed to JsonUtil as they are. All cases run in order on one
 * MainActivity, after the mine tab has been selected once.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.ui.VipPayActivity;
import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.jaltaren.tietie.ui.VipSignActivity;
import com.jaltaren.tietie.ui.mine.MiguActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.util2.AccountPrefs;
import backend.BackendServer;
import util.JsonUtil;

/** The mine tab's VIP link goes through VipNavigator, which picks the page from the user and the config. */
@RunWith(RobolectricTestRunner.class)
public class VipNavigatorTest {
    private static BackendServer backend;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void eachUserAndConfigOpensItsVipPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab is selected first so that main.mineFragment and its binding exist before
        // the card is clicked.
        main.binding.mineTab.performClick();
        idle();
        // a visitor with no phone: the one-tap login is unavailable, so the Migu page opens
        ShadowActivity.IntentForResult next = open("{}", "{becomeVipType:'0'}");
        assertEquals(MiguActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(2003, next.requestCode);
        assertFalse(next.intent.hasExtra("inputPhone"));
        // a phone in a Migu city: the Migu page with that phone
        next = open("{phoneNo:'13800000001',miguCityStatus:'0'}", "{}");
        assertEquals(MiguActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("13800000001", next.intent.getStringExtra("inputPhone"));
        // a phone elsewhere: the renewal page, as a guide-less page for result 2003
        next = open("{phoneNo:'13800000001',miguCityStatus:'1'}", "{}");
        assertEquals(VipRenewalActivity.class.getName(), next.intent.getComponent().getClassName());
        assertFalse(next.intent.getBooleanExtra("isGuide", true));
        assertEquals(2003, next.requestCode);
        // a renewal member with Alipay installed signs the contract
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.eg.android.AlipayGphone";
        handler.activityInfo.name = "Launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(alipay, handler);
        // memberEnd is one day (86400000 ms) from now, so this member's membership is current.
        String member = "{phoneNo:'13800000001',miguCityStatus:'1',guestStatus:'1',memberStatus:'1',memberEnd:"
                + (System.currentTimeMillis() + 86400000L) + ",firstInterest:'1',signStatus:'0',specialMember:'0'}";
        next = open(member, "{}");
        assertEquals(VipSignActivity.class.getName(), next.intent.getComponent().getClassName());
        // signMemStatus 1 (no contract membership) opens the pay page
        next = open(member, "{signMemStatus:'1'}");
        assertEquals(VipPayActivity.class.getName(), next.intent.getComponent().getClassName());
        // an expired membership counts as none
        next = open(member.replace("memberEnd:", "memberEnd:-"), "{becomeVipType:'1'}");
        assertEquals(VipRenewalActivity.class.getName(), next.intent.getComponent().getClassName());
    }

    private ShadowActivity.IntentForResult open(String user, String config) {
        MyApplication.setUserInfo(JsonUtil.fromJson(user, UserInfo.class));
        main.getSharedPreferences(AccountPrefs.NAME, 0).edit().putString("appConfigInfo", config).commit();
        main.mineFragment.binding.vipCard.performClick();
        idle();
        // If the click started nothing this returns null, and the caller's next.intent access then
        // throws.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static void idle() {
        // idle runs only tasks already due, not delayed ones, unlike the idleFor used in the other
        // tests.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
