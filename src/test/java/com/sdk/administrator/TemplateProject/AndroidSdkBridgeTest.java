/*
 * Robolectric tests of the Unity bridge. Each test starts SDKImplementUser, calls AndroidSdkBridge
 * or the activity, and checks the effects through Android shadows and log lines. Messages meant
 * for the game are read back from the "Unity" log tag, where UnityPlayer.UnitySendMessage writes
 * them, so unity(method) yields the texts the "Shell" object received through that method. Most
 * tests use the shared getInstance() bridge; one builds fresh bridges to compare Init while the
 * activity lives and after it is destroyed.
 */
package com.sdk.administrator.TemplateProject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.tencent.android.tpush.XGPushConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AndroidSdkBridgeTest {

    /**
     * The controller is kept so tests can drive later lifecycle steps such as pause, stop and
     * destroy.
     */
    private ActivityController<SDKImplementUser> controller;
    private SDKImplementUser activity;
    private final AndroidSdkBridge bridge = AndroidSdkBridge.getInstance();

    @Before
    public void startGame() {
        // setup() runs create, start, postCreate, resume and visible, so onCreate and onResume
        // have finished before any test body runs.
        controller = Robolectric.buildActivity(SDKImplementUser.class).setup();
        activity = controller.get();
    }

    /** The texts of the messages of one tag whose text starts with prefix, the prefix cut off. */
    public static List<String> logged(String tag, String prefix) {
        List<String> texts = new ArrayList<String>();
        // For example, prefix "UnitySendMessage Shell OnLoginSuc " turns "UnitySendMessage Shell
        // OnLoginSuc {...}" into "{...}"; lines with other prefixes are dropped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                texts.add(item.msg.substring(prefix.length()));
            }
        }
        return texts;
    }

    /** What the game object "Shell" received through one method. */
    static List<String> unity(String method) {
        // The trailing space in the prefix stops a method such as OnLoginSuc from also matching
        // longer names that begin the same way.
        return logged("Unity", "UnitySendMessage Shell " + method + " ");
    }

    @Test
    public void startRunsThroughLifecycleAndDestroyClearsActivity() {
        // Startup is expected to set both static activity references and to leave a push token
        // behind.
        assertSame(activity, SDKImplementUser.userActivity);
        assertSame(activity, UnityPlayer.currentActivity);
        assertNotNull(XGPushConfig.getToken(activity));

        // Walks the remaining lifecycle callbacks in order, including restart and newIntent,
        // before destroy is expected to clear userActivity.
        controller.pause().stop().restart().resume().newIntent(new Intent()).pause().stop().destroy();
        assertNull(SDKImplementUser.userActivity);
    }

    @Test
    public void initMarksPlatformOnlyWhileActivityLives() {
        // A new bridge, so isTXPlatform reflects only this Init call.
        AndroidSdkBridge fresh = new AndroidSdkBridge();
        fresh.Init();
        assertTrue(fresh.isTXPlatform);

        // After destroy, a new bridge's Init is expected to leave the flag false, and Login to
        // send no OnLoginSuc.
        controller.pause().stop().destroy();
        AndroidSdkBridge late = new AndroidSdkBridge();
        late.Init();
        late.Login();
        assertFalse(late.isTXPlatform);
        assertEquals(Collections.emptyList(), unity("OnLoginSuc"));
    }

    @Test
    public void loginSendsUserThenPushToken() {
        bridge.Login();

        // Exactly two Shell messages are expected, login first: the second is OnXGPush followed by
        // "android", the token, appId and secretKey joined with '|'.
        List<String> received = logged("Unity", "UnitySendMessage Shell ");
        assertEquals(2, received.size());
        assertTrue(received.get(0).startsWith("OnLoginSuc "));
        // OnLoginSuc's text must be JSON that holds at least userId and sessionId.
        Map<?, ?> user = new Gson().fromJson(unity("OnLoginSuc").get(0), Map.class);
        assertNotNull(user.get("userId"));
        assertNotNull(user.get("sessionId"));
        assertEquals("OnXGPush android|" + XGPushConfig.getToken(activity) + "|" + SDKImplementUser.appId + "|"
                + SDKImplementUser.secretKey, received.get(1));
    }

    @Test
    public void logoutReachesGameThroughUserListener() {
        bridge.Logout();

        // Sjyx.logout passes its text to the registered UserApiListenerInfo, so this passes only
        // if the activity registered one that forwards it to OnLogoutSuc.
        assertEquals(Arrays.asList("账号登出"), unity("OnLogoutSuc"));
    }

    @Test
    public void payHandsOrderToBillingAndLogsUnpaidAnswer() {
        // money and order are expected to reach the Sjyx order as amount and bill number, which
        // Sjyx.payment echoes in its unpaid answer, for example "order ORD-42 of 68 was not paid".
        bridge.Pay("{\"serverId\":\"s1\",\"roleName\":\"hero\",\"roleLv\":\"9\",\"roleId\":\"r1\","
                + "\"productName\":\"gold\",\"money\":\"68\",\"order\":\"ORD-42\"}");

        // jsonMapPay holds the parsed request on the activity after Pay returns.
        assertEquals("ORD-42", activity.jsonMapPay.get("order"));
        // The answer is logged under tag "kk" after the prefix 支付界面关闭; get(0) throws and fails the
        // test if nothing was logged.
        String answer = logged("kk", "支付界面关闭").get(0);
        assertTrue(answer, answer.contains("ORD-42") && answer.contains("68") && answer.contains("not paid"));
    }

    @Test
    public void extFuncMapsTypeAndPassesRoleAndServer() {
        String json = "{\"roleId\":\"r1\",\"roleName\":\"hero\",\"roleLv\":\"9\",\"serverId\":\"s1\",\"serverName\":\"one\"}";
        bridge.ExeExtFunc("enterGame", json);
        bridge.ExeExtFunc("createRole", json);
        bridge.ExeExtFunc("roleLvUp", json);
        bridge.ExeExtFunc("chat", json);

        // Expected type mapping: enterGame gives enterServer, createRole stays createRole,
        // roleLvUp gives levelUp, and any other name, here chat, gives an empty type; roleLv
        // arrives as roleLevel.
        String role = " roleId=r1 roleName=hero roleLevel=9 serverId=s1 serverName=one";
        assertEquals(Arrays.asList("enterServer" + role, "createRole" + role, "levelUp" + role, role),
                logged("Sjyx", "setExtData type="));
    }

    @Test
    public void deviceIdIsPhoneIdWhenReadableElseAndroidId() {
        // Both ids are set, but without READ_PHONE_STATE the first call must fall back to
        // ANDROID_ID.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("356938035643809");
        assertEquals("a1b2c3", bridge.GetDeviceUUID());

        // Granting the permission makes the same call return the phone id.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("356938035643809", bridge.GetDeviceUUID());
    }

    @Test
    public void memoryAndStorageAreTheSystemsFreeBytes() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 123456789L;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Registers 100 blocks, 50 free and 40 available; the expected size uses the available
        // count, 40 times ShadowStatFs.BLOCK_SIZE, not the free count.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 40);

        assertEquals(123456789L, bridge.getAvailableMemory());
        assertEquals(40L * ShadowStatFs.BLOCK_SIZE, bridge.getAvailableInternalMemorySize());
    }

    @Test
    public void copyToClipboardSetsTheText() {
        // 1 is the expected success value, and the first item of the primary clip must hold the
        // text.
        assertEquals(1, bridge.copyToClipboard("invite-code"));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pickedPhotoIsSavedAndReportedCancelledSendsNothing() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        bridge.TakePhoto("r1", "face.png");
        // TakePhoto must start ACTION_PICK for a result; answering it with a cancel must send no
        // OnPhotoSuc.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.emptyList(), unity("OnPhotoSuc"));

        // A second pick is needed because getNextStartedActivityForResult consumed the first; the
        // shadow resolver serves four known bytes for the content Uri.
        bridge.TakePhoto("r1", "face.png");
        Uri image = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = {1, 2, 3, 4};
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(bytes));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(image));

        // The copy must land under getFilesDir() with the requested name and the same bytes.
        File saved = new File(activity.getFilesDir(), "face.png");
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        Map<?, ?> photo = new Gson().fromJson(unity("OnPhotoSuc").get(0), Map.class);
        assertEquals("r1", photo.get("roleId"));
        assertEquals(saved.getAbsolutePath(), photo.get("path"));
    }

    @Test
    public void backKeyExitsToHomeAndRepeatGoesToDefault() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // A repeat event (repeat count 1) must start nothing, while a first press (count 0) is
        // handled and starts an intent with CATEGORY_HOME.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(back, 0, 1));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void netStatusIsActiveNetworkTypeOrMinusOne() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // ConnectivityManager numbers the types TYPE_WIFI 1 and TYPE_MOBILE 0; a null active
        // network must give -1.
        assertEquals(ConnectivityManager.TYPE_WIFI, activity.GetNetStatus());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(ConnectivityManager.TYPE_MOBILE, activity.GetNetStatus());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(-1, activity.GetNetStatus());
    }

    @Test
    public void relaysSendFunctionAndTextToShell() {
        // The first argument names the Shell method, so OnPaySuc called with "OnPayFail" delivers
        // to OnPayFail.
        AndroidSdkCallBack.OnPaySuc("OnPayFail", "no money");
        AndroidSdkCallBack.OnInitFail("OnInitFail", null);

        assertEquals(Arrays.asList("no money"), unity("OnPayFail"));
        // A null text is concatenated into the log line, so it is read back as the four characters
        // "null".
        assertEquals(Arrays.asList("null"), unity("OnInitFail"));
    }
}
