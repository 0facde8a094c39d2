/*
 * Adds nothing to BackButtonListener: it passes the same activity up and inherits all behaviour.
 */
package unnamed;

import cn.com.lw.sprite.WallpaperActivity;

public class IntegralInfoOkListener extends BackButtonListener {
	public IntegralInfoOkListener(WallpaperActivity activity) {
		super(activity);
	}
}
