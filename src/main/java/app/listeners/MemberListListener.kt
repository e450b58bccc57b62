/*
 * Fills VipRenewalActivity with the member list from a tracking callback. It takes the first entry
 * whose memberType is "5" as the activity's member and shows that member's prices and bottom copy.
 */
package app.listeners

import util.JsonUtil
import com.jaltaren.tietie.ui.VipRenewalActivity
import com.svkj.lib_trackz.bean.MemberBean
import com.svkj.lib_trackz.callback.OnTrackListener

class MemberListListener(val activity: VipRenewalActivity) : OnTrackListener<Any?> {
    override fun onSuccess(o: Any?) {
        val memberList = o as List<MemberBean>?
        activity. memberList . clear()
        if (memberList != null) {
            activity.  memberList . addAll(memberList)
        }

        var member: MemberBean? = null
        for (item in activity.memberList) {
            if (item.memberType == "5") {
                member = item
                break
            }
        }
        this.activity.member = member
        // Both prices go through JsonUtil.divide with 100.0; when no member has type "5", both
        // show 0.
        val priceNumber = if (member != null) JsonUtil.divide(
            member.originalPrice,
            100.0
        ) else 0
        val todayPriceNumber =
            if (member != null) JsonUtil.divide(member.todayPrice, 100.0) else 0
        activity.binding.tvOriginalPrice.text = "原价：" + priceNumber
        activity.binding.tvTodayPrice.text = todayPriceNumber.toString()
        // Underscores in the bottom copy become line breaks, so "a_b" shows on two lines; a null
        // member or copy sets null text.
        activity.binding.tvBottomCopy.text =
            member?.bottomCopy?.replace("_", "\n")
    }

    override fun onFailure(msg: String?) {
    }
}
