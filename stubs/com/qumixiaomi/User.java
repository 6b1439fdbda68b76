/*
 * Stand-in for the sign-in SDK's user calls, which no registry serves. There is no account server:
 * login signs in a local guest, and logout succeeds only while someone is signed in.
 */
package com.qumixiaomi;

import android.app.Activity;

import com.qumixiaomi.entity.GameRoleInfo;
import com.qumixiaomi.entity.UserInfo;

import java.util.UUID;

public class User {

    private static final User INSTANCE = new User();

    private UserInfo loggedInUser;
    private GameRoleInfo gameRoleInfo;
    private boolean roleInfoComplete;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUID("guest-" + UUID.randomUUID().toString().substring(0, 8));
        userInfo.setToken(UUID.randomUUID().toString());
        loggedInUser = userInfo;
        Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        if (loggedInUser == null) {
            Platform.getInstance().getLogoutNotifier().onFailed("-1", "nobody is logged in");
            return;
        }
        loggedInUser = null;
        Platform.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isRoleInfoComplete) {
        gameRoleInfo = roleInfo;
        roleInfoComplete = isRoleInfoComplete;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isRoleInfoComplete() {
        return roleInfoComplete;
    }
}
