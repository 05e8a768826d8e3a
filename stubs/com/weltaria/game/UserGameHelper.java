// Stand-in for the game's native side (the C++ game the engine runs): logs what the game is told.
package com.weltaria.game;

import android.util.Log;

public class UserGameHelper {
  private final static String TAG = "UserGameHelper";

  public static void setVideoButtonStatus(int status) {
    Log.d(TAG, "setVideoButtonStatus " + status);
  }

  public static void afterVideo(int videoFlag) {
    Log.d(TAG, "afterVideo " + videoFlag);
  }
}
