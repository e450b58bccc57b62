/*
 * Because this is an object, one listener instance serves every view it is set on; the toast uses
 * the clicked view's context.
 */
package app.ui.test

import android.view.View
import app.util2.CommonUtils

/**
 * The test page's button: answers a click with a toast, so the page shows that it reacts.
 */
object TestClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        CommonUtils.showToast(v.context, "测试")
    }
}
