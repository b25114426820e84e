/*
 * Builds a dialog anchored to the bottom of the screen that lists four share platforms as
 * equal-width items, each with an icon and a label. Clicking an item dismisses the dialog and then
 * passes the platform and its keyword string to the registered listener. The cancel item only
 * dismisses. The listener is read at click time, so it may be set any time after construction.
 */
package cn.talsavia.qiyegou.view.uitool;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的分享面板，点击平台后关闭面板并回调ShareBoardlistener(平台, JShare平台名)
 */
public class ShareBoard extends Dialog {

    private final List<SnsPlatform> mPlatforms = new ArrayList<>();
    private ShareBoardlistener mListener;

    public ShareBoard(Context context) {
        super(context);
        // Items are laid out left to right in the order they are added here.
        mPlatforms.add(new SnsPlatform(context.getString(R.string.share_wechat), R.drawable.share_wechat, "Wechat"));
        mPlatforms.add(new SnsPlatform(context.getString(R.string.share_wechat_moments), R.drawable.share_wechat_moments, "WechatMoments"));
        mPlatforms.add(new SnsPlatform(context.getString(R.string.share_qq), R.drawable.share_qq, "QQ"));
        mPlatforms.add(new SnsPlatform(context.getString(R.string.share_qzone), R.drawable.share_qzone, "QZone"));

        // requestWindowFeature must be called before setContentView, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_board);
        LinearLayout platformLayout = (LinearLayout) findViewById(R.id.ll_platform);
        for (final SnsPlatform platform : mPlatforms) {
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(platform.mShowWord);
            item.setCompoundDrawablesWithIntrinsicBounds(0, platform.mIcon, 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling back, so the listener runs while the board is
                    // already closing. With no listener set, a click only closes the board.
                    dismiss();
                    if (mListener != null) {
                        mListener.onclick(platform, platform.mKeyword);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly, so each of the four items gets a
            // quarter.
            platformLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // These window settings stretch the dialog across the full screen width and pin it to the
        // bottom.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        mListener = listener;
    }
}
