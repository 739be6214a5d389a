package com.sijiu7.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the Sjyx channel SDK (sign-in and billing). Login answers at once as signed in,
 * payment always answers unpaid, and the lifecycle calls have nothing to do here.
 */
public class Sjyx {

    private static final String TAG = "Sjyx";
    private static UserApiListenerInfo userListener;
    private static String uid;

    public static void applicationInit(Context context) {
    }

    public static void applicationDestroy(Context context) {
    }

    public static void initInterface(Activity activity, int appId, String appKey, String agent, boolean landscape,
                                     InitListener listener) {
        listener.Success("init success");
    }

    public static void setUserListener(UserApiListenerInfo listener) {
        userListener = listener;
    }

    /** Signs in the account of this device; every login gets a new token. */
    public static void login(Activity activity, LoginInfo info, ApiListenerInfo listener) {
        if (uid == null) {
            uid = String.valueOf(100000 + new Random().nextInt(900000));
        }
        listener.onSuccess(new LoginMessageInfo("1", "login success", "player" + uid, uid,
                String.valueOf(System.currentTimeMillis() / 1000), UUID.randomUUID().toString()));
    }

    public static void logout(Activity activity, String text) {
        if (userListener != null) {
            userListener.onLogout(text);
        }
    }

    /** Billing is not available here: every order is answered as not paid. */
    public static void payment(Activity activity, SjyxPaymentInfo info, ApiListenerInfo listener) {
        listener.onSuccess("order " + info.getBillNo() + " of " + info.getAmount() + " was not paid");
    }

    public static void setExtData(Context context, String extra, String type, String roleId, String roleName,
                                  String roleLevel, String serverId, String serverName, String balance,
                                  String vip, String partyName, long roleCreateTime, long levelUpTime) {
        Log.i(TAG, "setExtData type=" + type + " roleId=" + roleId + " roleName=" + roleName + " roleLevel="
                + roleLevel + " serverId=" + serverId + " serverName=" + serverName);
    }

    /** The player confirms every exit. */
    public static void exit(Activity activity, ExitListener listener) {
        listener.ExitSuccess("exit confirmed");
    }

    public static void onCreate(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onstop(Activity activity) {
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onDestroy(Activity activity) {
    }
}
