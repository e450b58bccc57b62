package app.listeners

import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.ui.VipPayActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener
import app.util2.CommonUtils

class WxPayOrderListener(val activity: VipPayActivity) : OnTrackListener<Any?>
{
    override fun onSuccess(o: Any?)
    {
        val result = o as BuyResultBean?
        if (result != null)
        {
            // Fields c to i are copied from the order result and j is fixed. payChannel must be an
            // n.w.b.a.f.b, or the cast throws. A null result sends nothing.
            val wxPayRequest = n.w.b.a.e.b()
            wxPayRequest.c = result.appId
            wxPayRequest.d = result.partnerId
            wxPayRequest.e = result.prepayId
            wxPayRequest.f = result.nonceStr
            wxPayRequest.g = result.timestamp
            wxPayRequest.h = result.packageStr
            wxPayRequest.i = result.sign
            wxPayRequest.j = "app data"
            (MyApplication.payChannel as n.w.b.a.f.b).g(wxPayRequest)
        }
    }

    override fun onFailure(msg: String?)
    {
        CommonUtils.showToast(activity, "创建订单失败！")
    }
}
