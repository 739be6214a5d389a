package com.sijiu7.common;

/**
 * Stand-in for the Sjyx channel SDK's init listener.
 */
public interface InitListener {

    void fail(String s);

    void Success(String s);
}
