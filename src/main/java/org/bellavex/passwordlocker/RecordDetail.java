/*
 * Edits one entry of the "tbl_record" table: the title, description, id and pwd columns.
 * Globalvar.clickedPasswordItem decides which entry. Both loadData and the Save handler read it.
 * When it is null, the form starts empty and Save inserts a row. Otherwise the form loads that
 * item's row by pkey and Save updates that row. The static isMask flag tracks whether the password
 * field is masked, and show_hide_pwd applies that flag to the field.
 */
package org.bellavex.passwordlocker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import config.Globalvar;

import global.GlobalFunction;

public class RecordDetail extends Activity {
    /**
     * Static, so the value outlives each screen instance; onCreate resets it with the field to
     * masked.
     */
    static Boolean isMask = true;
    Button btnCancel;
    Button btnGen;
    Button btnSave;
    Button btnShow;
    EditText description_edit_text;
    EditText password;
    EditText title_edit_text;
    EditText username;
    private String TAG = "RecordDetail";
    Context mContext = this;
    /**
     * Only loadData uses this field. The Save handler builds its own local adapter instead.
     */
    DataAdapter mDbHelper = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource, so the options menu has no items.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newdata);
        this.title_edit_text = (EditText) findViewById(R.id.title_edit_text);
        this.description_edit_text = (EditText) findViewById(R.id.description_edit_text);
        this.username = (EditText) findViewById(R.id.username);
        this.password = (EditText) findViewById(R.id.password);
        // Resetting the flag here and masking the field on the next line keep the flag and the
        // field in step when each screen starts.
        isMask = true;
        this.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.btnSave = (Button) findViewById(R.id.btnSave);
        this.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts a new record, or updates the one currently selected
                DataAdapter mDbHelper = new DataAdapter(mContext);
                // Each use calls createDatabase before open, in the same order loadData uses.
                mDbHelper.createDatabase();
                mDbHelper.open("write");
                ContentValues cv = new ContentValues();
                cv.put("title", title_edit_text.getText().toString());
                cv.put("description", description_edit_text.getText().toString());
                cv.put("id", username.getText().toString());
                cv.put("pwd", password.getText().toString());
                // A null item means a new entry. Otherwise the where clause is built from the
                // item's pkey, so pkey 5 gives "pkey=5".
                if (Globalvar.clickedPasswordItem == null) {
                    mDbHelper.addnew("tbl_record", cv);
                } else {
                    mDbHelper.updaterow("tbl_record", "pkey=" + Globalvar.clickedPasswordItem.pkey, cv);
                }
                // The adapter is closed before finish() so the connection does not outlive the
                // screen.
                mDbHelper.close();
                Toast.makeText(getApplicationContext(), "saved", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        this.btnCancel = (Button) findViewById(R.id.btnCancel);
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.btnShow = (Button) findViewById(R.id.btnShowPwd);
        this.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle only flips the flag; show_hide_pwd then makes the field match it.
                isMask = !isMask;
                show_hide_pwd();
            }
        });
        this.btnGen = (Button) findViewById(R.id.btnGen);
        this.btnGen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password.setText(GlobalFunction.randomString(8));
                // A generated password is shown unmasked so the user can read the new value.
                isMask = false;
                show_hide_pwd();
            }
        });
    }

    public void show_hide_pwd() {
        if (isMask) {
            this.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // This transformation shows the text as typed.
            this.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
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
        // Fields are refilled from storage every time the screen comes to the foreground, not just
        // when it is created.
        loadData();
    }

    public void loadData() {
        // With no selected item, all four fields are cleared so a new entry starts blank.
        if (Globalvar.clickedPasswordItem == null) {
            this.title_edit_text.setText("");
            this.description_edit_text.setText("");
            this.username.setText("");
            this.password.setText("");
            return;
        }
        this.mDbHelper = new DataAdapter(this);
        this.mDbHelper.createDatabase();
        this.mDbHelper.open("read");
        Cursor c = this.mDbHelper.getrecord("select * from tbl_record where pkey=" + Globalvar.clickedPasswordItem.pkey);
        // Only the first matching row is read. If no row matches, the fields keep whatever text
        // they already had.
        if (c.moveToNext()) {
            this.title_edit_text.setText(GlobalFunction.GetColumnValue(c, "title"));
            this.description_edit_text.setText(GlobalFunction.GetColumnValue(c, "description"));
            this.username.setText(GlobalFunction.GetColumnValue(c, "id"));
            this.password.setText(GlobalFunction.GetColumnValue(c, "pwd"));
        }
        // The cursor is closed before its adapter.
        c.close();
        this.mDbHelper.close();
    }
}
