/*
 * Bottom-sheet dialog that gets the spec list through its arguments and lets the user pick one
 * spec and a quantity. onCreateView binds the views and calls setData. setData calls filtrateList
 * once per property row, which builds one chip per distinct name, and then calls refresh. Tapping
 * a chip updates firstKey or secondKey and calls refresh again, which finds the matching spec and
 * fills in the picture, price, stock line and ShopButton. Confirm copies the ShopButton count into
 * the chosen spec and hands it to the listener along with confirmType.
 */
package cn.talsavia.qiyegou.goods.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.goods.model.GoodsSize;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for choosing a spec from up to two property rows. firstKey and secondKey hold the
 * selected first and second key parts; the spec matching both becomes mGoodsSize.
 */
public class DialogGoodsSize extends DialogFragment implements View.OnClickListener {
    private ImageView mIvGoodsPic;
    private ImageView mIvClose;
    private TextView mTvSelectSize;
    private TextView mTvGoodsPrice;
    private TextView mTvProperty1;
    private TextView mTvProperty2;
    private QMUIFloatLayout mFlProperty1;
    private QMUIFloatLayout mFlProperty2;
    private TextView mTvConfirm;
    private ShopButton mShopButton;
    private String firstKey = "";
    private String secondKey = "";
    private GoodsSize mGoodsSize;
    private OnConfirmClickListener listener;
    /**
     * Never read by the dialog itself, only passed back unchanged to the listener on confirm.
     */
    private boolean confirmType;
    private TextView mTvCurrencyPrice;
    private TextView mTvSku;
    private View view;
    /**
     * Only 1 shows the remaining-stock line in refresh; any other value hides it.
     */
    private int isShowSKu = 0;

