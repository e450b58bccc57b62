/*
 * Sends a click on the web page's back control to the activity's onBackPressed, so it behaves like
 * the system back key with whatever back handling WebViewActivity defines.
 */
package app.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
