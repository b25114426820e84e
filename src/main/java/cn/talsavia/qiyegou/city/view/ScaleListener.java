/*
 * Declares one callback, onClosedEnd, with no arguments and no result.
 */
package cn.talsavia.qiyegou.city.view;

public interface ScaleListener {
    void onClosedEnd();
}
