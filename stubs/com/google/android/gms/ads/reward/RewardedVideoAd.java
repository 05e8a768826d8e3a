// Stand-in for the Google Mobile Ads SDK's rewarded video ad: loads at once; a shown ad runs straight to reward and close.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
  private final static String TAG = "RewardedVideoAd";
  private RewardedVideoAdListener listener;
  private boolean loaded = false;

  public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    this.listener = listener;
  }

  /**
   * Ignores the ad unit id and the request, and never reports a failed load as the SDK can.
   */
  public void loadAd(String adUnitId, AdRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        loaded = true;
        listener.onRewardedVideoAdLoaded();
      }
    });
  }

  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    listener.onRewardedVideoAdOpened();
    listener.onRewardedVideoStarted();
    listener.onRewarded(new RewardItem());
    listener.onRewardedVideoAdClosed();
  }

  public void resume(Context context) {
    Log.d(TAG, "resume");
  }

  public void pause(Context context) {
    Log.d(TAG, "pause");
  }

  public void destroy(Context context) {
    Log.d(TAG, "destroy");
  }
}
