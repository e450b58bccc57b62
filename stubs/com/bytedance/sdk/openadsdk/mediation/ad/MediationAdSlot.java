// Stand-in for the ad SDK's mediation options of a request (the reward of a reward ad).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public int rewardAmount;
    public String rewardName;

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
