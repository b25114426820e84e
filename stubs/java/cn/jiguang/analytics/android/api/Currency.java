// Stands in for the JAnalytics SDK (cn.jiguang.analytics.android.api): no statistics service exists here.
package cn.jiguang.analytics.android.api;

public enum Currency {
    CNY
}
