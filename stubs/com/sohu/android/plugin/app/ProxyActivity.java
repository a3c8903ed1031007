/*
 * Stand-in for the plugin framework's ProxyActivity, which no registry serves: started with the
 * launcher intent, it shows the name of the plugin to run as its title. The plugin's own screens
 * are not rebuilt.
 */
package com.sohu.android.plugin.app;

import android.app.Activity;
import android.os.Bundle;

public class ProxyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("pluginName"));
	}
}
