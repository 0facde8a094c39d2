package cn.com.lw.sprite;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.service.wallpaper.WallpaperService.Engine;

import com.wiyun.engine.nodes.ParticleSystem;
import com.wiyun.engine.nodes.Sprite;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	ActiveWallpaperService service = Robolectric.buildService(ActiveWallpaperService.class).create().get();

	Engine show() {
		Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 400, 800);
		engine.onVisibilityChanged(true);
		return engine;
	}

	Sprite node(int index) {
		return (Sprite) service.scene.children.get(index);
	}

	@Test
	public void buildsTheSceneFromTheSettings() {
		service.preferences.edit().putString("background", "bg2").putString("transparentColor", "#FF102040")
				.putInt("fade", 100).putInt("density", 40).putString("effect", "1").commit();
		show();
		assertEquals(0xFF102040, service.scene.color);
		assertEquals(R.drawable.bg2, node(0).texture);
		assertEquals(0, node(0).alpha);
		assertEquals(40, ((ParticleSystem) node(1)).rate, 0);
		assertEquals(R.drawable.effect1, node(2).texture);
		assertEquals(1, service.sceneType);
	}

	@Test
	public void eachShowingMovesToTheNextBackgroundUnlessTheSettingsChanged() {
		Engine engine = show();
		assertEquals(R.drawable.bg2, node(0).texture);
		engine.onVisibilityChanged(true);
		assertEquals(R.drawable.bg1, node(0).texture);
		service.preferences.edit().putString("background", "bg3").putBoolean("settingMode", true).commit();
		engine.onVisibilityChanged(true);
		assertEquals(R.drawable.bg3, node(0).texture);
		assertFalse(service.preferences.getBoolean("settingMode", true));
	}

	@Test
	public void scrollFollowsTheOffsetAndExpandDoublesTheScale() {
		Engine engine = show();
		engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
		assertEquals(200, node(0).x, 0);
		service.preferences.edit().putBoolean("scroll", true).putBoolean("expand", true).putBoolean("settingMode", true).commit();
		engine.onVisibilityChanged(true);
		engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
		assertEquals(0, node(0).x, 0);
		assertEquals(2, node(0).scale, 0);
	}

	@Test
	public void noBackgroundAndNoRainLeavesTheColourAlone() {
		service.preferences.edit().putString("background", "").putBoolean("rain", false).commit();
		show();
		assertTrue(service.scene.children.isEmpty());
	}
}
