// Stand-in for the OAID device-id helper asked after the user agrees: it answers an empty id at once.
package lib.oaid;

import android.app.Activity;

import app.device.id.oaid.Oaid;
import app.device.id.oaid.OaidListener;

public class OaidHelper {
    public static void requestOaid(Activity activity, OaidListener listener) {
        Oaid.getOaid(activity, listener);
    }
}
