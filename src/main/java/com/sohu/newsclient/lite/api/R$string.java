/*
 * Integer identifiers for three strings, each a compile-time constant.
 */
package com.sohu.newsclient.lite.api;

public final class R$string {
	public static final int newssdk_client = 0x7f0a03fa;
	public static final int newssdk_loading_text = 0x7f0a03fb;
	public static final int newssdk_name = 0x7f0a03fc;
}
