/*
 * Uploads images as multipart requests that carry the session and an upload type code.
 * uploadBitmapToNet first writes the bitmap to a PNG in the app cache directory, then hands that
 * file to updateImageToNet. updateImageToNet adds the file as the "file" part and enqueues the
 * request with the caller's handler.
 */
package cn.talsavia.qiyegou.user.manager;

import android.content.Context;
import android.graphics.Bitmap;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class UpdataImageManager extends BaseManager {

    /**
     * Upload type codes sent in the "type" field, one chosen per image purpose; for example,
     * UPDATA_TYPE_GOODS sends "202".
     */
    public static final String UPDATA_TYPE_FLAG = "200";
    public static final String UPDATA_TYPE_STORE_MULTI = "201";
    public static final String UPDATA_TYPE_GOODS = "202";
    public static final String UPDATA_TYPE_GOODS_MULTI = "203";
    public static final String UPDATA_TYPE_SHARE = "205";
    public static final String UPDATA_TYPE_ID = "206";
    /**
     * 根据图片路径上传图片
     *
     * @param file
     * @param type
     * @param handler
     * @throws FileNotFoundException
     */
    public void updateImageToNet(File file, String type, MyResponseHandler
            handler) throws FileNotFoundException {
        // Unlike the other requests, the address is built with HttpApi.at rather than taken from a
        // HttpApi constant.
        mMyOkhttp.upload().url(HttpApi.at("https://upload.example/upload.php"))
                .addParam("session", Preferences.getPreferences().getSession())
                .addParam("type", type)
                .addFile("file", file)
                .enqueue(handler);
    }

    /**
     * 根据Bitmap上传图片
     *
     * @param context
     * @param mBitmap
     * @param type
     * @param handler
     * @throws FileNotFoundException
     */
    public void uploadBitmapToNet(Context context, Bitmap mBitmap, String type, MyResponseHandler handler) throws FileNotFoundException {
        File fileDir=context.getCacheDir();
        String path=fileDir.getPath();
        // Every call writes to the same cache file name, so a later upload overwrites the previous
        // bitmap on disk.
        String fileName=path+"/icon.png";
        File file=new File(fileName);
        FileOutputStream fileOutputStream=null;
        try {
            fileOutputStream=new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90 here.
            if(mBitmap.compress(Bitmap.CompressFormat.PNG,90,fileOutputStream)){
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // The upload is enqueued after the write attempt whatever its outcome, because exceptions
        // are only printed.
        updateImageToNet(file,type,handler);
    }
}
