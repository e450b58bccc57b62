/*
 * Opens the returned URL with ACTION_VIEW and request code 10001, so the outcome returns to
 * VipSignActivity; a null URL or a failure does nothing.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import com.jaltaren.tietie.ui.VipSignActivity
import com.svkj.lib_trackz.callback.OnTrackListener

class SignUrlListener(val activity: VipSignActivity) : OnTrackListener<Any?> {
    override fun onSuccess(o: Any?) {
        val url = o as String?
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivityForResult(intent, 10001)
        }
    }

    override fun onFailure(msg: String?) {
    }
}
