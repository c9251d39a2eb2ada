/*
 * Base for billing providers: subclasses handle activity results, start a purchase for an item and
 * report a product's price, while every lifecycle hook does nothing unless overridden.
 */
package jp.ixdario.services.purchase;

import android.content.Intent;

/**
 * アプリ内課金の基底クラス.
 */
public abstract class InAppPurchase {

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void requestMarket(String item);

	public abstract String getProductPrice(String product_id);

	public void onResume() {
	}

	public void onRestart() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
