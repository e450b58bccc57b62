// Stand-in for the OAID device-id helper asked after the user agrees: it answers an empty id at once.
package lib.oaid;

import android.app.Activity;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

public class OaidHelper {
    public static void requestOaid(Activity activity, IGetter listener) {
        DeviceID.getOAID(activity, listener);
    }
}
