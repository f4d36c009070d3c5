/*
 * Shows a portrait splash ad at launch and then hands off to UnityPlayerActivity. onCreate sets
 * the layout, starts the game and ad SDKs plus analytics, then finds the container and loads the
 * ad. The listener callbacks put the ready ad view into the container, or clear it and move on
 * when the ad fails, is skipped or times out. The isForceMain flag is set in onPause and read in
 * onResume, so a user who leaves, for example after tapping the ad, goes to the main screen on
 * return.
 */
package com.Dorletra.ThroughGalaxies;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.kbxjzd.vivo.R;

public class SplashActivity extends Activity {

    protected static final String TAG = "UnifiedSplashPortrait";

    /**
     * 实例化开屏广告后拿到的 adView ，需要add到 container 中
     */
    private View adView;

    private AdParams adParams;
    private UnifiedVivoSplashAd splashAd;

    /**
     * Becomes true on the first pause and is never reset, so every later resume forwards to the
     * main activity.
     */
    private boolean isForceMain = false;
    /**
     * 开屏的 ViewGroup
     */
    private ViewGroup mContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes returns a resource ID, and 0 is never a valid one, so this check guards
        // against having no layout.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }

        // Ad init is only requested here; loadAd runs afterwards from initView without waiting for
        // the init callback.
        initSDK(getApplication());

        //友盟初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                , "vivo", 1, "");
        //选择AUTO采集模式，MANUAL采集模式手动在每个页面进行埋点
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        initView();
    }

    public void initSDK(Application application) {
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(false);
        VivoUnionSDK.initSdk(application, "YOUR_VIVO_APP_ID", false, configInfo);

        // The controller allows location, phone state, Wi-Fi state and external writes but
        // supplies no location or IMEI itself, returning null for both.
        VAdConfig config = new VAdConfig.Builder().setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                }).build();
        // Both callbacks only log, so the outcome of init does not change what this activity does
        // next.
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e("SDKInit", "failed: " + error.toString());
            }
        });
    }

    private void initView() {
        // Must run after setContentView, otherwise the lookup returns null and showAd would fail
        // on the container.
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {
        // Destroys any previous ad so that repeated calls hold only one live ad object.
        if (splashAd != null) {
            splashAd.destroy();
        }
        // adParams must be built before the constructor below reads it.
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * 将已就绪的 adView 放入开屏容器中显示
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing first keeps at most one ad view in the container if onAdReady fires again.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the splash left the foreground, whatever the cause.
        isForceMain = true;
    }

    // 开屏期间屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    private void goToMainActivity() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // finish removes the splash from the back stack, so pressing Back in the game does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object whether or not it finished showing.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * As a field initializer, the listener exists before onCreate reaches loadAd and passes it to
     * the ad.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.getMsg());
            // Any load failure skips the ad entirely and opens the game.
            goToMainActivity();
        }

        @Override
        public void onAdReady(View adView) {
            Log.d(TAG, "onAdReady");
            SplashActivity.this.adView = adView;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Navigation sits outside the null check, so it still happens when skip fires without
            // a ready view.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // 设置开屏广告请求超时时间
        builder.setFetchTimeout(4000);
        // 设置广告标题
        builder.setAppTitle(" ");
        //设置广告描述信息
        builder.setAppDesc("娱乐休闲首选游戏");
        //设置直达跳转广告链接与此广告需跳转的页面
        String url = "vivobrowser://browser.vivo.com?i=12";
        builder.setBackUrlInfo(new BackUrlInfo(url, "test"));
        // 竖版开屏
        builder.setSplashOrientation(1);
        // Rebuilt on every loadAd call, so each new ad gets a fresh copy of these settings.
        adParams = builder.build();
    }

    private int getLayoutRes() {
        // This layout must contain container_splash_ad_view, which initView looks up.
        return R.layout.activity_splash_new;
    }
}
