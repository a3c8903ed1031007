/*
 * Integer layout identifiers. Only sohu_newssdk_loading_layout is set in the static block, so it
 * is read at run time; it is the layout the screen fragment inflates as its loading view.
 */
package com.sohu.newsclient.lite.api;

public final class R$layout {
	public static final int newssdk_loading_layout = 0x7f0300e2;
	public static final int sohu_newssdk_loading_layout;
	public static final int sohu_plugin_default_loading = 0x7f030158;
	public static final int sohu_push_item_imagetext = 0x7f030159;
	public static final int sohu_push_item_imagetext_boss = 0x7f03015a;
	public static final int sohu_push_item_text = 0x7f03015b;
	public static final int sohu_push_item_text_boss = 0x7f03015c;
	public static final int sohu_push_notify = 0x7f03015d;
	public static final int sohuplugin_default_loading = 0x7f03015e;

	static {
		sohu_newssdk_loading_layout = 0x7f030157;
	}
}
