/*
 * Shows billing results on the main thread. Each message first closes MMBilling's progress dialog,
 * then shows the message's obj string in a dialog titled MM. Binding to the activity's main looper
 * lets SDK callbacks post here from any thread.
 */
package jp.ixdario.services.purchase.mmbilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * MM課金結果表示ハンドラクラス.
 */
public class IAPHandler extends Handler {

	private final MMBilling mmBilling;

	public IAPHandler(Activity activity, MMBilling mmBilling) {
		super(activity.getMainLooper());
		this.mmBilling = mmBilling;
	}

	@Override
	public void handleMessage(Message msg) {
		mmBilling.dismissProgressDialog();
		mmBilling.showDialog("MM", (String) msg.obj);
	}
}
