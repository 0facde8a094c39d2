/*
 * A GL wallpaper engine that sets up the service's shared flags and renderer when it is created.
 * Each time the wallpaper becomes visible, it either reloads WallpaperFlags after a settings
 * change or advances to the next background layer. Either way, the renderer then rebuilds the
 * scene.
 */
package unnamed;

import net.rbgrn.opengl.GLWallpaperService;

import cn.com.lw.sprite.ActiveWallpaperService;

public class WallpaperEngine extends GLWallpaperService.GLEngine {
	private final ActiveWallpaperService service;

	public WallpaperEngine(ActiveWallpaperService service) {
		// GLEngine is an inner class of GLWallpaperService, so it needs the service as its
		// enclosing instance.
		service.super();
		this.service = service;
		// Flags and renderer must exist before setRenderer, because surface callbacks reach the
		// renderer, which reads service.wallpaperFlags.
		service.wallpaperFlags = new WallpaperFlags(service);
		service.renderer = new GlRenderer(service);
		setRenderer(service.renderer);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		if (!visible) {
			return;
		}
		if (service.preferences.getBoolean("settingMode", false)) {
			service.wallpaperFlags = new WallpaperFlags(service);
			// Clearing the flag makes the next visibility change advance the layer instead of
			// reloading the flags again.
			service.preferences.edit().putBoolean("settingMode", false).commit();
		} else {
			service.layerIndex++;
		}
		service.renderer.buildScene();
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
		if (service.wallpaperFlags.scroll && service.renderer.background != null) {
			// xOffset runs from 0 to 1 across the home screens, so the background centre moves
			// from width to 0. With width 400, offset 1 gives 0 and offset 0.5 gives 200.
			service.renderer.background.x = service.renderer.width * (1 - xOffset);
		}
	}
}
