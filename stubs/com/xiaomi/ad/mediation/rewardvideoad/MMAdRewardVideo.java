/*
 * Stand-in for the reward-ad SDK's reward-video loader, which no registry serves. There is no ad
 * server: every load brings an ad, unless a test's own call makes the next one fail or come back
 * empty.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {

    public static final int LOAD_AD = 0;
    public static final int LOAD_EMPTY = 1;
    public static final int LOAD_ERROR = 2;

    private static int nextLoad = LOAD_AD;

    private final String slotId;

    public MMAdRewardVideo(Activity activity, String slotId) {
        this.slotId = slotId;
    }

    /**
     * For tests only: what the next load brings, one of the LOAD_ constants.
     */
    public static void setNextLoad(int outcome) {
        nextLoad = outcome;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        int outcome = nextLoad;
        nextLoad = LOAD_AD;
        if (outcome == LOAD_ERROR) {
            listener.onRewardVideoAdLoadError(new MMAdError(-1, "no ad for slot " + slotId));
        } else {
            listener.onRewardVideoAdLoaded(outcome == LOAD_EMPTY ? null : new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
