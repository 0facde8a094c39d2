package cn.com.lw.sprite;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	WallpaperActivity settings;

	AlertDialog latest() {
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	String title() {
		return shadowOf(latest()).getTitle().toString();
	}

	AlertDialog press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		return latest();
	}

	AlertDialog click(String key) {
		if (settings == null) {
			settings = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		}
		settings.getPreferenceScreen().onItemClick(null, null, settings.findPreference(key).getOrder(), 0);
		return latest();
	}

	String summary(String key) {
		return settings.findPreference(key).getSummary().toString();
	}

	@Test
	public void eachSettingIsStoredAndShownAsItsSummary() {
		AlertDialog dialog = click("speed");
		((SeekBar) shadowOf(dialog).getView()).setProgress(80);
		press(dialog, BUTTON_POSITIVE);
		assertEquals(80, settings.preferences.getInt("speed", 0));
		assertEquals("80", summary("speed"));
		dialog = click("background");
		shadowOf(dialog).clickOnItem(0);
		press(dialog, BUTTON_POSITIVE);
		assertEquals("bg2", settings.preferences.getString("background", ""));
		assertEquals("森林 ", summary("background"));
		shadowOf(click("transparentColor")).clickOnItem(2);
		latest();
		assertEquals("#FFFFFFFF", settings.preferences.getString("transparentColor", ""));
		assertEquals("白色", summary("transparentColor"));
		assertTrue(settings.preferences.getBoolean("settingMode", false));
	}

	@Test
	public void rainAndAboutDialogs() {
		AlertDialog dialog = click("rain");
		assertEquals("说明", title());
		assertFalse(settings.preferences.getBoolean("rain", true));
		assertSame(dialog, click("rain"));
		assertFalse(press(dialog, BUTTON_POSITIVE).isShowing());
		press(click("about"), BUTTON_POSITIVE);
		assertEquals("意见反馈", title());
		latest().dismiss();
		press(click("about"), BUTTON_NEUTRAL);
		assertEquals("推荐应用", title());
		latest().dismiss();
		assertFalse(press(click("about"), BUTTON_NEGATIVE).isShowing());
	}

	@Test
	public void lockedOptionsAreBoughtWithPoints() {
		press(click("scroll"), BUTTON_POSITIVE);
		assertEquals("推荐应用", title());
		latest().dismiss();
		assertFalse(settings.preferences.getBoolean("scroll", false));
		// Test code alone credits the offer wall's balance.
		settings.getSharedPreferences("offerwall", 0).edit().putInt("points", 69).commit();
		click("refreshIntegral");
		assertEquals(690, settings.integral);
		assertEquals("当前积分：69", summary("integral"));
		settings.getSharedPreferences("offerwall", 0).edit().putInt("points", 68).commit();
		press(click("expand"), BUTTON_POSITIVE);
		assertFalse(settings.preferences.getBoolean("expandUnlocked", false));
		settings.getSharedPreferences("offerwall", 0).edit().putInt("points", 69).commit();
		click("refreshIntegral");
		press(click("scroll"), BUTTON_POSITIVE);
		assertTrue(settings.preferences.getBoolean("scrollUnlocked", false));
		assertEquals(0, settings.integral);
		click("scroll");
		assertTrue(settings.preferences.getBoolean("scroll", false));
	}

	@Test
	public void mainScreenShowsAppInfoOnceAndOpensFeedback() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn_appinfo).performClick();
		AlertDialog info = latest();
		assertEquals("应用说明", title());
		main.findViewById(R.id.btn_appinfo).performClick();
		shadowOf(main).clickMenuItem(1);
		assertSame(info, latest());
		press(info, BUTTON_POSITIVE);
		assertEquals("意见反馈", title());
		AlertDialog form = latest();
		main.findViewById(R.id.btn_feedback).performClick();
		assertNotSame(form, latest());
		shadowOf(main).clickMenuItem(2);
		press(latest(), BUTTON_POSITIVE);
		((EditText) shadowOf(form).getView()).setText(" 好用 ");
		press(form, BUTTON_POSITIVE);
		assertEquals("{0=好用}", main.getSharedPreferences("feedback", 0).getAll().toString());
	}
}
