/*
 * Game activity built on the Cocos2d-x activity; each creation starts ad requests and initialises
 * payments, and a restored app first also initialises ads.
 */
package com.belrano.pikachu.klasik;

import android.os.Bundle;

import com.weltaria.ad.AdsManager;
import com.weltaria.ad.PayManager;
import com.weltaria.common.UserApp;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On restore, ads are initialised here before startRequestAds below.
    if (UserApp.curApp().isRestored()) {
      AdsManager.getInstance().initAds(this);
      PayManager.getInstance().init(this);
    }

    AdsManager.getInstance().startRequestAds(this);
    PayManager.getInstance().init(this);
  }
}
