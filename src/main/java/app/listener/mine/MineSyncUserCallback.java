/*
 * Merges business user data fetched by phone into the cached UserInfo. It copies the member, city
 * and type fields and may force city status to 0. It then saves the result and publishes the VIP
 * login status.
 */
package app.listener.mine;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import app.util2.AccountPrefs;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

import util.JsonUtil;

//同步用户信息回调
public class MineSyncUserCallback implements ResponseListener {
    public final MineFragmentViewModel viewModel;

    public MineSyncUserCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(String i, String s, String s1) {
        CommonUtils.showToast(MyApplication.getContext(), "同步用户信息失败");
    }

    @Override
    public void onSuccess(Object obj) {
        // On a null result nothing is saved and loginStatus keeps its value.
        if (obj != null) {
            UserInfo userInfo = (UserInfo) obj;
            System.out.println("DEVUSER=====业务用户信息：" + JsonUtil.toJson(userInfo));
            // Only a memberStatus equal to the string 1 marks a Migu VIP; null or any other value
            // gives false.
            MyApplication.getUserInfo().setMiguVip("1".equals(userInfo.getMemberStatus()));
            MyApplication.getUserInfo().setMiguCityStatus(userInfo.getMiguCityStatus() + "");
            MyApplication.getUserInfo().setMiguType(userInfo.getMiguType() + "");
            //判断是否特殊缓存
            boolean shangxian = (boolean) AccountPrefs.getPreference(MyApplication.getContext(), "AD_TEST_VALUE", false);
            // When the AD_TEST_VALUE preference is true, this overrides the city status just
            // copied, so it must stay after the copy.
            if (shangxian) {
                MyApplication.getUserInfo().setMiguCityStatus("0");
            }
            // Saving after the override means the stored copy matches the state that loginStatus
            // is derived from.
            MyApplication.saveUserInfo(MyApplication.getUserInfo());

            //更新VIP信息
            viewModel.loginStatus.setValue(MyApplication.getUserInfo().isVip() && !MyApplication.getUserInfo().isVisitor());
        }
    }
}
