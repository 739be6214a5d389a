package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for the XG push client's settings. It holds the token that registration made; the
 * debug and vendor-channel settings have no effect here.
 */
public class XGPushConfig {

    static String token;

    /** The push token, or null before registration. */
    public static String getToken(Context context) {
        return token;
    }

    public static void enableDebug(Context context, boolean debug) {
    }

    public static void setHuaweiDebug(boolean debug) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setMzPushAppId(Context context, String appId) {
    }

    public static void setMzPushAppKey(Context context, String appKey) {
    }
}
