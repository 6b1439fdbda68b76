package com.ixvarex.galaxysurvivalio.mi.common;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Writes to logcat. Debug calls are no-ops, and messages can optionally have their characters
 * partly starred.
 */
public class Logger {

    public static final String MARK_NETWORK_REQUEST = "[Network-Request]";

    public static final String PETALPAY_CHECKOUT_API_LOG_TAG = "petalpay_demo";


    protected static final boolean DEBUG_LOG_ENABLE = false;

    private static final String TAB_STR = "    ";

    /**
     * Only the initial builder size; longer messages and stack traces still fit because the
     * builder grows.
     */
    private static final int LOG_CAPACITY = 256;

    private static final Pattern M_PATTERN = Pattern.compile("[0-9]*[a-zA-Z]*[\u4E00-\u9FA5]*");

    private static final int LEN_CONST = 2;

    private static final char STAR = '*';

    /**
     * At debug level; debug output is disabled, so nothing is logged.
     *
     * @param tag  tag
     * @param log  log's info
     * @param masked is masked
     */
    public static void d(final String tag, final String log, final boolean masked) {
    }

    /**
     * At debug level; debug output is disabled, so nothing is logged.
     *
     * @param tag    tag
     * @param method method
     * @param log    log's info
     * @param masked is masked
     */
    public static void d(final String tag, final String method, final String log,
                         final boolean masked) {
    }

    /**
     * At error level, always under the default tag.
     *
     * @param tag    prefix of the message
     * @param string log's info
     */
    public static void e(final String tag, final String string, final Throwable t,
                         final boolean masked) {
        // Drops the entry only when there is neither text nor a throwable. A throwable alone is
        // still logged.
        if (TextUtils.isEmpty(string) && (null == t)) {
            return;
        }
        // The tag argument becomes a text prefix here, while logcat always receives the default
        // tag below.
        final String msg = getLogMsg(tag, string, null, masked);
        if (PETALPAY_CHECKOUT_API_LOG_TAG.equals(tag)) {
            android.util.Log.e(PETALPAY_CHECKOUT_API_LOG_TAG, msg, t);
        } else {
            android.util.Log.e(PETALPAY_CHECKOUT_API_LOG_TAG, msg, t);
        }
    }

    /**
     * At error level.
     *
     * @param tag    tag
     * @param method method
     * @param string log's info
     * @param masked is masked
     */
    public static void e(final String tag, final String method, final String string,
                         final Throwable t, final boolean masked) {
        // An empty tag drops the entry, even when a throwable is present.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (TextUtils.isEmpty(string) && (null == t)) {
            return;
        }
        // Here the method name is the prefix and the tag is the real logcat tag.
        final String msg = getLogMsg(method, string, null, masked);
        if (PETALPAY_CHECKOUT_API_LOG_TAG.equals(tag)) {
            android.util.Log.e(tag, msg, t);
        } else {
            android.util.Log.e(tag, msg, t);
        }
    }

    /**
     * At info level, always under the default tag.
     *
     * @param tag    prefix of the message
     * @param string log's info
     * @param masked is masked
     */
    public static void i(final String tag, final String string, final Throwable t,
                         final boolean masked) {
        // Info entries carry the throwable only inside the message text, since Log.i gets no
        // throwable argument.
        if (TextUtils.isEmpty(string) && (null == t)) {
            return;
        }
        final String msg = getLogMsg(tag, string, t, masked);
        if (PETALPAY_CHECKOUT_API_LOG_TAG.equals(tag)) {
            android.util.Log.i(PETALPAY_CHECKOUT_API_LOG_TAG, msg);
            return;
        }
        android.util.Log.i(PETALPAY_CHECKOUT_API_LOG_TAG, msg);
    }

    /**
     * At info level, always under the default tag.
     *
     * @param tag    prefix of the message
     * @param string log's info
     * @param masked is masked
     */
    public static void i(final String tag, final String string, final boolean masked) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        final String msg = getLogMsg(tag, string, null, masked);
        if (PETALPAY_CHECKOUT_API_LOG_TAG.equals(tag)) {
            android.util.Log.i(PETALPAY_CHECKOUT_API_LOG_TAG, msg);
            return;
        }
        android.util.Log.i(PETALPAY_CHECKOUT_API_LOG_TAG, msg);
    }

    /**
     * At info level.
     *
     * @param tag    tag
     * @param method method
     * @param string log's info
     * @param masked is masked
     */
    public static void i(final String tag, final String method, final String string,
                         final boolean masked) {
        // Unlike the two-argument form, an empty tag suppresses the entry here.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(string)) {
            return;
        }
        final String msg = getLogMsg(method, string, null, masked);
        if (PETALPAY_CHECKOUT_API_LOG_TAG.equals(tag)) {
            android.util.Log.i(tag, msg);
            return;
        }
        android.util.Log.i(tag, msg);
    }

    /**
     * Masks every second letter, digit or CJK character with '*'.
     *
     * @param source source's log info
     *
     * @return string
     */
    public static String formatLogWithStar(final String source) {
        // Null or empty input is returned as given.
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        final int len = source.length();
        // A lone character always becomes '*', even one the pattern would not mask, for example
        // "-" becomes "*".
        if (1 == len) {
            return String.valueOf(STAR);
        }
        final StringBuilder builder = new StringBuilder(len);
        char c;
        // Counts only characters the pattern matches. Every even-numbered one is starred, so
        // "ab-cd" becomes "a*-c*" because '-' is copied and not counted.
        int index = 1;
        for (int i = 0; i < len; i++) {
            c = source.charAt(i);
            // Each character is tested alone, so the pattern accepts one digit, one ASCII letter
            // or one CJK ideograph.
            if (M_PATTERN.matcher(String.valueOf(c)).matches()) {
                if ((index % 2) == 0) {
                    c = STAR;
                }
                index++;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * get log content.
     *
     * @param string log's info
     * @param masked is masked
     * @param tag    tag
     *
     * @return string
     */
    private static String getLogMsg(final String tag, final String string, final Throwable t,
                                    final boolean masked) {
        // Output layout is the tag, four spaces, the text, then four spaces and the stack trace
        // when a throwable is given.
        final StringBuilder builder = new StringBuilder(LOG_CAPACITY);
        if (!TextUtils.isEmpty(tag)) {
            builder.append(tag);
            builder.append(TAB_STR);
        }
        if (!TextUtils.isEmpty(string)) {
            if (masked) {
                builder.append(formatLogWithStar(string));
            } else {
                builder.append(string);
            }
        }


        if (null != t) {
            final String stackString = getStackTraceString(t);
            // The separator is added even when the text is empty, so the stack trace then follows
            // the tag after two tab strings.
            builder.append(TAB_STR);
            builder.append(stackString);

        }
        return builder.toString();
    }


    /**
     * Get throwable's log message.
     *
     * @param tr a throwable
     *
     * @return the stack trace as a string
     */
    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

}
