/*
 * Stand-in for the reward-ad SDK's init callback, which no registry serves.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {

    void onSuccess();

    void onFailed(int code);
}
