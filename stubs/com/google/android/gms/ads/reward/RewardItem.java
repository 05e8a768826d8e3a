// Stand-in for the Google Mobile Ads SDK's reward.
package com.google.android.gms.ads.reward;

/**
 * Carries no type or amount, unlike the SDK's reward item.
 */
public class RewardItem {
}
