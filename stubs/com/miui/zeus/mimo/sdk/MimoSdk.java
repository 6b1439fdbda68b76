/*
 * Stand-in for the reward-ad SDK's settings, which no registry serves. It shows no ads of its own,
 * so the setting is only kept.
 */
package com.miui.zeus.mimo.sdk;

public class MimoSdk {

    private static boolean personalizedAdEnabled;

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }
}
