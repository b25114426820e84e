/*
 * Gson maps the JSON keys step, status and info onto one audit step.
 */
package cn.talsavia.qiyegou.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditStepModle implements Serializable {

    @SerializedName("step")
    public int step;
    @SerializedName("status")
    public int status;
    @SerializedName("info")
    public String info;

    /**
     * The two int fields print unquoted and info prints in quotes.
     */
    @Override
    public String toString() {
        return "AuditStepModle{" +
                "step=" + step +
                ", status=" + status +
                ", info='" + info + '\'' +
                '}';
    }
}
