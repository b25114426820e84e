/*
 * Shows one goods item, fetched by the "gid" intent extra, on a vertical slide with a summary
 * fragment on top and a web content fragment below. onCreate builds the views and response
 * handlers, then requests the details. detailsHandler stores mGoodsDetails, sets the status hint
 * and the collect icon, and fills the summary fragment; for goods with attributes it also requests
 * the size list that creates the size dialog. The cart and buy buttons reach addGoods either
 * directly or through the dialog's confirm callback, which first stores goodsSize. Buying caches
 * one ItemGoods to disk and opens order submission, while adding calls the cart service and raises
 * the badge count num; sharing builds its parameters off the main thread and reports back through
 * shareHandler.
 */
package cn.talsavia.qiyegou.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.jpush.JEventUtils;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.cart.CartActivity;
import cn.talsavia.qiyegou.cart.manager.CartManager;
import cn.talsavia.qiyegou.cart.model.CartListSize;
import cn.talsavia.qiyegou.goods.fragment.GoodsDetailsFragment;
import cn.talsavia.qiyegou.goods.fragment.WebViewFragment;
import cn.talsavia.qiyegou.goods.manager.GoodsDetailsManager;
import cn.talsavia.qiyegou.goods.model.GoodsDetails;
import cn.talsavia.qiyegou.goods.model.GoodsSize;
import cn.talsavia.qiyegou.goods.view.DialogGoodsSize;
import cn.talsavia.qiyegou.goods.view.slide.VerticalSlide;
import cn.talsavia.qiyegou.order.activity.OrderSubmitActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;
import cn.talsavia.qiyegou.utils.app.TimeUtil;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.app.ViewUtils;
import cn.talsavia.qiyegou.utils.disklrucache.DiskCacheManager;
import cn.talsavia.qiyegou.view.uitool.ShareBoard;
import cn.talsavia.qiyegou.view.uitool.ShareBoardlistener;
import cn.talsavia.qiyegou.view.uitool.SnsPlatform;

