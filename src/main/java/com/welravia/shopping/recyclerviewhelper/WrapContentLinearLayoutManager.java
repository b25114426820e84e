/*
 * A LinearLayoutManager whose layout pass logs an IndexOutOfBoundsException under the tag
 * WrapContentLinearLayout instead of letting it escape.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 数据在两次刷新之间被改动时，RecyclerView布局会抛出IndexOutOfBoundsException，这里记录后跳过这次布局
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayout", "onLayoutChildren", e);
        }
    }
}
