/*
 * A snapshot of the wallpaper settings, read from the service's shared preferences. Each setting
 * is stored under the key named by a string resource and has a default when unset. Values are read
 * only in the constructor, so preference changes take effect only when a new instance is made, as
 * WallpaperEngine does after a settings change.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;

import cn.com.lw.sprite.ActiveWallpaperService;
import cn.com.lw.sprite.R;

public class WallpaperFlags {
	public String[] backgrounds;
	public int speed, density, direction, fade, transparentColor, effect;
	public boolean rain, scroll, expand;

	public WallpaperFlags(ActiveWallpaperService service) {
		SharedPreferences preferences = service.preferences;
		// Read as the comma-joined list that MutiSelectListPreference stores. split keeps a
		// leading empty entry, so ",bg3" gives ["", "bg3"], and an empty string gives one empty
		// entry, never an empty array.
		backgrounds = preferences.getString(service.getString(R.string.background), "bg1,bg2").split(",");
		speed = preferences.getInt(service.getString(R.string.speed), 50);
		density = preferences.getInt(service.getString(R.string.density), 30);
		direction = preferences.getInt(service.getString(R.string.direction), 50);
		fade = preferences.getInt(service.getString(R.string.fade), 0);
		// parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on any other
		// text.
		transparentColor = Color.parseColor(preferences.getString(service.getString(R.string.transparentColor), "#FF000000"));
		// Read as a string because list preferences store strings; text that is not a number
		// throws NumberFormatException.
		effect = Integer.parseInt(preferences.getString(service.getString(R.string.effect), "0"));
		rain = preferences.getBoolean(service.getString(R.string.rain), true);
		scroll = preferences.getBoolean(service.getString(R.string.scroll), false);
		expand = preferences.getBoolean(service.getString(R.string.expand), false);
	}
}
