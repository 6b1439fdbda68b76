package com.ixvarex.galaxysurvivalio.mi.common;

/**
 * Static shortcuts over Logger. Overloads without a tag pass the default tag, and the flag is
 * passed on as Logger's masked argument.
 */
public class LogC {
    public static void d(final String msg, final boolean enableShowing) {
        Logger.d(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, enableShowing);
    }

    public static void d(final String tag, final String msg, final boolean enableShowing) {
        Logger.d(tag, msg, enableShowing);
    }

    public static void d(final String tag, final String describe, final String msg, final boolean enableShowing) {
        Logger.d(tag, describe, msg, enableShowing);
    }

    public static void e(final String msg, final boolean enableShowing) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, null, enableShowing);
    }

    public static void e(final String tag, final String msg, final boolean enableShowing) {
        Logger.e(tag, msg, null, enableShowing);
    }

    public static void e(final String msg, final Throwable tr, final boolean enableShowing) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, enableShowing);
    }

    public static void e(final String tag, final String msg, final Throwable tr, final boolean enableShowing) {
        Logger.e(tag, msg, tr, enableShowing);
    }

    public static void e(final String tag, final String describe, final String msg, final Throwable tr, final boolean enableShowing) {
        Logger.e(tag, describe, msg, tr, enableShowing);
    }

    public static void i(final String msg, final boolean enableShowing) {
        Logger.i(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, enableShowing);
    }

    public static void i(final String tag, final String msg, final boolean enableShowing) {
        Logger.i(tag, msg, enableShowing);
    }

    public static void i(final String tag, final String describe, final String msg, final boolean enableShowing) {
        Logger.i(tag, describe, msg, enableShowing);
    }

    public static void i(final String msg, final Throwable tr, final boolean enableShowing) {
        Logger.i(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, enableShowing);
    }

    public static void i(final String tag, final String msg, final Throwable tr, final boolean enableShowing) {
        Logger.i(tag, msg, tr, enableShowing);
    }

    /**
     * Forwards to Logger.d, which logs nothing, so this call has no output.
     */
    public static void v(String msg, boolean enableShowing) {
        Logger.d(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, enableShowing);
    }

    public static void v(String tag, String msg, boolean enableShowing) {
        Logger.d(tag, msg, enableShowing);
    }

    public static void v(String msg, Throwable tr, boolean enableShowing) {
        Logger.i(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, enableShowing);
    }

    public static void v(String tag, String msg, Throwable tr, boolean enableShowing) {
        Logger.d(tag, msg, enableShowing);
    }

    public static void w(String msg, boolean enableShowing) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, null, enableShowing);
    }

    public static void w(String tag, String msg, boolean enableShowing) {
        Logger.e(tag, msg, null, enableShowing);
    }

    public static void w(String tag, String describe, String msg, Throwable tr, boolean enableShowing) {
        Logger.e(tag, describe, msg, tr, enableShowing);
    }

    public static void w(String msg, Throwable tr, boolean enableShowing) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, enableShowing);
    }

    public static void w(String tag, String msg, Throwable tr, boolean enableShowing) {
        Logger.e(tag, msg, tr, enableShowing);
    }
}
