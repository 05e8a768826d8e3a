/*
 * Lazily created singleton whose init only logs the activity's simple class name under the UserApp
 * tag and sets up nothing else.
 */
package com.weltaria.ad;

import android.app.Activity;

import com.weltaria.common.UserApp;

public class PayManager {
  private static PayManager payManager = null;

  public static PayManager getInstance() {
    if (payManager == null) {
      payManager = new PayManager();
    }
    return payManager;
  }

  public void init(Activity activity) {
    UserApp.LogD("PayManager init " + activity.getClass().getSimpleName());
  }
}
