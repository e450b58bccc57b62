/*
 * Saves the held object as the app's UserInfo, then sets the renewal activity's result to 2003 and
 * leaves the page.
 */
package app.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.VipRenewalActivity;

public final class SaveUserAndFinishTask implements Runnable {
    public final Object userInfo;
    public final VipRenewalActivity activity;

    public SaveUserAndFinishTask(Object object, VipRenewalActivity vipRenewalActivity) {
        this.userInfo = object;
        this.activity = vipRenewalActivity;
    }

    @Override
    public final void run() {
        Object object = this.userInfo;
        // The cast throws ClassCastException if the object passed in is not a UserInfo, so no
        // result is set and the page is not left.
        MyApplication.saveUserInfo((UserInfo) object);
        this.activity.setResult(2003);
        this.activity.exitPage();
    }
}
