package cn.com.lw.sprite;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService.Engine;
import android.widget.*;

import com.wiyun.engine.nodes.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	ActiveWallpaperService service = Robolectric.buildService(ActiveWallpaperService.class).create().get();
	SharedPreferences stored = service.preferences;
	WallpaperActivity settings;

	/**
	 * Dumps each scene child as its drawable name, then either the particle rate or, for a plain
	 * sprite, its alpha, x and scale. Every child must be a Sprite, which all nodes built by
	 * buildScene are.
	 */
	String scene() {
		String nodes = "";
		for (Node node : service.scene.children) {
			nodes += service.getResources().getResourceEntryName(((Sprite) node).texture) + " " + (node instanceof ParticleSystem
					? ((ParticleSystem) node).rate : node.alpha + " " + node.x + " " + node.scale) + ", ";
		}
		return nodes;
	}

	/**
	 * The first visibility change advances the layer, to bg2 here. With fade 100 the alpha is 0,
	 * and x is centred at 200 of the 400-wide surface. settingMode then reloads ",bg3" at the same
	 * layer index. Offset 1 moves x to 0 and expand makes the scale 2. The last change moves to
	 * index 2, which wraps to the empty name, so no background is shown.
	 */
	@Test
	public void wallpaperFollowsItsSettings() {
		stored.edit().putInt("fade", 100).putString("effect", "1").commit();
		Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 400, 400, 800);
		engine.onVisibilityChanged(true);
		assertEquals("bg2 0 200.0 1.0, rain 30.0, effect1 5.0, ", scene());
		stored.edit().putString("background", ",bg3").putInt("fade", 0).putString("effect", "0").putBoolean("scroll", true)
				.putBoolean("expand", true).putBoolean("settingMode", true).commit();
		engine.onVisibilityChanged(true);
		engine.onOffsetsChanged(1, 0, 0, 0, 0, 0);
		assertEquals("bg3 255 0.0 2.0, rain 30.0, ", scene());
		assertFalse(stored.getBoolean("settingMode", true));
		engine.onVisibilityChanged(true);
		assertEquals("rain 30.0, ", scene());
	}

	/**
	 * Idling runs posted work, so a dialog shown by a click exists before it is fetched.
	 */
	AlertDialog latest() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	AlertDialog press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		return latest();
	}

	/**
	 * Builds the settings activity once and reuses it, then clicks the preference at the list
	 * position given by its order.
	 */
	AlertDialog click(String key) {
		if (settings == null) {
			settings = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		}
		settings.getPreferenceScreen().onItemClick(null, null, settings.findPreference(key).getOrder(), 0);
		return latest();
	}

	/**
	 * The stored value followed by the summary, for example "80 80" after the seek bar is set to
	 * 80.
	 */
	String shown(String key) {
		return stored.getAll().get(key) + " " + settings.findPreference(key).getSummary();
	}

	/**
	 * Clicking item 0 toggles the first background off and leaves "bg2". Item 2 of the colour list
	 * stores #FFFFFFFF and shows its label. A rain click turns the setting off, and a second click
	 * returns the same dialog. The about dialog's positive button opens feedback, and its neutral
	 * button opens offers.
	 */
	@Test
	public void settingsRainAndAbout() {
		AlertDialog dialog = click("speed");
		((SeekBar) shadowOf(dialog).getView()).setProgress(80);
		press(dialog, BUTTON_POSITIVE);
		shadowOf(dialog = click("background")).clickOnItem(0);
		press(dialog, BUTTON_POSITIVE);
		shadowOf(click("transparentColor")).clickOnItem(2);
		latest();
		assertEquals("80 80, bg2 bg2, #FFFFFFFF 白色", shown("speed") + ", " + shown("background") + ", " + shown("transparentColor"));
		dialog = click("rain");
		assertFalse(stored.getBoolean("rain", true));
		assertSame(dialog, click("rain"));
		press(dialog, BUTTON_POSITIVE);
		assertEquals("意见反馈", shadowOf(press(click("about"), BUTTON_POSITIVE)).getTitle());
		assertEquals("推荐应用", shadowOf(press(click("about"), BUTTON_NEUTRAL)).getTitle());
	}

	/**
	 * The preferences file and key must match what OfferWall reads.
	 */
	void points(int points) {
		// Only tests credit points.
		service.getSharedPreferences("offerwall", 0).edit().putInt("points", points).commit();
	}

	/**
	 * With no points, scroll leads to the offer dialog. 69 points show as integral 690, while the
	 * integral key itself stores nothing. With 68 points the expand purchase is refused, so
	 * expandUnlocked is never written. With 69 points scroll is bought, and the next click turns
	 * it on.
	 */
	@Test
	public void lockedOptionsAreBoughtWithPoints() {
		assertEquals("推荐应用", shadowOf(press(click("scroll"), BUTTON_POSITIVE)).getTitle());
		points(69);
		click("refreshIntegral");
		assertEquals("690 null 当前积分：69", settings.integral + " " + shown("integral"));
		points(68);
		press(click("expand"), BUTTON_POSITIVE);
		points(69);
		click("refreshIntegral");
		press(click("scroll"), BUTTON_POSITIVE);
		click("scroll");
		assertFalse(stored.contains("expandUnlocked"));
		assertTrue(stored.getBoolean("scrollUnlocked", false) && stored.getBoolean("scroll", false));
	}

	/**
	 * The info dialog opens from its button, and the menu item shows that same dialog. Its
	 * positive button opens feedback, where " 好用 " is trimmed and saved under key "0". A second,
	 * empty feedback saves nothing, so only one entry remains.
	 */
	@Test
	public void mainScreenAndFeedback() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn_appinfo).performClick();
		AlertDialog info = latest();
		shadowOf(main).clickMenuItem(1);
		assertSame(info, latest());
		((EditText) shadowOf(press(info, BUTTON_POSITIVE)).getView()).setText(" 好用 ");
		press(latest(), BUTTON_POSITIVE);
		main.findViewById(R.id.btn_feedback).performClick();
		press(latest(), BUTTON_POSITIVE);
		assertEquals("{0=好用}", main.getSharedPreferences("feedback", 0).getAll().toString());
	}
}
