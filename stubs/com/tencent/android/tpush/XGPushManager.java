package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the XG push client. Its server can't be reached, so registration makes this
 * device's token here, once, and nothing goes on the network.
 */
public class XGPushManager {

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (XGPushConfig.token == null) {
            XGPushConfig.token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(XGPushConfig.token, 0);
    }
}
