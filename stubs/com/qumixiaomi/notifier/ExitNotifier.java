/*
 * Stand-in for the sign-in SDK's exit callback, which no registry serves.
 */
package com.qumixiaomi.notifier;

public interface ExitNotifier {

    void onSuccess();

    void onFailed(String code, String message);
}
