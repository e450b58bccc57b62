// Stand-in for the OAID device-id library (Android_CN_OAID), which no registry here serves: there
// is no device id service here, so it answers an empty id at once.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    /**
     * Never calls onOAIDGetError, unlike the library.
     */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetComplete("");
    }
}
