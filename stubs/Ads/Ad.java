// Stand-in for the ad service: no ads are fetched, a plain placeholder banner shows where one would.
package Ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import config.Globalvar;

public class Ad {

	public static void createAdmobBanner(Context context, LinearLayout layout) {
		if (Globalvar.purchased_removal_ad)
			return;
		TextView banner = new TextView(context);
		banner.setText("Ad");
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.YELLOW);
		banner.setPadding(16, 16, 16, 16);
		layout.addView(banner);
	}
}
