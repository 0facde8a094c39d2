/*
 * An integer preference edited through a dialog that holds only a SeekBar. The bar opens at the
 * persisted value, or 0 if there is none. Only a positive close that the change listener accepts
 * persists the new progress and shows it as the summary. onGetDefaultValue reads the XML default
 * as an int, and onSetInitialValue writes it when nothing is persisted yet.
 */
package cn.com.lw.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import cn.com.lw.sprite.WallpaperActivity;

public class SeekBarPreference extends DialogPreference {
	private SeekBar seekBar;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(WallpaperActivity activity) {
		setSummary("" + getPersistedInt(0));
	}

	@Override
	protected View onCreateDialogView() {
		seekBar = new SeekBar(getContext());
		// A SeekBar's default maximum of 100 bounds the value, so a stored 80 opens the bar at 80
		// of 100.
		seekBar.setProgress(getPersistedInt(0));
		return seekBar;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		// The progress is read from the bar built for this dialog, so this relies on
		// onCreateDialogView having run first.
		if (positiveResult && callChangeListener(seekBar.getProgress())) {
			persistInt(seekBar.getProgress());
			setSummary("" + seekBar.getProgress());
		}
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// When restoring, nothing needs doing, because every read goes through getPersistedInt.
		if (!restorePersistedValue) {
			persistInt((Integer) defaultValue);
		}
	}
}
