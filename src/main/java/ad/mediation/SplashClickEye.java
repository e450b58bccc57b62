/*
 * Holds the shared settings and state for the splash "click eye" view, accessed as a lazily
 * created singleton. The margins are converted from dp to pixels through the application context
 * when the instance is created. SplashEyeAnimatorListener reads eyeWidth and eyeHeight to size the
 * view, and clears splashAdRef after it hands the view over.
 */
package ad.mediation;

import com.jaltaren.tietie.MyApplication;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

import util.JsonUtil;

public class SplashClickEye {
    /**
     * These are left at 0 by the constructor and must be set before the animation listener uses
     * them for the layout size.
     */
    public int eyeHeight;
    public  int eyeWidth;
    public int animationDuration;
    public int marginSide;

    public int marginBottom;
    public int side;

    /**
     * A SoftReference, so the splash ad may be collected under memory pressure. Readers must
     * handle a null result from get().
     */
    public SoftReference<CSJSplashAd> splashAdRef;

    /**
     * The volatile field makes the double-checked locking in getInstance publish a fully built
     * instance.
     */
    public static volatile SplashClickEye instance = null;
    /**
     * The constructor is public, so instances can also be created outside getInstance.
     */
    public SplashClickEye(){
        final MyApplication application = MyApplication.getContext();
        marginSide = JsonUtil.dpToPx(application,16.0f);
        marginBottom = JsonUtil.dpToPx(application,100.0f);
        side = 1;
        animationDuration = 300;
    }

    public static SplashClickEye getInstance(){
        if(instance==null){
            synchronized (SplashClickEye.class){
                if(instance==null){
                    instance = new SplashClickEye();
                }
            }
        }
        return instance;
    }

    /**
     * A two-element array of x and y coordinates.
     */
    public int[] originLocation = new int[2];
    public  int decorWidth;
    public int decorHeight;
    public boolean showing = false;
    /**
     * 开屏广告点睛回调类
     */
    public interface SplashClickEyeCallback {
    }
}
