/*
 * Holds each server endpoint as a string constant made by joining a base prefix with a path,
 * computed once when the class is initialised. The main prefix is chosen from the debug flag in
 * Preferences. When the qiyegou.server system property is set, at rewrites scheme and host, so a
 * whole build can be pointed at another server. Most endpoints hang off BASE_URL; a few use
 * BASE_URL1, BASE_URL3 or a standalone upload URL. Static fields initialise in textual order, so
 * each prefix exists before the constants that append to it.
 */
package cn.talsavia.qiyegou.base.http;

import cn.talsavia.qiyegou.base.manager.Preferences;

public class HttpApi {
    /**
     * Passed through at like the other absolute URLs, so the server override applies to this page
     * too.
     */
    public static final String APP_STATEMENT = at("http://portal.example/home/Index/app_statement.shtml");
    /**
     * BASE1 and BASE2 are stored unrewritten; the rewrite is applied to whichever one BASE picks.
     */
    public static final String BASE1 = "https://staging-portal.example/index.php/api/";
    public static final String BASE2 = "https://portal.example/index.php/api/";
    // 调试模式使用测试服，否则使用正式服
    public static String BASE = at(Preferences.getPreferences().getIsDebug() ? BASE1 : BASE2);
    /**
     * Built from BASE, which has already gone through at, so no second rewrite is applied.
     * Private, so callers only see the finished endpoints.
     */
    private static final String BASE_URL1 = BASE+"UnitInfor/";
    private static final String BASE_URL = BASE + "replenish/";
    /**
     * A separate host that is rewritten on its own; the transaction endpoints further down append
     * to it.
     */
    public static final String BASE_URL3 = at("https://services.portal.example/sqr-stag/");
    //----------------------------------------------------------------------------------------------------------------------
    public static final String SYSTEM_DICT = BASE_URL + "get_sys_dict";//获取字典
    public static final String GET_SMS_CODE = BASE_URL + "get_sms_verify_code";//获取验证码
    public static final String GET_VERSION = BASE_URL + "check_app_version";//检测版本
    public static final String LOGIN = BASE_URL + "login_account";//登录
    public static final String REGISTER = BASE_URL + "register_account";//注册
    public static final String RESET_PASSWORD = BASE_URL + "reset_pwd";//重置密码
    public static final String CHANGE_PASSWORD = BASE_URL + "replenish__change_password";//修改密码
    public static final String UPDATE_JPUSH_ID = BASE_URL + "replenish__update_registration_id";//更新推送id
    public static final String BINDING_JPUSH = BASE_URL + "replenish__binding_jpush";//绑定推送id
    public static final String GET_AUDIT_PROGRESS = BASE_URL + "replenish__data_supplement_step";//获取审核进度
    public static final String GET_AUDIT_DATA = BASE_URL + "replenish__examine_detail";//获取审核资料
    public static final String  GET_AUDIT_RESULT = BASE_URL + "replenish__examine_result";//获取审核结果
    public static final String  UPDATA_AUDIT_DATA = BASE_URL + "replenish__examine_submit";//审核提交
    public static final String GET_STORE_BASE_INFO = BASE_URL + "replenish__info";//获取门店基本信息
    public static final String GET_STORE_INFO = BASE_URL + "replenish__info_detail";//获取门店资料
    public static final String UPDATA_STORE_INFO = BASE_URL + "replenish__info_update";//修改门店信息
    public static final String GET_STORE_STATUS = BASE_URL + "replenish__business_status";//营业 暂停营业
    public static final String GET_ALL_ORDER_LIST = BASE_URL + "replenish__account_suporder";//获取账户订单
    public static final String UPDATE_MESSAGE = BASE_URL + "replenish__news_update";//更新消息
    public static final String GET_MESSAGE = BASE_URL + "replenish__news";//获取最新消息
    public static final String UPDATA_WECHAT = BASE_URL + "replenish__mp_wechat_save";//绑定公众号
    public static final String RECHARGE_WECHAT = BASE_URL + "replenish__recharge_wechat";//微信充值
    public static final String RECHARGE_ALIPAY = BASE_URL + "replenish__recharge_alipay";//支付宝充值
    /**
     * The supplier_ endpoints share BASE_URL with the account endpoints above; only the last
     * segment differs.
     */
    public static final String GET_ALL_SECOND_SORT = BASE_URL + "supplier_goods_second_sort";//获取所有二级分类
    public static final String GET_ALL_FIRST_SORT = BASE_URL + "supplier_goods_all_first_sort";//获取所有一级分类
    public static final String GET_SUPPLIER_MARKET = BASE_URL + "new_supplier__market_v2";//获取供货市场
    public static final String GET_SUPPLIER_MARKET_LIST = BASE_URL + "supplier_market_list";//获取市场分类供应商列表
    public static final String GET_ALL_SEARCH = BASE_URL + "supplier_search";//获取全站搜索
    public static final String GET_ALL_SEARCH_GOODS = BASE_URL + "supplier_search_goods";//获取商品搜索
    public static final String GET_SUPPLIER_INFO = BASE_URL + "supplier_detail";//获取供应商详情
    public static final String GET_SUPPLIER_SORT_LIST = BASE_URL + "supplier_goods_sort";//获取供应商商品分类
    public static final String GET_SUPPLIER_GOODS = BASE_URL + "supplier_goods";//获取供应商商品
    public static final String GET_SUPPLIER_ORDER_SUBMIT = BASE_URL + "replenish__sup_order_submit_currency";//提交订单
    public static final String GET_SUPPLIER_RECOED = BASE_URL + "replenish__supplier_record";//收藏或取消收藏
    public static final String GET_SUPPLIER_ORDER_PAY = BASE_URL + "replenish__sup_order_pay";//发起订单支付
    public static final String GET_SUPPLIER_ORDER_CHANGE = BASE_URL + "replenish__sup_order_change_step";//取消/退款
    public static final String GET_SUPPLIER_ORDER_DELETE = BASE_URL + "replenish__sup_order_del";//删除订单
    public static final String GET_SUPPLIER_ORDER_LIST = BASE_URL + "replenish__sup_order_list";//订单列表
    public static final String GET_SUPPLIER_ORDER_INFO = BASE_URL + "replenish__sup_order_detail";//订单详细
    public static final String GET_SUPPLIER_ENSHRINE_LIST = BASE_URL + "replenish__supplier_record_list";//收藏列表
    public static final String GET_SUPPLIER_PAY_LIST = BASE_URL + "replenish__supplier_buy_record";//购买过列表
    public static final String CURRENCY_BIND = BASE_URL + "replenish__bind_express";//绑定
    public static final String CURRENCY_UNBIND = BASE_URL + "replenish__del_bind_express";//解除绑定
    public static final String GET_GOODS_DETAILS = BASE_URL + "supplier_goods_detail";//商品详情
    public static final String GET_GOODS_EVENT = BASE_URL + "supplier_goods_yanxuan";//商品活动
    public static final String NEW_SUPPLIER_ORDER_SUBMIT = BASE_URL + "replenish__supplier_cart_submit";//提交订单
    public static final String GET_CITY = BASE_URL + "get_city";//地区接口
    public static final String GET_GOODS_SIZE = BASE_URL + "supplier_goods_attr";//商品规格
    public static final String GET_STYLE = BASE_URL + "index_holiday_bottomMenu";//风格接口
    public static final String CART_ADD_UPDATE = BASE_URL + "replenish__supplier_cart_act";//购物车添加 删除 增减
    public static final String CART_GOODS_DELETE_NEW = BASE_URL + "replenish__supplier_cart_new_del";//购物车删除
    public static final String GET_CART_LIST = BASE_URL + "replenish__supplier_cart_list_new";//购物车列表
    public static final String GET_CART_LIST_NUM = BASE_URL + "replenish__supplier_cart_num";//购物车数量
    public static final String GET_XSG_TIME = BASE_URL + "supplier_xsg_task_list";//秒杀活动时间
    public static final String GET_XSG_LIST = BASE_URL + "supplier_xsg_task_goods_list";//秒杀活动商品列表
    public static final String UPDATE_IM = BASE_URL + "replenish__register_im";//更新im
    public static final String GET_CLASS_LIST = BASE_URL + "supplier_class_list";//红包分组列表
    public static final String GET_CLASS_GOODS_LIST = BASE_URL + "supplier_class_goods_list";//红包商品分组列表
    public static final String GET_COMPANY_INFO = BASE_URL + "replenish__getgonghu_order";//公户待支付
    public static final String GET_ADDRESS_LIST = BASE_URL + "replenish__address_list";//地址列表
    public static final String GET_ADDRESS_ADD = BASE_URL + "replenish__address_add";//地址添加
    public static final String GET_ADDRESS_UPDATE = BASE_URL + "replenish__address_save";//地址修改
    public static final String GET_ADDRESS_DEL = BASE_URL + "replenish__address_del";//地址删除
    public static final String GET_ADDRESS_DEFAULT = BASE_URL + "replenish__address_default";//默认地址设置
    /**
     * These two append to BASE_URL1 instead of BASE_URL, so they follow the same debug switch
     * under a different path.
     */
    public static final String INSERT_INVOICE_AUDIT = BASE_URL1 + "unitinfor_insert";//增值税普通发票开通
    public static final String GET_INVOICE = BASE_URL1 + "getunitinfor";//发票返显接口
    /**
     * These three use BASE_URL3, so they ignore the debug switch; only the system property can
     * move them.
     */
    public static final String CURRENCY_DAY = BASE_URL3 + "currencyday";//交易记录接口
    public static final String CURRENCY_DETAIL = BASE_URL3 + "currencydetail";//交易详情接口
    public static final String GET_CURRENCY = BASE_URL3 + "getcurrency";//查询商家个体天下币
    /**
     * A full URL with its own host, rewritten independently of every prefix above.
     */
    public static final String UPDATA_IMAGE = at("http://upload.portal.example/upload.php");//上传图片

    // The Java system property qiyegou.server (scheme://host:port) points every server URL at that server.
    public static String at(String url) {
        // The property is read on every call, but the constants call at only while the class
        // initialises. It must therefore be set before HttpApi is first used.
        String server = System.getProperty("qiyegou.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

}
