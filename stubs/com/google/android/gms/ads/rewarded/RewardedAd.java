// Stand-in for the Google Mobile Ads SDK's rewarded video (an ad service is not rebuilt here): a
// load hands the callback a loaded ad at once, and showing it hands the listener its reward at
// once, as a video watched to the end would.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards at once, with no video; the SDK rewards after it.
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
