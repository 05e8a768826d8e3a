/*
 * Application base that stores itself statically in onCreate for global access, holds a restored
 * flag that the welcome screen clears, and offers helpers to start an activity and to write debug
 * logs.
 */
package com.weltaria.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class UserApp extends Application {
  private final static String TAG = "UserApp";
  private static UserApp curApp = null;
  // True until a welcome screen runs in this process.
  private boolean restored = true;

  /**
   * Null until onCreate has run.
   */
  public static UserApp curApp() {
    return curApp;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    curApp = this;
    LogD("onCreate " + getClass().getSimpleName());
  }

  public boolean isRestored() {
    return restored;
  }

  public void setRestored(boolean restored) {
    this.restored = restored;
  }

  public static void startActivity(Activity from, Class<?> to, boolean finish, Bundle extras) {
    Intent intent = new Intent(from, to);
    if (extras != null) {
      intent.putExtras(extras);
    }
    from.startActivity(intent);
    // Finishing right after starting takes the caller off the back stack, so Back does not return
    // to it.
    if (finish) {
      from.finish();
    }
  }

  public static void LogD(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void LogD(String msg) {
    LogD(TAG, msg);
  }
}
