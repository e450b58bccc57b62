/*
 * Checks phone sign-in in TrackManager: the code it sends is read back from its last log line
 * under the TrackManager tag, and only that code signs in. All three calls report into one
 * StringBuilder, so "ok;fail;ok;" means the request succeeded, the wrong code failed and the right
 * one succeeded. getUserInfo then gives back the phone number.
 */
package com.svkj.lib_trackz;

import static org.junit.Assert.assertEquals;

import com.svkj.lib_trackz.bean.UserBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest {
    private final StringBuilder answers = new StringBuilder();

    private OnTrackListener<Object> listener() {
        return new OnTrackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                answers.append("ok;");
            }

            @Override
            public void onFailure(String msg) {
                answers.append("fail;");
            }
        };
    }

    @Test
    public void signsInOnlyWithTheCodeItSent() {
        TrackManager track = TrackManager.getInstance();
        track.getVerificationCode("13900000000", listener());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackManager");
        // The greedy .* removes everything up to the last ": ", leaving the code at the end of the
        // message.
        String sent = logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
        // Any value other than the sent code will do; choosing between two values makes sure the
        // two differ.
        String wrong = sent.equals("000000") ? "000001" : "000000";

        track.submitVerificationCode("13900000000", wrong, listener());
        track.submitVerificationCode("13900000000", sent, listener());
        UserBean[] user = new UserBean[1];
        track.getUserInfo(new OnTrackListener<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                user[0] = data;
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        // No wait comes before these asserts, so they hold only if every listener is answered
        // before its call returns.
        assertEquals("ok;fail;ok;", answers.toString());
        assertEquals("13900000000", user[0].phoneNo);
    }
}
