/*
 * Opens the feedback SDK's screen with the stored context from either a dialog button or a plain
 * view click, so one instance can serve as both kinds of listener. Both paths make the same call,
 * so the button clicked and the view clicked do not matter.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.feedback.UMFeedbackService;

public class FeedbackDialogListener implements DialogInterface.OnClickListener, View.OnClickListener {
	private final Context context;

	public FeedbackDialogListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		UMFeedbackService.openUmengFeedbackSDK(context);
	}

	@Override
	public void onClick(View view) {
		UMFeedbackService.openUmengFeedbackSDK(context);
	}
}
