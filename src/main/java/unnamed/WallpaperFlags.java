package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;

import cn.com.lw.sprite.ActiveWallpaperService;
import cn.com.lw.sprite.R;

public class WallpaperFlags {
	public String[] backgrounds;
	public int speed, density, direction, fade, transparentColor, effect;
	public boolean rain, scroll, expand;

	public WallpaperFlags(ActiveWallpaperService s) {
		SharedPreferences p = s.preferences;
		backgrounds = p.getString(s.getString(R.string.background), "bg1,bg2").split(",");
		speed = p.getInt(s.getString(R.string.speed), 50);
		density = p.getInt(s.getString(R.string.density), 30);
		direction = p.getInt(s.getString(R.string.direction), 50);
		fade = p.getInt(s.getString(R.string.fade), 0);
		transparentColor = Color.parseColor(p.getString(s.getString(R.string.transparentColor), "#FF000000"));
		effect = Integer.parseInt(p.getString(s.getString(R.string.effect), "0"));
		rain = p.getBoolean(s.getString(R.string.rain), true);
		scroll = p.getBoolean(s.getString(R.string.scroll), false);
		expand = p.getBoolean(s.getString(R.string.expand), false);
	}
}
