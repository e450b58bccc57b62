/*
 * Callback that hands the caller an indexed FrameLayout once an ad container is ready.
 */
package app.ad.callback;

import android.widget.FrameLayout;

public interface ExpressAdListener {

    void onAdContainerReady(int index,FrameLayout adContainer);

}
