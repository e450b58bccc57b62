/*
 * An AdResultListener whose constructor ignores the fragment and whose success and error callbacks
 * do nothing, so ad results are dropped.
 */
package app.home.listeners;

import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

import app.ad.callback.AdResultListener;

public class MediaEmptyCallback implements AdResultListener {
    public MediaEmptyCallback(MediaDetailsFragment fragment) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
