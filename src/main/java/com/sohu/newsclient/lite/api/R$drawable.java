/*
 * Integer identifiers for drawables. Every field is a compile-time constant, so code that reads
 * one compiles the number in and must be rebuilt if a value here changes.
 */
package com.sohu.newsclient.lite.api;

public final class R$drawable {
	public static final int pc_background_drawable = 0x7f020876;
	public static final int sohu_advice_default = 0x7f0205e4;
	public static final int sohu_icohome_videosmall_v5 = 0x7f0205e5;
	public static final int sohu_newloading_logo = 0x7f0205e6;
	public static final int sohu_newssdk_launcher = 0x7f0205e7;
	public static final int sohu_placeholder_logo = 0x7f0205e8;
	public static final int sohu_push_notify_setting = 0x7f0205e9;
	public static final int sohu_push_notify_setting_normal = 0x7f0205ea;
	public static final int sohu_push_notify_setting_pressed = 0x7f0205eb;
}
