/*
 * Splash screen built on GameSplashActivity that shows on a white background and, when the splash
 * stops, opens AppActivity and closes itself.
 */
package com.ixvarex.galaxysurvivalio.mi;

import android.content.Intent;
import android.graphics.Color;

import com.qumixiaomi.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

    @Override
    public void onSplashStop() {
        startActivity(new Intent(SplashActivity.this, AppActivity.class));
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
