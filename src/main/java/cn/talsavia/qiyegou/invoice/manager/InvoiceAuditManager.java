/*
 * Sends a company's invoice-tax details to the server and fetches them back. Both request methods
 * reuse the params map from BaseManager, clearing it first and adding the stored session. Each
 * then posts asynchronously through mMyOkhttp, and the response goes to the given handler.
 * isHasEmptyDta checks the same fields that invoiceAudit sends, except unitid, and toasts the
 * first blank one.
 */
package cn.talsavia.qiyegou.invoice.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

public class InvoiceAuditManager extends BaseManager {

    /**
     * 企业发票审核
     *
     * @param tin             纳税人识别码
     * @param bankod          开户银行
     * @param bankac          银行账号
     * @param unitname        单位名称
     * @param mobi            注册电话
     * @param raddress        注册地址
     * @param myResponseHandler 服务器返回结果处理
     */
    public void invoiceAudit(String tin, String bankod, String bankac, String unitname, String mobi, String raddress, String unitid, MyResponseHandler myResponseHandler) {
        // Clearing first matters because params is shared; keys left from an earlier call would
        // otherwise be posted again.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("tin", tin);
        params.put("raddress", raddress);
        params.put("mobi", mobi);
        params.put("bankod", bankod);
        params.put("bankac", bankac);
        params.put("unitname", unitname);
        params.put("unitid", unitid);
        // enqueue returns at once, and the outcome arrives later through myResponseHandler.
        mMyOkhttp.post().url(HttpApi.INSERT_INVOICE_AUDIT)
                .params(params)
                .enqueue(myResponseHandler);
    }

    /**
     * 获取发票纳税人
     *
     * @param myResponseHandler 服务器返回结果处理
     */
    public void getInvoiceAudit(MyResponseHandler myResponseHandler) {
        // Only the session is posted; no unit id goes with this request.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_INVOICE)
                .params(params)
                .enqueue(myResponseHandler);
    }

    // Returns true only when every field is filled in; otherwise toasts the first missing one.
    public boolean isHasEmptyDta(String unitname,String tin,String raddress,String mobi,String bankod,String bankac) {
        // Starts false, so any failed check leaves the result false; the checks run in the order
        // unit name, tax id, registered address, phone, bank, account.
        boolean isHasEmpty = false;
        if (StringUtils.isEmpty(unitname)) {
            ToastUtils.makeTextShort("公司名称不能为空!");
        } else if (StringUtils.isEmpty(tin)) {
            ToastUtils.makeTextShort("纳税人识别码不能为空!");
        } else if (StringUtils.isEmpty(raddress)) {
            ToastUtils.makeTextShort("注册地址不能为空!");
        } else if (StringUtils.isEmpty(mobi)) {
            ToastUtils.makeTextShort("注册电话不能为空!");
        } else if (StringUtils.isEmpty(bankod)) {
            ToastUtils.makeTextShort("开户银行不能为空!");
        } else if (StringUtils.isEmpty(bankac)) {
            ToastUtils.makeTextShort("银行账号不能为空!");
        } else {
            isHasEmpty = true;
        }
        return isHasEmpty;

    }



}
