/*
 * A ListView adapter that shows goods categories by name and highlights one selected row. setList
 * appends categories, setSelectPosition moves the highlight, and getView reuses row views through
 * a ViewHolder stored in each view's tag.
 */
package cn.talsavia.qiyegou.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.model.GoodsSort;
import cn.talsavia.qiyegou.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类适配器
 */
public class SelectSortAdapter extends BaseAdapter {

    private Context context;

    /**
     * Only grows: setList adds to it, and nothing here removes entries.
     */
    private List<GoodsSort> list = new ArrayList<>();

    public SelectSortAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int currentPosition;

    public void setSelectPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    public void setList(List<GoodsSort> list) {
        // A null or empty list is ignored, so the existing rows stay and no redraw happens.
        if(list == null || list.size() == 0) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsSort getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row view gets its holder attached as its tag in the ViewHolder constructor, and a
        // recycled view reads it back.
        if (view == null) {
            view =  View.inflate(context, R.layout.item_sort_select_add, null);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.BindData(list.get(i),i);
        return view;
    }

    private class ViewHolder {
        TextView text;
        View parent_layout;

        public ViewHolder(View itemView) {
            this.text = (TextView) itemView.findViewById(R.id.item_sort_name);
            this.parent_layout = itemView.findViewById(R.id.parent_layout);
            itemView.setTag(this);
        }

        void BindData(GoodsSort goodsSort,int position) {
            // The selected row gets the orange panel; every other row is set back to transparent,
            // because recycled views may still carry the highlight.
            if (position == currentPosition) {
                parent_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.panel_orange_select));
            } else {
                parent_layout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
            // A null category or an empty name shows an empty label rather than keeping stale
            // text.
            if(goodsSort != null && !StringUtils.isEmpty(goodsSort.name)) {
                text.setText(goodsSort.name);
            } else {
                text.setText("");
            }
        }
    }
}
