/*
 * Sends the renewal response to the UI thread: success runs SaveUserAndFinishTask with the data,
 * and failure runs VipResultRunnable.
 */
package app.listeners

import app.net.header.ResponseListener
import com.jaltaren.tietie.ui.VipRenewalActivity

class RenewalCallback(val activity: VipRenewalActivity) : ResponseListener {
    override fun onSuccess(data: Any?) {
        activity.runOnUiThread(SaveUserAndFinishTask(data, activity))
    }

    override fun onFailure(code: String?, msg: String?, data: String?) {
        activity.runOnUiThread(VipResultRunnable(activity))
    }
}
