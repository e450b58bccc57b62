/*
 * Shows the membership renewal page. It inflates the view binding, draws the window edge to edge,
 * hides the Alipay options when no app handles the Alipay scheme, and wires each control to a
 * listener object built with this activity. The payment outcome arrives either on payHandler as a
 * result map, where status 9000 means success, or as an EB_PayResult event, where code 0 means
 * success. On success both paths post EB_UpdateUserInfo and hand a RenewalCallback to
 * JsonUtil.getUserInfo; on failure they call exitPage. Back presses and the back key both go
 * through exitPage.
 */
package com.jaltaren.tietie.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import app.listeners.AgreementCheckListener
import app.listeners.MemberListListener
import app.listeners.OpenMemberAgreementListener
import app.listeners.OpenRenewalRulesListener
import app.listeners.RenewalCallback
import app.listeners.VipCloseClickListener
import app.listeners.VipPurchaseListener
import app.util2.CommonUtils
import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.R
import com.jaltaren.tietie.bean.EB_PayResult
import com.jaltaren.tietie.bean.EB_UpdateUserInfo
import com.jaltaren.tietie.bean.PayResult
import com.jaltaren.tietie.databinding.ActivityBecomeVipByServiceBinding
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.MemberBean
import util.JsonUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class VipRenewalActivity : AppCompatActivity() {

    companion object {
        const val pageFlag = 0
    }

    val memberList = mutableListOf<MemberBean>()
    lateinit var binding: ActivityBecomeVipByServiceBinding
    var guideMode = false
    /**
     * Exposed as a plain public field, so Java code reads and writes it without accessors.
     */
    @JvmField
    var member: MemberBean? = null
    val payResultWhat = 1
    @SuppressLint("HandlerLeak")
    val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                payResult.result
                val resultStatus = payResult.resultStatus
                // 9000 表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(EB_UpdateUserInfo(true))
                    CommonUtils.showToast(this@VipRenewalActivity, "\u652f\u4ed8\u6210\u529f\uff01")
                    val privacyDialog = RenewalCallback(this@VipRenewalActivity)
                    MyApplication.getContext()
                    JsonUtil.getUserInfo(privacyDialog)


                } else {
                    CommonUtils.showToast(this@VipRenewalActivity, "\u652f\u4ed8\u5931\u8d25")
                    exitPage()
                }
            }
        }
    }

    /**
     * Resolves an ACTION_VIEW intent for the alipays scheme. A null ResolveInfo means no installed
     * activity can open it, so the method returns false.
     */
    fun isAlipayInstalled(): Boolean {
        val alipayUri = Uri.parse("alipays://platformapi/startApp")
        val alipayIntent = Intent(Intent.ACTION_VIEW, alipayUri)
        val packageManager = packageManager
        val resolveInfo = alipayIntent.resolveActivity(packageManager)
        return resolveInfo != null
    }

    /** Closes the page without setting a result. */
    fun finishPage() {
        finish()
    }

    /**
     * Result 2003 is set only when the page was not opened in guide mode.
     */
    fun exitPage() {
        if (guideMode) {
            finish()
        }else{
            setResult(2003)
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("VipRenewalActivity", "onActivityResult: $requestCode == $resultCode ")
    }

    override fun onBackPressed() {

       exitPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Lets the layout extend under the status bar while keeping insets stable. The transparent
        // status bar color set next lets the content show through.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 全屏显示，状态栏不隐藏
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT //设置透明

        supportActionBar?.hide()


        // binding is lateinit, so it must be assigned here, before setContentView and before any
        // view below is touched; reading it earlier throws.
        binding = ActivityBecomeVipByServiceBinding.inflate(layoutInflater);
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        guideMode = intent.getBooleanExtra("isGuide", false)
        binding.originalPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        //如果未安装支付宝,则无法支付
        if (!isAlipayInstalled()) {
            binding.alipayLayout.visibility = View.GONE
            // The renewal rules link is hidden together with the Alipay layout, so neither appears
            // without the Alipay app.
            binding.renewalRulesLink.visibility = View.GONE
        }


        TrackManager.getInstance().getMemberDetail(MemberListListener(this));  // 获取会员信息
        binding.closeButton.setOnClickListener(VipCloseClickListener(this))
        binding.serviceAgreementLink.setOnClickListener(OpenMemberAgreementListener(this))
        binding.renewalRulesLink.setOnClickListener(OpenRenewalRulesListener(this))

        //点击立即开通
        binding.openVipButton.startAnimation(AnimationUtils.loadAnimation(this@VipRenewalActivity, R.anim.vip_button_anim))
        binding.agreementCheck.setOnClickListener(AgreementCheckListener(this))

        binding.openVipButton.setOnClickListener(VipPurchaseListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("PayEvent", "onEventMainThread: " + payResult.code)
        // Code 0 is success; every other code shows a toast and leaves through exitPage.
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            CommonUtils.showToast(this, "\u652f\u4ed8\u6210\u529f\uff01")
            MyApplication.getContext()
            JsonUtil.getUserInfo(RenewalCallback(this))
        } else {
            CommonUtils.showToast(this, "\u652f\u4ed8\u5931\u8d25")
            exitPage()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes KEYCODE_BACK, so default back handling and onBackPressed are not
        // reached from the key. All other keys go to the superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
