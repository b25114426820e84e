/*
 * Serializable holder for a user's logo, name, mobi and bind_service_id strings.
 */
package cn.talsavia.qiyegou.user.model;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public String logo;
    public String name;
    public String mobi;
    public String bind_service_id;
}
