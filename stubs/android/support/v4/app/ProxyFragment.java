/*
 * Stand-in for the plugin framework's ProxyFragment, which no registry serves. It shows the
 * loading view, then loads the named plugin fragment class and shows it with the plugin args;
 * where that class can't be loaded (the plugin is not installed), it says so in the message label.
 */
package android.support.v4.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProxyFragment extends Fragment {

	private static final String PLUGIN_NAME = "pluginName";
	private static final String CLASS_NAME = "className";
	private static final String PLUGIN_ARGS = "pluginArgs";

	public static Bundle newPluginBundle(String pluginName, String className, Bundle args) {
		Bundle b = new Bundle();
		b.putString(PLUGIN_NAME, pluginName);
		b.putString(CLASS_NAME, className);
		b.putBundle(PLUGIN_ARGS, args == null ? new Bundle() : args);
		return b;
	}

	public Bundle getPluginArgs() {
		return getArguments().getBundle(PLUGIN_ARGS);
	}

	public View onCreateLoadingView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		return null;
	}

	public ProgressBar onCreateProgressView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		return null;
	}

	protected TextView findMessageLableView(View parent) {
		return null;
	}

	protected TextView findProgressTextView(View parent) {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(inflater.getContext());
		root.setId(View.generateViewId());
		View loading = onCreateLoadingView(inflater, root, savedInstanceState);
		if (loading != null) {
			root.addView(loading);
		}
		ProgressBar progress = onCreateProgressView(inflater, root, savedInstanceState);
		if (progress != null) {
			root.addView(progress);
		}
		String pluginName = getArguments().getString(PLUGIN_NAME);
		String className = getArguments().getString(CLASS_NAME);
		TextView progressText = findProgressTextView(root);
		if (progressText != null) {
			progressText.setText("Loading " + pluginName + " / " + className);
		}
		try {
			Fragment plugin = Fragment.instantiate(getActivity(), className, getPluginArgs());
			getChildFragmentManager().beginTransaction().add(root.getId(), plugin).commit();
		} catch (Fragment.InstantiationException e) {
			TextView message = findMessageLableView(root);
			if (message != null) {
				message.setText("Plugin " + pluginName + " is not installed");
			}
		}
		return root;
	}

	/**
	 * Hands the intent to the plugin as a broadcast kept inside the host's package.
	 */
	public void sendIntent(Intent intent) {
		intent.setPackage(getActivity().getPackageName());
		getActivity().sendBroadcast(intent);
	}
}
