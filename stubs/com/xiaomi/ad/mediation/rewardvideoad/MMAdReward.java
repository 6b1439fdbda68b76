/*
 * Stand-in for the reward-ad SDK's reward, which no registry serves.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
