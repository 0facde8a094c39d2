/*
 * Turns a single-choice list preference into a multi-choice one that stores the picked entry
 * values as one comma-joined string, such as "bg1,bg3". Each time the dialog opens, the check
 * states are rebuilt from the stored string. While the dialog is open they live in checked, and on
 * close they are joined back in entry order. a(...) shows the raw stored string as the summary.
 */
package cn.com.lw.util;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import cn.com.lw.sprite.WallpaperActivity;

public class MutiSelectListPreference extends ListPreference {
	private boolean[] checked;

	public MutiSelectListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(WallpaperActivity activity) {
		setSummary(getValue());
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		checked = new boolean[getEntryValues().length];
		for (int i = 0; i < checked.length; i++) {
			// Wrapping both sides in commas makes the match whole-item: the stored value "bg10"
			// gives ",bg10,", which does not contain ",bg1,", so bg1 stays unchecked. A null value
			// becomes ",null," and checks nothing.
			checked[i] = ("," + getValue() + ",").contains("," + getEntryValues()[i] + ",");
		}
		// The listener only records taps in checked; nothing is stored until the dialog closes.
		builder.setMultiChoiceItems(getEntries(), checked, (dialog, which, isChecked) -> checked[which] = isChecked);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		String value = "";
		for (int i = 0; i < checked.length; i++) {
			// checked must already hold the states set by onPrepareDialogBuilder, so this runs
			// only after a dialog has been built.
			value += checked[i] ? "," + getEntryValues()[i] : "";
		}
		// Drops the comma in front of the first pick, so ",bg1,bg3" becomes "bg1,bg3". With
		// nothing checked, the value stays the empty string.
		value = value.replaceFirst(",", "");
		// The joined value is built even on cancel, but it is stored and shown only after a
		// positive close that the change listener accepts.
		if (positiveResult && callChangeListener(value)) {
			setValue(value);
			setSummary(value);
		}
	}
}
