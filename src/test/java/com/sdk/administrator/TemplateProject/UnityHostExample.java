/*
 * A walkthrough rather than a check: it starts SDKImplementUser under Robolectric, gives the
 * device fixed id, memory and disk figures, then makes each bridge call once with the log printed
 * to standard output. It asserts nothing, so it passes whenever no call throws.
 */
package com.sdk.administrator.TemplateProject;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start: Android (Robolectric) creates the game activity, then this plays Unity's part and
 * calls the bridge once a call. Every message Unity receives is logged under the tag "Unity".
 * Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playUnity() {
        // Set before the activity is built, so the log lines written during startup are printed
        // too.
        ShadowLog.stream = System.out;
        SDKImplementUser activity = Robolectric.buildActivity(SDKImplementUser.class).setup().get();
        // Robolectric's device has no id, memory or disk figures of its own: give it a phone's.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1536L << 20 is 1536 MiB, that is 1,610,612,736 bytes.
        memory.availMem = 1536L << 20;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 8 << 20 blocks in total, and 3 << 20 both free and available; the available size
        // therefore prints as 3,145,728 times ShadowStatFs.BLOCK_SIZE.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8 << 20, 3 << 20, 3 << 20);
        AndroidSdkBridge bridge = AndroidSdkBridge.getInstance();

        bridge.Init();
        // isTXPlatform is read right after Init, the call that the bridge tests show sets it.
        System.out.println("Init: isTXPlatform = " + bridge.isTXPlatform);
        bridge.Login();
        bridge.Logout();
        bridge.Pay("{\"serverId\":\"1\",\"roleName\":\"hero\",\"roleLv\":\"10\",\"roleId\":\"1001\","
                + "\"productName\":\"60 gold\",\"money\":\"6\",\"order\":\"ORDER-0001\"}");
        bridge.ExeExtFunc("enterGame", "{\"roleId\":\"1001\",\"roleName\":\"hero\",\"roleLv\":\"10\","
                + "\"serverId\":\"1\",\"serverName\":\"S1\"}");
        System.out.println("GetDeviceUUID: " + bridge.GetDeviceUUID());
        System.out.println("getAvailableMemory: " + bridge.getAvailableMemory());
        System.out.println("getAvailableInternalMemorySize: " + bridge.getAvailableInternalMemorySize());
        System.out.println("copyToClipboard: " + bridge.copyToClipboard("hello"));
        // Only the picker is started; no result is fed back, so this run shows no OnPhotoSuc.
        bridge.TakePhoto("1001", "photo.png");
        System.out.println("TakePhoto: gallery opened for a pick");
    }
}
