/*
 * Forwards every click on the view it is set on to showAppInfo of the MainActivity it was built
 * with.
 */
package unnamed;

import android.view.View;

import cn.com.lw.sprite.MainActivity;

public class AppInfoButtonListener implements View.OnClickListener {
	private final MainActivity activity;

	public AppInfoButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showAppInfo();
	}
}
