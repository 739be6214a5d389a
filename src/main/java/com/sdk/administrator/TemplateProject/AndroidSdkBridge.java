/*
 * Forwards calls from the Unity side to the platform SDK held in SDKImplementUser.userActivity.
 * Most methods post a Runnable to the current Unity activity's UI thread and return at once. The
 * runnable forwards to userActivity only if it is set by then, so a call made earlier is dropped
 * without notice. The query methods and copyToClipboard instead run on the caller's thread and
 * read userActivity directly.
 */
package com.sdk.administrator.TemplateProject;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.sdk.administrator.Util.UtilManage;
import com.unity3d.player.UnityPlayer;

public class AndroidSdkBridge {

    public AndroidSdkBridge sdkInitiator = null;
    /**
     * Created lazily by getInstance, but the constructor is public, so other instances can still
     * exist.
     */
    private static AndroidSdkBridge _instance;
    /**
     * Set true only by Init's posted runnable after userActivity.Init returns; nothing here resets
     * it.
     */
    public boolean isTXPlatform;

    public AndroidSdkBridge() {
        isTXPlatform = false;

    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AndroidSdkBridge getInstance() {
        if (_instance == null) {
            _instance = new AndroidSdkBridge();
        }
        return _instance;
    }

    /**
     * Always true, whatever isTXPlatform holds or whether an SDK is set.
     */
    public boolean IsThirdPlatform() {
        return true;
    }

    /**
     * Returns before initialization runs, so reading isTXPlatform right after Init can still give
     * false.
     */
    public void Init() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.Init();
                    isTXPlatform = true;
                }
            }
        });
    }

    public void Login() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.Login();
                }
            }
        });
    }

    /**
     * Static, unlike the other forwarders, so it is called on the class without getInstance.
     */
    public static void SwitchLogin() {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.SwitchLogin();
                }
            }
        });
    }

    public void Logout() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.Logout();
                }
            }
        });
    }

    public void SubmitGameData(final String jsonData) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.SubmitGameData(jsonData);
                }
            }
        });
    }

    public void Pay(final String jsonData) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.Pay(jsonData);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread with no null check, so userActivity must already be set or this
     * throws NullPointerException.
     */
    public String GetDeviceUUID() {

        return SDKImplementUser.userActivity.GetDeviceUUID();
    }

    /**
     * Same precondition as GetDeviceUUID: userActivity must be set.
     */
    public long getAvailableMemory() {
        return SDKImplementUser.userActivity.SDKAvailMemory();
    }

    public void TakePhoto(final String type, final String photoName) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.TakePhoto(type, photoName);
                }
            }
        });
    }

    /**
     * Goes through UtilManage and does not need userActivity.
     */
    public long getAvailableInternalMemorySize() {
        return UtilManage.getAvailableInternalMemorySize();
    }

    /**
     * Runs synchronously on the caller's thread, using userActivity as the Context for the
     * clipboard service; it returns 1 on every path that does not throw.
     */
    @SuppressLint("NewApi")
    public int copyToClipboard(String value) {
        Log.i("xwh", value + "??????????????????????????");
        ClipboardManager clipboardManager = (ClipboardManager) SDKImplementUser.userActivity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copyText", value);
        clipboardManager.setPrimaryClip(clipData);
        return 1;

    }

    /**
     * type and json reach userActivity.ExeExtFunc unchanged, on the UI thread.
     */
    public void ExeExtFunc(final String type, final String json) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SDKImplementUser.userActivity != null) {
                    SDKImplementUser.userActivity.ExeExtFunc(type, json);
                }
            }
        });
    }
}
