// Stand-in for the vivo ad SDK: a placeholder splash ad, or a failure when offline.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Unlike the vivo SDK, which requests an ad over the network, this stub builds a local
     * placeholder view and fails only when no network is connected.
     */
    public void loadAd() {
        handler.post(() -> {
            VivoAdError error = VivoAdError.ifOffline(activity);
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            LinearLayout ad = new LinearLayout(activity);
            ad.setBackgroundColor(Color.BLUE);
            ad.setOnClickListener(v -> {
                if (!destroyed) listener.onAdClick();
            });
            Button skip = new Button(activity);
            skip.setText("跳过");
            skip.setOnClickListener(v -> {
                if (!destroyed) listener.onAdSkip();
            });
            TextView text = new TextView(activity);
            text.setText("广告");
            text.setTextColor(Color.WHITE);
            ad.addView(skip);
            ad.addView(text);
            listener.onAdReady(ad);
            handler.post(listener::onAdShow);
            handler.postDelayed(listener::onAdTimeOver, 5000);
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
