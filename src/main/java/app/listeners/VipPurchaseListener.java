/*
 * Handles the renewal button. Once member info is loaded, it builds a purchase request from the
 * member's days, name and whole-number price and passes it to TrackManager. Alipay is used when
 * installed, with pay type "2"; otherwise WeChat is used, with pay type "0". Each route has its
 * own result listener. Coupon "0", discount "0" and member type "5" are the same for both routes.
 */
package app.listeners;

import android.view.View;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.bean.BuyRequestBean;

import app.util2.ActivityUtils;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/*
 * 续费按钮，点击回调
 * */
public final class VipPurchaseListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipPurchaseListener(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }

    @Override
    public final void onClick(View view) {
        VipRenewalActivity vipRenewalActivity = this.activity;
        int pageFlag = VipRenewalActivity.pageFlag;
        // 检查会员信息是否获取到
        if (vipRenewalActivity.member == null) {
            // Without member data nothing is sent and the user only sees a toast.
            CommonUtils.showToast(vipRenewalActivity, "获取会员信息失败,请稍后再试");
        } else {
            int utilsDefault = ActivityUtils.defaultValue;
            boolean alipayInstalled = vipRenewalActivity.isAlipayInstalled();
            // Sign type used when the saved config value is 0.
            String defaultValue = "1";
            if (alipayInstalled) {
                // 创建续费购买请求对象
                BuyRequestBean.BuyBuilder builder = new BuyRequestBean.BuyBuilder().setCouponId("0");
                BuyRequestBean.BuyBuilder builder1 = builder.setMemberDays(String.valueOf(vipRenewalActivity.member.memberDays));
                BuyRequestBean.BuyBuilder builder2 = builder1.setMemberName(vipRenewalActivity.member.memberName).setPayType("2").setDiscountType("0");
                // The (long) cast drops any fraction of todayPrice, so 19.9 is sent as "19". The
                // sign type is "0" when the saved config value is non-zero, else "1".
                BuyRequestBean buyRequestBean = builder2.setTodayPrice(String.valueOf((long) vipRenewalActivity.member.todayPrice))
                        .setSignType(AccountPrefs.getAppConfigInfo(vipRenewalActivity).getValue() != 0 ? "0" : defaultValue).setMemberType("5").build();
                // 向track发出续费购买请求
                TrackManager.getInstance().buy(buyRequestBean, new RenewalPayOrderListener(vipRenewalActivity));
            } else if (((IWXAPI) MyApplication.wxApi).isWXAppInstalled()) {
                // Same request as the Alipay route except for pay type "0" and the WeChat result
                // listener.
                BuyRequestBean.BuyBuilder builder = new BuyRequestBean.BuyBuilder().setCouponId("0");
                BuyRequestBean.BuyBuilder builder1 = builder.setMemberDays(String.valueOf(vipRenewalActivity.member.memberDays));
                BuyRequestBean.BuyBuilder builder2 = builder1.setMemberName(vipRenewalActivity.member.memberName).setPayType("0").setDiscountType("0");
                BuyRequestBean buyRequestBean = builder2.setTodayPrice(String.valueOf((long) vipRenewalActivity.member.todayPrice))
                        .setSignType(AccountPrefs.getAppConfigInfo(vipRenewalActivity).getValue() != 0 ? "0" : defaultValue).setMemberType("5").build();
                TrackManager.getInstance().buy(buyRequestBean, new RenewalWxPayListener(vipRenewalActivity));
            } else {
                // Reached only when neither Alipay nor WeChat is installed.
                CommonUtils.showToast(vipRenewalActivity, "未安装支付宝");
            }
        }
    }
}
