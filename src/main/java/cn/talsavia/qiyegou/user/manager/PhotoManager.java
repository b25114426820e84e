/*
 * Lets an activity pick one image and display an image file. getSinglePhoto asks for storage and
 * camera permissions through PermissionUtil. Once they are granted, it opens
 * MultiImageSelectorActivity in single-select mode with camera capture offered, and the chosen
 * image returns to the activity's result callback under REQUEST_IMAGE. displayImage loads a file
 * path into an ImageView through GlideUtils.
 */
package cn.talsavia.qiyegou.user.manager;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;

import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;
import cn.talsavia.qiyegou.utils.permission.PermissionUtil;
import cn.talsavia.qiyegou.utils.permission.RxPermissions;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PhotoManager {
    /**
     * The calling activity matches this request code in onActivityResult to recognise the picker's
     * result.
     */
    public static final int REQUEST_IMAGE = 10321;
    static String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static void getSinglePhoto(final BasePurchaseActivity activity){
        PermissionUtil.with(activity).setRxPermissions(new RxPermissions(activity)).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).callBack(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // 打开选择，本次允许选择的数量
                Intent intent = new Intent(
                        activity, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                boolean showCamera = true;
                intent.putExtra("show_camera", showCamera);
                // 最大可选择图片数量
                int maxNum = 1;
                // Limits the selection to one image, in line with MODE_SINGLE set below.
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxNum);
                // 选择模式（单选）
                int selectedMode = MultiImageSelectorActivity.MODE_SINGLE;
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, selectedMode);
                activity.startActivityForResult(intent, REQUEST_IMAGE);
            }

            // When permission is denied this callback does nothing, so no picker opens and no
            // result arrives.
            @Override
            public void onRequestPermissionFailure() {

            }
        }).build();

    }
    public static void displayImage(String file,ImageView imageView){
        // Wrapping the string in a File normalises the path before Glide loads it.
        GlideUtils.loadImageViewDefault(new File(file).getPath(), imageView);
    }
}
