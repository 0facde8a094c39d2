// Offer-wall stand-in (an ad service): a balance on the device that nothing here credits.
package offerwall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

public class OfferWall {
	private final SharedPreferences balance;
	private Dialog offers;

	public OfferWall(Context context) {
		balance = context.getSharedPreferences("offerwall", Context.MODE_PRIVATE);
	}

	public int getPoints() {
		return balance.getInt("points", 0);
	}

	public boolean spend(int points) {
		int held = getPoints();
		return held >= points && balance.edit().putInt("points", held - points).commit();
	}

	public void showOffers(Context context) {
		offers = new AlertDialog.Builder(context).setTitle("推荐应用").setNegativeButton("返回", null).show();
	}

	public void closeOffers() {
		if (offers != null) {
			offers.dismiss();
		}
	}
}
