/*
 * Lets callers define item identity, content equality and an optional change payload for one pair
 * of items. diff wraps those rules in a DiffUtil callback over two lists and computes the changes
 * between them. BaseRecyclerAdapter calls diff with its current list and the new list before
 * swapping the contents.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * 比较新旧两组数据的规则，BaseRecyclerAdapter刷新时用它计算需要更新的条目
 */
public abstract class DiffCallback<T> {

    /**
     * True when both objects stand for the same entity, e.g. the same id, even if their fields
     * differ.
     */
    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * Only asked for pairs already judged to be the same item; false makes that row rebind.
     */
    public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * 内容有变化时传给onBindViewHolder的局部刷新数据，默认没有，整行重新绑定
     */
    @Nullable
    public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }

    /**
     * Runs synchronously on the calling thread, and both lists must stay unchanged until it
     * returns.
     */
    DiffUtil.DiffResult diff(final List<T> oldList, final List<T> newList) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return DiffCallback.this.areItemsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return DiffCallback.this.areContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return DiffCallback.this.getChangePayload(oldList.get(oldPosition), newList.get(newPosition));
            }
        });
    }
}
