/*
 * Inflates item_supplier_desc into this LinearLayout once and keeps the four child views; setData
 * fills them from an ItemSupplier, which it also keeps for the click handler. The handler reads
 * the stored supplier at tap time, so a row rebound with setData opens the new supplier.
 */
package cn.talsavia.qiyegou.goods.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.supplier.activity.SupplierActivity;
import cn.talsavia.qiyegou.supplier.model.ItemSupplier;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

/**
 * One supplier of the favourites list: logo, name, address and distance. A tap opens its shop.
 */
public class SupplierDescItem extends LinearLayout {

    private ImageView mIvLogo;
    private TextView mTvName;
    private TextView mTvAddress;
    private TextView mTvDis;
    /**
     * Set by setData and read by the click listener; null until the first setData, so a tap before
     * it throws NullPointerException.
     */
    private ItemSupplier mSupplier;

    public SupplierDescItem(Context context) {
        super(context);
        // Passing this as root attaches the layout's views directly under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.item_supplier_desc, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mIvLogo = findViewById(R.id.iv_supplier_logo);
        mTvName = findViewById(R.id.tv_supplier_name);
        mTvAddress = findViewById(R.id.tv_supplier_address);
        mTvDis = findViewById(R.id.tv_supplier_dis);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // SupplierActivity fetches the supplier by its id.
                Intent intent = new Intent(getContext(), SupplierActivity.class);
                intent.putExtra("id", mSupplier.id);
                getContext().startActivity(intent);
            }
        });
    }

    public void setData(ItemSupplier supplier) {
        mSupplier = supplier;
        mTvName.setText(supplier.name);
        mTvAddress.setText(supplier.address);
        mTvDis.setText(supplier.dis);
        // The text fields are set directly; the logo goes through GlideUtils with this view's
        // context.
        GlideUtils.loadImageView(getContext(), supplier.logo, mIvLogo);
    }
}
