/*
 * Launch screen base: on create it marks the app as not restored, sets up ads and payments, then
 * reports the outcome to the subclass through initSuccess or initFail.
 */
package com.weltaria.game;

import android.app.Activity;
import android.os.Bundle;

import com.weltaria.ad.AdsManager;
import com.weltaria.ad.PayManager;
import com.weltaria.common.UserApp;

public abstract class WelcomeGameAct extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Cleared before setup, so the flag is false even when setup fails.
    UserApp.curApp().setRestored(false);
    try {
      AdsManager.getInstance().initAds(this);
      PayManager.getInstance().init(this);
    } catch (RuntimeException e) {
      UserApp.LogD("init failed: " + e);
      initFail();
      return;
    }
    initSuccess();
  }

  public abstract void initSuccess();

  public abstract void initFail();
}
