/*
 * Attaches a layout manager and switches off change animations on the list's item animator.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

public class RecyclerViewUtils {

    /**
     * 设置LayoutManager；关闭条目内容变化时的淡入淡出，局部刷新时不闪烁
     */
    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // A null or custom animator fails this check and is left as it is.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
