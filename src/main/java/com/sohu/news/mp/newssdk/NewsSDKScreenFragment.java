/*
 * Hosts a plugin screen inside a proxy fragment. Static factories wrap a plugin fragment class
 * name and an optional theme map into a plugin bundle, create the proxy through
 * ProxyFragment.instantiate, and keep the caller's context. That context later decides which
 * context inflates the loading layout. Once the fragment exists, sendStateIntent pushes expanded
 * or collapsed panel changes, and any new theme map, to the plugin as an intent.
 */
package com.sohu.news.mp.newssdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ProxyFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sohu.newsclient.lite.api.R$id;
import com.sohu.newsclient.lite.api.R$layout;

import java.util.HashMap;

public class NewsSDKScreenFragment extends ProxyFragment {

	public static final String SCREEN_FRAGMENT_NAME = "com.sohu.newsclient.lite.app.intimenews.ScreenFragment";
	public static final String HALFSCREEN_FRAGMENT_NAME = "com.sohu.newsclient.lite.app.intimenews.HalfscreenFragment";

	/**
	 * Only the static instantiate methods set this. A fragment built through the public
	 * constructor keeps null, so its loading view uses the supplied inflater unchanged.
	 */
	private Context hostContext;

	public NewsSDKScreenFragment() {
		super();
		// Defaults the arguments to the full-screen plugin bundle, so even an instance made
		// without a factory names a plugin class.
		setArguments(createScreenFragmentBundle());
	}

	public static Bundle createHalfscreenFragmentBundle() {
		return createPluginBundle(HALFSCREEN_FRAGMENT_NAME);
	}

	public static Bundle createPluginBundle(String className) {
		return createPluginBundle(className, new Bundle());
	}

	/**
	 * Every bundle names the same plugin package that the launcher and broadcast helpers use. args
	 * is passed on as given, and the one-argument overload supplies an empty Bundle.
	 */
	public static Bundle createPluginBundle(String className, Bundle args) {
		return newPluginBundle("com.sohu.newsclient.lite.channel",
				className, args);
	}

	/**
	 * Uses the same themeMap key that sendStateIntent later writes into the plugin arguments.
	 */
	private static Bundle createThemeBundle(HashMap themeMap) {
		Bundle b = new Bundle();
		b.putSerializable("themeMap", themeMap);
		return b;
	}

	public static Bundle createScreenFragmentBundle() {
		return createPluginBundle(SCREEN_FRAGMENT_NAME);
	}

	public static NewsSDKScreenFragment instantiate(Context context,
			String plugFragmentCls) {
		return instantiate(context, plugFragmentCls, null);
	}

	public static NewsSDKScreenFragment instantiate(Context context,
			String plugFragmentCls, Bundle args) {
		NewsSDKScreenFragment fragment = (NewsSDKScreenFragment) ProxyFragment
				.instantiate(context, NewsSDKScreenFragment.class.getName(),
						createPluginBundle(plugFragmentCls, args));
		// The cast holds because this class's own name was passed above. The context is kept for
		// onCreateLoadingView.
		fragment.hostContext = context;
		return fragment;
	}

	public static NewsSDKScreenFragment instantiateHalfScreenFragment(
			Context context) {
		return instantiate(context, HALFSCREEN_FRAGMENT_NAME);
	}

	public static NewsSDKScreenFragment instantiateHalfScreenFragment(
			Context context, HashMap themeMap) {
		return instantiate(context, HALFSCREEN_FRAGMENT_NAME,
				createThemeBundle(themeMap));
	}

	public static NewsSDKScreenFragment instantiateScreenFragment(
			Context context) {
		return instantiate(context, SCREEN_FRAGMENT_NAME);
	}

	public static NewsSDKScreenFragment instantiateScreenFragment(
			Context context, HashMap themeMap) {
		return instantiate(context, SCREEN_FRAGMENT_NAME,
				createThemeBundle(themeMap));
	}

	protected TextView findMessageLableView(View parent) {
		return parent.findViewById(R$id.sohu_message_label);
	}

	protected TextView findProgressTextView(View parent) {
		return parent.findViewById(R$id.sohu_process_info);
	}

	@Override
	public View onCreateLoadingView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		// A non-Activity host context supplies the resources for the loading layout
		if (hostContext != null && !(hostContext instanceof Activity)) {
			return inflater.cloneInContext(hostContext).inflate(
					R$layout.sohu_newssdk_loading_layout, parent, false);
		}
		// An Activity context, or no recorded context, falls through to the inflater the framework
		// supplied.
		return inflater.inflate(R$layout.sohu_newssdk_loading_layout, parent,
				false);
	}

	@Override
	public ProgressBar onCreateProgressView(LayoutInflater inflater,
			ViewGroup parent, Bundle savedInstanceState) {
		// No progress bar is created here, so the loading layout above is the only loading view
		// this class supplies.
		return null;
	}

	public void sendStateIntent(boolean isExpanded, HashMap themeMap) {
		Intent i = new Intent();
		i.setAction("com.sohu.newsclient.lite.CHANGE_STATE");
		i.putExtra("panelState",
				(isExpanded ? "expanded"
						: "collapsed"));
		// A null map leaves the stored plugin arguments untouched. Otherwise the map goes into
		// both the intent and the plugin arguments, so a later read of the arguments sees the
		// latest theme.
		if (themeMap != null) {
			i.putExtra("themeMap", themeMap);
			this.getPluginArgs().putSerializable(
					"themeMap", themeMap);
		}
		sendIntent(i);
	}
}
