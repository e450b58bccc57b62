package com.jaltaren.tietie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contract signing (whose sign URL the tracking stand-in refuses) and the pay page answer 2003 unless guiding. */
@RunWith(RobolectricTestRunner.class)
public class VipSignPayActivityTest {

    @Test
    public void signingWithoutAUrlStaysAndBackAnswers2003() {
        VipSignActivity sign = Robolectric.buildActivity(VipSignActivity.class).setup().get();
        // Null: no sign URL was obtained, so the screen launches no page and stays open.
        assertNull(shadowOf(sign).getNextStartedActivity());
        sign.onBackPressed();
        assertTrue(sign.isFinishing());
        assertEquals(2003, shadowOf(sign).getResultCode());

        // the return from Alipay's contract page re-reads the user and closes
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("svkj://sign"));
        VipSignActivity returned = Robolectric.buildActivity(VipSignActivity.class, back).setup().get();
        // idle runs the posted user re-read before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("签约成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(returned.isFinishing());
        assertEquals(2003, shadowOf(returned).getResultCode());
    }

    @Test
    public void payPageKeepsThePackageAndBackAnswersByGuideMode() {
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class).setup().get();
        // Without extras the pay page holds the package of memberType "5".
        assertEquals("5", pay.getMember().memberType);
        pay.onBackPressed();
        assertEquals(2003, shadowOf(pay).getResultCode());

        // The isGuide extra switches the back answer from 2003 to RESULT_CANCELED.
        Intent guide = new Intent().putExtra("isGuide", true);
        VipPayActivity guided = Robolectric.buildActivity(VipPayActivity.class, guide).setup().get();
        guided.onBackPressed();
        assertTrue(guided.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guided).getResultCode());
    }
}
