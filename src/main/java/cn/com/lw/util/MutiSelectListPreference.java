package cn.com.lw.util;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import cn.com.lw.sprite.WallpaperActivity;

@SuppressWarnings("deprecation")
public class MutiSelectListPreference extends ListPreference {
	private boolean[] checked;

	public MutiSelectListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(WallpaperActivity activity) {
		setSummary("%s");
	}

	private boolean isSelected(int i) {
		return ("," + getValue() + ",").contains("," + getEntryValues()[i] + ",");
	}

	@Override
	public CharSequence getEntry() {
		String entries = "";
		for (int i = 0; i < getEntries().length; i++) {
			entries += isSelected(i) ? getEntries()[i] + " " : "";
		}
		return entries;
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		checked = new boolean[getEntries().length];
		for (int i = 0; i < checked.length; i++) {
			checked[i] = isSelected(i);
		}
		builder.setMultiChoiceItems(getEntries(), checked, (dialog, which, isChecked) -> checked[which] = isChecked);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		String value = "";
		for (int i = 0; i < checked.length; i++) {
			value += checked[i] ? "," + getEntryValues()[i] : "";
		}
		if (positiveResult && callChangeListener(value.replaceFirst(",", ""))) {
			setValue(value.replaceFirst(",", ""));
		}
	}
}
