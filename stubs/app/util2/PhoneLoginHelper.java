// Stand-in for the carrier one-tap phone sign-in: no carrier service is reachable here, so the
// environment check reports that it is unavailable and the caller falls back to its other login.
package app.util2;

import android.app.Activity;

public class PhoneLoginHelper {
    private final LoginCallback callback;

    public interface LoginCallback {
        void onUseOtherLogin();

        void onLoginSuccess();

        void onLoginFailed();

        void onPrefetchResult(int code);
    }

    public PhoneLoginHelper(Activity activity, LoginCallback callback) {
        this.callback = callback;
    }

    public void startEnvCheck() {
        callback.onUseOtherLogin();
    }
}
