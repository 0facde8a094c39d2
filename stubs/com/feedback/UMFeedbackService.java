// Umeng feedback stand-in: its server is out of reach, so what is sent stays on the device.
package com.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

public class UMFeedbackService {
	public static void openUmengFeedbackSDK(Context context) {
		EditText text = new EditText(context);
		new AlertDialog.Builder(context).setTitle("意见反馈").setView(text)
				.setPositiveButton("发送", (dialog, which) -> {
					String feedback = text.getText().toString().trim();
					SharedPreferences sent = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
					if (feedback.length() > 0) {
						sent.edit().putString("" + sent.getAll().size(), feedback).commit();
					}
				}).setNegativeButton("返回", null).show();
	}
}
