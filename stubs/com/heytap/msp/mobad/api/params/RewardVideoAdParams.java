package com.heytap.msp.mobad.api.params;

/** Stand-in for the ad service's reward video request; the stand-in answers at once, so no timeout is kept. */
public class RewardVideoAdParams {

    public static class Builder {

        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
