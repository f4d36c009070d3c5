// Stand-in for the vivo game SDK, a sign-in and payment service: it logs what it is given.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        Log.i("VivoUnionSDK", appId + " debug=" + debug + " passPrivacy=" + configInfo.passPrivacy);
    }
}
