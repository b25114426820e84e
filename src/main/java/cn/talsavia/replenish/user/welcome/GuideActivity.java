/*
 * Guide screen that scrubs one bundled video in step with a four-page swipe banner instead of
 * playing it. Page p maps to p*500 ms of video, and swipe offsets move the position toward the
 * neighbouring page. When swiping stops, startLoop snaps back to the current page's frame. A
 * placeholder view covers the video until it is prepared and has rendered a frame, and it is shown
 * again on pause. Leaving through enter or skip clears the first-open flag and routes to city
 * selection or the main screen.
 */
package cn.talsavia.replenish.user.welcome;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.CityListActivity;
import cn.talsavia.replenish.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUILangHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GuideActivity extends BasePurchaseActivity {

	/**
	 * Index of the page the banner last settled on; startLoop uses it to pick the resting frame.
	 */
	private int           mCurrentPage = 0;
	/**
	 * Latest seek subscription; every new seek, and the placeholder step, disposes it first.
	 */
	private Disposable    mLoop;
	/**
	 * Delayed timer that hides the placeholder; it is disposed only in onDestroy.
	 */
	private Disposable    mHide;
	private BGABanner     mBanner;
	private View          mPlaceHolder;
	private VideoView     mVideoView;
	/**
	 * The inflation loop below reads indexes 0 to 3, so this array needs at least four entries.
	 */
	private int[] page = {R.mipmap.app_start_1, R.mipmap.app_start_2, R.mipmap.app_start_3, R.mipmap.app_start_4};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);

		mVideoView = findViewById(R.id.vv_preview);
		mPlaceHolder = findViewById(R.id.place_holder);
		RelativeLayout mElVideo = findViewById(R.id.rl_video);
		// Setting the height to the screen width gives a square video area, centered vertically.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                QMUIDisplayHelper.getScreenWidth(this));
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		mElVideo.setLayoutParams(lp);
		mVideoView.setVideoURI(Uri.parse(getVideoPath()));
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				gonePlaceHolder();
			}
		});

		mBanner = findViewById(R.id.banner_guide);
		mBanner.setEnterSkipViewIdAndDelegate(R.id.tv_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
			@Override
			public void onClickEnterOrSkip() {
				Intent intent = new Intent();
				// Clearing the first-open flag keeps later launches from routing back to this
				// guide.
				Preferences.getPreferences().setOpenTime(false);
				// An empty saved city leads to city selection with flag true; otherwise the user
				// goes straight to the main screen.
				if (Preferences.getPreferences().getCity().equals("")){
					intent.setClass(GuideActivity.this, CityListActivity.class);
					intent.putExtra("flag",true);
				} else {
					intent.setClass(GuideActivity.this, MainActivity.class);
				}
				startActivity(intent);
				finish();
			}
		});
		// 监听滚动
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// positionOffset runs from 0 to 1 across a swipe, so step runs from 0 to 25. For
				// example, 0.5 gives 50 / 4 = 12.
				String s = QMUILangHelper.regularizePrice(positionOffset);
				float v = Float.parseFloat(s);
				int step = (int) (v * 100 / 4);
				// A repeated step or step 0 triggers no seek. Both directions seek the same way
				// because the target time depends only on position and step.
				if (mLastStep != step && step !=0){
					if (mLastStep < step) {
						// 向右滑动
						seekTo(position, step);
					} else {
						// 向左滑动
						seekTo(position,step);
					}
					mLastStep = step;
				}
			}

			@Override
			public void onPageSelected(int position) {
				mCurrentPage = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// State 0 is ViewPager's idle state: once the swipe settles, snap to the selected
				// page's frame and reset the step so the next swipe starts from zero.
				if (state == 0){
					// 没有切换
					startLoop();
					mLastStep = 0;
				}
			}

		});
		List<View> mViewList = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.preview_item, null, false);
			ImageView imageView = view.findViewById(R.id.iv_intro_text);
			imageView.setImageResource(page[i]);
			mViewList.add(view);
		}
		mBanner.setData(mViewList);
	}

	/**
	 * Last step seen during the current swipe; it is reset to 0 when scrolling goes idle.
	 */
	int mLastStep = 0;

	/**
	 * 滚动到指定位置
	 */
	private void seekTo(int p,Integer m){
		// Observable.just has no scheduler here, so the seek runs synchronously on the calling
		// thread before this method returns.
		dispose();
		mLoop = Observable.just(m)
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer m) {
						// p是位置
						if (p == 0){
							// Each step adds 20 ms, so 25 steps cover one 500 ms page. For
							// example, page 1 at step 12 gives 500 + 240 = 740 ms, and step 25
							// from page 1 reaches 1000 ms, which is page 2's resting frame.
							mVideoView.seekTo(m * 20);
						} else {
							mVideoView.seekTo(p * 500 + m * 20);
						}
					}
				});
	}

	private String getVideoPath() {
        // android.resource打头必须有
		return "android.resource://" + this.getPackageName() + "/" + R.raw.vv;
	}

	@Override
	protected void onResume() {
		super.onResume();
		startLoop();
	}

	private void startLoop() {
		dispose();
		mLoop = Observable.just(1)
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) {
						// Page 0 rests at 1 ms and any other page at its 500 ms slot; for example,
						// page 3 rests at 1500 ms.
						if (mCurrentPage == 0) {
							mVideoView.seekTo(1);
						} else {
							mVideoView.seekTo(mCurrentPage * 500);
						}
					}
				});
	}

	/**
	 * 启动就绪并显示视频后，再去除placeHolder
	 */
	private void gonePlaceHolder() {
		dispose();
		// Starting and then pausing at once makes the prepared video draw a frame without playing,
		// and the 300 ms timer then hides the placeholder on the main thread.
		mVideoView.start();
		mVideoView.pause();

		mHide = Observable.timer(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						mPlaceHolder.setVisibility(View.GONE);
					}
				});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Covers the video whenever the screen is paused.
		mPlaceHolder.setVisibility(View.VISIBLE);
	}

	private void dispose() {
		// Only the seek subscription is handled here; the placeholder timer is disposed separately
		// in onDestroy.
		if (mLoop != null && !mLoop.isDisposed()) {
			mLoop.dispose();
		}
	}

	@Override
	protected void onDestroy() {
		dispose();
		if (mHide != null) mHide.dispose();
		super.onDestroy();
	}
}
