/*
 * Entry screen that checks the master password. onCreate shows the ad banner, runs getsetting once
 * so any settings migration happens, then reads numoftimes into Globalvar.ad_times and the stored
 * pwd from the first settings row. The login button passes the typed text and that stored value to
 * GlobalFunction.checkPassword and opens PasswordList on success. The menu can start an in-app
 * purchase; a verified purchase of the expected SKU sets Globalvar.purchased_removal_ad and hides
 * the banner.
 */
package org.bellavex.passwordlocker;

import Ads.Ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import config.Globalvar;

import global.GlobalFunction;

import payment.IabHelper;
import payment.IabResult;
import payment.PaymentFunction;
import payment.Purchase;

public class Login extends Activity {
	private LinearLayout layout_ad;

	private static String TAG = "Login";
	Context mContext = this;
	String pwd = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		layout_ad = (LinearLayout) findViewById(R.id.layout_ad);

		Ad.createAdmobBanner(mContext, layout_ad);

		// Replaces the shared Globalvar.mDbHelper; PasswordList.onCreate replaces it again.
		Globalvar.mDbHelper = new DataAdapter(this);
		Globalvar.mDbHelper.createDatabase();
		Globalvar.mDbHelper.open("read");
		// Called only for the migration inside getsetting; its cursor is closed at once, and a
		// fresh open then reads the settings.
		Globalvar.mDbHelper.getsetting().close();

		Globalvar.mDbHelper.close();

		// load the ad times, password
		Globalvar.mDbHelper.open("read");
		String myquery = "select * from tbl_setting";
		Cursor myCursor = Globalvar.mDbHelper.getrecord(myquery);

		// Only the first settings row is used; with no row, pwd stays "" and ad_times keeps its
		// previous value.
		if (myCursor.moveToNext()) {
			Globalvar.ad_times = GlobalFunction.GetColumnInt(myCursor,
					"numoftimes");
			pwd = GlobalFunction.GetColumnValue(myCursor, "pwd");

		}
		myCursor.close();

		Globalvar.mDbHelper.close();

		final Button loginButton = (Button) findViewById(R.id.button_login);

		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginLocker();
			}
		});
	}

	public void loginLocker() {
		final EditText enter_password = (EditText) findViewById(R.id.text_enter_password);

		String password = enter_password.getText().toString();

		if (GlobalFunction.checkPassword(password, pwd)) {
			// finish first so Back from the password list does not return to the login screen.
			finish();
			startActivity(new Intent().setClass(Login.this, PasswordList.class));
		} else {
			enter_password.setText("");
			Toast.makeText(getApplicationContext(), "Password incorrect",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_login, menu);
		
		if (Globalvar.purchased_removal_ad == true) {
			// Relies on the menu_login layout order: the second entry of the first item's submenu
			// is the one hidden once the purchase is made.
			menu.getItem(0).getSubMenu().getItem(1).setVisible(false);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.menuUpgrade:

			try {
				// Any exception, including a NullPointerException when PaymentFunction.mHelper is
				// null, is printed and ignored. 10001 is the request code that
				// handleActivityResult later receives in onActivityResult.
				PaymentFunction.mHelper.launchPurchaseFlow((Activity) mContext,
						"org.bellavex.passwordlocker.supportus", 10001,
						mPurchaseFinishedListener,
						"org.bellavex.passwordlocker.supportus");
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * A failed result or a payload that verifyDeveloperPayload rejects ends silently; only the
	 * expected SKU sets the shared flag, which later menus read to hide the purchase entry.
	 */
	public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result,
				Purchase purchase) {
			if (result.isFailure()) {
				return;
			}

			if (!PaymentFunction.verifyDeveloperPayload(purchase)) {
				return;
			}

			if (purchase.getSku().equals(
					"org.bellavex.passwordlocker.supportus")) {

				Globalvar.purchased_removal_ad = true;
				layout_ad.setVisibility(View.GONE);
			}

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Pass on the activity result to the helper for handling
		if (!PaymentFunction.mHelper.handleActivityResult(requestCode,
				resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

}
