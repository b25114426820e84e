/*
 * Shows the about screen: it sets the layout, fills the title and a version line built from
 * VersionUtils.getVersionName(), and closes when the back control is tapped.
 */
package cn.talsavia.qiyegou.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.utils.app.VersionUtils;

/**
 * About screen opened from the settings: the app name and its version.
 */
public class AboutUsActivity extends BasePurchaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before get() looks up title_name, tv_version and title_back in
        // it.
        setContentView(R.layout.activity_about_us);
        ((TextView) get(R.id.title_name)).setText(R.string.about_us);
        ((TextView) get(R.id.tv_version)).setText(getString(R.string.user_about_version, VersionUtils.getVersionName()));
        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this activity and returns no result.
                finish();
            }
        });
    }
}
