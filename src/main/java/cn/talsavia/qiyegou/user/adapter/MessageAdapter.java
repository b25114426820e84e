/*
 * Shows a list of MItemMessage items and handles taps and long presses on each row. A tap marks an
 * unread message as read on the screen and on the server, then opens an order, goods or web page
 * chosen by jump_type. A long press asks for confirmation, then deletes the message on the server
 * and from the local list. Both server calls go through updateMessage. When the list is empty
 * after a call succeeds, it posts a "refreshMessage" event.
 */
package cn.talsavia.qiyegou.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.model.MItemMessage;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.TimeUtil;
import cn.talsavia.qiyegou.utils.app.ViewUtils;

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;

import org.simple.eventbus.EventBus;

public class MessageAdapter extends BaseRecyclerAdapter<MItemMessage, MessageAdapter.MessageHodler> {

    public MessageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public MessageHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_message, parent, false);
        return new MessageHodler(v);
    }

    @Override
    protected void bindItemData(final MessageHodler holder, final MItemMessage message, final int  position) {
        holder.name_describe.setText(message.content);
        holder.name_message.setText(message.type);
        // add_time is in seconds and the formatter takes milliseconds, so three zeros are appended
        // as text before parsing. For example, 1500000000 becomes 1500000000000.
        holder.time_message.setText(TimeUtil.getDateTimeForLong(Long.parseLong(message.add_time+"000")));
        // The unread dot's visibility depends on whether is_read is nonzero. The click handler
        // below hides it directly, so the row stays right without a rebind.
        holder.view_isread.setVisibility(ViewUtils.isInvisible(message.is_read!=0));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unread messages are reported to the server. The message is marked read and
                // the unread dot hidden at once, before the request returns.
                if(message.is_read==0){
                    message.is_read=1;
                    holder.view_isread.setVisibility(View.INVISIBLE);
                    updateMessage(message.id,false);
                }
                // The three jump types are distinct strings, so at most one branch sets the
                // intent. sup_oid carries an order id, a goods id or a URL, depending on the type.
                // Any other type leaves the intent null, and tapping only marks the message read.
                Intent intent=null;
                if(message.jump_type.equals("order")){
                    intent = new Intent(mContext,OrderInfoPurchaseActivity.class);
                    intent.putExtra("id",message.sup_oid);
                }
                if(message.jump_type.equals("goods")){
                    intent = new Intent(mContext,GoodsDetailsActivity.class);
                    intent.putExtra("gid",message.sup_oid);
                }
                if(message.jump_type.equals("link")){
                    intent = new Intent(mContext,WebViewActivity.class);
                    intent.putExtra("url",message.sup_oid);
                    intent.putExtra("title","活动消息");
                }
                if(intent!=null){
                    mContext.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is the one captured when this row was bound. The dialog later uses
                // it to index mDatas.
                showDeleteDialog(position);
                return true;
            }
        });
    }

    private void showDeleteDialog(final int position){
        new DialogUtils(mContext,"是否删除此消息？","删除") .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // The server delete is sent first, with the id read before the row is removed.
                // Then the local row is dropped at once and the whole list redrawn, without
                // waiting for the response.
                updateMessage(mDatas.get(position).id,true);
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared by read-marking (isDelete false) and deletion (isDelete true). On success, if mDatas
     * has no items left, an empty event tagged "refreshMessage" is posted on the default EventBus
     * so a subscriber can reload.
     */
    private void updateMessage(int id,boolean isDelete){
        HttpImple.getHttpImple().updateMessage(id, isDelete, new MyResponseHandler<String>(mContext,null) {
            @Override
            public void onSuccess(String s) {
                if(mDatas.size()==0){
                    EventBus.getDefault().post("","refreshMessage");
                }
            }
        });
    }


    /**
     * Caches the row's child views once per inflated layout, so binding does not search the view
     * tree again.
     */
    public class MessageHodler extends RecyclerView.ViewHolder {
        // 整体布局
        View itemView;
        // 是否读取已读
        View view_isread;
        // 消息图片
        ImageView icon_message;
        // 消息名称
        TextView name_message;
        // 消息描述
        TextView name_describe,name_describe1;
        // 消息时间
        TextView time_message;

        public MessageHodler(View itemView) {
            super(itemView);
            this.itemView=itemView;
            view_isread=itemView.findViewById(R.id.view_isread);
            icon_message= (ImageView) itemView.findViewById(R.id.icon_message);
            name_message= (TextView) itemView.findViewById(R.id.name_message);
            time_message= (TextView) itemView.findViewById(R.id.time_message);
            name_describe1 = (TextView) itemView.findViewById(R.id.name_describe1);
            name_describe = (TextView) itemView.findViewById(R.id.name_describe);
        }
    }
}
