package com.sijiu7.common;

/**
 * Stand-in for the Sjyx channel SDK's result listener.
 */
public class ApiListenerInfo {

    public void onSuccess(Object data) {
    }
}
