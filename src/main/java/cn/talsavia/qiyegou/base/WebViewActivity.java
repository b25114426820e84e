/*
 * Shows a web page in MyWebView. The URL and an optional fixed title come from intent extras, and
 * the toolbar title falls back to the title the page reports. The options menu reloads, shares or
 * copies the current URL. The page's scripts can call toGoodsDetails through the "replenish"
 * bridge to open native screens. The back key steps through web history before leaving the
 * activity.
 */
package cn.talsavia.qiyegou.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.goods.activity.AllSortActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.market.activity.TimeLimitActivity;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.SystemUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.view.MyWebView;
import cn.talsavia.qiyegou.view.uitool.ShareBoard;
import cn.talsavia.qiyegou.view.uitool.ShareBoardlistener;
import cn.talsavia.qiyegou.view.uitool.SnsPlatform;

import java.lang.reflect.Method;

public class WebViewActivity extends BasePurchaseActivity {

    public static final String TITLE = "title";
    public static final String URL = "url";

    private MyWebView mWebView;
    private String url = "";
    private String title = "";

    private TextView tvTitle;
    private ShareBoard mShareBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        init();
        initWebView();
    }

    @SuppressLint("WrongViewCast")
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        mWebView = (MyWebView) findViewById(R.id.webview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvTitle = (TextView) findViewById(R.id.title_name);


        Intent intent = getIntent();
        // getExtras() must not be null, so starting this activity without extras throws here; a
        // null or empty URL is turned into "".
        url = intent.getExtras().getString(URL);
        if (StringUtils.isEmpty(url)) {
            url = "";
        }
        // May be null, in which case the page's own title is shown.
        title = intent.getExtras().getString(TITLE);

        toolbar.setNavigationIcon(R.mipmap.icon_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Exposes this activity's @JavascriptInterface methods to page scripts as the object
        // replenish.
        mWebView.addJavascriptInterface(WebViewActivity.this, "replenish");
        mWebView.setOnTitleListener(new MyWebView.onTitleListener() {
            @Override
            public void text(String txt) {
                // A non-empty intent title always wins. For example, with title "" and the page
                // reporting "Sale", the toolbar shows "Sale".
                String title = WebViewActivity.this.title;
                if (!TextUtils.isEmpty(WebViewActivity.this.title)) {
                    title = WebViewActivity.this.title;
                } else {
                    title = txt;
                }
                tvTitle.setText(title);
            }
        });

        mWebView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return true;
    }

    /**
     * 强制弹出菜单显示图标
     */
    @Override
    @SuppressLint("RestrictedApi")
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        if (menu != null) {
            // The check matches only the exact MenuBuilder class. Its hidden
            // setOptionalIconsVisible(true) is called by reflection so overflow items show icons;
            // any failure is swallowed and the menu just shows without icons.
            if (menu.getClass() == MenuBuilder.class) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is ignored until the WebView has a URL, and true is returned regardless, so
        // the selection is always consumed.
        if (!TextUtils.isEmpty(mWebView.getUrl())) {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_refresh) {
                // Reloads by loading the current URL again, not the URL from the intent.
                mWebView.loadUrl(mWebView.getUrl());
            } else if (itemId == R.id.menu_share) {
                showBroadView();
            } else if (itemId == R.id.menu_copy) {
                SystemUtils.copy(this, mWebView.getUrl());
                ToastUtils.makeTextShort("已复制到粘贴板");
            }
        }
        return true;
    }

    /**
     * Builds the share from the toolbar title as text, the current page URL as link, and both a
     * bundled image and a remote image URL. The share result callback is null, so the outcome is
     * not reported back.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platformName) {
            ShareParams shareParams = new ShareParams();
            shareParams.setTitle("社区人企业购");
            shareParams.setText(tvTitle.getText().toString());
            // 网页分享
            shareParams.setShareType(3);
            shareParams.setUrl(mWebView.getUrl());
            shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.about));
            shareParams.setImageUrl("http://203.0.113.10/uploads/201802/01/1o0bij4htnplk.png");
            JShareInterface.share(platformName, shareParams, null);
        }
    };

    private void showBroadView() {
        // The share board is built on the first share and reused for later shares.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(this);
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }

        mShareBoard.show();
    }


    /**
     * js回调方法
     * 商品详情
     */
    @JavascriptInterface
    public void toGoodsDetails(final String gid) {
        // Bridge methods are called on a WebView thread, not the main thread, so the screen change
        // is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "-1" opens AllSortActivity, "-2" opens TimeLimitActivity, and any other value
                // opens GoodsDetailsActivity with it as the "gid" extra; a null gid throws here.
                if (gid.equals("-1")) {
                    Intent intent = new Intent(WebViewActivity.this, AllSortActivity.class);
                    startActivity(intent);

                } else if (gid.equals("-2")) {
                    Intent intent = new Intent(WebViewActivity.this, TimeLimitActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WebViewActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("gid", gid);
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * 监听返回点击，webview有浏览历史是就返回一步
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MyWebView.goBack() reports whether a step back was taken. When it was, the key is
        // consumed; otherwise the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.goBack()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // The parent's teardown, which closes the dialog and unregisters EventBus, runs before the
        // WebView is destroyed.
        super.onDestroy();
        mWebView.destroy();
    }
}
