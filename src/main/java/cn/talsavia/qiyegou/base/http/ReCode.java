package cn.talsavia.qiyegou.base.http;

/**
 * Integer result codes: two success values, SUCCEED and SUCCEED_, and four error values.
 */
public class ReCode {
    public static final int SUCCEED = 0;
    public static final int SUCCEED_ = 200;

    public static final int ERROR_COMMON = 1;
    public static final int ERROR_FORBIDDEN = 1003;
    public static final int ERROR_SESSION = 1004;
    public static final int ERROR_FAST = 1006;

}
