/*
 * A BackButtonListener that adds nothing, so its button just dismisses the dialog.
 */
package unnamed;

import cn.com.lw.sprite.WallpaperActivity;

public class AboutBackListener extends BackButtonListener {
	public AboutBackListener(WallpaperActivity activity) {
		super(activity);
	}
}
