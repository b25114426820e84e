/*
 * Stand-in server (see StubServer): the user endpoints: SMS codes (written to the log), login,
 * registration, passwords, the push id, the shop info and avatar, the picture upload, messages and
 * the store audit (data, submit, result).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

class UserApi {

    /** Audit submit fields that must be filled, with the message when one is empty. */
    static final String[][] AUDIT = {{"shop_name", "请填写单位名称"}, {"cmno", "请填写证件号码"},
            {"location", "请选择所属区域"}, {"zjlocation", "请填写注册地址"}, {"address", "请选取企业地址"},
            {"shopkeeper", "请输入联系人姓名"}, {"shopidno", "请填写证件号码"}, {"contact_tel", "请输入电话号码"}};

    static void register(StubServer s) {
        s.data.add("sms_codes", new JsonObject());
        Random random = new Random();
        s.on("get_sms_verify_code", c -> {
            String mobi = phone(c), type = c.need("type");
            boolean known = s.find("accounts", "username", mobi) != null;
            if (type.equals("10") && known) throw new StubServer.Fail("该手机号已注册");
            if (type.equals("11") && !known) throw new StubServer.Fail("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            s.data.getAsJsonObject("sms_codes").addProperty(mobi + "/" + type, code);
            System.out.println("[sms] " + mobi + " code " + code);
            return "验证码已发送";
        });
        s.on("login_account", c -> {
            JsonObject a = s.find("accounts", "username", phone(c));
            if (a == null) throw new StubServer.Fail("账号不存在");
            if (!a.get("password").getAsString().equals(c.opt("password", ""))) throw new StubServer.Fail("密码错误");
            a.addProperty("registration_id", c.opt("registration_id", ""));
            return session(s, a);
        });
        s.on("register_account", c -> {
            String mobi = phone(c);
            if (s.find("accounts", "username", mobi) != null) throw new StubServer.Fail("该手机号已注册");
            String pwd = password(c, "password");
            code(c, mobi, "10");
            JsonObject a = new JsonObject();
            a.addProperty("uid", String.valueOf(s.nextId("accounts", "uid")));
            a.addProperty("username", mobi);
            a.addProperty("password", pwd);
            a.addProperty("shop_id", s.nextId("accounts", "shop_id"));
            a.addProperty("data_supplement_step", 0);
            a.addProperty("service", "");
            a.addProperty("shop_name", "");
            a.addProperty("bind_service_id", "0");
            a.addProperty("citycode", c.opt("citycode", ""));
            a.addProperty("lat", coord(c, "lan"));
            a.addProperty("lon", coord(c, "lon"));
            a.addProperty("registration_id", c.opt("registration_id", ""));
            s.list("accounts").add(a);
            return session(s, a);
        });
        s.on("reset_pwd", c -> {
            JsonObject a = s.find("accounts", "username", phone(c));
            if (a == null) throw new StubServer.Fail("该手机号未注册");
            String pwd = password(c, "password");
            code(c, a.get("username").getAsString(), "11");
            a.addProperty("password", pwd);
            return "密码已重置";
        });
        s.on("replenish__change_password", c -> {
            JsonObject a = c.account();
            if (!a.get("password").getAsString().equals(c.opt("old_password", ""))) throw new StubServer.Fail("原密码错误");
            a.addProperty("password", password(c, "password"));
            return "密码已修改";
        });
        s.on("replenish__update_registration_id", c -> {
            c.account().addProperty("registration_id", c.need("registration_id"));
            return "推送id已更新";
        });
        s.on("upload.php", c -> {
            c.account();
            if (!Arrays.asList("200", "201", "202", "203", "205", "206").contains(c.need("type"))) throw new StubServer.Fail("图片类型错误");
            byte[] file = c.files.get("file");
            if (file == null || file.length == 0) throw new StubServer.Fail("请选择图片");
            return s.keep(file);
        });
        s.on("replenish__info_detail", c -> {
            JsonObject a = c.account(), o = new JsonObject();
            o.addProperty("logo", str(a, "logo"));
            o.addProperty("name", str(a, "shop_name"));
            o.addProperty("mobi", str(a, "username"));
            o.addProperty("bind_service_id", a.has("bind_service_id") ? str(a, "bind_service_id") : "0");
            return o;
        });
        s.on("replenish__info", c -> {
            JsonObject a = c.account(), o = new JsonObject();
            o.addProperty("id", a.get("shop_id").getAsInt());
            o.addProperty("shop_name", str(a, "shop_name"));
            o.addProperty("service", str(a, "service"));
            return o;
        });
        s.on("replenish__info_update", c -> {
            JsonObject a = c.account();
            String[][] fields = {{"name", "shop_name"}, {"consignee_name", "consignee_name"}, {"contact_tel", "contact_tel"}};
            boolean changed = false;
            for (String[] f : fields) {
                String v = c.opt(f[0], "").trim();
                if (!v.isEmpty()) a.addProperty(f[1], v);
                changed |= !v.isEmpty();
            }
            if (c.params.containsKey("shop_logo")) {
                a.addProperty("logo", picture(s, c, "shop_logo", "头像图片不存在，请重新上传"));
                changed = true;
            }
            if (!changed) throw new StubServer.Fail("没有要修改的内容");
            return "修改成功";
        });
        s.on("replenish__news", c -> {
            String uid = c.account().get("uid").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.list("messages"))
                if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) mine.add(e.getAsJsonObject());
            mine.sort(Comparator.comparing((JsonObject m) -> m.get("add_time").getAsString())
                    .thenComparingInt(m -> m.get("id").getAsInt()).reversed());
            int offset = c.num("offset", 0), rows = c.num("rows", 20);
            JsonArray page = new JsonArray();
            for (int i = offset; i < mine.size() && i < offset + rows; i++) page.add(item(mine.get(i)));
            return page;
        });
        s.on("replenish__news_update", c -> {
            String uid = c.account().get("uid").getAsString();
            JsonObject m = s.find("messages", "id", c.need("id"));
            if (m == null || !m.get("uid").getAsString().equals(uid)) throw new StubServer.Fail("消息不存在");
            if (c.num("is_del", 0) == 1) {
                s.list("messages").remove(m);
                return "消息已删除";
            }
            m.addProperty("is_read", c.num("is_read", 1));
            return "消息已更新";
        });
        s.on("replenish__examine_submit", c -> {
            JsonObject a = c.account(), d = new JsonObject();
            for (String[] f : AUDIT) {
                if (c.opt(f[0], "").trim().isEmpty()) throw new StubServer.Fail(f[1]);
            }
            if (!c.opt("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail("请输入正确的电子邮箱");
            for (String f : new String[]{"pic", "idnoimg1", "idnoimg2"})
                d.addProperty(f, picture(s, c, f, "请上传证件照片"));
            for (String f : new String[]{"location", "zjlocation", "cmno", "bz", "contact_tel", "shopkeeper",
                    "shopidno", "email", "address", "zbdwlx", "idno"})
                d.addProperty(f, c.opt(f, "").trim());
            d.addProperty("name", c.need("shop_name"));
            d.addProperty("service", c.need("service"));
            d.addProperty("lat", coord(c, "lat"));
            d.addProperty("lon", coord(c, "lon"));
            a.add("audit", d);
            a.addProperty("shop_name", d.get("name").getAsString());
            a.addProperty("service", d.get("service").getAsString());
            a.addProperty("data_supplement_step", 1);
            a.remove("audit_reason");
            return "资料已提交，请等待审核";
        });
        s.on("replenish__examine_detail", c -> {
            JsonObject a = c.account();
            if (!a.has("audit")) throw new StubServer.Fail("尚未提交审核资料");
            return a.get("audit");
        });
        s.on("replenish__examine_result", c -> {
            JsonObject a = c.account(), o = new JsonObject();
            int step = a.get("data_supplement_step").getAsInt();
            if (step == 0) throw new StubServer.Fail("尚未提交审核资料");
            // step 0 reads as waiting; a reviewed audit is step 2 with status 1 (passed) or 0 (failed, info = reason)
            boolean failed = step == 1 && a.has("audit_reason");
            o.addProperty("step", step == 1 && !failed ? 0 : 2);
            o.addProperty("status", step >= 2 ? 1 : 0);
            o.addProperty("info", failed ? a.get("audit_reason").getAsString() : "");
            return o;
        });
    }

    static String phone(StubServer.Call c) {
        String mobi = c.need("mobi");
        if (!mobi.matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        return mobi;
    }

    static String password(StubServer.Call c, String name) {
        String pwd = c.opt(name, "");
        if (pwd.length() < 6) throw new StubServer.Fail("密码不能少于6位");
        return pwd;
    }

    static double coord(StubServer.Call c, String name) {
        try {
            return Double.parseDouble(c.opt(name, "0"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("位置坐标错误");
        }
    }

    /** Checks the code last sent to the phone for the purpose (kept in data "sms_codes") and uses it up. */
    static void code(StubServer.Call c, String mobi, String type) {
        JsonObject codes = c.server.data.getAsJsonObject("sms_codes");
        JsonElement sent = codes.get(mobi + "/" + type);
        if (sent == null) throw new StubServer.Fail("请先获取验证码");
        if (!sent.getAsString().equals(c.opt("code", "").trim())) throw new StubServer.Fail("验证码错误");
        codes.remove(mobi + "/" + type);
    }

    /** The account's login answer (the app's Account) with a new session. */
    static JsonObject session(StubServer s, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("session", s.login(a));
        o.addProperty("service", str(a, "service"));
        o.addProperty("shop_id", a.get("shop_id").getAsInt());
        o.addProperty("data_supplement_step", a.get("data_supplement_step").getAsInt());
        return o;
    }

    /** A picture field: a URL of this server naming an upload or a placeholder, kept as its path. */
    static String picture(StubServer s, StubServer.Call c, String name, String message) {
        String path = c.opt(name, "").replace(c.url(""), "");
        if (!path.startsWith("/img/") && !s.uploads.containsKey(path)) throw new StubServer.Fail(message);
        return path;
    }

    /** A message as the app's MItemMessage: add_time in unix seconds, jump_type order/goods/link. */
    static JsonObject item(JsonObject m) {
        JsonObject o = new JsonObject();
        String act = m.get("act").getAsString();
        o.add("id", m.get("id"));
        o.add("is_read", m.get("is_read"));
        o.add("type", m.get("title"));
        o.add("content", m.get("content"));
        try {
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(m.get("add_time").getAsString()).getTime();
            o.addProperty("add_time", String.valueOf(time / 1000));
        } catch (ParseException e) {
            throw new StubServer.Fail("消息时间错误");
        }
        o.addProperty("jump_type", act.equals("sup_order") ? "order" : act.equals("url") ? "link" : act);
        o.add("sup_oid", m.get("act_id"));
        return o;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
