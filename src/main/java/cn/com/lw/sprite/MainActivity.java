/*
 * Full-screen activity with two buttons and two menu items for app information and feedback. Both
 * the info button and menu item 1 lead to showAppInfo. The dialog field is shared so that at most
 * one info dialog shows at a time. Menu item 2 opens the feedback SDK directly. On destroy the
 * whole process exits.
 */
package cn.com.lw.sprite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;

import com.feedback.UMFeedbackService;

import unnamed.AppInfoButtonListener;
import unnamed.FeedbackButtonListener;
import unnamed.BackButtonListener;
import unnamed.FeedbackDialogListener;

/**
 * 应用说明和软件反馈
 *
 */
public class MainActivity extends Activity  {
	public Dialog dialog;
	
	/**
	 * Each listener gets this activity so it can call back into it. The unshown placeholder Dialog
	 * makes dialog non-null from the start, so the guard in showAppInfo passes on the first call.
	 */
	private void setupButtons(){
		Button appInfoButton = this.findViewById(R.id.btn_appinfo);
		appInfoButton.setOnClickListener(new AppInfoButtonListener(this));
		Button feedbackButton = this.findViewById(R.id.btn_feedback);
		feedbackButton.setOnClickListener(new FeedbackButtonListener(this));
		dialog = new Dialog(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		// set full screen
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.feedback);      
        // Must follow setContentView, because findViewById searches the inflated feedback layout
        // and would return null before it.
        setupButtons();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The ids 1 and 2 given here are the ones matched in onOptionsItemSelected.
		menu.add(Menu.NONE, 1, Menu.NONE, "应用说明");
		menu.add(Menu.NONE, 2, Menu.NONE, "意见反馈");
		return true;
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.exit(0);
	}

	public void showAppInfo() {
		// Returns without building a second info dialog while the current one is still open.
		if(dialog != null && dialog.isShowing())
		{
			return;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("应用说明");
		builder.setIcon(R.drawable.ic_launcher);
		builder
				.setMessage("    "
						+ "1.本应用为一款动态壁纸，通过设置雨雪，火焰等状态和背景的状态达到不同的效果。部分功能可能尚未完善，敬请期待更新。\n\t   "
						+ "2.如果出现卡屏现象建议在设置壁纸选项只设置一张壁纸，或者减少雨雪和火焰等填充率等。\n    "
						+ "3.获取积分说明：详情见推荐列表中的免费获取积分说明。\n    "
						+ "4.注：本应用素材图片均来自互联网，版权归原作者所有，如无意中侵犯您的权益，请您与本人联系，本人将即刻删除。\n    "
						+ "5.有意见或建议可以使用反馈信息功能来联系，本人会在第一时间进行回复。\n    "
						+ "6.本应用使用了微云游戏引擎。");
		builder.setPositiveButton("提点意见", new FeedbackDialogListener(this))
				.setNegativeButton("返回", new BackButtonListener(this));

		// Replacing the placeholder means later guard checks test this dialog.
		dialog = builder.create();
		dialog.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		switch (item.getItemId()) {
		case 1:
			showAppInfo();
			break;
		case 2:
			UMFeedbackService.openUmengFeedbackSDK(this);
			break;
		default:

		}
		// True is returned for every item, including unknown ids, so the menu event is always
		// consumed.
		return true;
	}

}
