/*
 * Robolectric tests of the app's launch flow and of the video ad manager, run against the stubbed
 * ad SDK and game helper, which log what they are told. Assertions read those logs back by tag, so
 * each expected list is the order in which the game or the ad was called.
 */
package com.weltaria.ad;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrano.pikachu.klasik.GameAct;
import com.belrano.pikachu.klasik.Res;
import com.belrano.pikachu.klasik.StartAct;
import com.weltaria.common.UserApp;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final VideoManager video = VideoManager.getInstance();
  /**
   * setupActivity drives a plain activity through create, start and resume, giving each test a
   * live context.
   */
  private final Activity act = Robolectric.setupActivity(Activity.class);

  /**
   * Returns only the message text of every entry logged under the tag, in logging order.
   */
  private static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
  }

  @Test
  public void launch() {
    // setupActivity runs StartAct's whole creation, so whatever it starts is already queued.
    StartAct start = Robolectric.setupActivity(StartAct.class);
    Intent next = shadowOf(start).getNextStartedActivity();
    assertEquals(GameAct.class.getName(), next.getComponent().getClassName());
    assertTrue(start.isFinishing());
    // Running the start screen has cleared the restored flag.
    assertFalse(UserApp.curApp().isRestored());
    // Handing over the captured intent opens GameAct the way the start screen asked for it.
    Robolectric.buildActivity(GameAct.class, next).setup();
  }

  @Test
  public void initFailOpensGameUnlessFinishing() {
    // get() gives the activity without running onCreate, so initFail can be called on its own.
    StartAct start = Robolectric.buildActivity(StartAct.class).get();
    start.initFail();
    assertEquals(GameAct.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    // After the first call the activity is finishing, and the second call starts nothing.
    start.initFail();
    assertNull(shadowOf(start).getNextStartedActivity());
  }

  @Test
  public void restoredGameScreenSetsUpAdsAndHandsOnItsLifecycle() {
    // GameAct built directly, without the start screen; the button goes to status 1 and then 2,
    // and each lifecycle step reaches the ad.
    Robolectric.buildActivity(GameAct.class).setup().pause().stop().destroy();
    assertEquals(asList("setVideoButtonStatus 1", "setVideoButtonStatus 2"), logs("UserGameHelper"));
    assertEquals(asList("resume", "pause", "destroy"), logs("RewardedVideoAd"));
  }

  @Test
  public void videoShowsAndTheNextLoadsAMinuteLater() {
    video.initVideo(act);
    // Runs the posted load so the stub reports the ad as loaded.
    shadowOf(getMainLooper()).idle();
    assertTrue(video.isVideoReady(act));
    video.showVideo(act, 3);
    shadowOf(getMainLooper()).idle();
    // Status 1 at init, 2 once loaded, flag 3 handed to afterVideo after the ad closes, then 1
    // again while the next load waits.
    assertEquals("[setVideoButtonStatus 1, setVideoButtonStatus 2, afterVideo 3, setVideoButtonStatus 1]",
        logs("UserGameHelper").toString());
    assertFalse(video.isVideoReady(act));
    // Advancing one minute runs the delayed reload, which logs status 2 as the fifth entry, index
    // 4.
    shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
    assertEquals("setVideoButtonStatus 2", logs("UserGameHelper").get(4));
  }

  @Test
  public void failedLoadReloadsAMinuteLater() {
    video.initVideo(act);
    shadowOf(getMainLooper()).idle();
    // Calls the listener directly to feign a failed load with code 3, since the stub never fails
    // on its own.
    video.videoAdListener.onRewardedVideoAdFailedToLoad(3);
    assertFalse(video.isVideoReady(act));
    // Only after a minute does the retried load, which succeeds in the stub, make the ad ready
    // again.
    shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
    assertTrue(video.isVideoReady(act));
  }

  @Test
  public void configurationTurnsVideoOff() {
    // Writes the allow_show_video meta-data as false before init, so nothing is loaded, shown or
    // reported to the game.
    shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName())
        .applicationInfo.metaData.putBoolean("allow_show_video", false);
    video.initVideo(act);
    video.showVideo(act, 3);
    shadowOf(getMainLooper()).idle();
    assertFalse(video.isVideoReady(act));
    assertTrue(logs("UserGameHelper").isEmpty());
  }

  @Test
  public void resGivesAppResources() {
    // Checks that Res ids resolve against the app's own string resources.
    assertEquals("Game", act.getString(Res.string.app_name));
  }
}
