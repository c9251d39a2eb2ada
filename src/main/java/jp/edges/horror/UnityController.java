/*
 * Hands other code the Android activity that Unity currently runs in.
 */
package jp.edges.horror;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Unity連携クラス.
 */
public class UnityController {

	public static Activity getActivity() {
		return UnityPlayer.currentActivity;
	}
}
