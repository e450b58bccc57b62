/*
 * Handles the sign response for VipSignActivity: both outcomes set result code 2003 and finish the
 * activity, whether guideMode is on or off.
 */
package app.listeners

import app.net.header.ResponseListener
import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.bean.UserInfo
import com.jaltaren.tietie.ui.VipSignActivity

class SignCallback(val activity: VipSignActivity) : ResponseListener {
    override fun onFailure(code: String?, msg: String?, data: String?) {
        activity.setResult(2003)
        if (activity.guideMode) {
            activity.finish()
        } else {
            activity.setResult(2003)
            activity.finish()
        }
    }

    override fun onSuccess(data: Any?) {
        // The data must be a UserInfo or the cast throws; it is saved through MyApplication before
        // the activity closes.
        val userInfo = data as UserInfo
        MyApplication.saveUserInfo(userInfo)
        val signStatus = userInfo.signStatus
        activity.setResult(2003)
        if (activity.guideMode) {
            activity.finish()
        } else {
            activity.setResult(2003)
            activity.finish()
        }
    }
}
