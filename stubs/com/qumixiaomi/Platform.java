/*
 * Stand-in for the sign-in and billing SDK's settings, which no registry serves. It holds the
 * game's notifiers for the other stand-ins to report to.
 */
package com.qumixiaomi;

import com.qumixiaomi.notifier.ExitNotifier;
import com.qumixiaomi.notifier.InitNotifier;
import com.qumixiaomi.notifier.LoginNotifier;
import com.qumixiaomi.notifier.LogoutNotifier;
import com.qumixiaomi.notifier.PayNotifier;
import com.qumixiaomi.notifier.SwitchAccountNotifier;

public class Platform {

    private static final Platform INSTANCE = new Platform();

    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static Platform getInstance() {
        return INSTANCE;
    }

    /**
     * The stand-in has no screens of its own to lay out.
     */
    public void setIsLandScape(boolean isLandScape) {
    }

    /**
     * The stand-in has no exit dialog of its own.
     */
    public boolean isShowExitDialog() {
        return false;
    }

    public Platform setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public Platform setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public Platform setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public Platform setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public Platform setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }
}
