/*
 * Runs a membership payment page with no layout of its own: onCreate asks TrackManager for member
 * details through a MemberDetailListener. The payment outcome arrives either as a Message on
 * payHandler or as an EB_PayResult event on the EventBus. Both paths post EB_UpdateUserInfo and
 * show a toast, and some branches end in exitPage. The EventBus registration in onCreate must be
 * paired with the unregister in onDestroy.
 */
package com.jaltaren.tietie.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.client.main.listeners.LoginPromptHelper
import app.client.main.listeners.MemberDetailListener
import app.util2.CommonUtils
import com.jaltaren.tietie.MyApplication
import com.jaltaren.tietie.bean.EB_PayResult
import com.jaltaren.tietie.bean.EB_UpdateUserInfo
import com.jaltaren.tietie.bean.PayResult
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.MemberBean
import util.JsonUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipPayActivity : AppCompatActivity() {

    val memberList = mutableListOf<MemberBean>()
    var guideMode = false
    var member: MemberBean? = null
    /**
     * Message.what value that handleMessage accepts; messages with any other what are ignored.
     */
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
                    CommonUtils.showToast(this@VipPayActivity, "\u652f\u4ed8\u6210\u529f\uff01")
                    val privacyDialog = LoginPromptHelper(this@VipPayActivity)
                    MyApplication.getContext()
                    JsonUtil.getUserInfo(privacyDialog)
                } else {
                    CommonUtils.showToast(this@VipPayActivity, "\u652f\u4ed8\u5931\u8d25")
                    exitPage()
                }
            }
        }
    }


    /**
     * Outside guide mode the caller receives result code 2003. In guide mode the page closes with
     * whatever result was set, which is canceled by default.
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
        Log.d("VipPayActivity", "onActivityResult: $requestCode == $resultCode ")
    }

    override fun onBackPressed() {

       exitPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // A missing extra reads as false, so exitPage reports 2003 unless the launcher passed
        // isGuide true.
        guideMode = intent.getBooleanExtra("isGuide", false)

        TrackManager.getInstance().getMemberDetail(MemberDetailListener(this));  // 获取会员信息
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from holding this finished activity and delivering more
        // events to it.
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("PayEvent", "onEventMainThread: " + payResult.code)
        // Only code 0 enters this branch; events with any other code do nothing beyond the log
        // line.
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            CommonUtils.showToast(this, "\u652f\u4ed8\u6210\u529f\uff01")
            if (MyApplication.getUserInfo().isVisitor) {
                val privacyDialog = LoginPromptHelper(this)
                MyApplication.getContext()
                JsonUtil.getUserInfo(privacyDialog)
            } else {
                CommonUtils.showToast(this, "\u652f\u4ed8\u5931\u8d25")
                exitPage()
            }
        }
    }

}
