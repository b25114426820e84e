/*
 * Single-method callback that hands implementers the index of the newly selected wheel item.
 */
package cn.talsavia.qiyegou.view.loopView;

/**
 * 切换滚轮数据监听
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);

}
