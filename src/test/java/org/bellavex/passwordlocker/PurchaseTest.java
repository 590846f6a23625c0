/*
 * Drives the Upgrade menu item on Login and PasswordList while PaymentFunction.mHelper is replaced
 * by test-side billing. Only an OK result whose payload equals PaymentFunction.PAYLOAD hides the
 * ad and the Upgrade item and sets purchased_removal_ad. The static helper and flag are restored
 * after each test so they cannot leak into the next.
 */
package org.bellavex.passwordlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;

import com.android.internal.view.menu.MenuBuilder;

import config.Globalvar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.IabHelper;
import payment.IabResult;
import payment.PaymentFunction;
import payment.Purchase;

// The "support us" purchase from the options menus of Login and PasswordList.
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	/**
	 * Captured when the class loads, so reset can put back the default helper, which answers
	 * unpaid.
	 */
	static final IabHelper shipped = PaymentFunction.mHelper;

	// test-side billing that answers paid, with the given developer payload
	static class PaidHelper extends IabHelper {
		final String payload;

		PaidHelper(String payload) {
			this.payload = payload;
		}

		@Override
		public void launchPurchaseFlow(Activity act, String sku, int requestCode,
				OnIabPurchaseFinishedListener listener, String extraData) {
			// Answers synchronously, so the screen's state has already changed when clickMenuItem
			// returns.
			listener.onIabPurchaseFinished(new IabResult(IabResult.BILLING_RESPONSE_RESULT_OK),
					new Purchase(sku, payload));
		}
	}

	@After
	public void reset() {
		PaymentFunction.mHelper = shipped;
		Globalvar.purchased_removal_ad = false;
	}

	static boolean upgradeShown(Activity a) {
		// A fresh menu is filled by the activity on each call, so the visibility it reports
		// follows the current purchase state.
		Menu menu = new MenuBuilder(a);
		a.onCreateOptionsMenu(menu);
		return menu.findItem(R.id.menuUpgrade).isVisible();
	}

	// chooses Upgrade on both screens; true when each dropped its ad and upgrade item
	static boolean buyOnBothScreens() {
		// Starts true and is ANDed with each screen's result, so it stays true only if both
		// screens removed the ad.
		boolean removed = true;
		for (Class<? extends Activity> screen : new Class[] { Login.class, PasswordList.class }) {
			Activity a = Robolectric.buildActivity(screen).setup().get();
			// Taken before the click so its visibility can be read after the purchase.
			View ad = a.findViewById(R.id.layout_ad);
			assertTrue(upgradeShown(a));
			shadowOf(a).clickMenuItem(R.id.menuUpgrade);
			boolean gone = ad.getVisibility() == View.GONE;
			assertEquals(gone, Globalvar.purchased_removal_ad);
			// The flag and the Upgrade item must agree with the ad for each of the three outcomes.
			assertEquals(gone, !upgradeShown(a));
			removed &= gone;
			// Cleared so the second screen is created as unpaid, with its ad and Upgrade item
			// present.
			Globalvar.purchased_removal_ad = false;
		}
		return removed;
	}

	@Test
	public void unpaidPurchaseChangesNothing() {
		assertFalse(buyOnBothScreens());
	}

	@Test
	public void paidPurchaseRemovesTheAdAndTheUpgradeItem() {
		PaymentFunction.mHelper = new PaidHelper("org.bellavex.passwordlocker.supportus");
		assertTrue(buyOnBothScreens());
	}

	@Test
	public void purchaseWithAnotherPayloadChangesNothing() {
		// The billing result is OK, but verifyDeveloperPayload rejects the payload, so nothing
		// changes.
		PaymentFunction.mHelper = new PaidHelper("someone else");
		assertFalse(buyOnBothScreens());
	}
}
