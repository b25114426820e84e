package cn.talsavia.qiyegou.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talsavia.qiyegou.goods.view.slide.ObservableView;

/**
 * Lower page of the goods details: a WebView showing the goods' content, which is a page address
 * or an HTML text.
 */
public class WebViewFragment extends Fragment {

    private SlideWebView mWebView;
    /**
     * The content last given to initView; kept so a view created later still shows it.
     */
    private String mContent;
    private String mLoaded;

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new SlideWebView(getActivity());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mLoaded = null;
        load();
        return mWebView;
    }

    /**
     * Shows content; called on every switch to this page, so the same content is not reloaded.
     */
    public void initView(String content) {
        mContent = content;
        load();
    }

    public void goTop() {
        if (mWebView != null) {
            mWebView.goTop();
        }
    }

    private void load() {
        if (mWebView == null || TextUtils.isEmpty(mContent) || mContent.equals(mLoaded)) {
            return;
        }
        mLoaded = mContent;
        if (mContent.startsWith("http://") || mContent.startsWith("https://")) {
            mWebView.loadUrl(mContent);
        } else {
            mWebView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * Tells the VerticalSlide when the page is scrolled to its top or bottom.
     */
    static class SlideWebView extends WebView implements ObservableView {

        SlideWebView(Context context) {
            super(context);
        }

        @Override
        public boolean isTop() {
            return !canScrollVertically(-1);
        }

        @Override
        public boolean isBottom() {
            return !canScrollVertically(1);
        }

        @Override
        public void goTop() {
            scrollTo(0, 0);
        }
    }
}
