/*
 * A dialog button that opens the offer wall through the activity's integral manager. That
 * manager's load must have run first, since showOffers uses the OfferWall that load creates.
 */
package unnamed;

import android.content.DialogInterface;

import cn.com.lw.sprite.WallpaperActivity;

public class AuthorAppsListener implements DialogInterface.OnClickListener {
	private final WallpaperActivity activity;

	public AuthorAppsListener(WallpaperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.integralManager.showOffers();
	}
}
