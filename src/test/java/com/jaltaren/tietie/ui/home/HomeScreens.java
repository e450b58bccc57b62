/*
 * Static helpers that drive the app under Robolectric for the home-area tests. startApp marks the
 * user as having agreed and lets the splash run against the test backend, alternating short real
 * sleeps with simulated main-looper time. It then builds the MainActivity the splash asked for.
 * find walks fragment trees depth first, shownMessage reads whichever dialog Robolectric saw last,
 * and firstPage fetches a page through the app's own loader and waits for it to arrive. All of
 * them share the main looper and Robolectric's dialog record, so they belong on the test thread.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.ImageListBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.VideoListBean;
import com.jaltaren.tietie.ui.HomeSplashActivity;
import com.jaltaren.tietie.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Predicate;

import app.net.header.ResponseListener;
import app.util2.AccountPrefs;
import util.JsonUtil;

/** Steps the home-area tests share: the app's start, waiting for the backend, finding a page. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** An agreed user opens the app: the splash loads the config, starts the ad SDK, signs in a visitor. */
    static MainActivity startApp() throws InterruptedException {
        // commit, not apply, so the flag is written before the splash reads it during setup; mode
        // 0 is a private preferences file.
        RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0).edit().putBoolean("agree", true).commit();
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent next = null;
        // Up to 300 rounds: the real sleep lets backend threads answer, and the idle runs 100 ms
        // of queued main-thread work and timers; if the splash never starts an activity, next
        // stays null and the assertion below ends the test.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }


    /**
     * Depth first: each fragment is tested, then its own children before its next sibling; the
     * first match wins and null means none in the whole tree. which is only called on fragments
     * that are instances of type.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type, Predicate<T> which) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && which.test(type.cast(fragment))) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type, which);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The message of the success dialog on screen, or "". */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing counts, so a dismissed success dialog yields "".
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.textMessage);
        return message == null ? "" : message.getText().toString();
    }

    /** Page 1 of a category as the home grid loads it. */
    static ArrayList<MediaDetailsInfo> firstPage(int type, int categoryId) throws InterruptedException {
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        // Page 1 is always asked for; type 0 reads a video list, any other type an image list. A
        // failure adds nothing, so the wait below keeps seeing an empty list.
        JsonUtil.loadMediaList(type, 1, categoryId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                list.addAll(type == 0 ? ((VideoListBean) data).getVideoList() : ((ImageListBean) data).getPhotoList());
            }

            @Override
            public void onFailure(String code, String message, String data) {
            }
        });
        await(() -> !list.isEmpty());
        return list;
    }
}
