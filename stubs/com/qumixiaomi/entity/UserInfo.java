/*
 * Stand-in for the sign-in SDK's signed-in user, which no registry serves.
 */
package com.qumixiaomi.entity;

public class UserInfo {

    private String uid;
    private String token;

    public String getUID() {
        return uid;
    }

    public void setUID(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