import com.bumptech.glide.Glide;
import com.hyphenate.helpdesk.easeui.domain.CustomMessage;
import com.hyphenate.helpdesk.easeui.ui.JumpActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BasePurchaseActivity {

	private MyResponseHandler addCartHandler,cartSizeHandler;
	private CartManager mCartManager;
	private MyResponseHandler detailsHandler,recordHandler,sizeHandler;
	private VerticalSlide verticalSlide;
	/**
	 * Null until the first non-null details response; nearly every click handler and callback
	 * checks it before touching goods data.
	 */
	private GoodsDetails mGoodsDetails;
	private GoodsDetailsFragment goodsDetailsFragment;
	private TextView mTvShopNum;
	private GoodsDetailsManager manager;
	private WebViewFragment webViewFragment;
	private RelativeLayout mRlCart;
	private ImageView imageView;
	private TextView mTvHint;
	private LinearLayout mBottom;
	private GoodsSize goodsSize;//规格详情
	private DiskCacheManager mDiskCache;
	/**
	 * Created only by sizeHandler for a non-empty size list; while it is null, goods with
	 * attributes cannot be added or bought.
	 */
	private DialogGoodsSize mGoodsSizeDialog;
	private ImageView mIvShare;//分享
	private ShareBoard mShareBoard;
	private int addNum;//添加到购物车商品数量

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_details);
		initView();
		// Handlers must exist before the first request below passes detailsHandler.
		initHandler();
		showProgress();
		manager = new GoodsDetailsManager();
		mCartManager = new CartManager();
		manager.getGoodsDetails(getIntent().getStringExtra("gid"), detailsHandler);
	}

	/**
	 * Reuses this screen for another goods id; setIntent must come first so getIntent reads the
	 * new "gid" extra.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (intent != null) {
			showProgress();
			manager.getGoodsDetails(getIntent().getStringExtra("gid"), detailsHandler);
		}
	}

	/**
	 * Finds views, wires every click, and puts both fragments into R.id.first and R.id.second in a
	 * single transaction, so the fragments exist before any response handler uses them.
	 */
	private void initView() {
		verticalSlide = get(R.id.dragLayout);
		mRlCart = get(R.id.rl_cart);
		mTvHint = get(R.id.tv_hint);
		mBottom = get(R.id.bottom);
		mTvShopNum = get(R.id.tv_shop_num);
		mIvShare = get(R.id.iv_share);
		mIvShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//分享
				showBroadView();
			}
		});

		get(R.id.bt_goods).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scrolls both fragments and the slide back to the top and shows the summary
				// page's hint.
				if (mGoodsDetails != null) {
					webViewFragment.goTop();
					goodsDetailsFragment.goTop();
					verticalSlide.goTop(null);
					goodsDetailsFragment.setHint(true);
				}
			}
		});
		get(R.id.bt_details).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Reloads the web fragment from mGoodsDetails.content each time this tab is
				// chosen.
				if (mGoodsDetails != null) {
					webViewFragment.goTop();
					verticalSlide.goTop(null);
					goodsDetailsFragment.setHint(false);
					webViewFragment.initView(mGoodsDetails.content);
				}
			}
		});
		get(R.id.tv_add_cart).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mGoodsDetails != null && MyApp.getContext().isAudit(GoodsDetailsActivity.this)) {
					// Goods with attributes must go through the size dialog, which exists only
					// after sizeHandler has loaded a non-empty size list; until then, the tap does
					// nothing.
					if (!TextUtils.isEmpty(mGoodsDetails.goods_attr)) {
						if (mGoodsSizeDialog != null) {
							// The cart button toggles the dialog, so a second tap while it is
							// shown dismisses it; confirm type false makes the dialog's confirm
							// call addGoods as an add-to-cart.
							if (!mGoodsSizeDialog.isAdded()) {
								mGoodsSizeDialog.setConfirmType(false);
								mGoodsSizeDialog.setGoodsSize(goodsSize);
								mGoodsSizeDialog.show(getFragmentManager(), "GoodsSize");
							} else {
								mGoodsSizeDialog.dismiss();
							}
						}
					} else {
						addGoods(1, false);
					}
				}
			}
		});
		get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mRlCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GoodsDetailsActivity.this, CartActivity.class);
				startActivity(intent);
			}
		});
		// Android's setOnClickListener makes the view clickable even with a null listener, so taps
		// on the hint are consumed with no action instead of reaching the buttons beneath.
		mTvHint.setOnClickListener(null);
		get(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mGoodsDetails != null && MyApp.getContext().isAudit(GoodsDetailsActivity.this)) {
					if (!TextUtils.isEmpty(mGoodsDetails.goods_attr)) {
						// Unlike the cart button, a tap while the dialog is already shown does
						// nothing; confirm type true makes the confirm call addGoods as buy-now.
						if (mGoodsSizeDialog != null && !mGoodsSizeDialog.isAdded()) {
							mGoodsSizeDialog.setConfirmType(true);
							mGoodsSizeDialog.setGoodsSize(goodsSize);
							mGoodsSizeDialog.show(getFragmentManager(), "GoodsSize");
						}
					} else {
						addGoods(1, true);
					}
				}
			}
		});
		imageView = get(R.id.iv_enshrine);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MyApp.getContext().isAudit(GoodsDetailsActivity.this) && mGoodsDetails != null) {
					// Passes the current collected state so the request knows which way to toggle.
					// The icon and local state change only in recordHandler on success.
					manager.setRecord(mGoodsDetails.gid, mGoodsDetails.is_record != 0, true, recordHandler);
				}
			}
		});
		//客服
		get(R.id.iv_kefu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the help-desk chat with the current goods attached as a card: its image,
				// content URL, formatted price, name and subhead, plus the account and user name
				// from Preferences.
				if (MyApp.getContext().isAudit(GoodsDetailsActivity.this) && mGoodsDetails != null) {
					//启动会话界面
					Intent intent = new Intent();
					intent.setClass(GoodsDetailsActivity.this, JumpActivity.class);
					intent.putExtra("img_selected", 1);
					intent.putExtra("phone", Preferences.getPreferences().getAccountName());
					intent.putExtra("name", Preferences.getPreferences().getUserName());
					CustomMessage message = new CustomMessage();
					message.imageUrl = mGoodsDetails.img;
					message.itemUrl = mGoodsDetails.content;
					message.price = StringUtils.formatPrice(mGoodsDetails.price).toString();
					message.title = mGoodsDetails.name;
					message.desc = mGoodsDetails.subhead;
					intent.putExtra("data", message);
					startActivity(intent);
				}
			}
		});
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		goodsDetailsFragment = GoodsDetailsFragment.newInstance();
		transaction.replace(R.id.first, goodsDetailsFragment);
		webViewFragment = WebViewFragment.newInstance();
		// Keeps the two tab radio buttons in step with the page the user drags to, and loads the
		// web content when the lower page shows.
		verticalSlide.setOnShowNextPageListener(new VerticalSlide.OnShowNextPageListener() {
			@Override
			public void onShowNextPage() {
				if (mGoodsDetails != null) {
					((RadioButton) get(R.id.bt_details)).setChecked(true);
					webViewFragment.initView(mGoodsDetails.content);
					goodsDetailsFragment.setHint(false);
				}
			}

			@Override
			public void onShowLastPage() {
				if (mGoodsDetails != null) {
					((RadioButton) get(R.id.bt_goods)).setChecked(true);
					goodsDetailsFragment.setHint(true);
					goodsDetailsFragment.goTop();
				}
			}
		});
		transaction.replace(R.id.second, webViewFragment);
		transaction.commit();

	}

	/**
	 * Refreshes the price every time the screen returns. The badge is fetched only for a logged-in
	 * user and is hidden otherwise.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (mGoodsDetails != null) {
			goodsDetailsFragment.setPrice();
		}
		//获取购物车商品数量
		if (!Preferences.getPreferences().getIsLogin()) {
			mTvShopNum.setVisibility(View.GONE);
		} else {
			mCartManager.getCartListSize(cartSizeHandler);
		}
	}

	/**
	 * Cart badge count. cartSizeHandler sets it from the server, and addCartHandler adds addNum
	 * after each successful add.
	 */
	private int num;

	/**
	 * 添加到购物车
	 * @param num 数量
	 * @param type 是否立即购买-true添加到缓存跳转购买-false添加到购物车
	 */
	public void addGoods(int num, boolean type) {
		// Does nothing before details load. type true builds an order item and goes straight to
		// order submission; type false sends an add-or-update request to the cart.
		if (mGoodsDetails != null) {
			if (type) {
				ItemGoods goods = new ItemGoods();
				// goodsSize is set only after a size-dialog confirm. When it is set, the SKU
				// image, prices and stock replace the goods-level values, and it stays set for
				// later calls on the same goods.
				goods.img = goodsSize == null ? mGoodsDetails.img : goodsSize.sku_img;
				goods.currency_price = goodsSize == null ? mGoodsDetails.currency_price : goodsSize.currency_price;
				// With a SKU, currency use is derived from the SKU's currency_price: "12.5" gives
				// "1" and "0" gives "0".
				goods.is_currency = goodsSize == null ? mGoodsDetails.getIsCurrency() : (TextFormat.toFloat(goodsSize.currency_price, 0) > 0 ? "1" : "0");
				goods.nums = num;
				goods.name = mGoodsDetails.name;
				goods.price = goodsSize == null ? mGoodsDetails.price : goodsSize.price;
				goods.id = mGoodsDetails.gid;
				goods.gid = mGoodsDetails.gid;
				goods.sku_key = goodsSize == null ? "" : goodsSize.key;
				goods.sku_keyname = goodsSize == null ? "" : goodsSize.key_name;
				goods.sku_num = goodsSize == null ? mGoodsDetails.sku_num : goodsSize.sku;
				// The single item reaches the order screen through the disk cache under key
				// "goods", flushed before that screen starts; only the supplier info travels in
				// the intent.
				mDiskCache = new DiskCacheManager(this);
				mDiskCache.put("goods", goods);
				DiskCacheManager.flush();
				SupplierInfo supplierInfo = new SupplierInfo();
				supplierInfo.id = mGoodsDetails.supplier.getSid();
				supplierInfo.send_price = mGoodsDetails.supplier.getSend_price();
				supplierInfo.start_price = mGoodsDetails.supplier.getStart_price();
				supplierInfo.send_type = mGoodsDetails.supplier.getSend_type();
				Intent intent = new Intent(this, OrderSubmitActivity.class);
				intent.putExtra("supplier", supplierInfo);
				startActivity(intent);
			} else {
				showProgress();
				// Saved before the request so addCartHandler can add it to the badge count when the
				// request succeeds.
				addNum = num;
				//加入购物车
				String key = (goodsSize == null ? "" : goodsSize.key);
				String keyName = goodsSize == null ? "" : goodsSize.key_name;
				mCartManager.cartAddOrUpdate(mGoodsDetails.gid, num, key, keyName, 0, addCartHandler);
			}
		}
	}

	/**
	 * 初始化handler
	 */
	private void initHandler() {
		// Replaces num with the server's count, e.g. 0 hides the badge and 4 shows "4".
		cartSizeHandler = new MyResponseHandler<CartListSize>(this, null) {

			@Override
			public void onSuccess(CartListSize size) {
				num = size.num;
				mTvShopNum.setVisibility(ViewUtils.isGone(num <= 0));
				mTvShopNum.setText(String.valueOf(num));
			}
		};
		//添加到购物车
		addCartHandler = new MyResponseHandler<String>(this, dialog) {

			@Override
			public void onSuccess(String result) {
				// The local count is raised without a new size request, e.g. a badge of 3 with
				// addNum 2 becomes 5 and is made visible; the cart icon then plays the cart_anim
				// scale animation.
				Animation scaleAnimation = AnimationUtils.loadAnimation(GoodsDetailsActivity.this, R.anim.cart_anim);
				num += addNum;
				if (num > 0) {
					mTvShopNum.setVisibility(View.VISIBLE);
				}
				mTvShopNum.setText(String.valueOf(num));
				mRlCart.startAnimation(scaleAnimation);
			}
		};
		//获取商品规格
		sizeHandler = new MyResponseHandler<ArrayList<GoodsSize>>(this, dialog) {

			@Override
			public void onSuccess(final ArrayList<GoodsSize> list) {
				if (list != null && !list.isEmpty()) {
					// Only requested after mGoodsDetails is set in detailsHandler, so
					// is_show_sku is available here. The dialog exists only when the list is
					// non-empty.
					mGoodsSizeDialog = DialogGoodsSize.newInstance(list, mGoodsDetails.is_show_sku);
					mGoodsSizeDialog.setOnConfirmClickListener(new DialogGoodsSize.OnConfirmClickListener() {
						@Override
						public void confirm(boolean type, GoodsSize goodsSize) {
							// Stores the chosen SKU so addGoods uses its key, prices and stock;
							// goodsSize.num is the quantity picked in the dialog.
							GoodsDetailsActivity.this.goodsSize = goodsSize;
							addGoods(goodsSize.num, type);
						}
					});
				}
			}
		};
		//商品详情
		detailsHandler = new MyResponseHandler<GoodsDetails>(this, dialog) {

			@Override
			public void onSuccess(GoodsDetails goodsDetails) {
				// A null body leaves the previous goods, hint and buttons as they were.
				if (goodsDetails == null) {
					ToastUtils.makeTextShort("暂无商品详情信息！");
					return;
				}
				// The share icon appears only when there is a content URL, which is also the URL
				// that gets shared.
				if (!TextUtils.isEmpty(goodsDetails.content)) {
					mIvShare.setVisibility(View.VISIBLE);
				}
				// Records a browse event with the goods id as a string, its name and the type
				// "goods".
				JEventUtils.onBrowseEvent(GoodsDetailsActivity.this, String.valueOf(goodsDetails.gid), goodsDetails.name, "goods", 30);
				mGoodsDetails = goodsDetails;
				// A spec chosen for goods shown before on this reused screen belongs to those goods.
				goodsSize = null;
				mBottom.setVisibility(View.VISIBLE);
				// These checks run in order and each overwrites the text, so the last matching one
				// wins: is_del beats the upcoming sale, which beats status 0, then stock, then the
				// timed-sale states. Goods that match none show no hint.
				mTvHint.setVisibility(View.GONE);
				if (mGoodsDetails.xsg_status == 0) {
					mTvHint.setVisibility(View.VISIBLE);
					mTvHint.setText("限时活动已结束");
				}
				if (mGoodsDetails.xsg_status == 2) {
					mTvHint.setVisibility(View.VISIBLE);
					mTvHint.setText("限时活动未开始");
				}
				if (mGoodsDetails.sku_num == 0) {
					mTvHint.setVisibility(View.VISIBLE);
					mTvHint.setText("商品库存不足");
				}
				if (mGoodsDetails.status == 0) {
					mTvHint.setVisibility(View.VISIBLE);
					mTvHint.setText("商品已下架");
				}
				// start_time is in seconds and is multiplied by 1000L so the product is a long; as
				// an int, any value above about 2,147,483 seconds would overflow.
				if (mGoodsDetails.status == 2 && System.currentTimeMillis() < mGoodsDetails.start_time * 1000L) {
					mTvHint.setVisibility(View.VISIBLE);
					mTvHint.setText("即将开始，" + TimeUtil.getFormatData(mGoodsDetails.start_time * 1000L) + "开售");
				}
				if (mGoodsDetails.is_del == 1) {
					mTvHint.setVisibility(View.VISIBLE);
					mTvHint.setText("商品已失效");
				}
				if (mGoodsDetails.is_record == 1) {
					imageView.setImageResource(R.drawable.ic_collect_s);
				} else {
					imageView.setImageResource(R.drawable.ic_collect);
				}
				// Skips filling the summary fragment once it has been detached.
				if (!goodsDetailsFragment.isDetached()) {
					goodsDetailsFragment.setData(mGoodsDetails);
				}
				// Sizes are requested only for goods with attributes, which is also the condition
				// under which the buttons require the dialog.
				if (!TextUtils.isEmpty(goodsDetails.goods_attr)) {
					manager.getGoodsSize(goodsDetails.gid, sizeHandler);
				}
			}
		};
		//设置收藏
		recordHandler = new MyResponseHandler<String>(this, null) {

			// The server call has already toggled the record, so the local flag is flipped to
			// match; the toast and icon then follow the new value.
			@Override
			public void onSuccess(String result) {
				if (mGoodsDetails != null) {
					if (mGoodsDetails.is_record == 0) {//没收藏状态-true
						mGoodsDetails.is_record = 1;
					} else {
						mGoodsDetails.is_record = 0;
					}
					if (mGoodsDetails.is_record == 1) {//收藏成功
						ToastUtils.makeTextShort("收藏成功");
						imageView.setImageResource(R.drawable.ic_collect_s);
					} else {
						ToastUtils.makeTextShort("取消收藏");
						imageView.setImageResource(R.drawable.ic_collect);
					}
				}
			}
		};
	}

	/**
	 * Runs on a platform pick from the share board; the board opens only from the share icon,
	 * which is shown only after details load, so mGoodsDetails is set here.
	 */
	private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
		@Override
		public void onclick(SnsPlatform snsPlatform, final String platform) {
			showProgress();
			// The map step blocks on Glide's submit().get(), so it has to run on the io scheduler.
			// The share call runs on the main thread. The progress shown above is closed through
			// shareHandler, or by the error consumer when the thumbnail cannot be fetched.
			Observable.just(new ShareParams())
					.map(new Function<ShareParams, ShareParams>() {
						@Override
						public ShareParams apply(ShareParams shareParams) throws Exception {
							shareParams.setTitle(mGoodsDetails.name);
							shareParams.setText(mGoodsDetails.subhead);
							shareParams.setShareType(3);
							shareParams.setUrl(mGoodsDetails.content);
							// The thumbnail is fetched as a 50dp square bitmap and sent as image
							// data, with the image URL set alongside it.
							int width = QMUIDisplayHelper.dp2px(GoodsDetailsActivity.this, 50);
							shareParams.setImageData(Glide.with(GoodsDetailsActivity.this).asBitmap().load(mGoodsDetails.img).submit(width, width).get());
							shareParams.setImageUrl(mGoodsDetails.img);
							return shareParams;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<ShareParams>() {
				@Override
				public void accept(ShareParams shareParams) throws Exception {
					JShareInterface.share(platform, shareParams, mShareListener);
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					closeProgress();
					ToastUtils.makeTextShort("分享失败");
				}
			});
		}
	};

	/**
	 * Each share outcome posts its toast text to shareHandler, so closing the progress and showing
	 * the toast happen on that handler's thread.
	 */
	private PlatActionListener mShareListener = new PlatActionListener() {
		@Override
		public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
			if (shareHandler != null){
				Message msg = shareHandler.obtainMessage();
				msg.obj = "分享成功";
				shareHandler.sendMessage(msg);
			}
		}

		@Override
		public void onError(Platform platform, int i, int i1, Throwable throwable) {
			if (shareHandler != null){
				Message msg = shareHandler.obtainMessage();
				msg.obj = "分享失败:" + throwable.getMessage();
				shareHandler.sendMessage(msg);
			}
		}

		@Override
		public void onCancel(Platform platform, int i) {
			if (shareHandler != null){
				Message msg = shareHandler.obtainMessage();
				msg.obj = "分享取消";
				shareHandler.sendMessage(msg);
			}
		}
	};

	//消息处理
	private Handler shareHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			closeProgress();
			String toastMsg = (String)msg.obj;
			ToastUtils.makeTextShort(toastMsg);
		}
	};

	/**
	 * The board is built and given its listener on first use, then reused for later taps.
	 */
	private void showBroadView() {
		if (mShareBoard == null) {
			mShareBoard = new ShareBoard(this);
			mShareBoard.setShareboardclickCallback(mShareBoardlistener);
		}
		mShareBoard.show();
	}

}
