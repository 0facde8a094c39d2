/*
 * A FeedbackDialogListener built from WallpaperActivity, so a click opens feedback.
 */
package unnamed;

import cn.com.lw.sprite.WallpaperActivity;

public class SuggestionDialogListener extends FeedbackDialogListener {
	public SuggestionDialogListener(WallpaperActivity activity) {
		super(activity);
	}
}
