/*
 * Stand-in for the Cocos2d-x engine's bridge into the game's JavaScript, which no registry serves.
 * There is no JS engine here: each script is written to the log under this class's tag, so a run
 * can read what the game would receive.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        // Cocos2d-x evaluates this as JavaScript instead.
        Log.i(TAG, script);
    }
}
