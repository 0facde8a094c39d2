/*
 * Shows a short toast at once and returns it, so the caller can still cancel it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static Toast makeText(Context context, CharSequence message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.show();
		return toast;
	}
}
