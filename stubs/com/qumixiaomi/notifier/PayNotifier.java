/*
 * Stand-in for the billing SDK's payment callback, which no registry serves.
 */
package com.qumixiaomi.notifier;

public interface PayNotifier {

    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String message, String extrasParams);
}
