/*
 * Application subclass that logs a startup message, then runs the parent GameApplication's
 * onCreate.
 */
package com.ixvarex.galaxysurvivalio.mi;

import android.util.Log;

public class GameApplication extends com.qumixiaomi.GameApplication {

    protected static final String TAG = "DemoApp";

    @Override
    public void onCreate() {
        Log.d(TAG, "SDK初始化");
        // 调用super中的onCreate方法
        super.onCreate();
    }
}
