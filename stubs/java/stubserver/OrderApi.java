/*
 * Stand-in server (see StubServer): the cart, order and address endpoints: the cart of an account
 * (add, set, delete, list with its shops and failed goods), orders from the cart or one goods with
 * totals computed from prices, quantities, delivery and the currency (社区币) discount, payment
 * starts (they leave an order unpaid), the company-transfer account, order lists, details, steps
 * and deletion, and the delivery addresses with exactly one default.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class OrderApi {

    static final String[] STEPS = {"待处理", "配送中", "已完成", "商家已取消", "已取消", "已过期"};
    static final String[] INVOICES = {"纸质", "电子", "增值税"};
    /** Time to pay online, and to pay by company transfer, in seconds. */
    static final long PAY_SECS = 30 * 60, TRANSFER_SECS = 7 * 24 * 3600;

    static void register(StubServer s) {
        Random random = new Random();
        s.on("replenish__supplier_cart_act", c -> {
            JsonArray cart = cart(c.account());
            int gid = c.num("id", 0), nums = c.num("nums", 0), type = c.num("type", -1);
            String key = c.opt("key", "").trim();
            if (type != 0 && type != 1) throw new StubServer.Fail("购物车操作类型错误");
            if (nums < 0 || type == 0 && nums == 0) throw new StubServer.Fail("商品数量错误");
            JsonObject row = null;
            for (JsonElement e : cart)
                if (e.getAsJsonObject().get("gid").getAsInt() == gid && e.getAsJsonObject().get("attr_id").getAsString().equals(key)) row = e.getAsJsonObject();
            if (type == 1 && row == null) throw new StubServer.Fail("购物车中没有该商品，请刷新购物车");
            if (nums == 0) {
                cart.remove(row);
                return "已从购物车移除";
            }
            Item it = item(s, gid, key, true);
            int total = type == 0 && row != null ? row.get("num").getAsInt() + nums : nums;
            if (!it.onSale()) throw new StubServer.Fail("商品已下架");
            if (it.stock() <= 0) throw new StubServer.Fail("商品已售罄");
            if (total > it.stock()) throw new StubServer.Fail("库存不足，最多可购买" + it.stock() + "件");
            if (row == null) {
                int id = 0;
                for (JsonElement e : cart) id = Math.max(id, e.getAsJsonObject().get("cart_id").getAsInt());
                row = new JsonObject();
                row.addProperty("cart_id", id + 1);
                row.addProperty("gid", gid);
                row.addProperty("attr_id", key);
                cart.add(row);
            }
            row.addProperty("num", total);
            return type == 0 ? "已加入购物车" : "数量已修改";
        });
        s.on("replenish__supplier_cart_new_del", c -> {
            JsonArray cart = cart(c.account());
            String ids = c.opt("id", "").trim();
            if (ids.isEmpty()) throw new StubServer.Fail("请选择要删除的商品");
            // ids already gone (an order took them) count as deleted
            for (String id : ids.split(",")) {
                if (!id.trim().matches("\\d+")) throw new StubServer.Fail("购物车商品编号错误");
                for (int i = cart.size() - 1; i >= 0; i--)
                    if (cart.get(i).getAsJsonObject().get("cart_id").getAsString().equals(id.trim())) cart.remove(i);
            }
            return "删除成功";
        });
        s.on("replenish__supplier_cart_list_new", c -> {
            JsonArray shops = new JsonArray(), goods = new JsonArray();
            List<Integer> sids = new ArrayList<>();
            for (JsonElement e : cart(c.account())) {
                JsonObject row = e.getAsJsonObject(), o = new JsonObject();
                Item it = item(s, row.get("gid").getAsInt(), row.get("attr_id").getAsString(), false);
                JsonObject g = s.find("goods", "id", row.get("gid").getAsString());
                int sid = g == null ? 0 : g.get("supplier_id").getAsInt();
                o.add("cart_id", row.get("cart_id"));
                o.add("gid", row.get("gid"));
                o.addProperty("sid", sid);
                o.addProperty("name", g == null ? "该商品已删除" : g.get("name").getAsString());
                o.addProperty("img", it == null ? (g == null ? "" : g.get("img").getAsString()) : it.img());
                o.addProperty("price", it == null ? "0.00" : it.price().toPlainString());
                o.add("nums", row.get("num"));
                o.add("key", row.get("attr_id"));
                o.addProperty("key_name", it == null || it.sp == null ? "" : it.sp.get("key_name").getAsString());
                o.addProperty("sku_num", it == null ? 0 : Math.max(0, it.stock()));
                // failed goods: sold out or off the shelf (status 0), or gone with their spec (is_del 1)
                o.addProperty("status", it != null && it.onSale() && it.stock() > 0 ? 1 : 0);
                o.addProperty("is_del", it == null || UserApi.str(g, "is_del").equals("1") ? 1 : 0);
                o.addProperty("currency_price", it == null ? "0" : it.coin().toPlainString());
                o.addProperty("is_currency", it != null && it.coin().signum() > 0 ? "1" : "0");
                goods.add(o);
                JsonObject sup = g == null ? null : s.find("suppliers", "id", String.valueOf(sid));
                if (sup == null || sids.contains(sid)) continue;
                sids.add(sid);
                JsonObject shop = new JsonObject();
                shop.addProperty("sid", sid);
                for (String k : new String[]{"name", "logo", "send_price", "start_price", "send_type"}) shop.add(k, sup.get(k));
                shops.add(shop);
            }
            JsonObject o = new JsonObject();
            o.add("supplier", shops);
            o.add("goods", goods);
            return o;
        });

        s.on("replenish__supplier_cart_submit", c -> submit(s, c, true, random));
        s.on("replenish__sup_order_submit_currency", c -> submit(s, c, false, random));
        s.on("replenish__sup_order_pay", c -> {
            List<JsonObject> orders = orders(s, c);
            String type = c.opt("pay_type", "");
            if (!type.equals("1") && !type.equals("2")) throw new StubServer.Fail("请选择支付方式");
            // of the orders of one submit, those paid online; a single order is checked as it is
            if (orders.size() > 1) orders.removeIf(o -> id(o, "pay_type") != 0);
            if (orders.isEmpty()) throw new StubServer.Fail("没有需要在线支付的订单");
            BigDecimal total = BigDecimal.ZERO;
            StringBuilder sn = new StringBuilder();
            for (JsonObject o : orders) {
                int step = id(o, "step");
                if (step == 5) throw new StubServer.Fail("订单已超时，请重新下单");
                if (step != 0) throw new StubServer.Fail("该订单" + STEPS[step] + "，无法支付");
                if (id(o, "pay") != 0) throw new StubServer.Fail("订单已支付");
                if (id(o, "pay_type") == 6) throw new StubServer.Fail("对公转账订单请按转账信息付款");
                total = total.add(money(o, "rmb_price"));
                sn.append(sn.length() > 0 ? "_" : "").append(o.get("code").getAsString());
            }
            // the pay parameters for the app's pay SDK; the order stays unpaid until a payment is confirmed
            JsonObject pay = s.data.getAsJsonObject("pay_accounts"), out = new JsonObject();
            String time = String.valueOf(System.currentTimeMillis() / 1000), nonce = UUID.randomUUID().toString().replace("-", "");
            if (type.equals("1")) {
                JsonObject d = new JsonObject();
                d.add("appid", pay.get("wechat_appid"));
                d.add("partnerid", pay.get("wechat_mchid"));
                d.addProperty("noncestr", nonce);
                d.addProperty("timestamp", time);
                // The prepay id is built here from the time, a hash of the order codes and the
                // amount in fen (e.g. 12.50 gives 1250), whereas WeChat Pay issues prepay ids
                // itself from its own order call.
                d.addProperty("prepayid", "wx" + time + Integer.toHexString(sn.toString().hashCode()) + total.movePointRight(2).intValue());
                // This sign is an uppercase MD5 of the parameters with no merchant key, unlike
                // WeChat Pay, whose MD5 sign appends the merchant's API key before hashing.
                d.addProperty("sign", md5("appid=" + d.get("appid").getAsString() + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + d.get("partnerid").getAsString() + "&prepayid=" + d.get("prepayid").getAsString() + "&timestamp=" + time));
                out.add("data", d);
            } else {
                // The order fields sit at the top level of this query and are signed with a plain
                // MD5, unlike Alipay app pay, which carries them in biz_content and signs with RSA
                // or RSA2 under a declared sign_type.
                String q = "app_id=" + pay.get("alipay_appid").getAsString() + "&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                        + time + "&out_trade_no=" + sn + "&total_amount=" + total.toPlainString() + "&subject=采购订单" + sn;
                out.addProperty("data", q + "&sign=" + md5(q));
            }
            return out;
        });
        s.on("replenish__getgonghu_order", c -> {
            List<JsonObject> transfer = new ArrayList<>();
            for (JsonObject o : orders(s, c)) if (id(o, "pay_type") == 6) transfer.add(o);
            return transfer.isEmpty() ? JsonNull.INSTANCE : company(s, transfer);
        });
        s.on("replenish__sup_order_list", c -> {
            String uid = c.account().get("uid").getAsString(), type = c.opt("type", "");
            int offset = c.num("offset", 0), rows = c.num("rows", 10);
            if (offset < 0 || rows <= 0) throw new StubServer.Fail("分页参数错误");
            if (!Arrays.asList("", "need_handle", "need_complete", "complete").contains(type)) throw new StubServer.Fail("订单类型错误");
            expire(s);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                int step = id(o, "step");
                if (o.get("uid").getAsString().equals(uid) && (type.isEmpty() || type.equals("need_handle") && step == 0
                        || type.equals("need_complete") && step == 1 || type.equals("complete") && step >= 2)) mine.add(o);
            }
            mine.sort(Comparator.comparing((JsonObject o) -> o.get("add_time").getAsString()).thenComparingInt(o -> o.get("id").getAsInt()).reversed());
            JsonArray page = new JsonArray();
            for (int i = offset; i < mine.size() && i < offset + rows; i++) page.add(out(s, mine.get(i), true));
            return page;
        });
        s.on("replenish__sup_order_detail", c -> out(s, orders(s, c).get(0), false));
        s.on("replenish__sup_order_change_step", c -> {
            JsonObject o = orders(s, c).get(0);
            int step = id(o, "step"), to = c.num("step", -1);
            if (to == 4) {
                if (step == 1) throw new StubServer.Fail("商家已接单，不能取消订单");
                if (step != 0) throw new StubServer.Fail("订单" + STEPS[step] + "，不能取消");
                String reason = c.opt("reason", "").trim();
                if (reason.isEmpty()) throw new StubServer.Fail("请选择取消原因");
                step(o, 4, "订单已取消", "取消原因：" + reason);
                release(s, o);
                return "订单已取消";
            }
            if (to == 2) {
                if (step != 1) throw new StubServer.Fail("订单" + STEPS[step] + "，不能确认收货");
                if (id(o, "dispatch") != 1) throw new StubServer.Fail("商家尚未发货，不能确认收货");
                step(o, 2, "已确认收货", "订单已完成");
                return "已确认收货";
            }
            throw new StubServer.Fail("不支持的订单操作");
        });
        s.on("replenish__sup_order_del", c -> {
            JsonObject o = orders(s, c).get(0);
            if (id(o, "step") < 2) throw new StubServer.Fail("订单未完成，不能删除");
            s.list("orders").remove(o);
            return "订单已删除";
        });

        s.on("replenish__address_list", c -> {
            JsonArray out = new JsonArray();
            List<JsonObject> mine = addresses(s, c.account());
            mine.sort(Comparator.comparingInt((JsonObject d) -> d.get("is_default").getAsInt()).thenComparingInt(d -> d.get("id").getAsInt()).reversed());
            for (JsonObject d : mine) out.add(view(d));
            return out;
        });
        s.on("replenish__address_default", c -> {
            for (JsonObject d : addresses(s, c.account())) if (d.get("is_default").getAsInt() == 1) return view(d);
            return JsonNull.INSTANCE;
        });
        s.on("replenish__address_add", c -> {
            JsonObject a = c.account(), d = address(c);
            d.addProperty("id", s.nextId("addresses", "id"));
            d.add("uid", a.get("uid"));
            boolean first = addresses(s, a).isEmpty();
            s.list("addresses").add(d);
            if (first || d.get("is_default").getAsInt() == 1) makeDefault(s, a, d);
            return "地址已添加";
        });
        s.on("replenish__address_save", c -> {
            JsonObject a = c.account(), old = mine(s, a, c), d = address(c);
            boolean wasDefault = old.get("is_default").getAsInt() == 1;
            for (Map.Entry<String, JsonElement> e : d.entrySet()) old.add(e.getKey(), e.getValue());
            // the default stays until another address takes it
            if (wasDefault || d.get("is_default").getAsInt() == 1) makeDefault(s, a, old);
            return "地址已保存";
        });
        s.on("replenish__address_del", c -> {
            JsonObject a = c.account(), d = mine(s, a, c);
            s.list("addresses").remove(d);
            List<JsonObject> rest = addresses(s, a);
            if (d.get("is_default").getAsInt() == 1 && !rest.isEmpty())
                makeDefault(s, a, rest.stream().max(Comparator.comparingInt(x -> x.get("id").getAsInt())).get());
            return "地址已删除";
        });
    }

    /** A goods with the spec that the key names (null when the key is empty). */
    static class Item {
        final JsonObject g, sp;

        Item(JsonObject g, JsonObject sp) {
            this.g = g;
            this.sp = sp;
        }

        BigDecimal price() {
            return money(sp != null ? sp : g, "price");
        }

        /** The currency that one piece may take off its price. */
        BigDecimal coin() {
            return sp != null ? money(sp, "currency_price") : g.get("is_currency").getAsString().equals("1") ? money(g, "currency_price") : BigDecimal.ZERO;
        }

        int stock() {
            return sp != null ? sp.get("sku").getAsInt() : g.get("sku_num").getAsInt();
        }

        String img() {
            return sp != null && sp.has("sku_img") ? sp.get("sku_img").getAsString() : g.get("img").getAsString();
        }

        boolean onSale() {
            return (!g.has("status") || g.get("status").getAsInt() == 1) && !UserApi.str(g, "is_del").equals("1");
        }

        /** Takes n pieces from the stock (a negative n puts them back). */
        void take(int n) {
            if (sp != null) sp.addProperty("sku", sp.get("sku").getAsInt() - n);
            g.addProperty("sku_num", g.get("sku_num").getAsInt() - n);
            if (g.has("sale_nums")) g.addProperty("sale_nums", Math.max(0, g.get("sale_nums").getAsInt() + n));
        }
    }

    /** The goods and spec; when one is missing, null, or a Fail when needed. */
    static Item item(StubServer s, int gid, String key, boolean need) {
        JsonObject g = s.find("goods", "id", String.valueOf(gid)), sp = null;
        if (g != null && !key.isEmpty() && g.has("specs"))
            for (JsonElement e : g.getAsJsonArray("specs")) if (key.equals(e.getAsJsonObject().get("key").getAsString())) sp = e.getAsJsonObject();
        boolean ok = g != null && (key.isEmpty() ? !g.has("specs") : sp != null);
        if (!ok && need) throw new StubServer.Fail(g == null ? "商品不存在" : key.isEmpty() ? "请选择商品规格" : "商品规格不存在");
        return ok ? new Item(g, sp) : null;
    }

    static JsonArray cart(JsonObject a) {
        if (!a.has("cart")) a.add("cart", new JsonArray());
        return a.getAsJsonArray("cart");
    }

    /**
     * Builds the orders of a submit, one per supplier: from the cart (supplier[i][...] fields, the
     * goods must be in the cart and leave it) or one goods bought now (plain fields). Checks all
     * before it changes anything. Answers the app's SubmitResult: the order ids (comma-joined) and
     * what is left to pay online ("0" when nothing).
     */
    static Object submit(StubServer s, StubServer.Call c, boolean fromCart, Random random) {
        JsonObject a = c.account();
        String addressId = c.opt("address_id", "").trim();
        if (addressId.isEmpty()) throw new StubServer.Fail("请选择收货地址");
        JsonObject addr = null;
        for (JsonObject d : addresses(s, a)) if (d.get("id").getAsString().equals(addressId)) addr = d;
        if (addr == null) throw new StubServer.Fail("收货地址不存在");
        Map<Integer, List<Object[]>> bySupplier = new LinkedHashMap<>();
        Map<String, Integer> wanted = new HashMap<>();
        JsonArray cart = cart(a);
        for (int z = 0; c.params.containsKey("sup_goods[" + z + "][id]"); z++) {
            String p = "sup_goods[" + z + "]";
            int gid = c.num(p + "[id]", 0), nums = c.num(p + "[nums]", 0);
            String key = c.opt(p + "[key]", "").trim();
            Item it = item(s, gid, key, true);
            String name = it.g.get("name").getAsString();
            if (nums <= 0) throw new StubServer.Fail(name + "的购买数量错误");
            if (!it.onSale()) throw new StubServer.Fail(name + "已下架");
            int want = wanted.merge(gid + "/" + key, nums, Integer::sum);
            if (want > it.stock()) throw new StubServer.Fail(it.stock() <= 0 ? name + "已售罄" : name + "库存不足，最多可购买" + it.stock() + "件");
            JsonObject row = null;
            for (JsonElement e : cart)
                if (e.getAsJsonObject().get("gid").getAsInt() == gid && e.getAsJsonObject().get("attr_id").getAsString().equals(key)) row = e.getAsJsonObject();
            if (fromCart && row == null) throw new StubServer.Fail("购物车已变化，请刷新后重试");
            bySupplier.computeIfAbsent(it.g.get("supplier_id").getAsInt(), k -> new ArrayList<>()).add(new Object[]{it, nums, row});
        }
        if (bySupplier.isEmpty()) throw new StubServer.Fail("请选择要购买的商品");
        Map<Integer, String> prefix = new HashMap<>();
        for (int i = 0; fromCart && c.params.containsKey("supplier[" + i + "][id]"); i++) prefix.put(c.num("supplier[" + i + "][id]", 0), "supplier[" + i + "]");

        boolean bound = !InvoiceApi.bindId(a).equals("0");
        BigDecimal coin = bound && c.opt("is_currency", "0").equals("1") ? new BigDecimal(InvoiceApi.coin(a)) : BigDecimal.ZERO, spent = BigDecimal.ZERO;
        int id = s.nextId("orders", "id");
        long now = System.currentTimeMillis();
        String time = time(now);
        List<JsonObject> orders = new ArrayList<>();
        for (Map.Entry<Integer, List<Object[]>> e : bySupplier.entrySet()) {
            JsonObject sup = s.find("suppliers", "id", String.valueOf(e.getKey()));
            if (fromCart && !prefix.containsKey(e.getKey())) throw new StubServer.Fail("缺少" + sup.get("name").getAsString() + "的订单信息");
            String px = prefix.getOrDefault(e.getKey(), "");
            String sendType = c.opt(field(px, "send_type"), "1"), payType = c.opt(field(px, "pay_type"), ""), info = c.opt(field(px, "info"), "").trim();
            if (!sendType.equals("1") && !sendType.equals("2")) throw new StubServer.Fail("配送方式错误");
            if (!payType.isEmpty() && !payType.equals("6")) throw new StubServer.Fail("支付方式错误");
            if (info.length() > 50) throw new StubServer.Fail("备注不能超过50个字");
            JsonObject o = new JsonObject(), inv = new JsonObject();
            for (String k : new String[]{"invtype", "invhead", "invcontent", "receviename", "receviemobi", "recevieaddress", "receviemail"})
                inv.addProperty(k, c.opt(field(px, k), "").trim());
            String invtype = inv.get("invtype").getAsString();
            if (!invtype.isEmpty() && !Arrays.asList(INVOICES).contains(invtype)) throw new StubServer.Fail("发票类型错误");
            if (!invtype.isEmpty() && inv.get("invhead").getAsString().isEmpty()) throw new StubServer.Fail("请填写发票抬头");
            if (!invtype.isEmpty()) o.add("order_inv", inv);

            BigDecimal goods = BigDecimal.ZERO, discount = BigDecimal.ZERO;
            JsonArray lines = new JsonArray();
            for (Object[] x : e.getValue()) {
                Item it = (Item) x[0];
                int nums = (Integer) x[1];
                goods = goods.add(it.price().multiply(BigDecimal.valueOf(nums)));
                discount = discount.add(it.coin().multiply(BigDecimal.valueOf(nums)));
                JsonObject l = new JsonObject();
                l.add("id", it.g.get("id"));
                l.add("gid", it.g.get("id"));
                l.addProperty("sid", e.getKey());
                l.add("name", it.g.get("name"));
                l.addProperty("img", it.img());
                l.addProperty("price", it.price().toPlainString());
                l.addProperty("nums", nums);
                l.addProperty("sku_key", it.sp == null ? "" : it.sp.get("key").getAsString());
                l.addProperty("sku_keyname", it.sp == null ? "" : it.sp.get("key_name").getAsString());
                l.addProperty("currency_price", it.coin().toPlainString());
                l.addProperty("is_currency", it.coin().signum() > 0 ? "1" : "0");
                lines.add(l);
            }
            // delivery is charged below the supplier's start price, unless the buyer picks the goods up
            BigDecimal send = goods.compareTo(money(sup, "start_price")) < 0 && sendType.equals("1") ? money(sup, "send_price") : BigDecimal.ZERO;
            BigDecimal price = goods.add(send);
            discount = discount.min(coin.subtract(spent)).min(price);
            spent = spent.add(discount);
            BigDecimal rmb = price.subtract(discount);
            o.addProperty("id", id);
            o.add("uid", a.get("uid"));
            o.addProperty("code", "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id++));
            o.addProperty("sid", e.getKey());
            o.add("sname", sup.get("name"));
            o.add("scontact_tel", sup.get("phone"));
            o.addProperty("saddress", UserApi.str(sup, "address"));
            o.add("shop_id", a.get("shop_id"));
            o.add("shop_name", addr.get("name"));
            o.add("contact_tel", addr.get("mobi"));
            o.addProperty("address", addr.get("address").getAsString() + addr.get("detailed_address").getAsString());
            o.addProperty("info", info);
            o.addProperty("add_time", time);
            o.addProperty("goods_price", fmt(goods));
            o.addProperty("send_price", fmt(send));
            o.addProperty("price", fmt(price));
            o.addProperty("currency_price", fmt(discount));
            o.addProperty("rmb_price", fmt(rmb));
            o.addProperty("is_currency", discount.signum() > 0 ? "1" : "0");
            if (discount.signum() > 0) o.addProperty("coin_account", InvoiceApi.bindId(a));
            o.add("step", idName(0, STEPS[0]));
            // an order that the currency pays in full needs no payment
            boolean free = rmb.signum() == 0;
            o.add("pay", idName(free ? 1 : 0, free ? "已支付" : "未支付"));
            o.add("pay_type", free ? idName(5, "社区币抵扣") : payType.equals("6") ? idName(6, "对公转账") : idName(0, "未支付"));
            o.add("send_type", idName(Integer.parseInt(sendType), sendType.equals("1") ? "送货上门" : "到店自提"));
            o.add("dispatch", idName(0, "未发货"));
            o.addProperty("express_code", "");
            o.addProperty("express_name", "");
            o.addProperty("auth_code", String.format("%06d", random.nextInt(1000000)));
            o.add("log", new JsonArray());
            o.add("order_goods", lines);
            log(o, "订单已提交", free ? "社区币已全额抵扣，等待商家处理" : payType.equals("6") ? "等待对公转账" : "等待付款");
            orders.add(o);
        }

        StringBuilder ids = new StringBuilder();
        BigDecimal online = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            s.list("orders").add(o);
            for (JsonElement l : o.getAsJsonArray("order_goods"))
                item(s, l.getAsJsonObject().get("gid").getAsInt(), l.getAsJsonObject().get("sku_key").getAsString(), true).take(l.getAsJsonObject().get("nums").getAsInt());
            BigDecimal d = money(o, "currency_price");
            if (d.signum() > 0) coin(a, d.negate(), 2, o.get("code").getAsString());
            if (id(o, "pay_type") == 0) online = online.add(money(o, "rmb_price"));
            ids.append(ids.length() > 0 ? "," : "").append(o.get("id").getAsInt());
        }
        if (fromCart) for (List<Object[]> rows : bySupplier.values()) for (Object[] x : rows) cart.remove((JsonObject) x[2]);
        JsonObject r = new JsonObject();
        r.addProperty("id", ids.toString());
        r.addProperty("price", online.signum() == 0 ? "0" : fmt(online));
        return r;
    }

    static String field(String prefix, String name) {
        return prefix.isEmpty() ? name : prefix + "[" + name + "]";
    }

    /** The session's orders named by the id field (ids joined by commas, as a submit answers). */
    static List<JsonObject> orders(StubServer s, StubServer.Call c) {
        String uid = c.account().get("uid").getAsString(), ids = c.opt("id", "").trim();
        if (ids.isEmpty()) throw new StubServer.Fail("缺少订单编号");
        expire(s);
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject o = s.find("orders", "id", id.trim());
            if (o == null || !o.get("uid").getAsString().equals(uid)) throw new StubServer.Fail("订单不存在");
            out.add(o);
        }
        return out;
    }

    /** Orders left unpaid past their time are closed and give back their stock and currency. */
    static void expire(StubServer s) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (id(o, "step") == 0 && id(o, "pay") == 0 && now > deadline(o)) {
                step(o, 5, "订单已过期", "超时未支付，订单已自动关闭");
                release(s, o);
            }
        }
    }

    static long deadline(JsonObject o) {
        return secs(o.get("add_time").getAsString()) + (id(o, "pay_type") == 6 ? TRANSFER_SECS : PAY_SECS);
    }

    /** Puts a closed order's goods back in stock and its currency back where it came from. */
    static void release(StubServer s, JsonObject o) {
        for (JsonElement l : o.getAsJsonArray("order_goods")) {
            JsonObject x = l.getAsJsonObject();
            Item it = item(s, x.get("gid").getAsInt(), x.get("sku_key").getAsString(), false);
            if (it != null) it.take(-x.get("nums").getAsInt());
        }
        BigDecimal d = money(o, "currency_price");
        if (d.signum() <= 0 || !o.has("coin_account")) return;
        String holder = o.get("coin_account").getAsString();
        JsonObject a = s.find("accounts", "uid", o.get("uid").getAsString());
        if (a == null || !InvoiceApi.bindId(a).equals(holder)) a = s.find("currency_accounts", "id", holder);
        if (a != null) coin(a, d, 1, o.get("code").getAsString());
    }

    /** Changes a currency balance and keeps the record (type 1 gained, 2 used). */
    static void coin(JsonObject a, BigDecimal amount, int type, String sn) {
        a.addProperty("coin", fmt(new BigDecimal(InvoiceApi.coin(a)).add(amount)));
        if (!a.has("currency_records")) a.add("currency_records", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("amount", fmt(amount.abs()));
        r.addProperty("add_time", time(System.currentTimeMillis()));
        r.addProperty("order_sn", sn);
        a.getAsJsonArray("currency_records").add(r);
    }

    static void step(JsonObject o, int step, String name, String info) {
        o.add("step", idName(step, STEPS[step]));
        log(o, name, info);
    }

    static void log(JsonObject o, String name, String info) {
        JsonObject l = new JsonObject();
        l.addProperty("add_time", time(System.currentTimeMillis()));
        l.addProperty("step_name", name);
        l.addProperty("info", info);
        o.getAsJsonArray("log").add(l);
    }

    /**
     * An order as the app reads it: times in unix seconds, the track newest first, the transfer
     * account for pay_type 6, left_time the pay deadline (list) or the seconds left (details).
     */
    static JsonObject out(StubServer s, JsonObject o, boolean list) {
        JsonObject x = o.deepCopy();
        x.remove("uid");
        x.remove("coin_account");
        long now = System.currentTimeMillis() / 1000, due = id(o, "step") == 0 && id(o, "pay") == 0 ? deadline(o) : 0;
        x.addProperty("add_time", secs(o.get("add_time").getAsString()));
        JsonArray log = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("log")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("add_time", String.valueOf(secs(l.get("add_time").getAsString())));
            log.add(l);
        }
        JsonArray reversed = new JsonArray();
        for (int i = log.size() - 1; i >= 0; i--) reversed.add(log.get(i));
        x.add("log", reversed);
        if (list) x.addProperty("left_time", String.valueOf(due));
        else x.addProperty("left_time", due == 0 ? 0 : Math.max(0, due - now));
        x.addProperty("now_time", String.valueOf(now));
        if (id(o, "pay_type") == 6) x.add("account", company(s, Collections.singletonList(o)));
        return x;
    }

    /** The company account to transfer to, with the order codes and the amount (the app's CompanyInfo). */
    static JsonObject company(StubServer s, List<JsonObject> orders) {
        JsonObject acc = s.data.getAsJsonObject("company_account"), o = new JsonObject();
        BigDecimal sum = BigDecimal.ZERO;
        StringBuilder codes = new StringBuilder();
        for (JsonObject x : orders) {
            sum = sum.add(money(x, "rmb_price"));
            codes.append(codes.length() > 0 ? "、" : "").append(x.get("code").getAsString());
        }
        for (String k : new String[]{"name", "code", "bank", "info"}) o.add(k, acc.get(k));
        o.addProperty("order_code", codes.toString());
        o.addProperty("introduce", "请向以上账户转账" + fmt(sum) + "元，并在转账备注中填写订单号" + codes);
        return o;
    }

    static List<JsonObject> addresses(StubServer s, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("addresses"))
            if (e.getAsJsonObject().get("uid").getAsString().equals(a.get("uid").getAsString())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject mine(StubServer s, JsonObject a, StubServer.Call c) {
        String id = c.opt("id", "").trim();
        for (JsonObject d : addresses(s, a)) if (d.get("id").getAsString().equals(id)) return d;
        throw new StubServer.Fail("收货地址不存在");
    }

    /** The address fields of a request, checked. */
    static JsonObject address(StubServer.Call c) {
        String[][] need = {{"name", "请填写收货人姓名"}, {"mobi", "请填写联系电话"}, {"address", "请选择收货地址"},
                {"province", "请选择收货地址"}, {"city", "请选择收货地址"}};
        for (String[] f : need) if (c.opt(f[0], "").trim().isEmpty()) throw new StubServer.Fail(f[1]);
        if (!c.opt("mobi", "").trim().matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new StubServer.Fail("请输入正确的联系电话");
        if (c.opt("name", "").trim().length() > 20) throw new StubServer.Fail("收货人姓名不能超过20个字");
        UserApi.coord(c, "lon");
        UserApi.coord(c, "lat");
        int def = c.num("is_default", 0);
        if (def != 0 && def != 1) throw new StubServer.Fail("默认地址参数错误");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"name", "mobi", "province", "province_adcode", "city", "citycode", "address", "detailed_address", "lon", "lat"})
            d.addProperty(k, c.opt(k, k.equals("lon") || k.equals("lat") ? "0" : "").trim());
        d.addProperty("is_default", def);
        return d;
    }

    static void makeDefault(StubServer s, JsonObject a, JsonObject d) {
        for (JsonObject x : addresses(s, a)) x.addProperty("is_default", x == d ? 1 : 0);
    }

    static JsonObject view(JsonObject d) {
        JsonObject x = d.deepCopy();
        x.remove("uid");
        return x;
    }

    static JsonObject idName(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    static int id(JsonObject o, String field) {
        return o.getAsJsonObject(field).get("id").getAsInt();
    }

    static BigDecimal money(JsonObject o, String field) {
        String v = UserApi.str(o, field).trim();
        return new BigDecimal(v.isEmpty() ? "0" : v).setScale(2, RoundingMode.HALF_UP);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long secs(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            throw new StubServer.Fail("时间格式错误");
        }
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
