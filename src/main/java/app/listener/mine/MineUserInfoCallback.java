/*
 * Caches the fetched user info and decides the mine screen's login status. With a phone number it
 * hands that decision to MineSyncUserCallback through a sync by phone; without one it sets
 * loginStatus here. Failures are ignored.
 */
package app.listener.mine;

import android.text.TextUtils;

import app.net.header.ResponseListener;
import app.util2.AccountPrefs;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

import util.JsonUtil;

//用户信息回调
public class MineUserInfoCallback implements ResponseListener {
    public final MineFragmentViewModel viewModel;

    public MineUserInfoCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj != null) {
            UserInfo userInfo = (UserInfo) obj;
            //缓存用户信息
            MyApplication.saveUserInfo(userInfo);
            // The phone check reads back through MyApplication.getUserInfo after the save, not the
            // local userInfo.
            if (!TextUtils.isEmpty(MyApplication.getUserInfo().getPhoneNo())) {
                //同步用户信息
                JsonUtil.fetchUserInfoByPhone(MyApplication.getUserInfo().phoneNo, new MineSyncUserCallback(viewModel));
            } else {
                // A config value of 1 forces loginStatus to false whatever the VIP status; any
                // other value uses isVip.
                if (AccountPrefs.getAppConfigInfo(viewModel.getApplication()).getValue() == 1) {
                    viewModel.loginStatus.setValue(false);
                } else {
                    //更新VIP信息
                    viewModel.loginStatus.setValue(MyApplication.getUserInfo().isVip());
                }
            }
        }
    }

    @Override
    public void onFailure(String s, String s1, String s2) {
    }
}
