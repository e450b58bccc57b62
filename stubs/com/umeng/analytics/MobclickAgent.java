// Stand-in for the Umeng analytics SDK: events are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    /**
     * Only logs the event id; Umeng's MobclickAgent records it for its analytics.
     */
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }
}
