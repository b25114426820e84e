/*
 * FrameLayout that creates one WebView filling it and forwards loading, URL, JavaScript bridge and
 * back-navigation calls to it. The constructor enables JavaScript and installs both clients. The
 * chrome client reads mTitleListener when a title arrives, so a listener set after construction
 * still gets later titles. destroy ends the WebView's life, and since it is never recreated, the
 * wrapper is not meant for use afterwards.
 */
package cn.talsavia.qiyegou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * 包着一个WebView的容器：开启JavaScript，链接在本页打开，网页标题通过onTitleListener回调；
 * goBack()在有历史时后退一步并返回true
 */
public class MyWebView extends FrameLayout {

    public interface onTitleListener {
        void text(String title);
    }

    private WebView mWebView;
    private onTitleListener mTitleListener;

    public MyWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 有WebViewClient时链接在本页打开，不跳到浏览器
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitleListener != null) {
                    mTitleListener.text(title);
                }
            }
        });
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTitleListener(onTitleListener listener) {
        mTitleListener = listener;
    }

    /**
     * Exposes object to page scripts under name; pages loaded after this call can see it.
     */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public String getUrl() {
        return mWebView.getUrl();
    }

    /**
     * Returns false when there is no history, so the caller can handle the back press itself.
     */
    public boolean goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        // Detached from the layout before destroy, so the view tree no longer refers to a
        // destroyed WebView.
        removeView(mWebView);
        mWebView.destroy();
    }
}
