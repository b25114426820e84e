/*
 * Stand-in server (see StubServer): the company invoice profile of an account (view, add, update,
 * delete) and the currency (社区币) account: bind, unbind, balance, day sums and the records of a day.
 * A free currency account ("currency_accounts") keeps its "coin" and "currency_records"; while it is
 * bound they sit on the shop account (where orders paid with currency change them) and go back on
 * unbind.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class InvoiceApi {

    /** Profile fields in the app's check order: param, message when empty, pattern, message when wrong. */
    static final String[][] PROFILE = {
            {"unitname", "公司名称不能为空!", ".{2,50}", "公司名称应为2-50个字"},
            {"tin", "纳税人识别码不能为空!", "[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}", "纳税人识别码应为15、18或20位数字或大写字母"},
            {"raddress", "注册地址不能为空!", ".{5,100}", "注册地址应为5-100个字"},
            {"mobi", "注册电话不能为空!", "1\\d{10}|0\\d{2,3}-?\\d{7,8}", "注册电话应为手机号或带区号的固定电话"},
            {"bankod", "开户银行不能为空!", ".{4,50}", "开户银行应为4-50个字"},
            {"bankac", "银行账号不能为空!", "\\d{8,30}", "银行账号应为8-30位数字"}};
    static final String[] HELD = {"coin", "currency_records"};
    static final int ROWS = 10;

    static void register(StubServer s) {
        s.on("getunitinfor", c -> {
            JsonObject a = c.account();
            return a.has("invoice") ? a.get("invoice") : JsonNull.INSTANCE;
        });
        s.on("unitinfor_insert", c -> {
            JsonObject a = c.account(), old = a.has("invoice") ? a.getAsJsonObject("invoice") : null;
            String unitid = c.opt("unitid", "").trim();
            if (!unitid.isEmpty() && (old == null || !old.get("unitid").getAsString().equals(unitid)))
                throw new StubServer.Fail("发票资料不存在，请刷新后重试");
            JsonObject p = new JsonObject();
            int filled = 0;
            for (String[] f : PROFILE) {
                String v = c.opt(f[0], "").trim();
                p.addProperty(f[0], v);
                if (!v.isEmpty()) filled++;
            }
            if (filled == 0) {
                if (unitid.isEmpty()) throw new StubServer.Fail("请填写发票资料");
                a.remove("invoice");
                return "发票资料已删除";
            }
            for (String[] f : PROFILE) {
                String v = p.get(f[0]).getAsString();
                if (v.isEmpty()) throw new StubServer.Fail(f[1]);
                if (!v.matches(f[2])) throw new StubServer.Fail(f[3]);
            }
            if (unitid.isEmpty() && old != null) throw new StubServer.Fail("已有发票资料，请修改现有资料");
            p.addProperty("unitid", unitid.isEmpty() ? String.valueOf(nextUnitid(s)) : unitid);
            a.add("invoice", p);
            return unitid.isEmpty() ? "发票资料已添加" : "发票资料已修改";
        });
        s.on("replenish__bind_express", c -> {
            JsonObject a = c.account();
            String mobi = c.opt("mobi", "").trim(), pwd = c.opt("password", "");
            if (mobi.isEmpty()) throw new StubServer.Fail("请输入社区币账户手机号");
            if (!mobi.matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
            if (pwd.isEmpty()) throw new StubServer.Fail("请输入社区币账户密码");
            if (!bindId(a).equals("0")) throw new StubServer.Fail("已绑定社区币账户，请先解绑");
            JsonObject ca = s.find("currency_accounts", "tel", mobi);
            if (ca == null) throw new StubServer.Fail("社区币账户不存在");
            if (!ca.get("pwd").getAsString().equals(pwd)) throw new StubServer.Fail("社区币账户密码错误");
            if (s.find("accounts", "bind_service_id", ca.get("id").getAsString()) != null)
                throw new StubServer.Fail("该社区币账户已被其他门店绑定");
            move(ca, a);
            a.addProperty("bind_service_id", ca.get("id").getAsString());
            return "绑定成功";
        });
        s.on("replenish__del_bind_express", c -> {
            JsonObject a = bound(c, "尚未绑定社区币账户");
            move(a, s.find("currency_accounts", "id", bindId(a)));
            a.addProperty("bind_service_id", "0");
            return "解绑成功";
        });
        s.on("getcurrency", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("coin", coin(bound(c, "请先绑定社区币账户")));
            return o;
        });
        s.on("currencyday", c -> {
            JsonObject a = bound(c, "请先绑定社区币账户");
            int page = page(c);
            // one row per day and type, newest day first, gains before uses
            Map<String, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonElement e : records(a)) {
                JsonObject r = e.getAsJsonObject();
                int type = r.get("type").getAsInt();
                String day = r.get("add_time").getAsString().substring(0, 10);
                JsonObject d = days.get(day + "/" + (9 - type));
                if (d == null) {
                    d = row(type, "", "0", day);
                    d.addProperty("n", 0);
                    days.put(day + "/" + (9 - type), d);
                }
                d.addProperty("n", d.get("n").getAsInt() + 1);
                d.addProperty("coin", money(d.get("coin").getAsDouble() + amount(r)));
                d.addProperty("name", (type == 1 ? "获得社区币 " : "使用社区币 ") + d.get("n").getAsInt() + "笔");
            }
            List<JsonObject> rows = new ArrayList<>(days.values());
            for (JsonObject d : rows) d.remove("n");
            return page(rows, page);
        });
        s.on("currencydetail", c -> {
            JsonObject a = bound(c, "请先绑定社区币账户");
            String from = c.need("start_time"), to = c.need("end_time");
            String date = "\\d{4}-\\d{2}-\\d{2}";
            if (!from.matches(date) || !to.matches(date)) throw new StubServer.Fail("日期格式应为yyyy-MM-dd");
            if (from.compareTo(to) > 0) throw new StubServer.Fail("开始日期不能晚于结束日期");
            int type = c.num("type", 0), page = page(c);
            if (type != 1 && type != 2) throw new StubServer.Fail("记录类型错误");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : records(a)) {
                JsonObject r = e.getAsJsonObject();
                String day = r.get("add_time").getAsString().substring(0, 10);
                if (r.get("type").getAsInt() != type || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                String sn = UserApi.str(r, "order_sn");
                rows.add(row(type, (type == 1 ? "社区币奖励" : "订单抵扣") + (sn.isEmpty() ? "" : " " + sn),
                        money(amount(r)), r.get("add_time").getAsString()));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("add_time").getAsString()).reversed());
            return page(rows, page);
        });
    }

    static int nextUnitid(StubServer s) {
        int max = 0;
        for (JsonElement e : s.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("invoice")) max = Math.max(max, a.getAsJsonObject("invoice").get("unitid").getAsInt());
        }
        return max + 1;
    }

    static String bindId(JsonObject a) {
        String id = UserApi.str(a, "bind_service_id");
        return id.isEmpty() ? "0" : id;
    }

    /** The session's account when it is bound (and the app's uid, if sent, names that binding). */
    static JsonObject bound(StubServer.Call c, String unbound) {
        JsonObject a = c.account();
        if (bindId(a).equals("0")) throw new StubServer.Fail(unbound);
        String uid = c.opt("uid", "").trim();
        if (!uid.isEmpty() && !uid.equals(bindId(a))) throw new StubServer.Fail("社区币账户已变更，请刷新后重试");
        return a;
    }

    /** Hands the balance and records from one holder to the other. */
    static void move(JsonObject from, JsonObject to) {
        to.addProperty("coin", coin(from));
        to.add("currency_records", records(from));
        for (String k : HELD) from.remove(k);
    }

    static String coin(JsonObject a) {
        return a.has("coin") ? a.get("coin").getAsString() : "0.00";
    }

    static JsonArray records(JsonObject a) {
        return a.has("currency_records") ? a.getAsJsonArray("currency_records") : new JsonArray();
    }

    static double amount(JsonObject r) {
        return Double.parseDouble(r.get("amount").getAsString());
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** A CurrencyItem of the app: type int, name, coin and add_time strings. */
    static JsonObject row(int type, String name, String coin, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("coin", coin);
        o.addProperty("add_time", time);
        return o;
    }

    static int page(StubServer.Call c) {
        int page = c.num("page", 1);
        if (page < 1) throw new StubServer.Fail("页码错误");
        return page;
    }

    static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * ROWS; i < rows.size() && i < page * ROWS; i++) out.add(rows.get(i));
        return out;
    }
}
