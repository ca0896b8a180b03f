// Stand-in for vivo's ad SDK (not the real SDK): the parameters of one ad request.
package com.vivo.mobilead.unified.base;

/**
 * Builder fills one shared AdParams, and build returns that same instance on every call.
 */
public class AdParams {
    String positionId;
    int refreshIntervalSeconds;
    int splashOrientation;
    int fetchTimeout;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
        }

        public void setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
        }

        public void setFetchTimeout(int millis) {
            params.fetchTimeout = millis;
        }

        public AdParams build() {
            return params;
        }
    }
}
