// Stand-in for Unity's player: holds the game's activity and logs what is sent to Unity.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + ": " + message);
	}
}
