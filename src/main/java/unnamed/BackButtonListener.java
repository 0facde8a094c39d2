/*
 * A dialog button that only dismisses its dialog. The context argument is ignored, and several
 * subclasses reuse this behaviour unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class BackButtonListener implements DialogInterface.OnClickListener {
	public BackButtonListener(Context context) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
