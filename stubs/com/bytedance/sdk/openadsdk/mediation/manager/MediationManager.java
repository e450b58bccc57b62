// Stand-in for the ad SDK's per-ad mediation state (readiness, template rendering, dislike, ecpm).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationManager {
    boolean isReady();

    boolean isExpress();

    boolean hasDislike();

    MediationAdEcpmInfo getShowEcpm();
}
