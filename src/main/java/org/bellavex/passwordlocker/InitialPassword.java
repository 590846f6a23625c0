/*
 * Screen for setting or changing the master password. Both fields must match; then the value
 * returned by GlobalFunction.hashPassword for the entry is written to the pwd column of every
 * tbl_setting row and PasswordList opens. On a mismatch both fields are cleared and a toast is
 * shown.
 */
package org.bellavex.passwordlocker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import global.GlobalFunction;

public class InitialPassword extends Activity {
	private String TAG = "InitialPassword";
	Context mContext = this;
	DataAdapter mDbHelper = null;
	String pwd_init;
	String pwd_conf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_initial_password);

		// Local final copy that the click listener captures; it shadows the field of the same
		// name.
		final DataAdapter mDbHelper = new DataAdapter(mContext);
		mDbHelper.createDatabase();

		Button saveInitialPwd = (Button) findViewById(R.id.btnSave);
		final EditText initial_password = (EditText) findViewById(R.id.text_initial_password);
		final EditText confirm_password = (EditText) findViewById(R.id.text_confirm_password);
		saveInitialPwd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pwd_init = initial_password.getText().toString();
				pwd_conf = confirm_password.getText().toString();

				 // Compared as plain strings, so two empty entries count as a match.
				 if(pwd_init.equals(pwd_conf)) {	    


					// The database is opened for writing only for this one update and closed right
					// after.
					mDbHelper.open("write");
					ContentValues updateValues = new ContentValues();
					updateValues.put("pwd", GlobalFunction.hashPassword(pwd_conf));
					mDbHelper.updaterow("tbl_setting", "1=1", updateValues);
					mDbHelper.close();
					// finish runs before the next screen starts, so Back from PasswordList does
					// not return here.
					finish();

					Intent intent = new Intent().setClass(
							InitialPassword.this, PasswordList.class);

					startActivity(intent);
				    
				    } else
				    {
				    	initial_password.setText("");
				    	confirm_password.setText("");
				    	Toast.makeText(getApplicationContext(), "incorrect password", Toast.LENGTH_SHORT).show();
				    	
				    }
			}
		});
	}

	/**
	 * Nothing is inflated, so this screen shows no options menu items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		loadData();
	}

	public void loadData() {

	}

}
