/*
 * Calls ToastUtil.show from a worker thread and checks the order of effects. The log line under
 * the caller's tag is already written when the thread ends. The toast is posted to the main looper
 * and is only visible after that looper is idled.
 */
package com.ixvarex.galaxysurvivalio.mi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 22: ToastUtil logs at once from any thread and shows the toast on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void showFromABackgroundThreadLogsThenToasts() throws InterruptedException {
        // init must come first, so that show has an application context for the toast.
        ToastUtil.init(RuntimeEnvironment.getApplication());
        Thread worker = new Thread(() -> ToastUtil.show("Shop", "saved"));
        worker.start();
        // join ensures show has returned before the log is read.
        worker.join();

        assertEquals("saved", ShadowLog.getLogsForTag("Shop").get(0).msg);
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
