// Stand-in for Google Play in-app billing: the result of a billing call.
package payment;

public class IabResult {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;

	private final int mResponse;

	public IabResult(int response) {
		mResponse = response;
	}

	public boolean isFailure() {
		return mResponse != BILLING_RESPONSE_RESULT_OK;
	}
}
