package com.huawei.hms.update.e;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the HMS update class that p hands its messages to: each call logs which method got
 * which Bundle.
 */
class o {

    private static final String TAG = "HmsUpdate";

    static void access$10200(o outer, Bundle bundle) {
        Log.i(TAG, "access$10200 " + bundle);
    }

    static void access$11600(o outer, Bundle bundle) {
        Log.i(TAG, "access$11600 " + bundle);
    }

    static void access$11800(o outer, Bundle bundle) {
        Log.i(TAG, "access$11800 " + bundle);
    }
}
