/*
 * Runs the app's screens through Robolectric the way a user does. Each helper that acts on a
 * screen then takes the intent it queued and builds the next activity from it. The tests cover
 * start-up, which creates and upgrades the database and adds the ad, then login, adding and
 * editing records, masking and generating passwords, setting the login password, and the
 * DataAdapter calls on the record table. Static state in Globalvar and RecordDetail is reset after
 * each test, because it outlives the activities.
 */
package org.bellavex.passwordlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import config.Globalvar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The app, run through its screens as a user runs them.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@After
	public void resetStatics() {
		Globalvar.clickedPasswordItem = null;
		// isMask is static, so it must be put back to masked or one test's toggling would carry
		// into the next.
		RecordDetail.isMask = true;
	}

	// starts the activity that the manifest names as the launcher
	static Login startApp() {
		// Uses the manifest's launcher entry instead of naming Login, so the assert below also
		// checks the manifest.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.bellavex.passwordlocker");
		assertEquals(Login.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Login.class, launch).setup().get();
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// Takes the next queued intent; with none queued it is null and the component lookup fails
		// the test.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Building from the received intent passes its extras on to the new screen.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the Login activity itself; callers pass it to next() to reach the screen it opened.
	 */
	static Activity login(String password) {
		Login login = startApp();
		type(login, R.id.text_enter_password, password);
		login.findViewById(R.id.button_login).performClick();
		return login;
	}

	static ActivityController<PasswordList> list() {
		return Robolectric.buildActivity(PasswordList.class).setup();
	}

	static RecordDetail add(PasswordList list) {
		// The Add menu item queues a RecordDetail start, which next() picks up.
		shadowOf(list).clickMenuItem(R.id.menuAdd);
		return next(list, RecordDetail.class);
	}

	static void fillAndSave(RecordDetail detail, String title, String description,
			String user, String pwd) {
		type(detail, R.id.title_edit_text, title);
		type(detail, R.id.description_edit_text, description);
		type(detail, R.id.username, user);
		type(detail, R.id.password, pwd);
		detail.findViewById(R.id.btnSave).performClick();
	}

	static ListView listView(PasswordList list) {
		return (ListView) list.findViewById(R.id.list_view);
	}

	static TextView row(PasswordList list, int position, int id) {
		ListView view = listView(list);
		// A null convertView makes the adapter build a fresh row view for that position.
		return (TextView) view.getAdapter().getView(position, null, view).findViewById(id);
	}

	@Test
	public void startCreatesAndUpgradesTheDatabaseAndShowsTheAd() {
		Login login = startApp();

		DataAdapter db = new DataAdapter(login).open("read");
		Cursor c = db.getrecord("select * from tbl_setting");
		assertTrue(c.moveToFirst());
		// Version 2 and numoftimes 1 show that the version-1 table made by onCreate was upgraded
		// on this first start and the start counted once.
		assertEquals(2, c.getInt(c.getColumnIndex("version")));
		assertEquals(1, c.getInt(c.getColumnIndex("numoftimes")));
		assertEquals("", c.getString(c.getColumnIndex("pwd")));
		c.close();
		db.close();
		assertEquals(1, Globalvar.ad_times);
		// One child in layout_ad is the single banner added at start.
		assertEquals(1, ((LinearLayout) login.findViewById(R.id.layout_ad)).getChildCount());
	}

	@Test
	public void storedPasswordOpensTheListAndAWrongOneIsCleared() {
		Activity wrong = login("nope");
		// A wrong password clears the field, shows the toast and starts nothing.
		assertEquals("", text(wrong, R.id.text_enter_password));
		assertEquals("Password incorrect", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(wrong).getNextStartedActivity());

		// The empty default password, set when the database is created, matches an empty entry.
		Activity right = login("");
		// Login finishes itself after starting the list.
		assertTrue(right.isFinishing());
		next(right, PasswordList.class);
	}

	@Test
	public void addedPasswordIsListed() {
		ActivityController<PasswordList> controller = list();
		// The record table is empty at the start of each test.
		assertEquals(0, listView(controller.get()).getAdapter().getCount());

		RecordDetail detail = add(controller.get());
		assertEquals("", text(detail, R.id.title_edit_text));
		fillAndSave(detail, "mail", "my mail", "me", "secret");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());

		// The new row appears only after a pause and resume, which make the list read the table
		// again.
		controller.pause().resume();
		assertEquals(1, listView(controller.get()).getAdapter().getCount());
		assertEquals("mail", row(controller.get(), 0, R.id.title).getText().toString());
		assertEquals("my mail", row(controller.get(), 0, R.id.description).getText().toString());
	}

	@Test
	public void tappedPasswordIsLoadedAndUpdatedInPlace() {
		ActivityController<PasswordList> controller = list();
		fillAndSave(add(controller.get()), "bank", "card", "me", "1234");
		fillAndSave(add(controller.get()), "shop", "web", "you", "abcd");
		controller.pause().resume();

		// Taps the second row, which the checks below show holds "shop".
		shadowOf(listView(controller.get())).performItemClick(1);
		RecordDetail detail = next(controller.get(), RecordDetail.class);
		assertEquals("shop", text(detail, R.id.title_edit_text));
		assertEquals("web", text(detail, R.id.description_edit_text));
		assertEquals("you", text(detail, R.id.username));
		assertEquals("abcd", text(detail, R.id.password));
		// Saving a screen opened from a tapped row changes that record.
		fillAndSave(detail, "shop2", "web2", "you2", "efgh");

		controller.pause().resume();
		// Still two rows, so the edit replaced "shop" instead of adding a third record.
		assertEquals(2, listView(controller.get()).getAdapter().getCount());
		assertEquals("bank", row(controller.get(), 0, R.id.title).getText().toString());
		assertEquals("shop2", row(controller.get(), 1, R.id.title).getText().toString());
	}

	@Test
	public void cancelClosesWithoutSaving() {
		ActivityController<PasswordList> controller = list();
		RecordDetail detail = add(controller.get());
		type(detail, R.id.title_edit_text, "draft");
		detail.findViewById(R.id.btnCancel).performClick();
		assertTrue(detail.isFinishing());

		controller.pause().resume();
		// The draft title was never stored, so the list is still empty.
		assertEquals(0, listView(controller.get()).getAdapter().getCount());
	}

	@Test
	public void showTogglesThePasswordField() {
		RecordDetail detail = add(list().get());
		EditText password = (EditText) detail.findViewById(R.id.password);
		// A new record screen starts masked, and each Show click below flips it.
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

		detail.findViewById(R.id.btnShowPwd).performClick();
		assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		detail.findViewById(R.id.btnShowPwd).performClick();
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	@Test
	public void generatedPasswordIsShownAndTheNextScreenStartsMasked() {
		PasswordList list = list().get();
		RecordDetail detail = add(list);
		detail.findViewById(R.id.btnGen).performClick();
		EditText password = (EditText) detail.findViewById(R.id.password);
		// Generation fills the field with exactly 8 letters or digits.
		assertTrue(password.getText().toString().matches("[A-Za-z0-9]{8}"));
		// Generating also unmasks the field, so the new password can be read.
		assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);

		// the next record screen starts masked, and Show then shows
		RecordDetail other = add(list);
		EditText otherPassword = (EditText) other.findViewById(R.id.password);
		assertTrue(otherPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
		// One click unmasks even though the earlier screen was left unmasked by generation.
		other.findViewById(R.id.btnShowPwd).performClick();
		assertTrue(otherPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
	}

	@Test
	public void setPasswordNeedsTwoEqualEntriesAndTheNextLoginUsesIt() {
		PasswordList list = list().get();
		shadowOf(list).clickMenuItem(R.id.menuChangeInitPwd);
		InitialPassword init = next(list, InitialPassword.class);

		type(init, R.id.text_initial_password, "one");
		type(init, R.id.text_confirm_password, "two");
		init.findViewById(R.id.btnSave).performClick();
		// Unequal entries clear both fields, show the toast and stay on this screen.
		assertEquals("", text(init, R.id.text_initial_password));
		assertEquals("", text(init, R.id.text_confirm_password));
		assertEquals("incorrect password", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(init).getNextStartedActivity());

		type(init, R.id.text_initial_password, "s3cret");
		type(init, R.id.text_confirm_password, "s3cret");
		init.findViewById(R.id.btnSave).performClick();
		// Equal entries finish this screen and open the list.
		assertTrue(init.isFinishing());
		next(init, PasswordList.class);

		// stored hashed, not as typed
		DataAdapter db = new DataAdapter(init).open("read");
		Cursor c = db.getrecord("select pwd from tbl_setting");
		assertTrue(c.moveToFirst());
		// Checks only that the typed text is absent; the stored form is the one
		// GlobalFunction.hashPassword builds.
		assertFalse(c.getString(0).contains("s3cret"));
		c.close();
		db.close();
		// Once a password is set, the empty entry no longer opens the list.
		assertNull(shadowOf(login("")).getNextStartedActivity());
		next(login("s3cret"), PasswordList.class);
	}

	@Test
	public void dataAdapterCallsWorkAgainstTheSchema() {
		DataAdapter db = new DataAdapter(RuntimeEnvironment.getApplication())
				.createDatabase().open("write");
		// save returns the new row's pkey, as the comparison with pkey below confirms.
		long first = db.save("p", 1, "t1", "n", "ph", "pic", "d", "a", "1", "2");
		long second = db.save("p", 0, "t2", "n", "ph", "pic", "d", "a", "1", "2");
		// edit takes the pkey as a string and reports one changed row; the checks below show its
		// other two arguments land in remark and title.
		assertEquals(1, db.edit(String.valueOf(first), "note", "t1b"));

		Cursor all = db.getall();
		assertEquals(2, all.getCount());
		all.moveToFirst();
		// getall returns the second saved row first.
		assertEquals(second, all.getLong(all.getColumnIndex("pkey")));
		all.moveToNext();
		assertEquals("t1b", all.getString(all.getColumnIndex("title")));
		assertEquals("note", all.getString(all.getColumnIndex("remark")));
		all.close();

		// deleterecord takes a table and a where clause; the next count shows exactly one row
		// went.
		assertTrue(db.deleterecord("tbl_record", "pkey=" + second));
		all = db.getall();
		assertEquals(1, all.getCount());
		all.close();
		db.close();
	}
}
