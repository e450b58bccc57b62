/*
 * One shared manager, created lazily by the synchronized getInstance, holds the splash card's
 * state. CardListener is handed to the ad. When the card closes, it reaches the same instance
 * through getInstance, clears cardShowing and cardView, and then tells its own callback.
 */
package app.main.core.ad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * Keeps the splash ad's "card" (the small view an ad may leave on screen after the splash) for
 * HomeSplashActivity, which registers each rendered ad here. When the card closes, the splash moves
 * on through the registered callback.
 */
public class SplashCardManager {
    /**
     * This field is public and settable, so code that assigns it directly skips the lazy creation
     * in getInstance.
     */
    public static SplashCardManager instance;

    public boolean cardShowing = false;
    public View cardView;
    /**
     * Soft references let the ad and callback be collected under memory pressure, so get() can
     * return null.
     */
    public SoftReference<CSJSplashAd> splashAdRef;
    public View splashView;
    public SoftReference<SplashCardCallback> callbackRef;
    public CardListener cardListener;

    public static synchronized SplashCardManager getInstance() {
        if (instance == null) {
            instance = new SplashCardManager();
        }
        return instance;
    }

    public interface SplashCardCallback {
        void onStart();

        void onClose();
    }

    /**
     * The ad's card listener. Closing the card clears the manager's card state and reports the
     * close to the callback.
     */
    public static class CardListener implements CSJSplashAd.SplashCardListener {
        public final SoftReference<Activity> activityRef;
        public final CSJSplashAd splashAd;
        public final SplashCardCallback callback;

        public CardListener(Activity activity, CSJSplashAd splashAd, SplashCardCallback callback) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.callback = callback;
        }

        /**
         * State is cleared even when no callback was given. The callback used here is the one
         * passed to this listener, not the manager's callbackRef.
         */
        public void onSplashCardClose() {
            SplashCardManager manager = getInstance();
            manager.cardShowing = false;
            manager.cardView = null;
            if (callback != null) {
                callback.onClose();
            }
        }
    }
}
