/*
 * Stand-in for the billing SDK's payment call, which no registry serves. There is no payment
 * server: every order is reported unpaid, unless a test's own call lets the next one succeed.
 */
package com.qumixiaomi;

import android.app.Activity;

import com.qumixiaomi.entity.GameRoleInfo;
import com.qumixiaomi.entity.OrderInfo;

import java.util.UUID;

public class Payment {

    private static final Payment INSTANCE = new Payment();

    private boolean nextPayPaid;
    private OrderInfo lastOrder;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        lastOrder = orderInfo;
        if (!nextPayPaid) {
            Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "not paid", orderInfo.getExtrasParams());
            return;
        }
        nextPayPaid = false;
        Platform.getInstance().getPayNotifier().onSuccess(UUID.randomUUID().toString(), orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
    }

    /**
     * For tests only: the next pay call succeeds.
     */
    public void payNextOrder() {
        nextPayPaid = true;
    }

    public OrderInfo getLastOrder() {
        return lastOrder;
    }
}
