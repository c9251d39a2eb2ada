// Stand-in for the MM billing SDK: orders answer unpaid unless a test sets paid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {

	public static final int INIT_OK = 100, ORDER_OK = 102, NOT_PAID = 401, NOT_ORDERED = 404;
	public static boolean paid;
	private static final Purchase INSTANCE = new Purchase();

	public static Purchase getInstance() {
		return INSTANCE;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(paid ? ORDER_OK : NOT_PAID, paycode);
	}

	public void query(Context context, String paycode, String tradeId, OnPurchaseListener listener) {
		listener.onQueryFinish(NOT_ORDERED, paycode);
	}
}
