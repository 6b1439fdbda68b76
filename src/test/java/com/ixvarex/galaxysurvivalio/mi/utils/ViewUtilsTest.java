/*
 * Checks ViewUtils on a configured screen of 360×640 dp at xhdpi, which is density 2.0, so the
 * real size is 720×1280 px. Both the "real" and the plain size getters are expected to give those
 * same pixels under this configuration.
 */
package com.ixvarex.galaxysurvivalio.mi.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 23: ViewUtils converts between px and dp and reads the screen's sizes.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void conversionsRoundAndSizesComeFromTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2.0f, ViewUtils.getScreenDensity(context), 0);
        // 1.3 dp × 2.0 = 2.6 px, which rounds to 3. Truncating would give 2.
        assertEquals(3, ViewUtils.dp2px(context, 1.3f));
        assertEquals(2.6f, ViewUtils.dp2pxFloat(context, 1.3f), 0.0001f);
        // 3 px ÷ 2.0 = 1.5 dp, which rounds up to 2. Both conversion methods agree on this.
        assertEquals(2, ViewUtils.px2dp(context, 3));
        assertEquals(2, ViewUtils.pxToDp(context, 3));

        assertEquals(360, ViewUtils.getScreenDpWidth(context));
        assertEquals(640, ViewUtils.getScreenDpHeight(context));
        assertEquals(720, ViewUtils.getRealScreenWidth(context));
        assertEquals(1280, ViewUtils.getRealScreenHeight(context));
        assertEquals(720, ViewUtils.getScreenWidth(context));
        assertEquals(1280, ViewUtils.getScreenHeight(context));
    }
}
