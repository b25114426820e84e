/*
 * Base for request managers: it holds a params map and the MyOkHttp client taken from MyApp when
 * it is built, and cancels tagged requests on destroy.
 */
package cn.talsavia.qiyegou.base.manager;

import cn.talsavia.qiyegou.MyApp;

import com.tsy.sdk.myokhttp.MyOkHttp;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseManager {

    public Map<String, String> params = new HashMap<>();
    public MyOkHttp mMyOkhttp = MyApp.getContext().getMyOkHttp();


    public void onDestroy() {
        if (mMyOkhttp != null) {
            // Uses this manager object as the tag, so only requests sent with the manager itself
            // as their tag are cancelled.
            mMyOkhttp.cancel(this);
        }
    }

    public void onDestroy(String tag) {
        if (mMyOkhttp != null) {
            mMyOkhttp.cancel(tag);
        }
    }

}
