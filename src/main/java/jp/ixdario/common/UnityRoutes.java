/*
 * Forwards a completed purchase's product id to the purchaseCompleted method of Unity's Purchase
 * object.
 */
package jp.ixdario.common;

import com.unity3d.player.UnityPlayer;

/**
 * Unityへの送信経路.
 */
public enum UnityRoutes {
	PURCHASE;

	public void purchaseCompleted(String productId) {
		UnityPlayer.UnitySendMessage("Purchase", "purchaseCompleted", productId);
	}
}
