/*
 * Dialog-style screen for a Bugly app upgrade. It shows the title, feature text and image from
 * Beta.getUpgradeInfo, plus a start button whose label follows the DownloadTask status. updateBtn
 * is called with the current task on create, after each start tap, and from a download listener
 * that is registered in onCreate and unregistered in onDestroy. finish is overridden so that an
 * upgrade of type 2 cannot be closed. That override also blocks the cancel button and the
 * automatic close after a download starts.
 */
package cn.talsavia.qiyegou.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.glide.GlideCacheUtil;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {

    @BindView(R.id.ll_dialog)
    LinearLayout mllDialog;
    @BindView(R.id.iv_update)
    ImageView mIvUpdate;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.start)
    TextView mStart;
    @BindView(R.id.cancel)
    TextView mCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        ButterKnife.bind(this);

        // Integer division comes before the multiply: on a 1080 px wide screen the dialog is 270*3
        // = 810 px wide and the image 135*3 = 405 px tall.
        mllDialog.setLayoutParams(new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIvUpdate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.getScreenWidth(this) / 8 * 3));
        updateBtn(Beta.getStrategyTask());
        mTitle.setText(Beta.getUpgradeInfo().title);
        mContent.setText(Beta.getUpgradeInfo().newFeature);
        GlideUtils.loadImageViewRoundCorner2(this, Beta.getUpgradeInfo().imageUrl, mIvUpdate);

        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task returned by startDownload updates the label; the dialog closes only if
                // the task is now downloading, and finish may still refuse.
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                // 开始下载后关闭对话框
                if (task.getStatus() == DownloadTask.DOWNLOADING) {
                    finish();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download is cancelled before the close attempt, so it stops even when finish
                // refuses to close.
                Beta.cancelDownload();
                finish();
            }
        });
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Beta.unregisterDownloadListener();
    }

    public void updateBtn(DownloadTask task) {
        // INIT and status codes 4 and 5 share the download label with size, 1 shows install,
        // DOWNLOADING shows pause, and 3 shows resume; any other status leaves the text unchanged.
        switch (task.getStatus()) {
            case DownloadTask.INIT:
            case 4:
            case 5:
                mStart.setText(getUpdateText());
                break;
            case 1:
                mStart.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                mStart.setText("暂停");
                break;
            case 3:
                mStart.setText("继续下载");
                break;
        }
    }

    public SpannableStringBuilder getUpdateText() {
        String updateText = String.format("下载" + " (" + GlideCacheUtil.getFormatSize(Beta.getUpgradeInfo().fileSize) + ")");
        // For a size text S the string is "下载 (S)", so the span starts at index 3 and shrinks
        // "(S)" to 10 dp.
        int lineFeedStart = updateText.lastIndexOf("(");
        int length = updateText.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(updateText);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(this, 10)), lineFeedStart, length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void finish() {
        // 强制升级时不允许关闭
        if (Beta.getUpgradeInfo().upgradeType == 2) {
            ToastUtils.makeTextShort("有重要更新，建议升级！！");
        } else {
            super.finish();
        }
    }
}
