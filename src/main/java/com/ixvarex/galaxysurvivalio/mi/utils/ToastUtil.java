/*
 * Logs a message and shows it as a short toast. The toast is posted to the main looper, so show
 * may be called from any thread, but init must run first to set the context.
 */
package com.ixvarex.galaxysurvivalio.mi.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class ToastUtil {

    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static void show(String TAG, final String message) {
        Log.i(TAG, message);
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
