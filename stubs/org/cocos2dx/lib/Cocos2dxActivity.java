/*
 * Stand-in for the Cocos2d-x engine's host activity, which no registry serves. It only shows the
 * view that onCreateView() returns; there is no engine, renderer or GL thread behind it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /**
     * There is no GL thread here, so the task runs at once on the caller's thread.
     */
    public void runOnGLThread(Runnable task) {
        // Cocos2d-x queues the task on the GL view's render thread instead.
        task.run();
    }
}
