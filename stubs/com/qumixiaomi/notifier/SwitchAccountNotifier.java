/*
 * Stand-in for the sign-in SDK's account switch callback, which no registry serves.
 */
package com.qumixiaomi.notifier;

import com.qumixiaomi.entity.UserInfo;

public interface SwitchAccountNotifier {

    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String message);
}
