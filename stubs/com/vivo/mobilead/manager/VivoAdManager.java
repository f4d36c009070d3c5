// Stand-in for the vivo ad SDK: init succeeds only with a connected network.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    public static VivoAdManager getInstance() {
        return new VivoAdManager();
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        VivoAdError error = VivoAdError.ifOffline(application);
        if (error != null) {
            callback.failed(error);
        } else {
            callback.suceess();
        }
    }
}
