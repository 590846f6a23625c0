package payment;

public class PaymentFunction {

	// the developer payload that the screens hand to launchPurchaseFlow
	static final String PAYLOAD = "org.bellavex.passwordlocker.supportus";

	public static IabHelper mHelper = new IabHelper();

	public static boolean verifyDeveloperPayload(Purchase purchase) {
		return PAYLOAD.equals(purchase.getDeveloperPayload());
	}
}
