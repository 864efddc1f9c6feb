package com.tfast.digitalapp.utils;

import android.app.Application;

import com.tfast.digitalapp.R;

/**
 * Holds the settings that the splash loads from the backend and the logged-in user's coins, for
 * every screen to read.
 */
public class AppController extends Application {
    public String userCoin;
    public String hideBannerAdPrice;
    public String hideInterstitialAdPrice;
    public String upgradeAccountPrice;
    public String settingEmail;
    public String settingWebsite;
    public String settingVersionCode;
    public String settingAndroidMaintenance;
    public String settingTextMaintenance;
    public String settingYoutubeApiKey;
    public String admobBannerUnitId;
    public String admobInterstitialUnitId;
    public String admobRewardedUnitId;
    public String admobBannerSize;
    public String admobBannerStatus;
    public String admobInterstitialStatus;
    public String admobRewardedStatus;
    public String admobNativeAdvancedStatus;
    public String rewardCoinReferralFriend;
    public String rewardCoinReferralUser;

    /** No backend answer carries the prices, so they are settings of the app itself. */
    @Override
    public void onCreate() {
        super.onCreate();
        hideBannerAdPrice = getString(R.string.hide_banner_ad_price);
        hideInterstitialAdPrice = getString(R.string.hide_interstitial_ad_price);
        upgradeAccountPrice = getString(R.string.upgrade_account_price);
    }
}
