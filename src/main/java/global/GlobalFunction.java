/*
 * Reads cursor columns by name, builds random alphanumeric strings, and stores and checks
 * passwords with PBKDF2. checkPassword reuses the two-argument hashPassword with the salt parsed
 * from the stored value, so checking derives the key exactly as storing did.
 */
package global;

import android.database.Cursor;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class GlobalFunction {

	/**
	 * 62 characters, each picked with equal chance by randomString.
	 */
	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom random = new SecureRandom();

	public static int GetColumnInt(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndex(column));
	}

	public static String GetColumnValue(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndex(column));
	}

	public static String randomString(int len) {
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++) {
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

	// The form a password is stored in: "pbkdf2:" + salt + ":" + the derived key in hex.
	public static String hashPassword(String password) {
		return hashPassword(password, randomString(16));
	}

	/**
	 * 10000 iterations give a 256-bit (32-byte) key. BigInteger(1, key) reads it as positive, and
	 * %064x pads it to 64 hex digits so leading zero bytes are kept.
	 */
	static String hashPassword(String password, String salt) {
		try {
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
					new PBEKeySpec(password.toCharArray(), salt.getBytes(), 10000, 256)).getEncoded();
			return "pbkdf2:" + salt + ":" + String.format("%064x", new BigInteger(1, key));
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
	}

	// A stored value in another form is the empty default, or a password stored before hashing.
	public static boolean checkPassword(String password, String stored) {
		// A stored hash splits into exactly three parts, because the salt is alphanumeric and the
		// hex digest has no colons.
		String[] parts = stored.split(":");
		if (parts.length != 3 || !parts[0].equals("pbkdf2")) {
			return password.equals(stored);
		}
		// Rebuilds the whole "pbkdf2:salt:hex" string and compares its bytes with
		// MessageDigest.isEqual, whose time does not depend on where the bytes differ.
		return MessageDigest.isEqual(hashPassword(password, parts[1]).getBytes(), stored.getBytes());
	}
}
