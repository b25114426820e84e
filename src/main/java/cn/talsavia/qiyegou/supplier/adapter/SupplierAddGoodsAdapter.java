/*
 * A RecyclerView adapter that binds goods rows: name, price, image and sold-out mark. It can also
 * highlight one row, the one whose id matches the value given to setGid. Prices show only when the
 * user is logged in. Tapping a row is passed to the GoodsChangedListener, if one is set.
 */
package cn.talsavia.qiyegou.supplier.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SupplierAddGoodsAdapter extends BaseRecyclerAdapter<ItemGoods, SupplierAddGoodsAdapter.AddGoodsViewHolder> {

    public SupplierAddGoodsAdapter(Context mContext) {
        super(mContext);
    }

    private GoodsChangedListener listener;

    public interface GoodsChangedListener {
        /**
         * Called with the tapped row's goods when the row is tapped, not only its image.
         */
        void onImageClick(ItemGoods bean);
    }

    public void setGoodsChangedListener(GoodsChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Id of the row to highlight; 0, the default, never matches because bindItemData requires a
     * non-zero id.
     */
    private int gid;

    public void setGid(int gid) {
        this.gid = gid;
        // Redraws every row, so the highlight moves without reloading the data.
        notifyDataSetChanged();
    }

    @Override
    public AddGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =  inflater.inflate(R.layout.item_supplier_goods_select,viewGroup,false);
        return new AddGoodsViewHolder(view);
    }

    @Override
    protected void bindItemData(AddGoodsViewHolder holder, final ItemGoods goods, int position) {
        // With gid 12, only the row whose goods.id is 12 gets the tinted background; every other
        // row is set transparent, so recycled views lose an old highlight.
        if(gid == goods.id && gid != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFF4F1EC"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        holder.goods_name.setText(goods.name);
        // Logged-in users see the formatted purchase price; the second price line's visibility
        // depends on whether is_currency is "1". Logged-out users see a login prompt, and the
        // second line is hidden.
        if(Preferences.getPreferences().getIsLogin()) {
            holder.goods_price.setText(mContext.getString(R.string.purchase_price, StringUtils.formatPrice(goods.price)));
            holder.goods_price_.setText(mContext.getString(R.string.purchase_price_, StringUtils.subZeroAndDot(goods.currency_price)));
            holder.goods_price_.setVisibility(ViewUtils.isGone(!goods.is_currency.equals("1")));
        } else {
            holder.goods_price.setText("登录可见价格");
            holder.goods_price_.setVisibility(View.GONE);
        }

        // The sold-out icon's visibility depends on whether sku_num is zero.
        holder.iv_sell_out.setVisibility(ViewUtils.isGone(goods.sku_num != 0));

        GlideUtils.loadImageView2(mContext, goods.img, holder.goods_icon);

        // A new listener is set on each bind, so the recycled row reports the goods it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onImageClick(goods);
                }
            }
        });
    }


    public class AddGoodsViewHolder extends RecyclerView.ViewHolder{

        View view;

        QMUIRadiusImageView goods_icon;
        View click_layout;
        TextView goods_name;
        TextView goods_price;
        TextView goods_price_;
        ImageView iv_sell_out;
        public AddGoodsViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.goods_icon = (QMUIRadiusImageView) view.findViewById(R.id.goods_icon);
            this.click_layout = view.findViewById(R.id.click_layout);
            this.goods_name = (TextView) view.findViewById(R.id.goods_name);
            this.goods_price = (TextView) view.findViewById(R.id.goods_price);
            this.goods_price_ = (TextView) view.findViewById(R.id.goods_price_);
            iv_sell_out = (ImageView) view.findViewById(R.id.iv_sell_out);
        }
    }
}
