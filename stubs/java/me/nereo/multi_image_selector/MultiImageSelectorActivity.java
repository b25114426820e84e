// Stands in for MultiImageSelector's picker screen (me.nereo.multi_image_selector.MultiImageSelectorActivity):
// the device's gallery and camera can't be had here. It picks the image files named by the Java system property
// "imageselector.images" (comma-separated paths), at most "max_select_count" of them (one in single mode), and
// returns them as RESULT_OK under "select_result"; with none given it returns RESULT_CANCELED.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        if (getIntent().getIntExtra(EXTRA_SELECT_MODE, 1) == MODE_SINGLE) {
            max = 1;
        }
        ArrayList<String> picked = new ArrayList<>();
        for (String path : System.getProperty("imageselector.images", "").split(",")) {
            if (!path.trim().isEmpty() && picked.size() < max) {
                picked.add(path.trim());
            }
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(picked.isEmpty() ? "此处没有相册和相机，未选择图片" : "已选择图片：\n" + picked);
        setContentView(text);
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, picked));
        }
        finish();
    }
}
