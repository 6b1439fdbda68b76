/*
 * Stand-in for the sign-in SDK's logout callback, which no registry serves.
 */
package com.qumixiaomi.notifier;

public interface LogoutNotifier {

    void onSuccess();

    void onFailed(String code, String message);
}
