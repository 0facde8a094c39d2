/*
 * Live wallpaper service that loads four native libraries once when the class loads, opens the
 * named private preferences on creation and gives each host request a WallpaperEngine bound to
 * this service. Its public fields hold the renderer, scene and preference state that the engine
 * reads and writes.
 */
package cn.com.lw.sprite;

import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Scene;

import net.rbgrn.opengl.GLWallpaperService;

import unnamed.WallpaperEngine;
import unnamed.WallpaperFlags;
import unnamed.GlRenderer;

public class ActiveWallpaperService extends GLWallpaperService {
	static {
	
		System.loadLibrary("wiskia");
		System.loadLibrary("xml2");
		System.loadLibrary("wiengine");
        System.loadLibrary("wiengine_binding");
	}
	
	public static int state = 0;
	public GlRenderer renderer;
	public SharedPreferences preferences;
	public Scene scene;
	public int sceneType;
	public WallpaperFlags wallpaperFlags;
	public int layerIndex = 0;

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = this.getSharedPreferences(
				getString(R.string.preferenceName), MODE_PRIVATE);
	}

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}

	@Override
	public void onDestroy() {
		// Clearing the running flag before teardown tells the renderer to stop.
		renderer.running = false;
		super.onDestroy();
		// Ending the process after teardown also resets static state such as state on the next
		// start.
		System.exit(0);
	}

}
