/*
 * Follows the launch path end to end. It checks the application class and the class the launcher
 * intent names, then builds the splash with that intent. Idling the main looper lets the splash
 * hand over, which starts the game activity and finishes the splash. The game activity is then
 * built with the started intent and its GL view is found. A closing log line records the path
 * taken.
 */
package com.ixvarex.galaxysurvivalio.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher's splash hands over to the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheGameScreen() {
        // The manifest must name GameApplication as the application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The hand-over runs only after the main looper processes the work that was posted during
        // setup. Without idle() no activity would have started yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AppActivity game = Robolectric.buildActivity(AppActivity.class, started).setup().get();
        // The cast is itself the check that the game view is the content root's first child.
        // Anything else throws ClassCastException.
        Cocos2dxGLSurfaceView view = (Cocos2dxGLSurfaceView) ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        // Informational only: nothing asserts on this line.
        Log.i("AppStartTest", "launcher " + launch.getComponent().getShortClassName()
                + " reached " + game.getClass().getSimpleName() + " showing " + view.getClass().getSimpleName());
    }
}
