/*
 * A BackButtonListener that adds nothing, so its button just dismisses the dialog.
 */
package unnamed;

import cn.com.lw.sprite.WallpaperActivity;

public class ActivateCancelListener extends BackButtonListener {
	public ActivateCancelListener(WallpaperActivity activity) {
		super(activity);
	}
}
