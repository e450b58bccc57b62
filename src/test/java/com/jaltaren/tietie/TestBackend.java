/*
 * Lets tests run the app against a local BackendServer. start() binds the server to a free port,
 * publishes its URL through the tietie.server system property and resets the three API client
 * singletons. signInVisitor() then runs the visitor login and stores the returned token and user
 * id. await() is the polling loop that lets main-looper callbacks run, used both here and by
 * callers. start() must come before any client call in a test.
 */
package com.jaltaren.tietie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltaren.tietie.bean.LoginInfo;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.net.api.BillingApiClient;
import app.net.api.WallpaperApiClient;
import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;
import app.util2.AccountPrefs;
import backend.BackendServer;
import util.JsonUtil;

/** Starts the backend replacement on a free port and points the app's base-URL setting at it. */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        // Port 0 asks the system for a free port, and url() then reports the port that was chosen.
        BackendServer server = BackendServer.start(0);
        System.setProperty("tietie.server", server.url());
        // the clients keep the service they built for an earlier address
        WallpaperServiceClient.instance.reset();
        WallpaperApiClient.instance.reset();
        BillingApiClient.instance.reset();
        return server;
    }

    /** Signs in a visitor as the splash does: the session's token and user id are kept. */
    public static void signInVisitor() throws InterruptedException {
        // A one-element array lets the anonymous listener write the reply body. It stays null on
        // failure, which makes await fail its assertion.
        String[] session = new String[1];
        JsonUtil.visitorLogin(new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                session[0] = (String) data;
            }

            @Override
            public void onFailure(String code, String message, String data) {
            }
        });
        await(() -> session[0] != null);
        LoginInfo info = JsonUtil.fromJson(session[0], LoginInfo.class);
        AccountPrefs.setToken(MyApplication.getContext(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        // The reset comes after the token is stored, so the next wallpaper call builds its service
        // with the new session.
        WallpaperServiceClient.instance.reset();
    }

    /** Idles the main looper until the condition holds, letting replies from the backend arrive. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of idling plus a 20 ms sleep, about five seconds, before the final
        // assert fails. The sleep gives network threads time to post their replies to the looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