    /**
     * Both values go into the arguments Bundle. refresh reads the list from the arguments again on
     * every call rather than from a field.
     */
    public static DialogGoodsSize newInstance(ArrayList<GoodsSize> data, int isShowSKu) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        args.putInt("isShowSKu", isShowSKu);
        DialogGoodsSize fragment = new DialogGoodsSize();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and a transparent frame; the window size and position are set later in
        // onStart.
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.transparentFrameWindowStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_goods_size, container,
                false);
        mIvGoodsPic = view.findViewById(R.id.iv_goods_pic);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvSelectSize = view.findViewById(R.id.tv_select_size);
        mTvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        mTvProperty1 = view.findViewById(R.id.tv_property_1);
        mTvProperty2 = view.findViewById(R.id.tv_property_2);
        mFlProperty1 = view.findViewById(R.id.fl_property_1);
        mFlProperty2 = view.findViewById(R.id.fl_property_2);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mShopButton = view.findViewById(R.id.sb_goods);
        mTvCurrencyPrice = view.findViewById(R.id.tv_currency_price);
        mTvSku = view.findViewById(R.id.tv_goods_sku);
        mIvClose.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        // Must be read before setData below, because refresh reads isShowSKu to show or hide the
        // stock line.
        isShowSKu = getArguments().getInt("isShowSKu", 0);
        // Drives the confirm button from ShopButton: the normal state re-enables it as "确定", and
        // the sold-out state disables it as "售罄".
        mShopButton.setOnSkuStateListener(new ShopButton.OnSkuStateListener() {

            @Override
            public void normal(int num) {
                mTvConfirm.setText("确定");
                mTvConfirm.setEnabled(true);
            }

            @Override
            public void inadequate() {
                ToastUtils.makeTextShort("库存不足");
            }

            @Override
            public void soldOut() {
                mTvConfirm.setText("售罄");
                mTvConfirm.setEnabled(false);
            }
        });

        // The list must be non-null and non-empty, since setData and filtrateList read data.get(0)
        // directly.
        setData(getArguments().getParcelableArrayList("data"));
        return view;
    }

    /**
     * Keeps the first spec for each distinct name in one row: the first names when type is true,
     * the second names otherwise. For example, specs "Red S", "Red M" and "Blue S" give first-row
     * chips Red and Blue, and second-row chips S and M. It then picks the row's selected key and
     * adds one chip per kept spec.
     */
    private void filtrateList(ArrayList<GoodsSize> data, boolean type) {
        List<GoodsSize> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Item 0 is seeded here, so in the inner loop it matches itself and is not added a
            // second time.
            if (i == 0) {
                mList.add(data.get(0));
            }
            boolean isRepeat = true;
            for (int j = 0; j < mList.size(); j++) {
                isRepeat = type ? mList.get(j).getKey_name1().equals(data.get(i).getKey_name1()) :
                        mList.get(j).getKey_name2().equals(data.get(i).getKey_name2());
                if (isRepeat) {
                    break;
                }
            }
            if (!isRepeat) {
                mList.add(data.get(i));
            }
        }
        if (mList.size() > 0) {
            // Only the first call sees null here. The second call (type false) finds item 0
            // already set and takes secondKey from it.
            if (mGoodsSize == null) {
                mGoodsSize = data.get(0);
                if (type) {
                    firstKey = mList.get(0).getKey1();
                } else {
                    secondKey = mList.get(0).getKey2();
                }
            } else {
                if (type) {
                    firstKey = mGoodsSize.getKey1();
                } else {
                    secondKey = mGoodsSize.getKey2();
                }
            }
            // Chips are built after the row's key is set, so createNewFlexItemTextView can mark
            // the selected one.
            for (int i = 0; i < mList.size(); i++) {
                if (type) {
                    mFlProperty1.addView(createNewFlexItemTextView(mList.get(i), true));
                } else {
                    mFlProperty2.addView(createNewFlexItemTextView(mList.get(i), false));
                }
            }
        }
    }

    private void setData(ArrayList<GoodsSize> data) {
        filtrateList(data, true);
        // key_attr of item 0 supplies the row titles, so it must hold at least one entry. A second
        // entry titles the second row.
        mTvProperty1.setText(data.get(0).key_attr.get(0));
        if (data.get(0).key_attr.size() == 2) {
            mTvProperty2.setText(data.get(0).key_attr.get(1));
        }
        // An empty second key part on item 0 means a single property. The second row is hidden,
        // and secondKey stays "", which matches getKey2 of every item with no second part.
        if (data.get(0).getKey2().equals("")) {
            mTvProperty2.setVisibility(View.GONE);
            mFlProperty2.setVisibility(View.GONE);
        } else {
            filtrateList(data, false);
        }
        // Runs after filtrateList so that firstKey and secondKey are already set.
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full width, content height, anchored to the bottom. This runs in onStart, where
        // getDialog().getWindow() is available.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    /**
     * Builds one chip for the first row (flag true) or the second row. The tag stores that row's
     * key part so the click handler can read it back.
     */
    private View createNewFlexItemTextView(final GoodsSize goodsSize, final boolean flag) {
        final TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.goods_size);
        if (flag) {
            textView.setText(goodsSize.getKey_name1());
            textView.setTag(goodsSize.getKey1());
        } else {
            textView.setText(goodsSize.getKey_name2());
            textView.setTag(goodsSize.getKey2());
        }
        // A chip is highlighted when the row's current key equals this chip's key part. The text
        // colour and the selected state use the same test.
        if ((flag ? firstKey : secondKey).equals(flag ? goodsSize.getKey1() : goodsSize.getKey2())) {
            textView.setTextColor(getResources().getColor(R.color.green2));
        } else {
            textView.setTextColor(getResources().getColor(R.color.goods_gray));
        }
        textView.setSelected((flag ? firstKey : secondKey).equals(flag ? goodsSize.getKey1() : goodsSize.getKey2()));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every chip in the same row first, so that only one chip per row stays
                // selected. This cast assumes the row holds only TextViews.
                ViewGroup parent = (ViewGroup) textView.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    ((TextView) parent.getChildAt(i)).setSelected(false);
                    ((TextView) parent.getChildAt(i)).setTextColor(getResources().getColor(R.color.goods_gray));
                }
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.green2));
                if (flag) {
                    firstKey = (String) textView.getTag();
                } else {
                    secondKey = (String) textView.getTag();
                }
                // The key was updated just above, so refresh looks up the spec for the new pair.
                refresh();
            }
        });
        int padding = QMUIDisplayHelper.dp2px(getActivity(), 8);
        ViewCompat.setPaddingRelative(textView, padding, padding, padding, padding);
        return textView;
    }

    /**
     * Rebuilds the header from the spec whose parts match both firstKey and secondKey. When no spec
     * matches the pair, confirm is disabled and mGoodsSize keeps its previous spec.
     */
    private void refresh() {
        ArrayList<GoodsSize> data = getArguments().getParcelableArrayList("data");
        if (data != null) {
            boolean isHaving = false;
            // There is no break, so if several specs match the pair, the last one wins. With
            // firstKey "1" and secondKey "0", the spec whose key is "1_0" matches.
            for (GoodsSize goodsSize : data) {
                if (firstKey.equals(goodsSize.getKey1()) && secondKey.equals(goodsSize.getKey2())) {
                    isHaving = true;
                    mGoodsSize = goodsSize;
                    GlideUtils.loadImageViewDefault(getActivity(), goodsSize.sku_img, mIvGoodsPic);
                    mTvGoodsPrice.setText("价格:" + StringUtils.formatPrice(goodsSize.price));
                    mTvSelectSize.setText("已选择:" + goodsSize.getKey_name1() + "  " + goodsSize.getKey_name2());
                    mTvCurrencyPrice.setText("社区币可抵扣" + StringUtils.subZeroAndDot(goodsSize.currency_price) + "元");
                    // The deduction line shows only when currency_price parses above 0. For
                    // example, "0" or an unparsable value hides it, and "5" shows it.
                    boolean visible = TextFormat.toFloat(goodsSize.currency_price, 0f) > 0f;
                    mTvCurrencyPrice.setVisibility(ViewUtils.isGone(!visible));
                    mTvSku.setVisibility(ViewUtils.isGone(isShowSKu != 1));
                    mTvSku.setText("剩余:" + (goodsSize.sku) + "件");
                }
            }
            if (isHaving) {
                // The ShopButton takes the matched spec's stock first, then that spec's stored
                // quantity.
                mShopButton.setSku(mGoodsSize.sku);
                mShopButton.setCount(mGoodsSize.num, true);
            } else {
                mTvConfirm.setText("暂无此规格");
                mTvConfirm.setEnabled(false);
            }
        }
    }

    /**
     * Call before the dialog is shown to preselect a spec; filtrateList then takes firstKey and
     * secondKey from it instead of item 0.
     */
    public void setGoodsSize(GoodsSize mGoodsSize) {
        this.mGoodsSize = mGoodsSize;
    }

    /**
     * Stored only to be returned through OnConfirmClickListener.confirm.
     */
    public void setConfirmType(boolean confirmType) {
        this.confirmType = confirmType;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            if (listener != null) {
                // Copies the current quantity onto the selected spec before it is handed to the
                // listener.
                mGoodsSize.num = mShopButton.getNum();
                listener.confirm(confirmType, mGoodsSize);
            }
            // The dialog closes on confirm even when no listener is set.
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    //确定点击监听回调
    public interface OnConfirmClickListener {
        /**
         * Receives the confirmType value set on the dialog and the selected spec, with num already
         * set to the chosen quantity.
         */
        void confirm(boolean confirmType, GoodsSize goodsSize);
    }
}
