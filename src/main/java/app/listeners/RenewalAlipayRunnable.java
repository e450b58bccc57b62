/*
 * The worker-side half of the renewal payment. The activity builds this runnable with the order
 * from a BuyResultBean, and run pays it synchronously, logs the result and posts it. Everything
 * after payV2 waits until the user finishes or leaves the Alipay flow.
 */
package app.listeners;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.svkj.lib_trackz.bean.BuyResultBean;

import java.util.Map;

//调起支付宝支付，结果通过Handler发回页面
public final class RenewalAlipayRunnable implements Runnable {
    public final VipRenewalActivity activity;
    public final BuyResultBean payInfo;

    @Override
    public final void run() {
        // payV2 blocks until the Alipay flow ends, so this must never run on the main thread.
        Map<String, String> result = new PayTask(activity).payV2(payInfo.orderString, true);
        Log.i("msp", result.toString());
        Message message = new Message();
        // The result goes back through the page's handler, tagged with payResultWhat so the handler
        // can tell it apart from other messages.
        message.what = activity.getPayResultWhat();
        // The map itself travels in obj, so the handler has to cast it back to a Map to read the
        // result.
        message.obj = result;
        activity.getPayHandler().sendMessage(message);
    }

    /**
     * payInfo must carry the orderString. It is read only when run executes, not here.
     */
    public RenewalAlipayRunnable(VipRenewalActivity vipRenewalActivity, BuyResultBean buyResultBean) {
        this.activity = vipRenewalActivity;
        this.payInfo = buyResultBean;
    }
}
