/*
 * Settings screen for the wallpaper, backed by the same named preference file that the service
 * reads. The effect, scroll and expand toggles are locked until a per-feature unlock flag is set.
 * While a feature is locked, a change refreshes the points and shows either an activation dialog
 * or a shortage dialog, then rejects the new value. Points are held at ten times their displayed
 * value. Every dialog shares one dialog field, so each show method returns early while another
 * dialog is open. Lifecycle and key events are forwarded to the IntegralManager created in
 * onCreate.
 */
package cn.com.lw.sprite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.com.lw.util.ColorPickerPreference;
import cn.com.lw.util.MutiSelectListPreference;
import cn.com.lw.util.SeekBarPreference;

import unnamed.ToastUtil;
import unnamed.WallpaperHandler;
import unnamed.IntegralInfoOkListener;
import unnamed.ShortageBackListener;
import unnamed.GetIntegralListener;
import unnamed.ActivateCancelListener;
import unnamed.ActivateConfirmListener;
import unnamed.AboutBackListener;
import unnamed.AuthorAppsListener;
import unnamed.SuggestionDialogListener;
import unnamed.IntegralManager;

@SuppressWarnings("deprecation")
public class WallpaperActivity extends PreferenceActivity
		implements
			Preference.OnPreferenceChangeListener{

	public SharedPreferences preferences;
	/**
	 * Raw value, ten times the shown points: 495 displays as 49 (integer division) and meets the
	 * 49-point threshold of 490.
	 */
	public int integral;
	public Preference integralPreference;
	
	public IntegralManager integralManager;
	public Handler handler = new WallpaperHandler(this);
	/**
	 * Shared by every show method, so only one of these dialogs is visible at once.
	 */
	Dialog dialog;
	
	public String pendingKey;
	
	public Toast showToast(CharSequence message){
		return ToastUtil.makeText(this, message);
	}
	
	private void initIntegralManager() {
		this.integralManager = new IntegralManager(this);
	}
	

	public void refreshIntegral() {

		this.integralManager.refresh();
	}
	
    public void showIntegralRequiredDialog(int num)
	{
		if(dialog != null && dialog.isShowing())
		{
			return;
		}
		
		// num is in displayed points. Only the current total is divided by 10.
		String message = "当前积分：" +this.integral/10
				+ ",积分不足。需要激活才能使用此功能，此功能需要"+num+"积分，您可以免费下载其它应用来获取积分。如果下载后积分没有显示正常请点击刷新积分。(注：点击应用下载安装完后必须等到自动打开一次才能增加积分!)";
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder
				.setPositiveButton("免费获取积分",
						new GetIntegralListener(this)).setNegativeButton("返回",
						new ShortageBackListener(this));
		dialog = builder.create();
		dialog.show();
		
	}
	
	public void showActivateDialog(SharedPreferences pref,String key,int num) {
		if(dialog != null && dialog.isShowing())
		{
			return;
		}
		
		String message = "当前积分：" + (this.integral / 10) + ",激活需要"+num+"积分,是否激活？";
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder
				.setPositiveButton("确定",
						new ActivateConfirmListener(this,pref,key,num))
				.setNegativeButton("取消", new ActivateCancelListener(this));
		dialog = builder.create();
		dialog.show();

	}
	
	public void showAboutDialog() {
		if(dialog != null && dialog.isShowing())
		{
			return;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle("应用说明");
		builder
				.setMessage("    "
						+ "1.本应用为一款动态壁纸，通过设置雨雪和背景的状态达到不同的效果。部分功能可能尚未完善，敬请期待更新。\n\t   "
						+ "2.如果出现卡屏现象建议在设置壁纸选项只设置一张壁纸，或者减少雨雪等填充率等。\n    "
						+ "3.获取积分说明：详情见推荐列表中的免费获取积分说明。\n    "
						+ "4.注：本应用素材图片均来自互联网，版权归原作者所有，如无意中侵犯您的权益，请您与本人联系，本人将即刻删除。\n    "
						+ "5.有意见或建议可以使用反馈信息功能来联系，本人会在第一时间进行回复。\n"
						+ integralManager.integralText);
		builder.setPositiveButton("提点意见", new SuggestionDialogListener(this))
				.setNeutralButton("作者其他应用", new AuthorAppsListener(this)).setNegativeButton("返回", new AboutBackListener(this));

		dialog = builder.create();
		dialog.show();

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		// Must run before addPreferencesFromResource, so the screen stores values in the named
		// file and not in the default one.
		getPreferenceManager()
		.setSharedPreferencesName(getString(R.string.preferenceName));
		
		preferences = this.getSharedPreferences(
				getString(R.string.preferenceName), MODE_PRIVATE);
		addPreferencesFromResource(R.xml.pref_settings);
		integralPreference = findPreference("integral");
		this.initIntegralManager();

		((MutiSelectListPreference) this.findPreference(this.getString(R.string.background))).a(this);
		((SeekBarPreference) this.findPreference(this.getString(R.string.speed))).a(this);
		// Only the rain, effect, scroll and expand preferences route changes to
		// onPreferenceChange.
		this.findPreference(this.getString(R.string.rain)).setOnPreferenceChangeListener(this);

		((SeekBarPreference) this.findPreference(this.getString(R.string.density))).a(this);
		((SeekBarPreference) this.findPreference(this.getString(R.string.direction))).a(this);
		((ColorPickerPreference) this.findPreference(this.getString(R.string.transparentColor))).a(this);
		
		((SeekBarPreference) this.findPreference(this.getString(R.string.fade))).a(this);
		this.findPreference(this.getString(R.string.effect))
		.setOnPreferenceChangeListener(this);
		this.findPreference(this.getString(R.string.scroll))
				.setOnPreferenceChangeListener(this);
		this.findPreference(this.getString(R.string.expand)).setOnPreferenceChangeListener(this);

		// The manager must exist before these calls, so initIntegralManager runs earlier.
		this.integralManager.load();
		this.refreshIntegral(); 
		// commit writes the flag synchronously before onCreate returns.
		preferences.edit().putBoolean("settingMode", true).commit();
		
	}
	
	@Override
	public void onDestroy() {
		this.integralManager.release();
		super.onDestroy();
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The manager sees the key first. The default handling still runs afterwards, so Back
		// keeps working.
		this.integralManager.handleKey(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}
	
	
	
	@Override
	protected void onPause() {
		super.onPause();
		this.integralManager.pause();
	}
	
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Returning false rejects the new value, so a locked toggle keeps its old state whichever
		// dialog is shown.
		boolean isHandled = false;
		if (preference.getKey().equals(this.getString(R.string.effect))) {
			if(!preferences.getBoolean(this.getString(R.string.plants), false))
			{
				
				this.refreshIntegral();
				// 49 points is 490 raw. A total of 500 shows the activation dialog, while 480
				// shows the shortage dialog.
				if(this.integral >= 49*10)
				{
					this.showActivateDialog(preferences,this.getString(R.string.plants),49);
				}
				else
				{
					this.showIntegralRequiredDialog(49);
				}
			}
			else
			{
				isHandled = true;
			}	
		
		} else if (preference.getKey().equals(this.getString(R.string.scroll))) {
			// 微卷
			if(!preferences.getBoolean(this.getString(R.string.scrollUnlocked), false))
			{
				this.refreshIntegral();
				// 69 points is 690 raw.
				if(this.integral >= 69*10)
				{
					this.showActivateDialog(preferences,this.getString(R.string.scrollUnlocked),69);
				}
				else
				{
					this.showIntegralRequiredDialog(69);
				}
			}
			else
			{
				isHandled = true;
			}	
		} else if (preference.getKey().equals(this.getString(R.string.expand))) {
			// 展开缩小
			if(!preferences.getBoolean(this.getString(R.string.expandUnlocked), false))
			{
				this.refreshIntegral();
				if(this.integral >= 69*10)
				{
					this.showActivateDialog(preferences,this.getString(R.string.expandUnlocked),69);
				}
				else
				{
					this.showIntegralRequiredDialog(69);
				}
			}
			else
			{
				isHandled = true;
			}	
			
		} 
		else if (preference.getKey().equals(this.getString(R.string.rain))) {
			// 雨雪
			if (dialog!=null&&dialog.isShowing()) {
				
			} else {
				String message = "1.以下少部分功能需要获取积分才能使用，需要积分的功能在您使用时都有相应的提示。您可以通过下载其他应用免费获取积分。该页倒数第二项为免费获取积分的入口，最后一项为显示当前积分。\n"
						+"2.有任何问题欢迎使用反馈功能，本人会在第一时间对您提出的问题进行回复。\n"
						+"3.雨雪等效果建议根据机器性能而定，设置太高可能出现卡屏现象。\n"
						+"4.如果退出后再进入时一直显示\"正在载入壁纸\"，请使用关闭进程工具关闭此进程再进入。(如果壁纸显示不正常建议退出后重新进入)\n"
						+integralManager.integralText;
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("说明");
				builder.setMessage(message);
				builder.setPositiveButton("确定", new IntegralInfoOkListener(this));

				dialog = builder.create();
				dialog.show();
				
			}
			// The rain setting is never locked, so its change is always accepted.
			isHandled = true;
		}
		

		return isHandled;
	}
	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		if (preference.getKey().equals(this.getString(R.string.refreshIntegral))) {
			this.refreshIntegral();
		} else if (preference.getKey().equals(this.getString(R.string.getIntegral))) {
			this.integralManager.showOffers();
		} else if (preference.getKey().equals(this.getString(R.string.about))) {
			this.showAboutDialog();
		}

		// Returning false leaves normal click handling in place for every preference, including
		// the three handled above.
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after the superclass resume, mirroring onPause, where the manager pauses after the
		// superclass.
		this.integralManager.resume();
	}
}
