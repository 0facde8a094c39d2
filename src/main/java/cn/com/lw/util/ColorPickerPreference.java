package cn.com.lw.util;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import cn.com.lw.sprite.WallpaperActivity;

@SuppressWarnings("deprecation")
public class ColorPickerPreference extends ListPreference {
	public ColorPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// ListPreference puts the chosen entry in place of %s whenever the value changes.
	public void a(WallpaperActivity activity) {
		setSummary("%s");
	}
}
