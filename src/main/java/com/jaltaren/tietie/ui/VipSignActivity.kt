/*
 * Starts a membership signing request through TrackManager. When the page is opened by a link with
 * the svkj scheme, it instead treats the launch as a completed signing, shows a toast and
 * refreshes user info through SignCallback. Back press finishes the page, with result 2003 outside
 * guide mode.
 */
package com.jaltaren.tietie.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.SignCallback
import app.listeners.SignUrlListener
import app.util2.CommonUtils
import com.jaltaren.tietie.MyApplication
import com.svkj.lib_trackz.TrackManager
import util.JsonUtil

class VipSignActivity : AppCompatActivity() {
    var guideMode = false //引导模式
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 triggers a user info refresh; other results are ignored.
        if (requestCode == 10001) {
            MyApplication.getContext()
            JsonUtil.getUserInfo(SignCallback(this))
        }

    }

    override fun onBackPressed() {
        if (guideMode) {
            finish()
        }else{
            setResult(2003)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从Intent获取scheme协议
        if (intent.scheme == "svkj") {
            CommonUtils.showToast(this, "\u7b7e\u7ea6\u6210\u529f\uff01")
            MyApplication.getContext()
            JsonUtil.getUserInfo(SignCallback(this))
        } else {
            guideMode = intent.getBooleanExtra("isGuide", false)

            TrackManager.getInstance().userSign(SignUrlListener(this));  // 发起签约

        }
    }
}
