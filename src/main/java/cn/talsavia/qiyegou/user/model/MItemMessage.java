/*
 * Holds one message item; Gson-style matching of keys to field names applies, but this class is
 * not Serializable.
 */
package cn.talsavia.qiyegou.user.model;

public class MItemMessage {

    public String sup_oid;
    public String type;
    public String content;
    public String add_time;
    public String jump_type;
    public int id;
    public int is_read;

}
