/*
 * Gives the host app static entry points into the news plugin. A lazily created shared instance in
 * self holds a news receiver and a share callback. The onApplicationStart methods store them and
 * the two getters return them, so each getter returns null until its matching registration has
 * run. The remaining methods only build intents: one starts the plugin through ProxyActivity as a
 * launcher entry, two broadcast a push payload tagged with the plugin name, and showArticle
 * broadcasts a link.
 */
package com.sohu.news.mp.newssdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sohu.android.plugin.app.ProxyActivity;

public class SohuNewsAssistant {
	private static final String TAG = "SohuNewsAssistant";

	private static final String NEWSSDK_PLUGIN_NAME = "com.sohu.newsclient.lite.channel";

	public static SohuNewsAssistant self;

	public INewsObject mNewsReceiver;

	public IShareForNewsSDK mNewsShare;

	public static IShareForNewsSDK getNews() {
		if (self == null) {
			self = new SohuNewsAssistant();
		}
		// Logs at error level on every call, including when no share callback has been registered
		// yet.
		Log.e(TAG, "getNews。。。return。。。" + self.mNewsShare);
		return self.mNewsShare;
	}

	public static INewsObject getNewsReceiver() {
		if (self == null) {
			self = new SohuNewsAssistant();
		}
		return self.mNewsReceiver;
	}

	public static Intent getNewsSDKLauncherIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");
		intent.putExtra("pluginName", NEWSSDK_PLUGIN_NAME);
		intent.setClass(context, ProxyActivity.class);
		return intent;
	}

	public static void notifyMsgClickToNewsSDK(Context context, String pushEntity) {
		Intent intent = new Intent("com.sohu.push.action.NOTIFICATION_CLICK");
		// setPackage limits delivery to receivers in the calling app. This broadcast and
		// sendMsgToNewsSDK differ only in their action.
		intent.setPackage(context.getPackageName());
		intent.putExtra("pluginName", NEWSSDK_PLUGIN_NAME);
		intent.setData(Uri.parse("sohupush://lite.newsclient.sohu.com"));
		intent.putExtra("extra_push_entity", pushEntity);
		context.sendBroadcast(intent);
	}

	public static void onApplicationStartForNewsReceive(
			INewsObject newsReceiver) {
		if (self == null) {
			self = new SohuNewsAssistant();
		}
		self.mNewsReceiver = newsReceiver;
	}

	public static void onApplicationStartForNewsShare(Context pContext,
			IShareForNewsSDK newsShare) {
		if (self == null) {
			self = new SohuNewsAssistant();
		}
		self.mNewsShare = newsShare;
	}

	public static void sendMsgToNewsSDK(Context context, String pushEntity) {
		Intent intent = new Intent(
				"com.sohu.push.action.MESSAGE_RECEIVED");
		intent.setPackage(context.getPackageName());
		intent.putExtra("pluginName", NEWSSDK_PLUGIN_NAME);
		intent.setData(Uri.parse("sohupush://lite.newsclient.sohu.com"));
		intent.putExtra("extra_push_entity", pushEntity);
		context.sendBroadcast(intent);
	}

	public static void showArticle(Context context, String link) {
		Intent intent = new Intent();
		// Unlike the push broadcasts, this intent has no package restriction and no plugin name
		// extra.
		intent.setAction("com.sohu.push.action.THIRDPARTY_NEWS");
		intent.putExtra("link", link);
		context.sendBroadcast(intent);
	}
}
