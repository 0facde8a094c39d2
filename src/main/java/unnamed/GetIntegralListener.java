/*
 * An AuthorAppsListener by another name: clicking opens the offer wall.
 */
package unnamed;

import cn.com.lw.sprite.WallpaperActivity;

public class GetIntegralListener extends AuthorAppsListener {
	public GetIntegralListener(WallpaperActivity activity) {
		super(activity);
	}
}
