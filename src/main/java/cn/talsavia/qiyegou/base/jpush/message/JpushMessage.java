/*
 * Holds the push extra's JSON fields, filled in by JpushMessageManager.getAct.
 */
package cn.talsavia.qiyegou.base.jpush.message;

import java.io.Serializable;

public class JpushMessage implements Serializable {
    public String act; //操作类型
    public String step; //步骤
    public String id; //订单id
}
