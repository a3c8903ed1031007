/*
 * Integer identifiers for two colours, each a compile-time constant.
 */
package com.sohu.newsclient.lite.api;

public final class R$color {
	public static final int color_6e6e6e = 0x7f080099;
	public static final int text1 = 0x7f08009a;
}
