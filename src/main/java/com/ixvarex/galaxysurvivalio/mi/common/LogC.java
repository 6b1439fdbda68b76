/*
 * Static logging helpers that forward every call to Logger. Overloads without a tag use
 * PETALPAY_CHECKOUT_API_LOG_TAG, and the masked flag passes straight through: when true, Logger
 * replaces every second letter, digit or CJK character with '*'. The v overloads mostly route to
 * Logger.d and the w overloads to Logger.e, so there is no separate verbose or warning output.
 */
package com.ixvarex.galaxysurvivalio.mi.common;

public class LogC {
    /**
     * Logger.d has an empty body, so every d overload, and each v overload that reaches it, writes
     * nothing.
     */
    public static void d(final String msg, final boolean masked) {
        Logger.d(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, masked);
    }

    public static void d(final String tag, final String msg, final boolean masked) {
        Logger.d(tag, msg, masked);
    }

    public static void d(final String tag, final String describe, final String msg, final boolean masked) {
        Logger.d(tag, describe, msg, masked);
    }

    /**
     * Passes a null Throwable; Logger.e drops the call when msg is also empty, so e("", false)
     * logs nothing.
     */
    public static void e(final String msg, final boolean masked) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, null, masked);
    }

    /**
     * The tag only becomes a message prefix, followed by four spaces; Logger.e always writes under
     * the default tag.
     */
    public static void e(final String tag, final String msg, final boolean masked) {
        Logger.e(tag, msg, null, masked);
    }

    public static void e(final String msg, final Throwable tr, final boolean masked) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, masked);
    }

    public static void e(final String tag, final String msg, final Throwable tr, final boolean masked) {
        Logger.e(tag, msg, tr, masked);
    }

    /**
     * Unlike the shorter overloads, tag here is the actual Android log tag and describe is the
     * prefix; an empty tag drops the message.
     */
    public static void e(final String tag, final String describe, final String msg, final Throwable tr, final boolean masked) {
        Logger.e(tag, describe, msg, tr, masked);
    }

    public static void i(final String msg, final boolean masked) {
        Logger.i(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, masked);
    }

    public static void i(final String tag, final String msg, final boolean masked) {
        Logger.i(tag, msg, masked);
    }

    public static void i(final String tag, final String describe, final String msg, final boolean masked) {
        Logger.i(tag, describe, msg, masked);
    }

    /**
     * Logger.i appends the stack trace text to the message instead of passing the Throwable to
     * android.util.Log.
     */
    public static void i(final String msg, final Throwable tr, final boolean masked) {
        Logger.i(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, masked);
    }

    public static void i(final String tag, final String msg, final Throwable tr, final boolean masked) {
        Logger.i(tag, msg, tr, masked);
    }

    public static void v(String msg, boolean masked) {
        Logger.d(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, masked);
    }

    public static void v(String tag, String msg, boolean masked) {
        Logger.d(tag, msg, masked);
    }

    /**
     * Unlike the other v overloads, this one goes to Logger.i, so it is actually written at info
     * level.
     */
    public static void v(String msg, Throwable tr, boolean masked) {
        Logger.i(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, masked);
    }

    public static void v(String tag, String msg, Throwable tr, boolean masked) {
        Logger.d(tag, msg, masked);
    }

    /**
     * Every w overload logs at error level through Logger.e.
     */
    public static void w(String msg, boolean masked) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, null, masked);
    }

    public static void w(String tag, String msg, boolean masked) {
        Logger.e(tag, msg, null, masked);
    }

    public static void w(String tag, String describe, String msg, Throwable tr, boolean masked) {
        Logger.e(tag, describe, msg, tr, masked);
    }

    public static void w(String msg, Throwable tr, boolean masked) {
        Logger.e(Logger.PETALPAY_CHECKOUT_API_LOG_TAG, msg, tr, masked);
    }

    public static void w(String tag, String msg, Throwable tr, boolean masked) {
        Logger.e(tag, msg, tr, masked);
    }
}
