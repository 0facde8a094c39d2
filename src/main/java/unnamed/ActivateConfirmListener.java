/*
 * A confirm button that remembers which preference key to unlock and asks the integral manager to
 * spend num points. The result arrives later through WallpaperHandler, which sets pendingKey to
 * true on SPENT.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import cn.com.lw.sprite.WallpaperActivity;

public class ActivateConfirmListener implements DialogInterface.OnClickListener {
	private final WallpaperActivity activity;
	private final String key;
	private final int num;

	public ActivateConfirmListener(WallpaperActivity activity, SharedPreferences pref, String key, int num) {
		this.activity = activity;
		this.key = key;
		this.num = num;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This must come before spend, because spend posts SPENT, and the handler reads pendingKey
		// when it handles that message.
		activity.pendingKey = key;
		activity.integralManager.spend(num);
	}
}
