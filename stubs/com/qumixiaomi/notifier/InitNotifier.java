/*
 * Stand-in for the sign-in SDK's init callback, which no registry serves.
 */
package com.qumixiaomi.notifier;

public interface InitNotifier {

    void onSuccess();

    void onFailed(String code, String message);
}
