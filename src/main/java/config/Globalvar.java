/*
 * Static fields that the screens and tests read and write directly; tests reset
 * purchased_removal_ad and clickedPasswordItem after each run.
 */
package config;

import org.bellavex.passwordlocker.DataAdapter;
import org.bellavex.passwordlocker.PasswordItem;

public class Globalvar {

	public static DataAdapter mDbHelper = null;
	public static int ad_times = 0;
	public static boolean purchased_removal_ad = false;
	public static PasswordItem clickedPasswordItem = null;
}
