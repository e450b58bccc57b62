/*
 * Receives the member package list from the tracking library and stores it on VipPayActivity,
 * replacing what the activity held before.
 */
package app.client.main.listeners

import com.jaltaren.tietie.ui.VipPayActivity
import com.svkj.lib_trackz.bean.MemberBean
import com.svkj.lib_trackz.callback.OnTrackListener

/**
 * VipPayActivity's twin of MemberListListener: keeps the packages and picks the first with
 * memberType "5"; this page shows no prices.
 */
class MemberDetailListener(val activity: VipPayActivity) : OnTrackListener<Any?> {
    override fun onSuccess(o: Any?) {
        // This cast is unchecked. Because clear runs first either way, a null result leaves the
        // activity's list empty.
        val memberList = o as List<MemberBean>?
        activity.memberList.clear()
        if (memberList != null) {
            activity.memberList.addAll(memberList)
        }
        // Comparison is by string equality. member becomes null when no package has memberType
        // "5".
        activity.member = activity.memberList.firstOrNull { it.memberType == "5" }
    }

    /**
     * A failure keeps whatever list and member the activity already held.
     */
    override fun onFailure(msg: String?) {
    }
}
