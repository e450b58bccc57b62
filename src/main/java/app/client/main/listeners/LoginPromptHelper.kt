/*
 * Answers the user refresh request made from VipPayActivity. Both outcomes switch to the UI thread
 * before they touch the page, so the request may reply on any thread.
 */
package app.client.main.listeners

import app.net.header.ResponseListener
import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.bean.UserInfo
import com.jaltaren.tietie.ui.VipPayActivity

/** VipPayActivity's twin of RenewalCallback: saves the refreshed user and leaves with result 2003. */
class LoginPromptHelper(val activity: VipPayActivity) : ResponseListener {
    override fun onSuccess(data: Any?) {
        activity.runOnUiThread {
            // The target type is nullable, so null data casts to null instead of throwing. Data of
            // another type throws ClassCastException.
            MyApplication.saveUserInfo(data as UserInfo?)
            activity.setResult(2003)
            activity.exitPage()
        }
    }

    /**
     * A failure also returns 2003, so the caller cannot tell the two outcomes apart by result
     * code. It finishes directly instead of going through exitPage.
     */
    override fun onFailure(code: String?, msg: String?, data: String?) {
        activity.runOnUiThread {
            activity.setResult(2003)
            activity.finish()
        }
    }
}
