/*
 * Binds each shop in the cart to a row with a select-all checkbox, a name that opens the supplier
 * page and an edit toggle. Binding reads the shop's valid goods from the local database. A
 * checkbox click writes the new selection to the shop and to those goods, then posts the shop id
 * on the cartRefresh event. The edit label follows isEdit, so callers set it before rows are bound
 * again.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.db.ShopBean;
import cn.talsavia.qiyegou.supplier.activity.SupplierActivity;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * One row per shop in the cart. The shop's checkbox is copied onto all of that shop's goods in the
 * local database. `isEdit` switches every row between edit and normal mode.
 */
public class CartShopAdapter extends BaseRecyclerDelegateAdapter<ShopBean, CartShopAdapter.ViewHolder> {


    /**
     * Taken from DbUtil.getInstance() in the constructor and used both for the goods lookup on
     * bind and for the saves on clicks.
     */
    private DbUtil mDbUtil;
    private boolean isEdit = false;

    public CartShopAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
        mDbUtil = DbUtil.getInstance();
    }


    /**
     * Only changes the flag; a row shows the new label the next time it is bound.
     */
    public void setEdit(boolean b) {
        this.isEdit = b;
    }


    @Override
    public int getItemViewType(int position) {
        // Every shop uses the same view type, so onCreateViewHolder always inflates
        // item_cart_shop.
        return 1;
    }

    @Override
    protected void bindItemData(final ViewHolder holder, final ShopBean item, int position) {
        // setChecked is called only when the state differs, so a recycled row already showing the
        // right state is left as it is.
        if (holder.mCbIsSelAll.isChecked() != item.getIsSel()) {
            holder.mCbIsSelAll.setChecked(item.getIsSel());
        }
        holder.mTvCartName.setText(item.getName());
        holder.mTvCartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SupplierActivity.class);
                intent.putExtra("id", item.getSid());
                mContext.startActivity(intent);
            }
        });

        // Loaded once per bind and captured by the click listener, so a click updates the goods as
        // they were when the row was last bound.
        final List<GoodsCart> list = mDbUtil.loadShopValidGoodsCartList(item.getSid());

        holder.mCbIsSelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//选中状态
                SmoothCheckBox.isAnimate = true;
                // The new state is the opposite of what the box shows. For example, an unchecked
                // box makes the shop and every goods entry in the list selected.
                item.setIsSel(!holder.mCbIsSelAll.isChecked());
                mDbUtil.saveShopBean(item);

                for (GoodsCart cart : list) {
                    cart.setIsSel(item.getIsSel());
                }
                mDbUtil.saveGoodsLists(list);

                EventBus.getDefault().post(item.getSid(), "cartRefresh");
            }
        });

        if (isEdit) {
            holder.mTvCartEdit.setText("完成");
        } else {
            holder.mTvCartEdit.setText("编辑");
        }

        holder.mTvCartEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts 0 while in edit mode and the shop id otherwise on cartRefresh2.
                int id = 0;
                if (!isEdit){
                    id = item.getSid();
                }
                EventBus.getDefault().post(id, "cartRefresh2");
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cart_shop, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_isSel_all)
        SmoothCheckBox mCbIsSelAll;
        @BindView(R.id.tv_cart_name)
        TextView mTvCartName;
        @BindView(R.id.tv_cart_edit)
        TextView mTvCartEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
