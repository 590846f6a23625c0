/*
 * Plain holder for one tbl_record row as read by PasswordList.
 */
package org.bellavex.passwordlocker;

public class PasswordItem {
	public int pkey;
	public String title;
	public String description;
	public String pwd;
	public String id;

	public String time;
}
