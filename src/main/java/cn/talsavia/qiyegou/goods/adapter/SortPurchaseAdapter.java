/*
 * Drives a category grid in a RecyclerView, with header banner rows above plain item cells, both
 * read from one GoodsSort list. The caller sets the header count and feeds data through insertData
 * or clearAll, and the base header adapter, given the layout manager, routes creation and binding
 * to the header or item methods. Tapping a header opens its link in a web page, and tapping an
 * item searches by its name.
 */
package cn.talsavia.qiyegou.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.model.GoodsSort;
import cn.talsavia.qiyegou.goods.activity.SearchResultActivity;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class SortPurchaseAdapter extends HeaderRecyclerViewAdapter<SortPurchaseAdapter.HeaderViewHolder, SortPurchaseAdapter.SortPurchaseViewHolder> {

    private List<GoodsSort> mData = new ArrayList<>();
    /**
     * Starts at zero, so no headers show until setHeaderCount is called; it is not tied to the
     * list size.
     */
    private int headerCount = 0;
    private Context context;
    private LinearLayout.LayoutParams lp;

    public SortPurchaseAdapter(RecyclerView.LayoutManager layoutManager, Context context) {
        super(layoutManager);
        this.context = context;
        // Cell side is a third of the screen width left after taking off 140dp; for example,
        // 1080px wide at 3x density gives (1080 - 420) / 3 = 220px. This one square LayoutParams
        // is shared by every item image.
        int mGridotherwidth = (QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 140)) / 3;
        lp = new LinearLayout.LayoutParams(mGridotherwidth, mGridotherwidth);
    }

    @Override
    protected int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int count) {
        headerCount = count;
    }

    @Override
    public int getContentItemCount() {
        // Header rows come out of the same list, so the list must hold at least headerCount
        // entries or this count goes negative.
        return mData.size() - getHeaderCount();
    }

    public void insertData(List<GoodsSort> newItems) {
        // The count is read before adding so the inserted range starts where the old rows ended;
        // for example, 5 existing rows plus 3 new gives notifyItemRangeInserted(5, 3). An empty
        // adapter gets a full refresh instead.
        int size = this.getItemCount();
        mData.addAll(newItems);
        if (size == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(size, newItems.size());
        }
    }


    public void clearAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    protected HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_sort_header, parent, false));
    }

    @Override
    protected SortPurchaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SortPurchaseViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_sort_supplier, parent, false));
    }

    @Override
    protected void onBindHeaderViewHolder(HeaderViewHolder holder, final int headerPosition) {
        // Header height is a third of the screen width minus 90dp, for example (1080 - 270) / 3 =
        // 270px at 1080px and 3x density.
        int w = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 90);
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, w / 3));
        GlideUtils.loadImageViewDefault(context, mData.get(headerPosition).img, holder.mImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries with a non-empty nums open anything; nums is passed as the page url
                // and name as its title.
                if (!StringUtils.isEmpty(mData.get(headerPosition).nums)) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebViewActivity.class);
                    intent.putExtra("url", mData.get(headerPosition).nums);
                    intent.putExtra("title", mData.get(headerPosition).name);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onBindItemViewHolder(SortPurchaseViewHolder holder, final int itemPosition) {
        holder.tv_name.setText(mData.get(itemPosition).name);
        holder.iv_pic.setLayoutParams(lp);
        GlideUtils.loadImageView(context, mData.get(itemPosition).img, holder.iv_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("words", mData.get(itemPosition).name);
                context.startActivity(intent);
            }
        });
    }

    class SortPurchaseViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_name;

        SortPurchaseViewHolder(View view) {
            super(view);
            iv_pic = (ImageView) view.findViewById(R.id.image_icon);
            tv_name = (TextView) view.findViewById(R.id.text_name);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_sort);
        }
    }
}
