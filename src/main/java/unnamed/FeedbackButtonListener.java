/*
 * A FeedbackDialogListener built from MainActivity, so a click opens feedback over it.
 */
package unnamed;

import cn.com.lw.sprite.MainActivity;

public class FeedbackButtonListener extends FeedbackDialogListener {
	public FeedbackButtonListener(MainActivity activity) {
		super(activity);
	}
}
