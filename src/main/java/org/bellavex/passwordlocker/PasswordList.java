/*
 * Main screen that lists stored entries. Every onResume reloads all tbl_record rows into
 * PasswordItem objects, binds them through PasswordAdapter, and reads numoftimes from settings
 * into Globalvar.ad_times. Tapping a row stores it in Globalvar.clickedPasswordItem before opening
 * RecordDetail. The Add menu item clears that field first. The menu can also open InitialPassword
 * or start the same purchase flow as Login, whose verified result hides the ad banner.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import config.Globalvar;

import global.GlobalFunction;

import java.util.ArrayList;

import payment.IabHelper;
import payment.IabResult;
import payment.PaymentFunction;
import payment.Purchase;

public class PasswordList extends Activity {
	private LinearLayout layout_ad;

	private String TAG = "PasswordList";
	Context mContext = this;
	PasswordAdapter adapter;
	ArrayList<PasswordItem> my_array;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_list);

		layout_ad = (LinearLayout) findViewById(R.id.layout_ad);

		Ad.createAdmobBanner(mContext, layout_ad);

		// Resets the shared Globalvar.mDbHelper; loadData works through its own local adapter
		// instead.
		Globalvar.mDbHelper = new DataAdapter(this);
		Globalvar.mDbHelper.createDatabase();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_password_list, menu);
		if (Globalvar.purchased_removal_ad == true) {

			// Depends on menu_password_list order: item 1 of the second top-level entry's submenu
			// is hidden after purchase.
			menu.getItem(1).getSubMenu().getItem(1).setVisible(false);

		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menuAdd:
			// Cleared so RecordDetail receives no selected item, unlike a row tap, which sets it.
			Globalvar.clickedPasswordItem = null;
			Intent intent1 = new Intent();
			// REORDER_TO_FRONT brings a running RecordDetail forward instead of stacking a new
			// one.
			intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent1.setClass(PasswordList.this, RecordDetail.class);
			startActivity(intent1);
			break;
		case R.id.menuChangeInitPwd:
			Intent intent3 = new Intent();
			intent3.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent3.setClass(PasswordList.this, InitialPassword.class);
			startActivity(intent3);
			break;
		case R.id.menuUpgrade:

			try {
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

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume means edits made in RecordDetail or InitialPassword show up
		// when this screen returns.
		loadData();
	}

	public void loadData() {
		PasswordItem temp = null;

		DataAdapter mDbHelper = new DataAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open("read");
		String myquery = "select * from tbl_record";
		Cursor myCursor = mDbHelper.getrecord(myquery);

		// A new list on each load; the click listener reads my_array at click time, so it always
		// indexes the latest list.
		my_array = new ArrayList<PasswordItem>();

		while (myCursor.moveToNext()) {
			temp = new PasswordItem();
			temp.pkey = GlobalFunction.GetColumnInt(myCursor, "pkey");
			temp.title = GlobalFunction.GetColumnValue(myCursor, "title");
			temp.description = GlobalFunction.GetColumnValue(myCursor,
					"description");
			temp.pwd = GlobalFunction.GetColumnValue(myCursor, "pwd");
			temp.id = GlobalFunction.GetColumnValue(myCursor, "id");
			temp.time = GlobalFunction.GetColumnValue(myCursor, "time");

			my_array.add(temp);
		}
		myCursor.close();

		mDbHelper.close();

		ListView listview = (ListView) findViewById(R.id.list_view);
		// A new adapter on each load; the 0 passed as the resource id is not read by
		// PasswordAdapter.getView, which inflates list_item itself.
		adapter = new PasswordAdapter(PasswordList.this, 0, my_array);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// position maps straight into my_array because the adapter shows that same list in
				// the same order.
				Globalvar.clickedPasswordItem = my_array.get(position);
				Intent intent1 = new Intent();
				intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent1.setClass(getBaseContext(), RecordDetail.class);
				startActivity(intent1);
			}
		});

		// load ad times
		mDbHelper.open("read");
		// getsetting may run the settings migration before this read, and only the first row's
		// numoftimes is used.
		myCursor = mDbHelper.getsetting();

		if (myCursor.moveToNext()) {
			Globalvar.ad_times = GlobalFunction.GetColumnInt(myCursor,
					"numoftimes");
		}
		myCursor.close();

		mDbHelper.close();
	}

	/**
	 * Same handling as in Login: a failure or rejected payload returns silently, and the expected
	 * SKU sets the shared flag and hides this screen's banner.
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
