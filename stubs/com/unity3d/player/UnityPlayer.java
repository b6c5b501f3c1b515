// Stand-in for the Unity engine's player: it logs each message that the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs the message under tag Unity, whereas Unity's player delivers it to a method of
        // the named game object.
        Log.i("Unity", gameObject + "." + methodName + " " + message);
    }
}
