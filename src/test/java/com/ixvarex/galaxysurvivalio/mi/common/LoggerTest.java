/*
 * Checks the layout of logcat lines from LogC. Lines go under Logger's tag, or under the caller's
 * tag in the four-argument form, as prefix, four spaces, then text. Error lines carry the
 * throwable. The last boolean argument chooses masking through Logger.formatLogWithStar. Empty
 * text, debug and verbose calls write nothing.
 */
package com.ixvarex.galaxysurvivalio.mi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 20: Logger and LogC write logcat lines as prefix, four spaces and text; errors carry the throwable.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    private static final String TAG = Logger.PETALPAY_CHECKOUT_API_LOG_TAG;

    @Test
    public void errorAndInfoLinesKeepTheirLayout() {
        IllegalStateException failure = new IllegalStateException("broken");
        LogC.e("Pay", "order failed", failure, false);
        LogC.i("Pay", "ab-cd", true);
        // In this form "Shop" becomes the logcat tag and "open" the prefix. The text is still
        // masked, as "ab-cd" becomes "a*-c*".
        LogC.i("Shop", "open", "ab-cd", true);

        ShadowLog.LogItem error = ShadowLog.getLogsForTag(TAG).get(0);
        assertEquals(Log.ERROR, error.type);
        assertEquals("Pay    order failed", error.msg);
        assertSame(failure, error.throwable);
        ShadowLog.LogItem info = ShadowLog.getLogsForTag(TAG).get(1);
        assertEquals(Log.INFO, info.type);
        assertEquals("Pay    a*-c*", info.msg);
        assertEquals("open    a*-c*", ShadowLog.getLogsForTag("Shop").get(0).msg);
    }

    @Test
    public void formatLogWithStarMasksEverySecondLetterOrDigit() {
        assertEquals("a*-c*", Logger.formatLogWithStar("ab-cd"));
        // The expected cases: "ab-cd" gives "a*-c*", a lone "-" gives "*", and empty text stays
        // empty.
        assertEquals("*", Logger.formatLogWithStar("-"));
        assertEquals("", Logger.formatLogWithStar(""));
    }

    @Test
    public void emptyTextAndDebugLogNothing() {
        int before = ShadowLog.getLogs().size();
        LogC.e("Pay", "", false);
        LogC.i("Pay", "", false);
        LogC.d("Pay", "text", false);
        LogC.v("text", false);
        // Counting all logs, not one tag, proves that none of the four calls wrote anything under
        // any tag.
        assertEquals(before, ShadowLog.getLogs().size());
    }
}
