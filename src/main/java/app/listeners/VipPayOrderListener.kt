/*
 * When a payment order is created, VipAlipayRunnable runs on a new thread with the order result. A
 * null result does nothing, and a failure shows a toast.
 */
package app.listeners

import app.util2.CommonUtils
import com.jaltaren.tietie.ui.VipPayActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener

class VipPayOrderListener(val activity: VipPayActivity) : OnTrackListener<Any?> {
    override fun onSuccess(o: Any?) {
        val result = o as BuyResultBean?
        if (result != null) {
            Thread(VipAlipayRunnable(activity, result)).start()
        }
    }

    override fun onFailure(msg: String?) {
        CommonUtils.showToast(activity, "创建订单失败！")
    }
}
