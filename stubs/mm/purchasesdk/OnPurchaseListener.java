// Stand-in for the MM billing SDK's listener: receives the results of init, order and query.
package mm.purchasesdk;

public interface OnPurchaseListener {

	void onInitFinish(int code);

	void onBillingFinish(int code, String paycode);

	void onQueryFinish(int code, String paycode);
}
