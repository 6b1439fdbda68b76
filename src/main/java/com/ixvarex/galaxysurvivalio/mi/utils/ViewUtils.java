/*
 * Converts between pixels and density-independent pixels and reports screen sizes for a context.
 * Density and the dp screen sizes are cached in static fields on first success, so later calls
 * ignore the context passed in and keep those values even if the display changes. Real sizes come
 * from getRealMetrics, while getScreenWidth and getScreenHeight use the deprecated Display size
 * calls. Size methods return 0 when no window manager is available.
 */
package com.ixvarex.galaxysurvivalio.mi.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 布局计算帮助类
 */

public class ViewUtils {
    private static float sDisplayDensity = -1.0F;
    private static int sScreenDpWidth = 0;
    private static int sScreenDpHeight = 0;
    /**
     * Shared by getScreenDpWidth and getScreenDpHeight: whichever runs first fills it, and the
     * other reuses it unless its density is 0.
     */
    private static DisplayMetrics sMetrics = null;
    private static double sScreenInchWidth = 0;

    /**
     * 得到像素密度
     */
    private static float mDensity = -1.0F;

    /**
     * 像素转单位dp
     *
     * @param ctx    Context
     * @param pxValue float
     */
    public static int px2dp(Context ctx, float pxValue) {
        final float scale = getScreenDensity(ctx);
        // Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 75px at
        // density 2.0 gives 37.5 + 0.5 = 38.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp转像素int
     *
     * @param ctx     Context
     * @param dpValue float
     * @return int
     */
    public static int dp2px(Context ctx, float dpValue) {
        final float scale = getScreenDensity(ctx);
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp转像素float
     *
     * @param ctx     Context
     * @param dpValue float
     * @return float
     */
    public static float dp2pxFloat(Context ctx, float dpValue) {
        final float scale = getScreenDensity(ctx);
        return dpValue * scale;
    }


    /**
     * Unlike px2dp, this reads density fresh on each call instead of using the cached value, with
     * the same round-half-up step.
     */
    public static int pxToDp(Context cx, int px) {
        DisplayMetrics dm = cx.getResources().getDisplayMetrics();
        float density = dm.density;

        return (int) (px / density + 0.5);
    }

    /**
     * 获取当前密度数
     *
     * @param ctx Context
     */
    public static float getScreenDensity(Context ctx) {
        // -1 marks a density not yet read; after the first call the first context's density is
        // kept in the static field from then on.
        if (mDensity == -1.0F) {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            mDensity = metrics.density;
        }
        return mDensity;
    }

    public static int getScreenDpWidth(Context ctx) {
        if (sScreenDpWidth == 0) {
            // A null metrics object or a zero density means there are no usable metrics yet, so
            // the display is queried again.
            if (sMetrics == null || sMetrics.density == 0) {
                Display display = getDisplay(ctx);
                sMetrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(sMetrics);
                }
                // If the display was missing, density stays 0, the width stays 0 and the next call
                // retries; e.g. 1080px at density 3.0 gives 360dp.
                if (sMetrics.density != 0) {
                    sScreenDpWidth = (int) (sMetrics.widthPixels / sMetrics.density);
                }
            } else {
                sScreenDpWidth = (int) (sMetrics.widthPixels / sMetrics.density);
            }
        }
        return sScreenDpWidth;
    }

    public static int getScreenDpHeight(Context ctx) {
        if (sScreenDpHeight == 0) {
            if (sMetrics == null || sMetrics.density == 0) {
                Display display = getDisplay(ctx);
                sMetrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(sMetrics);
                }
                if (sMetrics.density != 0) {
                    sScreenDpHeight = (int) (sMetrics.heightPixels / sMetrics.density);
                }
            } else {
                sScreenDpHeight = (int) (sMetrics.heightPixels / sMetrics.density);
            }
        }
        return sScreenDpHeight;
    }

    public static Display getDisplay(Context context) {
        // Returns null when the window service is unavailable, and then every caller reports 0.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return null;
        return windowManager.getDefaultDisplay();
    }


    /**
     * 获取屏幕真实宽
     *
     * @param context Context
     * @return int
     */
    public static int getRealScreenWidth(Context context) {
        int width = 0;
        Display display = getDisplay(context);
        if (display != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics gives the full display size, including areas used by system bars,
            // unlike getScreenWidth.
            display.getRealMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        return width;
    }

    /**
     * 获取屏幕真实高
     *
     * @param context Context
     * @return int
     */
    public static int getRealScreenHeight(Context context) {
        int height = 0;
        Display display = getDisplay(context);
        if (display != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
        }

        return height;
    }

    /**
     * 获取屏幕宽
     *
     * @param context Context
     * @return int
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        Display display = getDisplay(context);
        return display != null ? display.getWidth() : 0;
    }

    /**
     * 获取屏幕高
     *
     * @param context Context
     * @return int
     */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context) {
        Display display = getDisplay(context);
        return display != null ? display.getHeight() : 0;
    }

}
