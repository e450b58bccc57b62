/*
 * Checks that setUserInfo changes only the in-memory user while saveUserInfo persists it. It
 * clears the static field to act as a restart and reads back through getUserInfo.
 */
package com.jaltaren.tietie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaltaren.tietie.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MyApplication's current user: kept for later runs only when saved. */
@RunWith(RobolectricTestRunner.class)
public class UserCacheTest {

    private static UserInfo afterRestart() {
        // Clearing the field forces getUserInfo to reload, so the result shows only what was
        // persisted. With nothing saved, it yields a visitor.
        MyApplication.userInfo = null;
        return MyApplication.getUserInfo();
    }

    @Test
    public void onlyASavedUserOutlivesTheRun() {
        assertTrue(afterRestart().isVisitor());
        UserInfo user = new UserInfo();
        user.setPhoneNo("13800000000");
        MyApplication.setUserInfo(user);
        assertEquals("13800000000", MyApplication.getUserInfo().getPhoneNo());
        assertTrue(afterRestart().isVisitor());
        MyApplication.saveUserInfo(user);
        assertEquals("13800000000", afterRestart().getPhoneNo());
    }
}
