// Stand-in for Google Play in-app billing: every purchase answers unpaid.
package payment;

import android.app.Activity;
import android.content.Intent;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		// Answers at once with a null Purchase and starts no purchase screen; the real IabHelper
		// starts Play's purchase flow and reports through handleActivityResult.
		listener.onIabPurchaseFinished(new IabResult(
				BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Always false here; the real helper returns true for its own purchase request.
		return false;
	}
}
