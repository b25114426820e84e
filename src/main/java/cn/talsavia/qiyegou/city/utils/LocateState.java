/*
 * Codes for the three location states the adapter switches on; they only need to be distinct.
 */
package cn.talsavia.qiyegou.city.utils;

/**
 * 定位状态
 */
public class LocateState {
    public static final int LOCATING = 111;
    public static final int FAILED = 666;
    public static final int SUCCESS = 888;
}
