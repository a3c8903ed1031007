/*
 * Robolectric tests for the static SohuNewsAssistant entry points: the launcher intent, the push,
 * click and article broadcasts, and the callbacks the host registers. Each broadcast is read as
 * the newest entry the application recorded. Each push must stay inside the host package and carry
 * the plugin name, a fixed sohupush URI and the unchanged JSON entity.
 */
package com.sohu.news.mp.newssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sohu.android.plugin.app.ProxyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SohuNewsAssistantTest {

	private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Reads the recorded broadcasts again on each call, so it must follow the send it checks.
	 */
	private Intent lastBroadcast() {
		List<Intent> sent = shadowOf(host.getApplication()).getBroadcastIntents();
		return sent.get(sent.size() - 1);
	}

	@Test
	public void launcherIntentStartsProxyActivityWithThePluginName() {
		Intent intent = SohuNewsAssistant.getNewsSDKLauncherIntent(host);
		// A non-null resolve shows the intent's component is declared for this app, which
		// startActivity alone would not check.
		assertNotNull(host.getPackageManager().resolveActivity(intent, 0));
		host.startActivity(intent);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(ProxyActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("com.sohu.newsclient.lite.channel", started.getStringExtra("pluginName"));
	}

	@Test
	public void pushMessageAndClickReachThePluginInsideTheHostPackage() {
		SohuNewsAssistant.sendMsgToNewsSDK(host, "{\"id\":1}");
		assertPush("com.sohu.push.action.MESSAGE_RECEIVED", lastBroadcast(), "{\"id\":1}");
		SohuNewsAssistant.notifyMsgClickToNewsSDK(host, "{\"id\":2}");
		assertPush("com.sohu.push.action.NOTIFICATION_CLICK", lastBroadcast(), "{\"id\":2}");
	}

	private void assertPush(String action, Intent push, String entity) {
		assertEquals(action, push.getAction());
		assertEquals(host.getPackageName(), push.getPackage());
		assertEquals("com.sohu.newsclient.lite.channel", push.getStringExtra("pluginName"));
		// Uri equality compares the whole string, so scheme and host must match exactly.
		assertEquals(Uri.parse("sohupush://lite.newsclient.sohu.com"), push.getData());
		assertEquals(entity, push.getStringExtra("extra_push_entity"));
	}

	@Test
	public void showArticleBroadcastsTheLink() {
		SohuNewsAssistant.showArticle(host, "https://example.com/a/1");
		assertEquals("com.sohu.push.action.THIRDPARTY_NEWS", lastBroadcast().getAction());
		assertEquals("https://example.com/a/1", lastBroadcast().getStringExtra("link"));
	}

	@Test
	public void callbacksAreNullUntilTheHostRegistersThem() {
		// self is static, so clearing it keeps the null checks below independent of earlier tests.
		SohuNewsAssistant.self = null;
		assertNull(SohuNewsAssistant.getNewsReceiver());
		assertNull(SohuNewsAssistant.getNews());
		INewsObject receiver = new INewsObject() { };
		IShareForNewsSDK share = new IShareForNewsSDK() { };
		SohuNewsAssistant.onApplicationStartForNewsReceive(receiver);
		// Each registration is read back by its own getter: getNewsReceiver returns the
		// INewsObject and getNews returns the IShareForNewsSDK.
		SohuNewsAssistant.onApplicationStartForNewsShare(host, share);
		assertSame(receiver, SohuNewsAssistant.getNewsReceiver());
		assertSame(share, SohuNewsAssistant.getNews());
	}
}
