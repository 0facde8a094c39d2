/*
 * A list preference whose summary, once a(...) runs, shows the label of the chosen entry, because
 * ListPreference fills "%s" with the current entry.
 */
package cn.com.lw.util;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import cn.com.lw.sprite.WallpaperActivity;

public class ColorPickerPreference extends ListPreference {
	public ColorPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(WallpaperActivity activity) {
		setSummary("%s");
	}
}
