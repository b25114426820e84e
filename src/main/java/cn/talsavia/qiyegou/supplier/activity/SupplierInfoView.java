/*
 * Shows a supplier's details: name, description, sales count, prices, address, phone, logo,
 * favourite state and delivery type, all taken from one SupplierInfo. setSupplierInfo stores the
 * info and redraws every field. The call button asks for confirmation and then opens the dialer
 * with the number, or shows a toast when there is no number. Tapping the favourite icon or its
 * text sends setRecord, and on success the handler flips is_record between 0 and 1 and redraws
 * that icon and text. The buttons do nothing until setSupplierInfo has been called.
 */
package cn.talsavia.qiyegou.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.supplier.manager.SupplierManager;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SupplierInfoView extends LinearLayout {

    Context context;
    SupplierManager manager;
    SupplierInfo supplierInfo;
    /**
     * One handler serves both favourite targets, and it reads supplierInfo as it is when the reply
     * arrives.
     */
    private MyResponseHandler handler;
    View view;

    public SupplierInfoView(Context context) {
        super(context);
        init(context);
    }

    public SupplierInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SupplierInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        // Created before the layout is inflated; the handler touches view only inside its
        // callback, which comes after view is set.
        initHandler(context);

        view = LayoutInflater.from(context).inflate(R.layout.view_supplier_info, this);
        manager = new SupplierManager();
        view.findViewById(R.id.button_call).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierInfo!=null){
                    // The phone number is formatted into the is_call string for the dialog
                    // message.
                    DialogUtils dialogUtils = new DialogUtils(getContext(), context.getString(R.string.is_call, supplierInfo.contact_tel), "拨打");
                    dialogUtils.setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                        }
                        @Override
                        public void onRightClick() {
                            // The number is checked when the dialog button is tapped, so an empty
                            // contact_tel only shows a toast.
                            if (StringUtils.isEmpty(supplierInfo.contact_tel)){
                                ToastUtils.makeTextShort(R.string.empty_phone);
                            }else{
                                // ACTION_DIAL opens the dialer with the trimmed number filled in;
                                // the user still places the call.
                                Intent intent = new Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + supplierInfo.contact_tel.trim()));
                                context.startActivity(intent);
                            }
                        }
                    });
                }

            }
        });


        view.findViewById(R.id.image_record).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierInfo!=null){
                    // Sends the current favourite state as a boolean, is_record != 0, along with
                    // the supplier id.
                    manager.setRecord(supplierInfo.id,supplierInfo.is_record!=0,false,handler);
                }
            }
        });
        view.findViewById(R.id.text_record).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierInfo!=null){
                    // Does the same as the icon, so both targets toggle one state.
                    manager.setRecord(supplierInfo.id,supplierInfo.is_record!=0,false,handler);
                }
            }
        });
    }

    public void setSupplierInfo(SupplierInfo supplierInfo) {
        this.supplierInfo = supplierInfo;
        // Each call redraws every field from the new info.
        setDataToView();
    }


    private void setDataToView() {
        if (supplierInfo != null) {
            setTextToView(R.id.supplier_name, supplierInfo.name);
            setTextToView(R.id.supplier_desc, supplierInfo.description);
            setTextToView(R.id.text_sales_number, getContext().getString(R.string.number_sales, String.valueOf(supplierInfo.sale_nums)));
            setTextToView(R.id.price_start, StringUtils.formatPrice(supplierInfo.start_price).toString());
            setTextToView(R.id.price_send, StringUtils.formatPrice(supplierInfo.send_price).toString());
            setTextToView(R.id.address, getContext().getString(R.string.address,supplierInfo.address));
            setTextToView(R.id.supplier_tel, getContext().getString(R.string.tel,supplierInfo.contact_tel));
            QMUIRadiusImageView supplier_icon = (QMUIRadiusImageView) view.findViewById(R.id.supplier_icon);
            GlideUtils.loadImageView2(context, supplierInfo.logo, supplier_icon);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_record);
            // Only 1 shows the favourited icon and text; any other value shows the not-favourited
            // pair.
            if (supplierInfo.is_record==1){
                imageView.setImageResource(R.mipmap.shoucang);
                setTextToView(R.id.text_record,getContext().getString(R.string.already_collected));
            }else{
                imageView.setImageResource(R.mipmap.weishoucang);
                setTextToView(R.id.text_record,getContext().getString(R.string.not_to_collect));
            }
            // Only send_type values 0, 1 and 2 set a label; any other value leaves send_style as
            // it was.
            switch (supplierInfo.send_type){
                case 0:
                    setTextToView(R.id.send_style,getContext().getString(R.string.to_door_and_diy));
                    break;
                case 1:
                    setTextToView(R.id.send_style,getContext().getString(R.string.to_door));
                    break;
                case 2:
                    setTextToView(R.id.send_style,getContext().getString(R.string.diy));
                    break;
            }

        }
    }

    private void initHandler(Context context){
        handler=new MyResponseHandler<String>(context,null) {
            @Override
            public void onSuccess(String s) {
                // Flips locally instead of reloading: 0 becomes 1, and any other value becomes 0,
                // so 1 becomes 0.
                if (supplierInfo.is_record==0) {
                    supplierInfo.is_record=1;
                } else
                    supplierInfo.is_record=0;

                    // Repeats the icon and text choice from setDataToView for the new is_record.
                    ImageView imageView=(ImageView) view.findViewById(R.id.image_record);
                    if (supplierInfo.is_record==1){
                        imageView.setImageResource(R.mipmap.shoucang);
                        setTextToView(R.id.text_record,getContext().getString(R.string.already_collected));
                    }else{
                        imageView.setImageResource(R.mipmap.weishoucang);
                        setTextToView(R.id.text_record,getContext().getString(R.string.not_to_collect));
                    }
            }
        };
    }

    private void setTextToView(int viewId, String text) {
        ((TextView)view.findViewById(viewId)).setText(text);
    }

}
