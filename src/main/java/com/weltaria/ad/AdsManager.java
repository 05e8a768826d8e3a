/*
 * Keeps one lazily created instance that ties activities to VideoManager: initAds starts the video
 * setup, and startRequestAds makes VideoManager follow an activity's resume, pause and destroy.
 * The two calls are separate, so a caller may make either one without the other.
 */
package com.weltaria.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AdsManager {
  private static AdsManager adsManager = null;

  /**
   * Creates the instance on the first call, and every later call returns that same object.
   */
  public static AdsManager getInstance() {
    if (adsManager == null) {
      adsManager = new AdsManager();
    }
    return adsManager;
  }

  public void initAds(Activity activity) {
    VideoManager.getInstance().initVideo(activity);
  }

  // Hands this activity's resume, pause and destroy on to the video ads.
  public void startRequestAds(Activity activity) {
    // Every call adds another callback, so calling twice for one activity sends each event to
    // VideoManager twice.
    activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityResumed(Activity a) {
        VideoManager.getInstance().onResume();
      }

      @Override
      public void onActivityPaused(Activity a) {
        VideoManager.getInstance().onPause();
      }

      @Override
      public void onActivityDestroyed(Activity a) {
        VideoManager.getInstance().onDestroy();
      }

      @Override
      public void onActivityCreated(Activity a, Bundle state) {}

      @Override
      public void onActivityStarted(Activity a) {}

      @Override
      public void onActivityStopped(Activity a) {}

      @Override
      public void onActivitySaveInstanceState(Activity a, Bundle state) {}
    });
  }
}
