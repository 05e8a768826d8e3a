/*
 * Singleton around an AdMob rewarded video. initVideo starts the first load, and the listener
 * tracks whether an ad is loaded and sets the game's video button. showVideo plays a loaded ad and
 * disables the button, and the reward callback passes the inherited videoFlag to
 * UserGameHelper.afterVideo. After a close or a failed load, the listener requests a new ad one
 * minute later. The ad and context stored by initVideo are shared with the lifecycle methods,
 * which touch the ad only after initVideo got past its isAllowShowVideo check.
 */
package com.weltaria.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.weltaria.common.UserApp;
import com.weltaria.game.UserGameHelper;

public class VideoManager extends VideoManagerTemplate {
    /**
     * Button status codes passed to UserGameHelper.setVideoButtonStatus and in handler messages.
     */
    private static final int FLAG_VIDEO_DISABLE = 1;
    private static final int FLAG_VIDEO_ENABLE = 2;
    private final static String TAG = "Video Admob";
    /**
     * Created lazily by the first getInstance call.
     */
    private static VideoManager videoManager = null;
    private Context ctx;

    private RewardedVideoAd mVideoAd = null;
    /**
     * Set only when a load succeeds; cleared when a video is shown or a load fails.
     */
    private boolean mVideoLoaded = false;

    public static VideoManager getInstance() {
        if (videoManager == null) {
            videoManager = new VideoManager();
        }
        return videoManager;
    }

    @Override
    public void initVideo(Context ctx) {
        // MobileAds is initialised even when videos are disallowed, before the early return.
        MobileAds.initialize(ctx, "ca-app-pub-0000000000000000~0000000000");

        if (!isAllowShowVideo()) {
            UserApp.LogD(TAG, "initVideo不显示视频按钮");
            return;
        }
        this.ctx = ctx;
        UserApp.LogD("admob 初始化Video");
        // The button stays disabled until onRewardedVideoAdLoaded enables it.
        UserGameHelper.setVideoButtonStatus(FLAG_VIDEO_DISABLE);
        mVideoAd = MobileAds.getRewardedVideoAdInstance(ctx);
        mVideoAd.setRewardedVideoAdListener(videoAdListener);
        mVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public boolean isVideoReady(Context ctx) {
        if (!isAllowShowVideo()) {
            UserApp.LogD(TAG, "isVideoReady不显示视频按钮");
            return false;
        }
        boolean isReady = false;
        // mVideoAd is null if initVideo never ran or returned early, so readiness is false.
        if (mVideoAd != null) {
            UserApp.LogD("admob isVideoReady");
            isReady= mVideoLoaded;
            UserApp.LogD("admob isVideoReady2");
        }
        return isReady;
    }

    @Override
    public void showVideo(Context ctx, int videoFlag) {
        super.showVideo(ctx, videoFlag);
        if (!isAllowShowVideo()) {
            UserApp.LogD(TAG, "工程配置不显示视频按钮....");
            return;
        }
        UserApp.LogD("admob showVideo");
        if (mVideoLoaded) {
            // Cleared before showing, so a repeated call cannot show the same ad again before the
            // next load sets it.
            mVideoLoaded = false;
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // show runs on the UI thread through the Activity cast above, so ctx must be
                    // an Activity.
                    mVideoAd.show();
                }
            });

            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = FLAG_VIDEO_DISABLE;
            // The inherited handler turns the video button off.
            handler.sendMessage(msg);


        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mVideoAd != null) {
            // ctx is set in initVideo just before mVideoAd, so a non-null ad implies a stored
            // context.
            mVideoAd.resume(ctx);
        }
    }

    @Override
    public void onPause() {
        if (mVideoAd != null) {
            mVideoAd.pause(ctx);
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoAd != null) {
            mVideoAd.destroy(ctx);
        }
    }

    /**
     * Created with the instance and attached to the ad in initVideo.
     */
    RewardedVideoAdListener videoAdListener = new RewardedVideoAdListener() {

        @Override
        public void onRewardedVideoStarted() {
            UserApp.LogD("admob RewardedVideoStarted");

        }

        @Override
        public void onRewardedVideoAdOpened() {
            UserApp.LogD("admob RewardedVideoOpened");
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            UserApp.LogD("admob RewardedVideoLoaded");
            // Enables the button and marks the ad ready, which showVideo later consumes.
            UserGameHelper.setVideoButtonStatus(FLAG_VIDEO_ENABLE);
            mVideoLoaded = true;
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            UserApp.LogD("admob RewardedVideoAdLeftApplication");
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            UserApp.LogD("RewardedVideoAdFailedToLoad = " + errorCode);
            UserGameHelper.setVideoButtonStatus(FLAG_VIDEO_DISABLE);
            mVideoLoaded = false;
            // Retries after 1*60*1000 = 60000 ms, one minute; new Handler() binds to the calling
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
                }
            }, 1*60 * 1000);
        }

        @Override
        public void onRewardedVideoAdClosed() {
            UserApp.LogD("admob RewardedVideoAdClosed");
            // A new ad is requested after the same one-minute delay; the button stays disabled
            // from showVideo until the next load succeeds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
                }
            }, 1*60 * 1000);
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            UserApp.LogD("admob Rewarded");
            // Reports the reward with the inherited videoFlag field.
            UserGameHelper.afterVideo(videoFlag);
        }
    };
}
