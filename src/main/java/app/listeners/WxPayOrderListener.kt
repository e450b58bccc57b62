package app.listeners

import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.ui.VipPayActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener
import app.util2.CommonUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxPayOrderListener(val activity: VipPayActivity) : OnTrackListener<Any?>
{
    override fun onSuccess(o: Any?)
    {
        val result = o as BuyResultBean?
        if (result != null)
        {
            // The fields are copied from the order result and extData is fixed. wxApi must be an
            // IWXAPI, or the cast throws. A null result sends nothing.
            val wxPayRequest = PayReq()
            wxPayRequest.appId = result.appId
            wxPayRequest.partnerId = result.partnerId
            wxPayRequest.prepayId = result.prepayId
            wxPayRequest.nonceStr = result.nonceStr
            wxPayRequest.timeStamp = result.timestamp
            wxPayRequest.packageValue = result.packageStr
            wxPayRequest.sign = result.sign
            wxPayRequest.extData = "app data"
            (MyApplication.wxApi as IWXAPI).sendReq(wxPayRequest)
        }
    }

    override fun onFailure(msg: String?)
    {
        CommonUtils.showToast(activity, "创建订单失败！")
    }
}
