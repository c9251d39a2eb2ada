/*
 * Receives the billing SDK's init, order and query results and turns each into a text such as
 * "Order: 401", posted through IAPHandler for display. A successful order (ORDER_OK) also hands
 * its paycode to MMBilling.completePurchase before its result is posted; every other result is
 * only shown.
 */
package jp.ixdario.services.purchase.mmbilling;

import android.app.Activity;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * MM課金結果リスナークラス.
 */
public class IAPListener implements OnPurchaseListener {

	private final IAPHandler iapHandler;
	private final MMBilling mmBilling;

	public IAPListener(Activity activity, IAPHandler iapHandler, MMBilling mmBilling) {
		this.iapHandler = iapHandler;
		this.mmBilling = mmBilling;
	}

	@Override
	public void onInitFinish(int code) {
		send("Init: ", code);
	}

	@Override
	public void onBillingFinish(int code, String paycode) {
		if (code == Purchase.ORDER_OK) {
			mmBilling.completePurchase(paycode);
		}
		send("Order: ", code);
	}

	@Override
	public void onQueryFinish(int code, String paycode) {
		send("Query: ", code);
	}

	private void send(String text, int code) {
		// The code becomes the message's what and the text its obj, which IAPHandler casts to
		// String.
		iapHandler.obtainMessage(code, text + code).sendToTarget();
	}
}
