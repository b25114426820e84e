/*
 * Singleton over the "xiaodian" SharedPreferences file, with typed getters and setters for
 * settings, login state, account data, city, invoice fields and search history. Getters return a
 * default when a key is absent. Setters use apply(), so each change is visible at once to later
 * reads in the process and written to disk in the background. The account and search history are
 * Java-serialized and stored as uppercase hex strings. A few keys carry the app version code, so
 * their values start over with each new version.
 */
package cn.talsavia.qiyegou.base.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.VersionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class Preferences {

    /**
     * Both statics are set together on the first getPreferences call; every instance method reads
     * sharedPreferences, so instances must come from getPreferences.
     */
    private static Preferences preferences;
    private static SharedPreferences sharedPreferences;

    private Preferences() {

    }

    public static Preferences getPreferences() {
        // Created lazily on first use, which needs MyApp's context to be available by then.
        if (preferences == null) {
            preferences = new Preferences();
            sharedPreferences = MyApp.getContext().getSharedPreferences("xiaodian", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * 获取是否推送
     */
    public boolean getPushStatus() {
        // Push is treated as on when nothing has been stored.
        return sharedPreferences.getBoolean("ispPush", true);
    }

    /**
     * 设置是否推送
     */
    public void setPushStatus(boolean status) {
        sharedPreferences.edit().putBoolean("ispPush", status).apply();
    }

    /**
     * 获取是否日志
     */
    public boolean getIsDebug() {
        return sharedPreferences.getBoolean("isDebug", false);
    }

    /**
     * 设置是否日志
     */
    public void setIsDebug(boolean status) {
        sharedPreferences.edit().putBoolean("isDebug", status).apply();
    }


    /**
     * 获取当前版本是否首次打开
     */
    public boolean getOpenTime() {
        // The key is "openAppFirst" plus the version code, for example "openAppFirst12", so after
        // an upgrade this reads true again until it is set for the new version.
        return sharedPreferences.getBoolean("openAppFirst" + VersionUtils.getVersionCode(), true);
    }

    /**
     * 设置当前版本是否首次打开
     */
    public void setOpenTime(boolean tag) {
        sharedPreferences.edit().putBoolean("openAppFirst" + VersionUtils.getVersionCode(), tag).apply();
    }

    /**
     * 获取按版本号保存的字符串
     */
    public String getString(String type) {
        // The key is type plus the version code; it returns an empty string when nothing is stored
        // for the current version.
        return sharedPreferences.getString(type + VersionUtils.getVersionCode(), "");
    }

    /**
     * 按版本号保存字符串
     */
    public void setString(String type, String value) {
        sharedPreferences.edit().putString(type + VersionUtils.getVersionCode(), value).apply();
    }


    public boolean getIsLogin() {
        return sharedPreferences.getBoolean("isLogin", false);
    }

    public void setIsLogin(boolean isLogin) {
        sharedPreferences.edit().putBoolean("isLogin", isLogin).apply();
    }

    public boolean getIsSetJpushId() {
        return sharedPreferences.getBoolean("isSetJpushId", false);
    }

    public void setIsSetJpushId(boolean isSet) {
        sharedPreferences.edit().putBoolean("isSetJpushId", isSet).apply();
    }

    /**
     * 获取账号的名字
     */
    public String getAccountName() {
        return sharedPreferences.getString("name", "");
    }

    /**
     * 设置账号的名字
     */
    public void setAccountName(String name) {
        sharedPreferences.edit().putString("name", name).apply();
    }

    /**
     * 获取状态栏颜色
     */
    public String getStatusColor() {
        return sharedPreferences.getString("statusColor", "#ffffff");
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusColor(String color) {
        sharedPreferences.edit().putString("statusColor", color).apply();
    }

    /**
     * 获取账号的密码
     */
    public String getAccountPassword() {
        return sharedPreferences.getString("password", "");
    }

    /**
     * 设置账号的密码
     */
    public void setAccountPassword(String password) {
        sharedPreferences.edit().putString("password", password).apply();
    }

    /**
     * 获取用户的ID
     */
    public String getUid() {
        return sharedPreferences.getString("uid", "");
    }

    /**
     * 设置用户的ID
     */
    public void setUid(String uid) {
        sharedPreferences.edit().putString("uid", uid).apply();
    }

    /**
     * 获取登录返回的用户名
     */
    public String getUserName() {
        return sharedPreferences.getString("username", "");
    }

    /**
     * 设置登录返回的用户名
     */
    public void setUserName(String username) {
        sharedPreferences.edit().putString("username", username).apply();
    }

    /**
     * 获取登录返回的价格
     */
    public String getPrice() {
        // Defaults to "0.00" when no price has been stored.
        return sharedPreferences.getString("price", "0.00");
    }

    /**
     * 设置登录返回的价格
     */
    public void setPrice(String price) {
        sharedPreferences.edit().putString("price", price).apply();
    }

    public String getSession() {
        // getAccount decodes the stored account on each call, here twice. The method returns an
        // empty string when no account is stored or it cannot be read.
        if (getAccount() != null) {
            return getAccount().session;
        }
        return "";
    }

    public Account getAccount() {
        // Returns null when the key is absent or decoding fails; a stored object of another type
        // makes the cast throw ClassCastException.
        return (Account) getObject("account");
    }

    public void setAccount(Account account) {
        setObject("account", account);
    }

    /**
     * 获取城市
     */
    public String getCity() {
        return sharedPreferences.getString("city", "");
    }

    /**
     * 设置城市
     */
    public void setCity(String city) {
        sharedPreferences.edit().putString("city", city).apply();
    }

    /**
     * 获取城市code
     */
    public String getCityCode() {
        return sharedPreferences.getString("cityCode", "");
    }

    /**
     * 设置城市code
     */
    public void setCityCode(String cityCode) {
        sharedPreferences.edit().putString("cityCode", cityCode).apply();
    }

    /**
     * 获取排序code
     */
    public String getSort() {
        return sharedPreferences.getString("sort", "");
    }

    /**
     * 设置排序code
     */
    public void setSort(String sort) {
        sharedPreferences.edit().putString("sort", sort).apply();
    }

    /**
     * 获取时差
     */
    public String getTimeDif() {
        // Stored under "time1", with "0" as the default.
        return sharedPreferences.getString("time1", "0");
    }

    /**
     * 设置返回时差
     */
    public void setTimeDif(String timeDif) {
        sharedPreferences.edit().putString("time1", timeDif).apply();
    }

    /**
     * 获取搜索记录
     */
    public ArrayList<String> getSearchHistory() {
        // A missing or unreadable list gives a new empty list, which is not saved until
        // setSearchHistory is called.
        ArrayList<String> list = (ArrayList<String>) getObject("searchHistory");
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 设置搜索记录
     */
    public void setSearchHistory(ArrayList<String> array) {
        setObject("searchHistory", array);
    }

    /**
     * 添加所搜记录
     */
    public void setSearchHistory(String s) {
        // An existing entry is moved to the front instead of repeated, so the newest search comes
        // first. Example: [b, a] plus "a" gives [a, b]. Input for which StringUtils.isEmpty is
        // true is ignored.
        if (!StringUtils.isEmpty(s)) {
            ArrayList<String> array = getSearchHistory();
            if (array.contains(s)) {
                array.remove(s);
            }
            array.add(0, s);
            setSearchHistory(array);
        }
    }


    /**
     * 保存对像的方法
     *
     * @param obj
     */
    public void setObject(String key, Object obj) {
        // ObjectOutputStream needs obj and everything it references to be Serializable. An
        // IOException, including a non-serializable value, is printed, apply is skipped, and the
        // earlier value stays.
        try {
            SharedPreferences.Editor sharedata = sharedPreferences.edit();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(obj);
            String bytesToHexString = bytesToHexString(bos.toByteArray());
            sharedata.putString(key, bytesToHexString);
            sharedata.apply();
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("保存obj失败");
        }
    }

    /**
     * desc:获取保存的对像的方法
     */
    public Object getObject(String key) {
        Object obj = null;
        try {
            // Returns null when the key is missing, the stored string is empty, or decoding throws
            // any of the caught exceptions.
            boolean hasObject = sharedPreferences.contains(key);
            if (hasObject) {
                String string = sharedPreferences.getString(key, "");
                // 将16进制的字符串解码成字节数组
                if (!StringUtils.isEmpty(string)) {
                    byte[] stringToBytes = StringToBytes(string);
                    ByteArrayInputStream bis = new ByteArrayInputStream(stringToBytes);
                    ObjectInputStream is = new ObjectInputStream(bis);
                    // 返回生产的对象
                    obj = is.readObject();
                }

            }

        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * desc:将二进制转换成16进制
     *
     * @param bArray
     */
    public static String bytesToHexString(byte[] bArray) {
        // A null array gives null and an empty array gives "". Each byte becomes two uppercase hex
        // digits, padded with a leading zero: -1 masks to 255 and gives "FF", and 10 gives "a",
        // padded to "0A".
        if (bArray == null) {
            return null;
        }
        if (bArray.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * desc:将16进制的数据转为数组
     *
     * @param data
     */
    public static byte[] StringToBytes(String data) {
        // Reads the string as pairs of characters, high nibble first; a trailing odd character is
        // ignored. Example: "0AFF" gives the bytes {10, -1}. It expects the uppercase digits that
        // bytesToHexString writes.
        int len = data.length() / 2;
        byte[] retData = new byte[len];
        char[] chars = data.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // 高位在前，低位在后
            retData[i] = (byte) (toByte(chars[pos]) << 4 | toByte(chars[pos + 1]));
        }
        return retData;
    }

    private static byte toByte(char c) {
        // A character's position in the digit string is its value, so '7' gives 7 and 'C' gives
        // 12.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 保存发票信息
     */
    public void saveInvoice(Invoice invoice) {
        // All nine invoice keys are written through one editor and a single apply, so they are
        // committed together.
        SharedPreferences.Editor p = sharedPreferences.edit();
        p.putString("invtype", invoice.getInvtype());
        p.putString("invhead", invoice.getInvhead());
        p.putString("invcontent", invoice.getInvcontent());
        p.putString("receviename", invoice.getReceviename());          //收票人姓名
        p.putString("receviemobi", invoice.getReceviemobi());          //收票人手机号
        p.putString("recevieaddress", invoice.getRecevieaddress());    //收票人地址
        p.putString("receviemail", invoice.getReceviemail());           //收票人邮箱
        p.putString("address", invoice.getAddress());                   //收票地址
        p.putString("region", invoice.getRegion());                     //收票地区
        p.apply();
    }

    public void clearInvoice() {
        SharedPreferences.Editor p = sharedPreferences.edit();
        // Resets to the default title "个人" and content "明细" and clears every other field; an empty
        // invtype later reads as type 0 in getInvoiceType.
        p.putString("invtype", "");
        p.putString("invhead", "个人");
        p.putString("invcontent", "明细");
        p.putString("receviename", "");          //收票人姓名
        p.putString("receviemobi", "");          //收票人手机号
        p.putString("recevieaddress", "");    //收票人地址
        p.putString("receviemail", "");           //收票人邮箱
        p.putString("address", "");                   //收票地址
        p.putString("region", "");                     //收票地区
        p.apply();
    }

    public String getInvoiceTitle() {
        return sharedPreferences.getString("invhead", "个人");
    }

    public String getInvoiceContent() {
        return sharedPreferences.getString("invcontent", "明细");
    }

    public String getInvoiceName() {
        return sharedPreferences.getString("receviename", "");
    }

    public String getInvoiceMob() {
        return sharedPreferences.getString("receviemobi", "");
    }

    public String getInvoiceAddress() {
        return sharedPreferences.getString("address", "");
    }

    public String getInvoiceRegion() {
        return sharedPreferences.getString("region", "");
    }

    public String getInvoiceEmail() {
        return sharedPreferences.getString("receviemail", "");
    }

    public int getInvoiceType() {
        // Maps the stored label to a number: "纸质", an absent key, or any unknown or empty label
        // gives 0; "电子" gives 1; "增值税" gives 2.
        int i = 0;
        String type = sharedPreferences.getString("invtype", "纸质");
        if (!TextUtils.equals(type, "纸质")) {
            if (TextUtils.equals(type, "电子")) {
                i = 1;
            } else if (TextUtils.equals(type, "增值税")) {
                i = 2;
            }
        }
        return i;
    }

    /**
     * 获取保存的字符串
     *
     * @param key
     * @param value 默认值
     */
    public String getData(String key, String value) {
        // Uses the key as given, with no version suffix, unlike getString.
        return sharedPreferences.getString(key, value);
    }

    public void setData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }


}
