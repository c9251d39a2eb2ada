/*
 * Bridges a Unity game's coin purchases to the MM Purchase SDK singleton held in the static
 * purchase field. The constructor builds an IAPHandler and IAPListener tied to the Unity activity,
 * then sets the app info before calling init on the SDK. requestMarket shows a progress dialog and
 * orders the paycode mapped from an item name. completePurchase maps a paycode back to its item
 * name and reports it to UnityRoutes.PURCHASE. dismissProgressDialog and showDialog are public so
 * that other classes can close the wait dialog and show messages.
 */
package jp.ixdario.services.purchase.mmbilling;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.edges.horror.R;
import jp.edges.horror.UnityController;
import jp.ixdario.common.UnityRoutes;
import jp.ixdario.services.purchase.InAppPurchase;

import mm.purchasesdk.Purchase;

/**
 * MM課金システムクラス.
 */
public class MMBilling extends InAppPurchase {

	// 課金コード
	public static final Map<String, String> PRODUCTS = Collections.unmodifiableMap(new HashMap<String, String>() {
		private static final long serialVersionUID = -3766222317020037838L;
		{
			// Keys are the item names given to requestMarket and values are SDK paycodes;
			// completePurchase searches the values in reverse, so a repeated paycode would resolve
			// to whichever entry HashMap iteration reaches first.
			put("coin2", "YOUR_PAYCODE_01");
			put("coin5", "YOUR_PAYCODE_02");
			put("coin11", "YOUR_PAYCODE_03");
			put("coin18", "YOUR_PAYCODE_04");
			put("coin28", "YOUR_PAYCODE_05");
			put("coin40", "YOUR_PAYCODE_06");
		}
	});

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private ProgressDialog mProgressDialog;
	private boolean isNextTrue = false;
	/**
	 * Static and reassigned by every constructor call, so all instances use the most recently
	 * stored reference.
	 */
	public static Purchase purchase;

	private IAPListener mListener;

	public MMBilling() {
		IAPHandler iapHandler = new IAPHandler(UnityController.getActivity(), this);

		mListener = new IAPListener(UnityController.getActivity(), iapHandler, this);

		purchase = Purchase.getInstance();

		// Each SDK step has its own try block, so a failing setAppInfo still lets init run;
		// exceptions are only printed.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			purchase.init(UnityController.getActivity(), mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void requestMarket(String item) {
		showProgressDialog();
		// An item name missing from PRODUCTS sends a null paycode; the dialog stays up until
		// dismissProgressDialog is called.
		purchase.order(UnityController.getActivity(), PRODUCTS.get(item), this.mListener);
	}

	@Override
	public String getProductPrice(String product_id) {
		try {
			purchase.query(UnityController.getActivity(), product_id, null, this.mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The price is never returned here; the query's outcome goes to mListener.
		return null;
	}

	public void completePurchase(String paycode) {
		// An unknown paycode matches no entry and reports nothing.
		for (Map.Entry<String, String> entry : PRODUCTS.entrySet()) {
			if (entry.getValue().equals(paycode)) {
				UnityRoutes.PURCHASE.purchaseCompleted(entry.getKey());
				break;
			}
		}
	}

	/**
	 * show ProgressDialog
	 */
	private void showProgressDialog() {
		// Created lazily once and reused; the isShowing check stops repeated requests from showing
		// it twice.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(UnityController.getActivity());
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}

		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * dismiss ProgressDialog
	 */
	public void dismissProgressDialog() {
		// 防止ProgressDialog已经被销毁而报错
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * These lifecycle hooks only delegate to the superclass and print a trace line.
	 */
	@Override
	public void onResume() {
		super.onResume();
		System.out.println("Demo1 resume");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		System.out.println("Demo1 onRestart");
	}

	@Override
	public void onPause() {
		super.onPause();
		System.out.println("Demo1 onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		System.out.println("Demo1 onStop");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void showDialog(String title, String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(UnityController.getActivity());
		builder.setTitle(title);
		builder.setIcon(UnityController.getActivity().getResources().getDrawable(R.drawable.icon));

		// A null message is replaced so the dialog body is never empty.
		if (msg == null) {
			msg = "Undefined error";
		}
		builder.setMessage(msg);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

}
