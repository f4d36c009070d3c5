// Stand-in for the vivo ad SDK; the parameters are unused.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public static class Builder {
        public Builder(String positionId) { }
        public Builder setFetchTimeout(int fetchTimeout) { return this; }
        public Builder setAppTitle(String appTitle) { return this; }
        public Builder setAppDesc(String appDesc) { return this; }
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) { return this; }
        public Builder setSplashOrientation(int splashOrientation) { return this; }
        /**
         * Every setter in this stub ignores its value, so build returns empty params, unlike the
         * vivo SDK, which carries them to the ad request.
         */
        public AdParams build() { return new AdParams(); }
    }
}
