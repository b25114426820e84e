/*
 * Binds one home-page block built from a HomePurchase: a scrolling marquee of news items, up to
 * four category shortcuts, and colours and backgrounds taken from its style. bindItemData builds
 * the marquee rows only while isRefresh is set, then styles the block and wires the shortcut
 * clicks to toActivity. Marquee rows route their clicks to toWebViewActivity instead. The
 * ViewHolder sizes its views from the screen width once, at creation, so binding only fills
 * content. Every colour is a style string passed to Color.parseColor, which throws on text it
 * cannot parse.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.R2;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.adapter.BaseRecyclerDelegateAdapter;
import cn.talsavia.qiyegou.base.jpush.JEventUtils;
import cn.talsavia.qiyegou.goods.activity.AllSortActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsSortActivity;
import cn.talsavia.qiyegou.market.activity.EventActivityNew;
import cn.talsavia.qiyegou.market.activity.TimeLimitActivity;
import cn.talsavia.qiyegou.market.model.HomePurchase;
import cn.talsavia.qiyegou.market.view.MarqueeView;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.alibaba.android.vlayout.LayoutHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainNewsAdapter extends BaseRecyclerDelegateAdapter<HomePurchase, MainNewsAdapter.ViewHolder> {
    /**
     * Marquee rows from the latest rebuild. The list is cleared and refilled on each rebuild, then
     * handed to the MarqueeView.
     */
    private List<View> marqueeViews = new ArrayList<>();
    /**
     * Starts true so the first bind builds the marquee. bindItemData then sets it false, so later
     * binds keep the existing rows until setRefresh(true) is called.
     */
    private boolean isRefresh = true;

    public MainNewsAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super(mContext, mLayoutHelper);
    }

    /**
     * Pass true before the next bind to have the marquee rows rebuilt from the current news list.
     * Without it the rows built earlier stay on screen.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, since this adapter shows a single block kind.
        // MainTitleAdapter returns 4, so the two adapters report different types.
        return 1;
    }

    @Override
    protected void bindItemData(ViewHolder holder, final HomePurchase mData, int position) {
        // With no news list nothing is bound at all, including the style, the backgrounds and the
        // category slots.
        if (mData.news != null) {
            if (isRefresh) {
                marqueeViews.clear();
                for (int i = 0; i < mData.news.size(); i++) {
                    LinearLayout moreView = (LinearLayout)
                            LayoutInflater.from(mContext).inflate(R.layout.item_main_marquee, null);
                    TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
                    TextView title_tv1 = (TextView) moreView.findViewById(R.id.title_tv1);
                    // The tag's background must be a GradientDrawable or this cast throws. Its
                    // outline is set to 2 px in the notice colour, the same colour as the tag
                    // text.
                    GradientDrawable drawable = (GradientDrawable) title_tv1.getBackground();
                    drawable.setStroke(2, Color.parseColor(mData.style.getNoticeColor()));
                    title_tv1.setTextColor(Color.parseColor(mData.style.getNoticeColor()));
                    tv1.setTextColor(Color.parseColor(mData.style.getNoticeTextColor()));
                    // Copied into a final local so the click listener can use it. Each row opens
                    // the content of its own news entry, with that entry's tag as the page title.
                    final int finalI = i;
                    moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toWebViewActivity(mData.news.get(finalI).content, mData.news.get(finalI).tag);
                        }
                    });
                    tv1.setText(mData.news.get(i).title);
                    title_tv1.setText(mData.news.get(i).tag);
                    marqueeViews.add(moreView);
                }
                holder.mMarqueeView.setViews(marqueeViews);
                // Cleared so that later binds, such as rebinding this holder after scrolling, skip
                // the rebuild and keep the same rows.
                isRefresh = false;
            }


            holder.mView.setBackgroundColor(Color.parseColor(mData.style.getBorderColor()));

            // The notice icon and border colour are applied on every bind, unlike the marquee
            // rows.
            GlideUtils.loadNew(mContext, mData.style.getNotice(), holder.mIvNew);
            //模块样式
            holder.mImNew.setVisibility(ViewUtils.isGone(TextUtils.isEmpty(mData.style.getBottomBgImg())));

            // An empty bottom image means a solid background in bottombgColor. Otherwise the item
            // is made transparent so the image loaded into mImNew shows through.
            if (TextUtils.isEmpty(mData.style.getBottomBgImg())) {
                holder.itemView.setBackgroundColor(Color.parseColor(mData.style.getBottombgColor()));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#00000000"));
                GlideUtils.loadImageViewDefault(mContext, mData.style.getBottomBgImg(), holder.mImNew);
            }
            // The slots need at least three sort entries; with fewer, none are filled or wired.
            // Slot four is filled only when there are exactly four entries, so with three or five
            // entries it is not touched in this bind.
            if (mData.sort != null && mData.sort.size() >= 3) {
                setImage(holder.mIvHead1, mData.sort.get(0).img);
                setImage(holder.mIvHead2, mData.sort.get(1).img);
                setImage(holder.mIvHead3, mData.sort.get(2).img);

                setText(holder.mTvHead1, mData.sort.get(0).name, mData.style.getMenuColor());
                setText(holder.mTvHead2, mData.sort.get(1).name, mData.style.getMenuColor());
                setText(holder.mTvHead3, mData.sort.get(2).name, mData.style.getMenuColor());
                // Each listener reads mData.sort at click time. It passes model_type to choose the
                // screen, the id converted to text, and the name as the title.
                holder.mLiModule1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toActivity(mData.sort.get(0).model_type
                                , String.valueOf(mData.sort.get(0).id), mData.sort.get(0).name);
                    }
                });
                holder.mLiModule2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toActivity(mData.sort.get(1).model_type
                                , String.valueOf(mData.sort.get(1).id), mData.sort.get(1).name);
                    }
                });
                holder.mLiModule3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toActivity(mData.sort.get(2).model_type
                                , String.valueOf(mData.sort.get(2).id), mData.sort.get(2).name);
                    }
                });
                if (mData.sort.size() == 4) {
                    setImage(holder.mIvHead4, mData.sort.get(3).img);
                    setText(holder.mTvHead4, mData.sort.get(3).name, mData.style.getMenuColor());
                    holder.mLiModule4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toActivity(mData.sort.get(3).model_type
                                    , String.valueOf(mData.sort.get(3).id), mData.sort.get(3).name);
                        }
                    });
                }
            }
        }
    }

    /**
     * Does nothing when the url is empty; otherwise it opens WebViewActivity with url and title
     * extras. For marquee rows the url is the news entry's content field.
     */
    public void toWebViewActivity(String url, String title) {
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            mContext.startActivity(intent);
        }

    }

    /**
     * The id is reported as a count event before the type is checked, so an unknown type is still
     * counted but opens nothing. Type 1 opens EventActivityNew and type 2 opens GoodsSortActivity,
     * both with id and title. Type 3 opens TimeLimitActivity with the title only, and type 4 opens
     * AllSortActivity with no extras.
     */
    public void toActivity(int type, String id, String title) {
        //上报事件
        JEventUtils.onCountEvent(mContext, id);
        if (type == 3) {
            Intent intent = new Intent(mContext, TimeLimitActivity.class);
            intent.putExtra("title", title);
            mContext.startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent(mContext, GoodsSortActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            mContext.startActivity(intent);

        } else if (type == 1) {
            Intent intent = new Intent(mContext, EventActivityNew.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            mContext.startActivity(intent);
        } else if (type == 4) {
            Intent intent = new Intent(mContext, AllSortActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Empty text leaves the view's previous text and colour unchanged. The colour string is parsed
     * only when there is text to show.
     */
    private void setText(TextView view, String text, String color) {
        if (!StringUtils.isEmpty(text)) {
            view.setText(text);
            view.setTextColor(Color.parseColor(color));
        }
    }


    private void setImage(ImageView view, String url) {
        GlideUtils.loadImageViewDefault(mContext, url, view);
    }

    @Override
    public MainNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching to it. The holder then replaces the layout
        // params of several views in code.
        View view = inflater.inflate(R.layout.item_main_news, parent, false);
        return new MainNewsAdapter.ViewHolder(view);
    }


    /**
     * An inner, non-static class, so it can read the adapter's mContext when sizing views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_new)
        ImageView mImNew;
        @BindView(R.id.head_image1)
        ImageView mIvHead1;
        @BindView(R.id.head_text1)
        TextView mTvHead1;
        @BindView(R.id.layout_click1)
        LinearLayout mLiModule1;
        @BindView(R.id.head_image2)
        ImageView mIvHead2;
        @BindView(R.id.head_text2)
        TextView mTvHead2;
        @BindView(R.id.layout_click2)
        LinearLayout mLiModule2;
        @BindView(R.id.head_image3)
        ImageView mIvHead3;
        @BindView(R.id.head_text3)
        TextView mTvHead3;
        @BindView(R.id.layout_click3)
        LinearLayout mLiModule3;
        @BindView(R.id.head_image4)
        ImageView mIvHead4;
        @BindView(R.id.head_text4)
        TextView mTvHead4;
        @BindView(R.id.layout_click4)
        LinearLayout mLiModule4;
        @BindView(R.id.ll_module)
        LinearLayout mLiModule;
        @BindView(R.id.ll_module_new)
        LinearLayout mLiModuleNew;
        @BindView(R2.id.view)
        View mView;
        @BindView(R.id.marquee)
        MarqueeView mMarqueeView;
        @BindView(R.id.iv_new)
        ImageView mIvNew;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the sizing below, since it fills the fields being resized.
            ButterKnife.bind(this, itemView);
            // All sizes derive from the screen width using integer division. For a 1080 px screen,
            // mLiModule is 270 tall and mLiModuleNew is 135 tall. mImNew is 1080 / 8 * 3 = 405
            // tall. mIvNew is 1080 / 22 * 3 = 147 wide by 98 tall, and each category icon is 1080
            // / 7 = 154 square.
            int width = QMUIDisplayHelper.getScreenWidth(mContext);
            // New params replace whatever rules these views had from the layout file. That is why
            // mLiModuleNew gets its BELOW rule set here.
            mLiModule.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width / 4));
            RelativeLayout.LayoutParams
                    lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width / 8);
            lp.addRule(RelativeLayout.BELOW, R.id.view);
            mLiModuleNew.setLayoutParams(lp);
            // width / 8 is computed first, so truncation happens before the multiply.
            mImNew.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width / 8 * 3));
            // Roughly 3:2, width / 22 * 3 wide by width / 11 tall, with a 10 dp margin on each
            // side.
            LinearLayout.LayoutParams lpPic = new LinearLayout.LayoutParams(width / 22 * 3, width / 11);
            lpPic.setMargins(QMUIDisplayHelper.dp2px(mContext, 10), 0, QMUIDisplayHelper.dp2px(mContext, 10), 0);
            mIvNew.setLayoutParams(lpPic);
            // Each category icon gets its own params object of the same square size.
            int pic = QMUIDisplayHelper.getScreenWidth(mContext) / 7;
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(pic, pic);
            mIvHead1.setLayoutParams(lp1);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(pic, pic);
            mIvHead2.setLayoutParams(lp2);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(pic, pic);
            mIvHead3.setLayoutParams(lp3);
            LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(pic, pic);
            mIvHead4.setLayoutParams(lp4);
        }
    }


}
