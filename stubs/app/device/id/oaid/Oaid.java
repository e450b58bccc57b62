// Stand-in for the OAID device-id library: there is no device id service here, so it answers an
// empty id at once.
package app.device.id.oaid;

import android.content.Context;

public class Oaid {
    public static void getOaid(Context context, OaidListener listener) {
        listener.onOAIDGetComplete("");
    }
}
