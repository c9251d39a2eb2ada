/*
 * Walks through a typical call sequence: set the current activity, create MMBilling, order an
 * item, then ask its price. Results only become dialogs after the main looper is idled, and each
 * dialog's message is then printed.
 */
package jp.ixdario.services.purchase.mmbilling;

import android.app.*;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * Unity側の呼び出し例.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() {
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		MMBilling billing = new MMBilling();
		billing.requestMarket("coin2");
		billing.getProductPrice("coin2");
		ShadowLooper.idleMainLooper();
		ShadowDialog.getShownDialogs().forEach(dialog -> System.out.println(Shadows.shadowOf((AlertDialog) dialog).getMessage()));
	}
}
