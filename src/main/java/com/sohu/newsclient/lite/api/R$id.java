/*
 * Integer view identifiers. Most are compile-time constants, but sohu_message_label and
 * sohu_process_info get their values in the static block. Code that reads those two therefore
 * loads the field at run time instead of inlining the number. The screen fragment finds its
 * message label and progress text through these two.
 */
package com.sohu.newsclient.lite.api;

public final class R$id {
	public static final int btn_setting = 0x7f0700bc;
	public static final int content = 0x7f07008b;
	public static final int iconPic = 0x7f070673;
	public static final int load_data_failed = 0x7f0704e6;
	public static final int loading_container = 0x7f070665;
	public static final int loading_layout = 0x7f070661;
	public static final int logo = 0x7f07066b;
	public static final int mainPic = 0x7f070671;
	public static final int message_label = 0x7f0704e8;
	public static final int netstate_icon = 0x7f0704e7;
	public static final int notiTime = 0x7f07066d;
	public static final int pic = 0x7f070668;
	public static final int pic_part = 0x7f070667;
	public static final int pushContent = 0x7f070674;
	public static final int pushNofity = 0x7f07066f;
	public static final int pushTime = 0x7f07066a;
	public static final int push_left = 0x7f070670;
	public static final int push_right = 0x7f070672;
	public static final int sohuLogo = 0x7f070666;
	/**
	 * Left blank here and assigned exactly once in the static initializer, as Java requires for a
	 * blank static final field.
	 */
	public static final int sohu_message_label;
	public static final int sohu_placeholder_logo = 0x7f070664;
	public static final int sohu_process_info;
	public static final int title = 0x7f0700b6;
	public static final int txtNotifyTitle = 0x7f07066c;
	public static final int txtPaperContent = 0x7f07066e;
	public static final int video_icon = 0x7f070669;

	static {
		sohu_message_label = 0x7f070662;
		sohu_process_info = 0x7f070663;
	}
}
