package com.sijiu7.common;

/**
 * Stand-in for the Sjyx channel SDK's exit listener.
 */
public interface ExitListener {

    void fail(String s);

    void ExitSuccess(String s);
}
