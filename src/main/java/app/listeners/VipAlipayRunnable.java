/*
 * VipPayActivity's counterpart of the renewal payment runnable. It takes one BuyResultBean, pays
 * its orderString, logs the outcome under the tag msp and sends it to the page's handler.
 */
package app.listeners;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.jaltaren.tietie.ui.VipPayActivity;
import com.svkj.lib_trackz.bean.BuyResultBean;

import java.util.Map;

/**
 * Runs the Alipay payment for one order. PayTask.payV2 blocks until the payment ends, so this must
 * run off the main thread.
 */
public final class VipAlipayRunnable implements Runnable {
    public final VipPayActivity activity;
    public final BuyResultBean buyResult;

    /**
     * The order is fixed at construction, so running the same instance twice pays the same
     * orderString again.
     */
    public VipAlipayRunnable(VipPayActivity vipPayActivity, BuyResultBean buyResultBean) {
        this.activity = vipPayActivity;
        this.buyResult = buyResultBean;
    }

    @Override
    public final void run() {
        VipPayActivity activity = this.activity;
        BuyResultBean buyResult = this.buyResult;
        // The second argument shows the Alipay loading UI while the payment runs.
        Map<String, String> result = new PayTask(activity).payV2(buyResult.orderString, true);
        Log.i("msp", result.toString());
        // 把支付结果交给页面的 Handler 处理
        Message message = new Message();
        // getPayResultWhat tags the message so the page's handler can tell payment replies from
        // its other messages.
        message.what = activity.getPayResultWhat();
        message.obj = result;
        // sendMessage only queues the message. The result is handled later on the handler's
        // looper, not on this worker thread.
        activity.getPayHandler().sendMessage(message);
    }
}
