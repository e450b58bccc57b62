/*
 * Runs an account-and-password login. It checks that the agreement checkbox is selected and that
 * both fields are filled. Only then does it post a testLogin request, whose result
 * LoginAccountCallback receives as LoginInfo.
 */
package app.listener.mine;

import android.text.TextUtils;
import android.view.View;

import app.net.api.WallpaperApiClient;
import app.util2.CommonUtils;
import com.jaltaren.tietie.bean.LoginInfo;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

import java.util.HashMap;
import java.util.Map;

import util.JsonUtil;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginSubmitClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each failed check shows a toast and returns, so no request is sent.
        if (!activity.binding.ivCheck.isSelected()) {
            CommonUtils.showShortToast(activity.self, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        final String userName = activity.binding.etAccount.getText().toString();
        String password = activity.binding.etPassword.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input such as
        // a single space passes this check.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            CommonUtils.showShortToast(activity.self, "请输入账号或密码");
            return;
        }
        LoginAccountCallback callback = new LoginAccountCallback(activity);

        // JsonUtil.toRequestBody turns the map into the request body under the keys userName and
        // password.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userName", userName);
        paramsMap.put("password", password);
        //账号登录
        JsonUtil.enqueue(WallpaperApiClient.getApi().testLogin(JsonUtil.toRequestBody(paramsMap)), callback, LoginInfo.class);
    }
}
