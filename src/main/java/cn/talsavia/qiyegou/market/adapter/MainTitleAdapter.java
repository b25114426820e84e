/*
 * Binds a title image for each String in the data, treating the string as an image URL. An
 * optional background image is shared by every item. setBg stores the background URL and
 * bindItemData reads it, so it applies to items bound after it is set.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.alibaba.android.vlayout.LayoutHelper;

public class MainTitleAdapter extends BaseRecyclerDelegateAdapter<String, MainTitleAdapter.ViewHolder> {
    /**
     * Empty by default, which hides the background image.
     */
    private String bg = "";
    public MainTitleAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    protected void bindItemData(ViewHolder holder, String mData, int position) {
        GlideUtils.loadImageViewDefault(mContext,mData,holder.mImageView);
        // Visibility follows whether bg is empty, and no background load is started when it is.
        holder.mIvBg.setVisibility(ViewUtils.isGone(TextUtils.isEmpty(bg)));
        if(!TextUtils.isEmpty(bg)){
            GlideUtils.loadImageViewDefault(mContext,bg,holder.mIvBg);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_title, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        ImageView mIvBg;
        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.image);
            mIvBg = (ImageView) itemView.findViewById(R.id.image_bg);
        }
    }
}
