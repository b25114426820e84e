/*
 * Holds the string keys and int values used to pass scan settings, namely a screen type and a
 * decode mode.
 */
package com.welravia.shopping.scancode.utils;

public interface Constant {

    /**********扫描参数传递KEY值************/

    public static final String REQUEST_SCAN_MODE		= "ScanMode";
    public static final String REQUEST_SCAN_TYPE 		= "type";

    /**********扫描参数传递可变值************/

    public static final int REQUEST_SCAN_TYPE_COMMON	= 0;		//普通界面寻常界面
    public static final int REQUEST_SCAN_TYPE_REGIST	= 1;		//注册界面

    /**
     * 0x0300 equals 0x0200 | 0x0100, so this value combines the QR and one-dimensional mode bits.
     */
    public static final int REQUEST_SCAN_MODE_ALL_MODE	= 0x0300;		//多模式
    public static final int REQUEST_SCAN_MODE_QRCODE_MODE = 0x0200;		//二维码模式
    public static final int REQUEST_SCAN_MODE_BARCODE_MODE = 0x0100;	//一维码模式
}
