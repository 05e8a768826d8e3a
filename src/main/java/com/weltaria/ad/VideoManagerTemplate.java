/*
 * Base for the video ad manager: subclasses load and show ads, while the base keeps the requested
 * video flag, passes the video button's status to the game and reads from manifest meta-data
 * whether video may be shown.
 */
package com.weltaria.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.weltaria.common.UserApp;
import com.weltaria.game.UserGameHelper;

public abstract class VideoManagerTemplate {
  protected int videoFlag;

  /**
   * Bound to the main looper, so the game is told on the main thread whatever thread sends; only
   * what 0 is handled, with the status in arg1.
   */
  protected Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 0) {
        UserGameHelper.setVideoButtonStatus(msg.arg1);
      }
    }
  };

  public abstract void initVideo(Context ctx);

  public abstract boolean isVideoReady(Context ctx);

  public void showVideo(Context ctx, int videoFlag) {
    this.videoFlag = videoFlag;
  }

  public void onResume() {
  }

  public abstract void onPause();

  public abstract void onDestroy();

  protected boolean isAllowShowVideo() {
    UserApp app = UserApp.curApp();
    try {
      // A missing allow_show_video key reads as false, so video stays off unless the manifest sets
      // it true.
      return app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
          .metaData.getBoolean("allow_show_video");
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
