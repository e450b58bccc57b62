/*
 * Chooses and opens the VIP page for an activity. resolveIntent maps a jump type to a page; when
 * no type is given, it derives one from app config and Alipay availability and calls itself once
 * with it. openVipPage first sends non-members without a phone number through phone login or the
 * Migu flow. Everyone else gets the resolved page, with isGuide attached, started for a result
 * when a request code is given.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.util2.AccountPrefs
import app.util2.PhoneLoginHelper
import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.ui.VipPayActivity
import com.jaltaren.tietie.ui.VipRenewalActivity
import com.jaltaren.tietie.ui.VipSignActivity
import com.jaltaren.tietie.ui.mine.MiguActivity

class VipNavigator(val activity: Activity) {
    /**
     * Types 0, 3 and 4 open the renewal, sign and pay pages; any other value, null included, falls
     * through to derivation. The derived value is always 0, 3 or 4, so the recursive call returns
     * at once.
     */
    fun resolveIntent(jumpType: Int?): Intent {
        if (jumpType == 0) {
            return Intent(activity, VipRenewalActivity::class.java)
        }
        if (jumpType == 3) {
            return Intent(activity, VipSignActivity::class.java)
        }
        if (jumpType == 4) {
            return Intent(activity, VipPayActivity::class.java)
        }
        // No fixed page: pick one from the sign-membership config and Alipay availability
        var realJump = 0
        // Example: signMemStatus 1 gives 4 and the pay page. Otherwise a renewal VIP on a device
        // where some app resolves the alipays scheme gets 3 and the sign page, and everyone else
        // gets 0 and the renewal page.
        if (AccountPrefs.getAppConfigInfo(activity).signMemStatus == 1) {
            realJump = 4
        } else {
            val userInfo = MyApplication.getUserInfo()
            var canAlipay = false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
            if (intent.resolveActivity(activity.packageManager) != null) {
                canAlipay = true
            }
            if (canAlipay && userInfo.isRenewalVip) {
                realJump = 3
            }
        }
        return resolveIntent(realJump)
    }

    fun openVipPage(isGuide: Boolean?, code: Int?, miguCode: Int?) {
        // Only users whose memberStatus is not "1" go through the login and Migu branches; members
        // go straight to the resolved page.
        if ("1" != MyApplication.getUserInfo().memberStatus) {
            // With no phone number and becomeVipType 0, phone login is tried first and this call
            // ends; the callbacks pick the next page later.
            if (TextUtils.isEmpty(MyApplication.getUserInfo().phoneNo) &&
                    AccountPrefs.getAppConfigInfo(activity).becomeVipType == 0
            ) {
                PhoneLoginHelper(activity, object : PhoneLoginHelper.LoginCallback {
                    override fun onLoginSuccess() {
                        if (MyApplication.getUserInfo().isVip) {
                            return
                        }
                        if (MyApplication.getUserInfo().miguCityStatus == 0) {
                            val inputPhone = MyApplication.getUserInfo().phoneNo
                            MiguActivity.startMiguWithPhone(
                                    activity,
                                    inputPhone,
                                    code ?: 0,
                                    MyApplication.getUserInfo().miguType
                            )
                        } else {
                            // Here a non-null code starts renewal for a result with request code
                            // 2003, not with the given code.
                            if (code == null) {
                                activity.startActivity(
                                        Intent(
                                                activity,
                                                VipRenewalActivity::class.java
                                        )
                                )
                            } else {
                                activity.startActivityForResult(
                                        Intent(
                                                activity,
                                                VipRenewalActivity::class.java
                                        ), 2003
                                )
                            }
                        }
                    }

                    override fun onLoginFailed() {
                        MiguActivity.startMigu(activity, code ?: 0)
                    }

                    override fun onUseOtherLogin() {
                        MiguActivity.startMigu(activity, code ?: 0)
                    }

                    override fun onPrefetchResult(scripType: Int) {}
                }).startEnvCheck()
                return
            }
            // No phone number with a becomeVipType other than 0 goes straight to MiguActivity.
            if (TextUtils.isEmpty(MyApplication.getUserInfo().phoneNo)) {
                MiguActivity.startMigu(activity, code ?: 0)
                return
            }
            if (MyApplication.getUserInfo().miguCityStatus == 0 &&
                    !TextUtils.isEmpty(MyApplication.getUserInfo().phoneNo)
            ) {
                val otherPhone = MyApplication.getUserInfo().phoneNo
                // A code of null or 0 starts MiguActivity without a result; any other code uses
                // request code 2003.
                if (code ?: 0 != 0) {
                    activity.startActivityForResult(
                            Intent(
                                    activity,
                                    MiguActivity::class.java
                            ).putExtra(
                                    "inputPhone",
                                    otherPhone
                            ), 2003
                    )
                } else {
                    activity.startActivity(
                            Intent(
                                    activity,
                                    MiguActivity::class.java
                            ).putExtra(
                                    "inputPhone",
                                    otherPhone
                            )
                    )
                }
                return
            }
        }

        // Reached by members, and by non-members who have a phone number and a miguCityStatus
        // other than 0.
        val intent = resolveIntent(null)
        if (isGuide != null) {
            intent.putExtra("isGuide", isGuide)
        }
        if (code == null) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(
                    intent, code
            )
        }
    }
}
