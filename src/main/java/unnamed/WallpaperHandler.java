/*
 * Applies offer-wall results to the settings screen on the handler's thread. BALANCE updates the
 * point total and the integral preference's summary. SPENT marks the pending option as unlocked.
 * Every other message, including REFUSED, is shown as a refusal.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.com.lw.sprite.WallpaperActivity;

public class WallpaperHandler extends Handler {
	public static final int BALANCE = 1, SPENT = 2, REFUSED = 3;
	private final WallpaperActivity activity;

	public WallpaperHandler(WallpaperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == BALANCE) {
			// integral is kept at ten times the balance, so 69 points give 690.
			activity.integral = msg.arg1 * 10;
			activity.integralManager.integralText = "当前积分：" + msg.arg1;
			activity.integralPreference.setSummary(activity.integralManager.integralText);
		} else if (msg.what == SPENT) {
			// pendingKey must have been set before spend. It is cleared after use so a later
			// result can't reuse it.
			activity.preferences.edit().putBoolean(activity.pendingKey, true).commit();
			activity.pendingKey = null;
			activity.showToast("激活成功");
		} else {
			activity.showToast("积分不足，激活失败");
		}
	}
}
