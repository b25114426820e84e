/*
 * Fills item_address rows from the inherited mDatas and sends the row actions through one
 * AddressManage. Changes to the list wait for the server: a new default is written to the item
 * before the request but spread to the other rows only after success, and a deleted item leaves
 * mDatas only after delAddress succeeds. Each success redraws the whole list with
 * notifyDataSetChanged.
 */
package cn.talsavia.qiyegou.address.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.address.AddressEditActivity;
import cn.talsavia.qiyegou.address.manage.AddressManage;
import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

/**
 * Address list rows: name, phone and address, with actions to make the address the default, to
 * open it in AddressEditActivity and to delete it. A row tap is left to the item click listener.
 */
public class AddressAdapter extends BaseRecyclerAdapter<Address, AddressAdapter.ViewHolder> {

    /**
     * One manager per adapter, used by both setDefault and delete.
     */
    private AddressManage mManage = new AddressManage();

    public AddressAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, final Address item, int position) {
        holder.mTvName.setText(item.getName());
        holder.mTvMobi.setText(item.getMobi());
        // The two address parts are joined with no separator between them.
        holder.mTvAddress.setText(item.getAddress() + item.getDetailed_address());
        // Only the value 1 counts as default; 0 or any other value shows the set-default action in
        // gray.
        boolean isDefault = item.getIs_default() == 1;
        holder.mTvDefault.setText(isDefault ? "默认地址" : "设为默认");
        holder.mTvDefault.setTextColor(mContext.getResources().getColor(isDefault ? R.color.green2 : R.color.gray_auxiliary));
        holder.mTvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, not bind time, so a second tap after setDefault
                // has set 1 but before the server replies does nothing.
                if (item.getIs_default() != 1) {
                    setDefault(item);
                }
            }
        });
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressEditActivity.class);
                intent.putExtra("isAdd", false);
                // The same Address object is sent as the "data" extra.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button's handler is empty, so only the right button leads to delete.
                new DialogUtils(mContext, "是否删除此收货地址？")
                        .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                delete(item);
                            }
                        });
            }
        });
    }

    /**
     * Saves the address with is_default 1. On success it is the only default in the list.
     */
    private void setDefault(final Address item) {
        // Set before the request so the item sent to updateAddress already carries is_default 1.
        item.setIs_default(1);
        mManage.updateAddress(item, new MyResponseHandler<String>(mContext, null) {
            @Override
            public void onSuccess(String s) {
                // Compared by reference: only the very object passed in stays 1, and every other
                // row, including an equal copy, is set to 0.
                for (Address address : mDatas) {
                    address.setIs_default(address == item ? 1 : 0);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                // Runs after the base handler and resets the flag that setDefault raised, so the
                // row shows the set-default action again on its next bind.
                item.setIs_default(0);
            }
        });
    }

    private void delete(final Address item) {
        // Only success is handled here; a failure is left to MyResponseHandler and the row stays
        // in the list.
        mManage.delAddress(item.getId(), new MyResponseHandler<String>(mContext, null) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.makeTextShort("操作成功！");
                // Address does not override equals, so remove finds the row by identity.
                mDatas.remove(item);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks up the six text views once per holder so bindItemData only sets text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvMobi;
        TextView mTvAddress;
        TextView mTvDefault;
        TextView mTvEdit;
        TextView mTvDelete;

        ViewHolder(View v) {
            super(v);
            mTvName = (TextView) v.findViewById(R.id.tv_name);
            mTvMobi = (TextView) v.findViewById(R.id.tv_mobi);
            mTvAddress = (TextView) v.findViewById(R.id.tv_address);
            mTvDefault = (TextView) v.findViewById(R.id.tv_default);
            mTvEdit = (TextView) v.findViewById(R.id.tv_edit);
            mTvDelete = (TextView) v.findViewById(R.id.tv_delete);
        }
    }
}
