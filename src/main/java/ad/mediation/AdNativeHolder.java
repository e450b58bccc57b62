/*
 * Groups a Context with a TTAdNative reference. The constructor fills only the context.
 */
package ad.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class AdNativeHolder {
    public Context context;
    public TTAdNative adNative;

    public AdNativeHolder(Context context) {
        this.context = context;
    }
}
