/*
 * A BackButtonListener that adds nothing, so its button just dismisses the dialog.
 */
package unnamed;

import cn.com.lw.sprite.WallpaperActivity;

public class ShortageBackListener extends BackButtonListener {
	public ShortageBackListener(WallpaperActivity activity) {
		super(activity);
	}
}
