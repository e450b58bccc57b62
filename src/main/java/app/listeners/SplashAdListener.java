/*
 * Serves as a SplashClickEye callback that holds a HomeSplashActivity.ClickEyeListener and a
 * CSJSplashAd. It declares no methods of its own and only carries these two references.
 */
package app.listeners;

import com.jaltaren.tietie.ui.HomeSplashActivity;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.mediation.SplashClickEye;

public class SplashAdListener implements SplashClickEye.SplashClickEyeCallback {
    public final HomeSplashActivity.ClickEyeListener splashListener;
    public final CSJSplashAd ad;

    public SplashAdListener(HomeSplashActivity.ClickEyeListener splashListener, CSJSplashAd ad) {
        this.splashListener = splashListener;
        this.ad = ad;
    }
}
