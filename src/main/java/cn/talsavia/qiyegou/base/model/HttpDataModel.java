/*
 * Mutable holder with two code/message pairs (code/message and reCode/reMessage) plus data, body
 * and acttion strings.
 */
package cn.talsavia.qiyegou.base.model;

/**
 * 接口返回的数据外壳，由 JsonManager 填充，MyResponseHandler 读取。
 * code 与 reCode 默认为 1（失败），没有 re_code / code 的回复不会被当成成功。
 */
public class HttpDataModel {
    private int code = 1;
    private String message;
    /**
     * Kept as a raw string; parsing it into a model is left to the caller.
     */
    private String data;
    private int reCode = 1;
    private String reMessage;
    /**
     * Has a setter but no getter, so nothing outside this class can read it.
     */
    private String acttion;
    /**
     * Separate from data; both are plain strings.
     */
    private String body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getReCode() {
        return reCode;
    }

    public void setReCode(int reCode) {
        this.reCode = reCode;
    }

    public String getReMessage() {
        return reMessage;
    }

    public void setReMessage(String reMessage) {
        this.reMessage = reMessage;
    }

    public void setActtion(String acttion) {
        this.acttion = acttion;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
