/*
 * Static default answers for AdConfigWrapper settings: debug mode is off and no main process name
 * is given. Each method ignores the wrapper instance passed in.
 */
package ads.config;

import androidx.annotation.Keep;

import com.at.sdk.AdConfigWrapper;

public final class AdConfigDefaults {
    
    @Keep
    public static boolean $default$isDebug(AdConfigWrapper $this$isDebug) {
        return false;
    }
    
    @Keep
    
    public static String $default$getMainProcessName(AdConfigWrapper $this$mainProcessName) {
        // Returns null, which means no main process name is supplied, so callers must handle null.
        return null;
    }
}
