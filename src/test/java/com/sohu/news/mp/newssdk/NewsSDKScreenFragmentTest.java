/*
 * Robolectric tests for NewsSDKScreenFragment. They check which plugin name and class each factory
 * writes into the fragment arguments, and that the message and progress views are filled once the
 * fragment is attached. They also check which Context builds those views and what sendStateIntent
 * broadcasts. JUnit builds a new test instance per test, so each test starts with a freshly set-up
 * host Activity and an empty theme map.
 */
package com.sohu.news.mp.newssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsSDKScreenFragmentTest {

	private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
	private final HashMap<String, String> theme = new HashMap<>();

	/**
	 * Attaches the fragment under the host's content view, so any view lookup must come after this
	 * call.
	 */
	private NewsSDKScreenFragment show(NewsSDKScreenFragment fragment) {
		host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the commit at once; without this, onCreateView has not run yet and getView() would
		// return null.
		host.getFragmentManager().executePendingTransactions();
		return fragment;
	}

	/**
	 * Every factory must target the same plugin name and differ only in className.
	 */
	private static void assertTargets(NewsSDKScreenFragment fragment, String className) {
		assertEquals("com.sohu.newsclient.lite.channel", fragment.getArguments().getString("pluginName"));
		assertEquals(className, fragment.getArguments().getString("className"));
	}

	@Test
	public void embedsTheNewsScreenBehindTheLoadingLayout() {
		theme.put("bg", "dark");
		Bundle args = new Bundle();
		args.putString("channel", "1");
		// A bare constructor is expected to carry arguments for the full-screen class already, so
		// getArguments() is non-null without a factory.
		assertTargets(new NewsSDKScreenFragment(), NewsSDKScreenFragment.SCREEN_FRAGMENT_NAME);
		assertEquals(NewsSDKScreenFragment.HALFSCREEN_FRAGMENT_NAME,
				NewsSDKScreenFragment.createHalfscreenFragmentBundle().getString("className"));
		assertTargets(NewsSDKScreenFragment.instantiateHalfScreenFragment(host),
				NewsSDKScreenFragment.HALFSCREEN_FRAGMENT_NAME);
		NewsSDKScreenFragment themed = NewsSDKScreenFragment.instantiateScreenFragment(host, theme);
		assertTargets(themed, NewsSDKScreenFragment.SCREEN_FRAGMENT_NAME);
		// assertSame, not assertEquals: the exact theme map instance must end up in the plugin
		// args.
		assertSame(theme, themed.getPluginArgs().getSerializable("themeMap"));
		NewsSDKScreenFragment custom = NewsSDKScreenFragment.instantiate(host, "a.Custom", args);
		assertTargets(custom, "a.Custom");
		assertEquals("1", custom.getPluginArgs().getString("channel"));

		NewsSDKScreenFragment shown = show(NewsSDKScreenFragment.instantiateScreenFragment(host));
		TextView message = shown.findMessageLableView(shown.getView());
		TextView progress = shown.findProgressTextView(shown.getView());
		// The message view is identified by a fixed resource id rather than by its text.
		assertEquals(0x7f070662, message.getId());
		// The message must name the plugin, and the progress text must be non-empty once
		// onCreateView has run.
		assertTrue(message.getText().toString().contains("com.sohu.newsclient.lite.channel"));
		assertFalse(progress.getText().toString().isEmpty());
	}

	@Test
	public void loadingLayoutUsesANonActivityHostContext() {
		Application app = RuntimeEnvironment.getApplication();
		// When built from an Application, the loading views must use that Application as their
		// Context. An Activity host must yield some other Context, so both cases are checked.
		NewsSDKScreenFragment fromApp = show(NewsSDKScreenFragment.instantiateScreenFragment(app));
		assertSame(app, fromApp.findMessageLableView(fromApp.getView()).getContext());
		NewsSDKScreenFragment fromHost = show(NewsSDKScreenFragment.instantiateHalfScreenFragment(host));
		assertNotSame(app, fromHost.findMessageLableView(fromHost.getView()).getContext());
	}

	@Test
	public void sendStateIntentBroadcastsPanelStateAndKeepsTheTheme() {
		NewsSDKScreenFragment fragment = show(NewsSDKScreenFragment.instantiateScreenFragment(host));
		// The list is fetched once, before any send, and read again after each call, so the test
		// relies on it reflecting later broadcasts.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		fragment.sendStateIntent(true, theme);
		Intent expanded = sent.get(sent.size() - 1);
		assertEquals("com.sohu.newsclient.lite.CHANGE_STATE", expanded.getAction());
		assertEquals(host.getPackageName(), expanded.getPackage());
		assertEquals("expanded", expanded.getStringExtra("panelState"));
		assertEquals(theme, expanded.getSerializableExtra("themeMap"));
		// A state change that carries a theme must also store that theme in the plugin args.
		assertSame(theme, fragment.getPluginArgs().getSerializable("themeMap"));

		fragment.sendStateIntent(false, null);
		Intent collapsed = sent.get(sent.size() - 1);
		assertEquals("collapsed", collapsed.getStringExtra("panelState"));
		// Collapsing with a null theme sends no themeMap extra and leaves the stored theme in
		// place.
		assertFalse(collapsed.hasExtra("themeMap"));
		assertSame(theme, fragment.getPluginArgs().getSerializable("themeMap"));
	}
}
