/*
 * Tests MMBilling under Robolectric against Purchase, whose order answers NOT_PAID unless
 * Purchase.paid is set and whose query always answers NOT_ORDERED. Each test sets
 * UnityPlayer.currentActivity to a fresh activity before building a new MMBilling, whose
 * construction must show the init result.
 */
package jp.ixdario.services.purchase.mmbilling;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import mm.purchasesdk.Purchase;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * MM課金システムのテスト.
 */
@RunWith(RobolectricTestRunner.class)
public class MMBillingTest {

	private MMBilling billing;

	private String shown() {
		// Runs the results IAPHandler posted to the main looper, so the latest alert dialog holds
		// the newest one.
		ShadowLooper.idleMainLooper();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Before
	public void setUp() {
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		billing = new MMBilling();
		assertEquals("Init: " + Purchase.INIT_OK, shown());
	}

	@Test
	public void unpaidOrderShowsResult() {
		billing.requestMarket("coin2");
		assertEquals("Order: " + Purchase.NOT_PAID, shown());
	}

	@Test
	public void paidOrderReachesUnityAndUnknownPaycodeNot() {
		// paid is static and is reset right after the order, so later tests again get NOT_PAID.
		Purchase.paid = true;
		billing.requestMarket("coin11");
		Purchase.paid = false;
		billing.completePurchase("UNKNOWN");
		// UnityPlayer logs each send as gameObject.method: message, so exactly one entry proves
		// coin11 reached Unity and UNKNOWN sent nothing.
		assertEquals("[Purchase.purchaseCompleted: coin11]", ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).toList().toString());
	}

	@Test
	public void priceIsNullAndQueryShown() {
		assertNull(billing.getProductPrice("coin2"));
		assertEquals("Query: " + Purchase.NOT_ORDERED, shown());
	}

	@Test
	public void nullMessageShowsDefault() {
		billing.showDialog("MM", null);
		assertEquals("Undefined error", shown());
	}
}
