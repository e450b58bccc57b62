/*
 * Checks MyAppServerConfigInfo's switch getters. A fresh instance supplies defaults for keys that
 * are absent, and the setters take string values. The value field acts as a mode gate: with value
 * "1", screen, inner and VIP prompts are refused and the sign-member status reads 0.
 */
package com.jaltaren.tietie.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server switches: every ad and VIP prompt needs mode value 0; defaults when a key is absent. */
@RunWith(RobolectricTestRunner.class)
public class MyAppServerConfigInfoTest {

    @Test
    public void trainingModeAllowsPromptsThatTheirSwitchAllows() {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        assertTrue(config.canShowScreenAD());
        assertTrue(config.canShowFeedAd());
        // A fresh config allows screen and feed ads but refuses the go-home VIP prompt until its
        // switch is set to "1".
        assertFalse(config.canShowGoHomeBeVip());
        config.setGoHomeBeVip("1");
        config.setFirstGuideType("2");
        config.setVideoAd("1");
        assertTrue(config.canShowGoHomeBeVip());
        // With firstGuideType "2", the new-user VIP prompt is allowed and the free-use prompt is
        // not. Setting videoAd to "1" still leaves video ads off.
        assertTrue(config.canShowNewUserBeVip());
        assertFalse(config.canShowNewUserFreeUsed());
        assertFalse(config.canShowVideoAD());
    }

    @Test
    public void strongModeShowsNoPromptAndNoSignMember() {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        config.setGoHomeBeVip("1");
        config.setSignMemStatus("1");
        config.setFirstGuideType("1");
        config.setValue("1");
        assertFalse(config.canShowScreenAD());
        assertFalse(config.canShowInnerAD());
        assertFalse(config.canShowGoHomeBeVip());
        assertEquals(0, (int) config.getSignMemStatus());
        assertEquals(1, config.getDetailsGuideStatus());
    }

    @Test
    public void adDistancesDefaultOrCountTheGapPlusOne() {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        assertEquals(7, config.getDetailsDistanceADCount());
        assertEquals(5, config.getRingDistanceAdCount());
        assertEquals(4, config.getWallpaperDistanceAdCount());
        config.setDetailsDistanceADCount("3");
        config.setRingDistanceAdCount("9");
        // Gaps of 3 and 9 read back as 4 and 10, the stored gap plus one; unset, the defaults are
        // 7, 5 and 4.
        assertEquals(4, config.getDetailsDistanceADCount());
        assertEquals(10, config.getRingDistanceAdCount());
    }
}
