/*
 * Shows one product's detail page: image banner, flash-sale countdown, price, stock, name,
 * supplier and notes. init sizes the banner and hides the content group, and the host then calls
 * setData with a GoodsDetails. setData reveals the group, fills each view, calls setPrice and
 * initBanner, and wires the supplier link. setPrice reads the stored details, so it needs setData
 * first, while setHint and goTop are for the host to call during dragging.
 */
package cn.talsavia.qiyegou.goods.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.model.GoodsDetails;
import cn.talsavia.qiyegou.goods.view.slide.VerticalScrollView;
import cn.talsavia.qiyegou.supplier.activity.SupplierActivity;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.TimeUtil;
import cn.talsavia.qiyegou.view.GlideImageLoader;

import com.EvveTro.pictureviewer.ImagePagerActivity;
import com.EvveTro.pictureviewer.PictureConfig;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

public class GoodsDetailsFragment extends BaseFragment {
    @BindView(R.id.iv_details_pic)
    Banner mIvDetailsPic;
    @BindView(R.id.cv_countdownViewTest)
    CountdownView mCvCountdownViewTest;
    @BindView(R.id.tv_time_hint)
    TextView mTvTimeHint;
    @BindView(R.id.rl_time)
    LinearLayout mRlTime;
    @BindView(R.id.rl_banner)
    RelativeLayout mRlBanner;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_sku)
    TextView mTvGoodsSku;
    @BindView(R.id.tv_retail_price)
    TextView mTvRetailPrice;
    @BindView(R.id.tv_currency_price)
    TextView mTvCurrencyPrice;
    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_shop_start_price)
    TextView mTvShopStartPrice;
    @BindView(R.id.tv_shop_hint)
    TextView mTvShopHint;
    @BindView(R.id.ll_shop_hint)
    LinearLayout mLlShopHint;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;

    @BindView(R.id.vsv)
    VerticalScrollView mVsv;
    /**
     * Holds the last details passed to setData; setPrice, the banner click and the supplier click
     * all read it.
     */
    private GoodsDetails mDetails;

    public GoodsDetailsFragment() {
    }

    public static GoodsDetailsFragment newInstance() {
        return new GoodsDetailsFragment();
    }

    @Override
    protected int setView() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void init() {
        // Height equals the screen width, which makes the banner area square; the area is also
        // registered as the part the scroll view zooms when pulled.
        mRlBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.getScreenWidth(getAct())));
        mVsv.setPullZoomView(mRlBanner);
        // INVISIBLE rather than GONE keeps the group's space in the layout until data arrives.
        mLlGroup.setVisibility(View.INVISIBLE);
    }

    public void setData(GoodsDetails goodsInfo) {
        mDetails = goodsInfo;
        mLlGroup.setVisibility(View.VISIBLE);
        // A buy_type of 0 hides the timer row. Any other buy_type uses xsg_status: 1 counts down
        // to the end, 2 counts down to the start, and 0 hides the row.
        if (mDetails.buy_type == 0) {
            mRlTime.setVisibility(View.GONE);
        } else {
            if (mDetails.xsg_status == 0) {
                mRlTime.setVisibility(View.GONE);
            } else if (mDetails.xsg_status == 1) {
                mRlTime.setVisibility(View.VISIBLE);
                mTvTimeHint.setText("距离结束还剩");
            } else if (mDetails.xsg_status == 2) {
                mRlTime.setVisibility(View.VISIBLE);
                mTvTimeHint.setText("距离开始还剩");
            }
            // xsg_time is in seconds. From one day (86400) up, the countdown view is hidden and
            // the hint shows formatted text instead, so 90000 gives text while 3600 starts the
            // countdown at 3600000 ms. This check runs for any status, and only status 1 gets the
            // "until end" wording.
            if (mDetails.xsg_time >= 24 * 60 * 60) {
                mCvCountdownViewTest.setVisibility(View.GONE);
                if (mDetails.xsg_status == 1) {
                    mTvTimeHint.setText("距离结束还剩" + TimeUtil.CalculateTime(mDetails.xsg_time * 1000L));
                } else {
                    mTvTimeHint.setText("距离开始还剩" + TimeUtil.CalculateTime(mDetails.xsg_time * 1000L));
                }
            } else {
                mCvCountdownViewTest.setVisibility(View.VISIBLE);
                // The seconds are widened to long before multiplying, so large values cannot
                // overflow int.
                mCvCountdownViewTest.start(mDetails.xsg_time * 1000L);
            }
        }
        setPrice();
        if (mDetails.is_show_sku == 1) {
            mTvGoodsSku.setVisibility(View.VISIBLE);
            // The remaining stock line shows only when is_show_sku is 1.
            mTvGoodsSku.setText("剩余:"+mDetails.sku_num+"件");
        } else {
            mTvGoodsSku.setVisibility(View.GONE);
        }
        mTvGoodsName.setText(mDetails.name);
        mTvGoodsTitle.setText(mDetails.subhead);
        mTvShopName.setText(mDetails.supplier.getName());
        // parseFloat throws for null or non-numeric text, so start_price must be numeric. Zero
        // shows plain free shipping; any other value shows the threshold for free shipping.
        if (Float.parseFloat(mDetails.supplier.getStart_price()) == 0) {
            mTvShopStartPrice.setText("免运费");
        } else {
            mTvShopStartPrice.setText("满" + StringUtils.subZeroAndDot(mDetails.supplier.getStart_price()) + "元免运费");
        }
        if (TextUtils.isEmpty(mDetails.Introductions)) {
            mLlShopHint.setVisibility(View.GONE);
        } else {
            mLlShopHint.setVisibility(View.VISIBLE);
            mTvShopHint.setText(mDetails.Introductions);
        }
        initBanner();
        // Each setData call replaces the listener. It reads mDetails at tap time, so it always
        // follows the latest details.
        mTvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAct(), SupplierActivity.class);
                intent.putExtra("id", mDetails.supplier.getSid());
                startActivity(intent);
            }
        });
    }

    private void initBanner() {
        //通过GlideImageLoader设置图片加载器
        if (mDetails.img_arr != null) {
            mIvDetailsPic.setBannerStyle(2);
            mIvDetailsPic.setImageLoader(new GlideImageLoader());
            mIvDetailsPic.setImages(mDetails.img_arr);
            mIvDetailsPic.setIndicatorGravity(5);
            mIvDetailsPic.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // Opens the full-screen viewer over the same image list, starting at the
                    // tapped image.
                    PictureConfig config = new PictureConfig.Builder()
                            .setListData(mDetails.img_arr)                //轮播图图片
                            .setPosition(position)                       //开始显示的图片
                            .setDownloadPath("shequren")                 //图片下载保存地址
                            .setIsShowNumber(true)                       //是否显示顶部数量栏
                            .needDownload(true)                          //是否可下载
                            .setPlacrHolder(R.mipmap.none)               //占位符
                            .build();
                    ImagePagerActivity.startActivity(getActivity(), config);
                }
            });
            //banner设置方法全部调用完毕时最后调用
            mIvDetailsPic.start();
        }
    }

    public void setPrice() {
        // Signed-out users see a prompt in place of the price, and the retail and currency lines
        // are hidden.
        if (!Preferences.getPreferences().getIsLogin()) {
            mTvGoodsPrice.setText("登录后查看价格");
            mTvCurrencyPrice.setVisibility(View.GONE);
            mTvRetailPrice.setVisibility(View.GONE);
        } else {
            // r_price is read as a float, with 0 passed as the fallback value; zero hides the
            // suggested retail price line.
            if (TextFormat.toFloat(mDetails.r_price, 0f) == 0f) {
                mTvRetailPrice.setVisibility(View.GONE);
            } else {
                mTvRetailPrice.setVisibility(View.VISIBLE);
                mTvRetailPrice.setText("建议零售价" + StringUtils.subZeroAndDot(mDetails.r_price) + "元");
            }
            // equals is called on getIsCurrency's result, so it must not be null; "1" shows how
            // much community currency can offset.
            if (mDetails.getIsCurrency().equals("1")) {
                mTvCurrencyPrice.setVisibility(View.VISIBLE);
                mTvCurrencyPrice.setText("社区币可抵扣" + StringUtils.subZeroAndDot(mDetails.currency_price) + "元");
            } else {
                mTvCurrencyPrice.setVisibility(View.GONE);
            }
            mTvGoodsPrice.setText(TextFormat.formatPrice(getAct(), mDetails.price));
        }
    }

    public void setHint(boolean flag) {
        // true asks the user to keep dragging to see the picture-and-text details; false asks them
        // to keep dragging back to the top.
        if (flag) {
            mTvHint.setText("继续拖动，查看图文详情");
        } else {
            mTvHint.setText("继续拖动，返回顶部");
        }
    }

    public void goTop() {
        mVsv.goTop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops autoplay so the banner stops cycling once its view is gone; the null check and
        // reset let a repeat call pass through harmlessly.
        if (mIvDetailsPic != null) {
            mIvDetailsPic.stopAutoPlay();
            mIvDetailsPic = null;
        }
    }
}
