/*
 * A load listener for an ad on MainActivity. A successful load is recorded by setting the
 * activity's adsInitialized flag.
 */
package app.listeners;

import com.jaltaren.tietie.ui.MainActivity;

import app.ad.callback.AdLoadListener;

public class FindTabAdListener implements AdLoadListener {
    public final MainActivity activity;

    /**
     * The activity is kept so the flag can be written. Once the flag is true, nothing here sets it
     * back.
     */
    public FindTabAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void success() {
        // Only success changes state. Load and error leave adsInitialized as it was.
        activity.adsInitialized = true;
    }

    @Override
    public void error() {
    }
}
