/*
 * Drop-down popup with five fixed text options, reporting a tap as an index from 0 to 4. The
 * constructor inflates the layout, sets the popup to full width and wraps its height, and wires
 * each text view to this click handler. setPosition marks the current choice in green2. onClick
 * closes the popup and passes the tapped index to the listener, which must be set before any tap.
 */
package cn.talsavia.qiyegou.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;

public class SearchPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;

    public SearchPopupWindow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.popuwindow, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The literal is octal zero, so the colour is fully transparent. A background drawable
        // also lets outside touches dismiss a PopupWindow on older Android versions.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
        mTv1 = (TextView) view.findViewById(R.id.tv_1);
        mTv1.setOnClickListener(this);
        mTv2 = (TextView) view.findViewById(R.id.tv_2);
        mTv2.setOnClickListener(this);
        mTv3 = (TextView) view.findViewById(R.id.tv_3);
        mTv3.setOnClickListener(this);
        mTv4 = (TextView) view.findViewById(R.id.tv_4);
        mTv4.setOnClickListener(this);
        mTv5 = (TextView) view.findViewById(R.id.tv_5);
        mTv5.setOnClickListener(this);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Must be set before the user taps an item, because onClick calls it without a null check.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every item is reset to the title colour before one is turned green, so only one is
     * highlighted at a time. A value outside 0 to 4 leaves all five unhighlighted.
     */
    public void setPosition(int position) {
        mTv1.setTextColor(context.getResources().getColor(R.color.title_text_color));
        mTv2.setTextColor(context.getResources().getColor(R.color.title_text_color));
        mTv3.setTextColor(context.getResources().getColor(R.color.title_text_color));
        mTv4.setTextColor(context.getResources().getColor(R.color.title_text_color));
        mTv5.setTextColor(context.getResources().getColor(R.color.title_text_color));

        switch (position) {
            case 0:
                mTv1.setTextColor(context.getResources().getColor(R.color.green2));
                break;
            case 1:
                mTv2.setTextColor(context.getResources().getColor(R.color.green2));
                break;
            case 2:
                mTv3.setTextColor(context.getResources().getColor(R.color.green2));
                break;
            case 3:
                mTv4.setTextColor(context.getResources().getColor(R.color.green2));
                break;
            case 4:
                mTv5.setTextColor(context.getResources().getColor(R.color.green2));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the listener runs, for any tap on its five items.
        dismiss();
        int id = v.getId();
        // Ids map to indices in layout order: tv_1 gives 0 and tv_5 gives 4, matching the cases in
        // setPosition.
        if (id == R.id.tv_1) {
            listener.onItemClick(0);
        } else if (id == R.id.tv_2) {
            listener.onItemClick(1);
        } else if (id == R.id.tv_3) {
            listener.onItemClick(2);
        } else if (id == R.id.tv_4) {
            listener.onItemClick(3);
        } else if (id == R.id.tv_5) {
            listener.onItemClick(4);
        }
    }
}
