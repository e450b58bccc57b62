/*
 * Leaves the splash screen by opening the main activity and then finishing the splash, so it does
 * not stay on the back stack.
 */
package app.listeners;

import com.jaltaren.tietie.ui.HomeSplashActivity;

public class SplashFinishRunnable implements Runnable {
    public final HomeSplashActivity activity;

    public SplashFinishRunnable(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToMainActivity();
        activity.finish();
    }
}
