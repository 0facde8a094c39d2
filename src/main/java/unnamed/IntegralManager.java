/*
 * Wraps the offer wall that holds the user's points, and reports results to the activity's
 * WallpaperHandler instead of returning them. refresh posts BALANCE with the point count. spend
 * posts SPENT or REFUSED, then a fresh BALANCE. load must run before any other call, since every
 * other method uses the OfferWall it creates.
 */
package unnamed;

import android.view.KeyEvent;

import cn.com.lw.sprite.WallpaperActivity;
import offerwall.OfferWall;

public class IntegralManager {
	public String integralText = "";
	private final WallpaperActivity activity;
	private OfferWall offerWall;

	public IntegralManager(WallpaperActivity activity) {
		this.activity = activity;
	}

	public void load() {
		offerWall = new OfferWall(activity);
	}

	public void refresh() {
		// arg1 carries the balance; arg2 is unused and always 0.
		activity.handler.obtainMessage(WallpaperHandler.BALANCE, offerWall.getPoints(), 0).sendToTarget();
	}

	public void spend(int points) {
		// The outcome is queued before the balance, so the handler applies the unlock or refusal
		// first and the new total after.
		activity.handler.sendEmptyMessage(offerWall.spend(points) ? WallpaperHandler.SPENT : WallpaperHandler.REFUSED);
		refresh();
	}

	public void showOffers() {
		offerWall.showOffers(activity);
	}

	public void resume() {
		refresh();
	}

	public void pause() {
		offerWall.closeOffers();
	}

	public void release() {
		pause();
	}

	public void handleKey(int keyCode, KeyEvent event) {
		// Back closes any open offer dialog; other keys are ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			pause();
		}
	}
}
