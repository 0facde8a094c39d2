/*
 * Builds and drives the wallpaper scene. The engine passes it surface events, and each surface
 * size change or explicit buildScene call rebuilds the scene from the service's current
 * WallpaperFlags and layerIndex. The new scene is stored on the service and handed to the shared
 * Director, and onDrawFrame asks the Director to draw only while running is true. background,
 * width and height stay public so the engine can move the background as the home screen scrolls.
 */
package unnamed;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.ParticleSystem;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;

import net.rbgrn.opengl.GLWallpaperService;

import cn.com.lw.sprite.ActiveWallpaperService;

public class GlRenderer implements GLWallpaperService.Renderer {
	public boolean running = true;
	public Sprite background;
	public int width, height;
	private final ActiveWallpaperService service;

	public GlRenderer(ActiveWallpaperService service) {
		this.service = service;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The Director is started only while the static state is 0, and state is then set to 1, so
		// later surfaces skip the start.
		if (ActiveWallpaperService.state == 0) {
			Director.getInstance().start();
			ActiveWallpaperService.state = 1;
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
		buildScene();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (running) {
			Director.getInstance().drawFrame();
		}
	}

	public void buildScene() {
		WallpaperFlags flags = service.wallpaperFlags;
		Scene scene = new Scene();
		scene.color = flags.transparentColor;
		// layerIndex cycles through the list: with {bg1, bg2}, index 1 picks bg2 and index 2 wraps
		// back to bg1.
		int texture = texture(flags.backgrounds[service.layerIndex % flags.backgrounds.length]);
		// getIdentifier returns 0 when no drawable has that name, for example the empty entry
		// split from ",bg3". In that case the scene gets no background sprite.
		background = texture == 0 ? null : new Sprite(texture);
		if (background != null) {
			background.x = width / 2f;
			background.y = height / 2f;
			// fade is a percentage turned into opacity: 0 gives 255, 100 gives 0, and 50 gives 255
			// - 12750/100 = 128.
			background.alpha = 255 - flags.fade * 255 / 100;
			background.scale = flags.expand ? 2 : 1;
			scene.addChild(background);
		}
		if (flags.rain) {
			// Rain uses density as its rate, ten times speed, and an angle offset from 220. The
			// defaults 30, 50 and 50 give rate 30, speed 500 and angle 270.
			scene.addChild(new ParticleSystem(texture("rain"), flags.density, flags.speed * 10, 220 + flags.direction));
		}
		if (flags.effect != 0) {
			// Effect n uses the drawable named "effect" plus n, with a fixed rate of 5, speed of
			// 60 and angle of 270.
			scene.addChild(new ParticleSystem(texture("effect" + flags.effect), 5, 60, 270));
		}
		service.scene = scene;
		service.sceneType = flags.effect;
		Director.getInstance().runWithScene(scene);
	}

	private int texture(String name) {
		return service.getResources().getIdentifier(name, "drawable", service.getPackageName());
	}
}
