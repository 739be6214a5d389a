package com.sijiu7.common;

/**
 * Stand-in for the Sjyx channel SDK's account listener.
 */
public class UserApiListenerInfo {

    public void onLogout(Object data) {
    }
}
