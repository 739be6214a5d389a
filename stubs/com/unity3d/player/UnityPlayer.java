package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player: it holds the game activity and logs, under the tag
 * "Unity", every message that the game would receive.
 */
public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unlike Unity, which calls the named method on the named GameObject, this stub only
        // writes a log line.
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
