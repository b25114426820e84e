/*
 * Stand-in server (see StubServer): the goods and supplier endpoints: category trees and grouped
 * tabs, goods search with sort orders, goods details and specs, favourites per account, supplier
 * shops (details, categories, goods) and the cart count (read from the account's "cart", which
 * OrderApi writes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Registers the goods and supplier endpoints on the given StubServer, and each handler reads the
 * JSON lists that server holds. List endpoints keep only goods on sale in the requested city
 * through goods(), sort them with order(), and cut the offset and rows window with page() or
 * rows(). An unknown id, type or order throws StubServer.Fail. Favourites are kept as id arrays on
 * the account object, with the newest appended last and listed first.
 */
class GoodsApi {

    static void register(StubServer s) {
        long started = System.currentTimeMillis();
        s.on("supplier_goods_all_first_sort", c -> {
            String city = c.opt("citycode", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (!goods(s, city, g -> parent(s, g) == cat).isEmpty()) out.add(sort(cat));
            }
            return out;
        });
        s.on("supplier_goods_second_sort", c -> {
            JsonObject cat = s.find("categories", "id", c.need("id"));
            if (cat == null) throw new StubServer.Fail("分类不存在");
            String city = c.opt("citycode", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("children")) {
                JsonObject sub = e.getAsJsonObject();
                if (!goods(s, city, g -> g.get("sort_id").equals(sub.get("id"))).isEmpty()) list.add(sort(sub));
            }
            JsonObject o = new JsonObject();
            o.add("class", list);
            o.add("event", cat.has("event") ? cat.get("event") : new JsonArray());
            return o;
        });
        s.on("supplier_class_list", c -> {
            String city = c.opt("citycode", "");
            JsonArray list = new JsonArray();
            for (JsonElement id : group(s, c.need("type"))) {
                JsonObject sub = sub(s, id.getAsInt());
                if (!goods(s, city, g -> g.get("sort_id").equals(id)).isEmpty()) list.add(sort(sub));
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.on("supplier_class_goods_list", c -> {
            JsonPrimitive id = new JsonPrimitive(c.num("id", 0));
            if (!group(s, c.need("type")).contains(id)) throw new StubServer.Fail("分类不存在");
            return page(c, order(c, goods(s, c.opt("citycode", ""), g -> g.get("sort_id").equals(id))));
        });
        s.on("supplier_search_goods", c -> {
            String words = c.opt("keywords", "").trim(), id = c.opt("id", "");
            if (words.isEmpty() && id.isEmpty()) throw new StubServer.Fail("请输入搜索关键词");
            return page(c, order(c, goods(s, c.opt("citycode", ""), g -> (words.isEmpty() || matches(s, g, words))
                    && (id.isEmpty() || g.get("sort_id").getAsString().equals(id) || parent(s, g).get("id").getAsString().equals(id)))));
        });
        s.on("supplier_goods_detail", c -> {
            JsonObject g = goods(s, c.need("id")), sup = supplier(s, g.get("supplier_id").getAsString()), d = new JsonObject();
            d.add("gid", g.get("id"));
            d.add("sid", g.get("supplier_id"));
            for (String k : new String[]{"name", "subhead", "img", "price", "currency_price", "is_currency", "r_price", "unit",
                    "status", "is_del", "start_time", "is_show_sku"}) {
                if (g.has(k)) d.add(k, g.get(k));
            }
            d.add("nums", g.get("sale_nums"));
            d.addProperty("sku_num", stock(g));
            d.addProperty("goods_attr", attrs(g));
            d.add("img_arr", pictures(g));
            d.addProperty("content", html(c, g));
            d.add("Introductions", sup.get("notice"));
            d.addProperty("is_record", favourite(c.accountOrNull(), true, g.get("id")) ? 1 : 0);
            // A running or coming timed sale of the goods shows its countdown; while it runs its price and stock apply.
            JsonObject sale = null, slot = null;
            for (JsonElement e : s.list("flash_sales")) {
                int st = MarketApi.status(started, e.getAsJsonObject());
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("goods")) {
                    if (st != 0 && x.getAsJsonObject().get("gid").equals(g.get("id"))
                            && (slot == null || st == 1 && MarketApi.status(started, slot) == 2)) {
                        slot = e.getAsJsonObject();
                        sale = x.getAsJsonObject();
                    }
                }
            }
            if (slot == null) {
                d.addProperty("buy_type", 0);
                d.addProperty("xsg_status", -1);
            } else {
                int st = MarketApi.status(started, slot);
                d.addProperty("buy_type", 1);
                d.addProperty("xsg_status", st);
                long until = st == 1 ? MarketApi.end(started, slot) : MarketApi.start(started, slot);
                d.addProperty("xsg_time", Math.max(0, (until - System.currentTimeMillis()) / 1000));
                if (st == 1) {
                    d.add("price", sale.get("price"));
                    d.add("sku_num", sale.get("sku_num"));
                }
            }
            JsonObject shop = new JsonObject();
            shop.add("sid", sup.get("id"));
            for (String k : new String[]{"name", "logo", "start_price", "send_price", "send_type"}) shop.add(k, sup.get(k));
            d.add("supplier", shop);
            return d;
        });
        s.on("supplier_goods_attr", c -> {
            JsonObject g = goods(s, c.need("id"));
            JsonArray out = new JsonArray();
            if (g.has("specs")) {
                for (JsonElement e : g.getAsJsonArray("specs")) {
                    JsonObject sp = e.getAsJsonObject().deepCopy();
                    sp.add("gid", g.get("id"));
                    sp.add("key_attr", g.get("key_attr"));
                    out.add(sp);
                }
            }
            return out;
        });
        s.on("replenish__supplier_record", c -> {
            JsonObject a = c.account();
            String type = c.need("type"), id = c.need("record_id");
            if (!type.equals("1") && !type.equals("0")) throw new StubServer.Fail("收藏类型错误");
            boolean isGoods = type.equals("1");
            JsonObject target = s.find(isGoods ? "goods" : "suppliers", "id", id);
            if (target == null) throw new StubServer.Fail(isGoods ? "商品不存在" : "店铺不存在");
            String key = isGoods ? "fav_goods" : "fav_suppliers";
            if (!a.has(key)) a.add(key, new JsonArray());
            JsonArray fav = a.getAsJsonArray(key);
            if (c.need("is_cancel").equals("1")) {
                fav.remove(target.get("id"));
                return "取消收藏";
            }
            if (!fav.contains(target.get("id"))) fav.add(target.get("id"));
            return "收藏成功";
        });
        s.on("replenish__supplier_record_list", c -> {
            JsonObject a = c.account();
            String type = c.need("type");
            if (!type.equals("1") && !type.equals("0")) throw new StubServer.Fail("收藏类型错误");
            String key = type.equals("1") ? "fav_goods" : "fav_suppliers";
            JsonArray fav = a.has(key) ? a.getAsJsonArray(key) : new JsonArray();
            List<JsonObject> list = new ArrayList<>();
            for (int i = fav.size() - 1; i >= 0; i--) {
                String id = fav.get(i).getAsString();
                list.add(type.equals("1") ? goods(s, id) : supplier(s, id));
            }
            if (type.equals("1")) return page(c, list);
            JsonArray shops = new JsonArray();
            for (JsonObject sup : rows(c, list)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "name", "logo", "address"}) o.add(k, sup.get(k));
                o.addProperty("dis", distance(a, sup));
                shops.add(o);
            }
            return shops;
        });
        s.on("supplier_detail", c -> {
            JsonObject sup = supplier(s, c.need("sid")), o = new JsonObject();
            for (String k : new String[]{"id", "name", "logo", "address", "description", "start_price", "send_price",
                    "send_type", "business_status"}) {
                o.add(k, sup.get(k));
            }
            o.add("contact_tel", sup.get("phone"));
            int sales = 0;
            for (JsonObject g : goods(s, "", g -> g.get("supplier_id").equals(sup.get("id")))) sales += g.get("sale_nums").getAsInt();
            o.addProperty("sale_nums", sales);
            o.addProperty("is_record", favourite(c.accountOrNull(), false, sup.get("id")) ? 1 : 0);
            return o;
        });
        s.on("supplier_goods_sort", c -> {
            JsonObject sup = supplier(s, c.need("sid"));
            List<JsonObject> goods = goods(s, c.opt("citycode", ""), g -> g.get("supplier_id").equals(sup.get("id")));
            JsonArray out = new JsonArray();
            for (JsonElement p : s.list("categories")) {
                for (JsonElement e : p.getAsJsonObject().getAsJsonArray("children")) {
                    boolean has = false;
                    for (JsonObject g : goods) has |= g.get("sort_id").equals(e.getAsJsonObject().get("id"));
                    if (has) out.add(sort(e.getAsJsonObject()));
                }
            }
            return out;
        });
        s.on("supplier_goods", c -> {
            JsonObject sup = supplier(s, c.need("sid"));
            String pid = c.opt("pid", ""), words = c.opt("keywords", "").trim();
            boolean hot = c.opt("hot", "").equals("1");
            List<JsonObject> list = goods(s, c.opt("citycode", ""), g -> g.get("supplier_id").equals(sup.get("id"))
                    && (pid.isEmpty() || g.get("sort_id").getAsString().equals(pid))
                    && (words.isEmpty() || matches(s, g, words)) && (!hot || g.get("sale_nums").getAsInt() > 0));
            if (hot) list.sort(Comparator.comparing((JsonObject g) -> g.get("sale_nums").getAsInt()).reversed());
            return page(c, list);
        });
        s.on("replenish__supplier_cart_num", c -> {
            JsonObject a = c.account(), o = new JsonObject();
            int num = 0;
            if (a.has("cart")) for (JsonElement e : a.getAsJsonArray("cart")) num += e.getAsJsonObject().get("num").getAsInt();
            o.addProperty("num", num);
            return o;
        });
    }

    /** Goods on sale in the city (empty: anywhere) that pass the test, in data order. */
    static List<JsonObject> goods(StubServer s, String city, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((!g.has("status") || g.get("status").getAsInt() == 1) && MarketApi.inCity(s, g, city) && test.test(g)) out.add(g);
        }
        return out;
    }

    static JsonObject goods(StubServer s, String id) {
        JsonObject g = s.find("goods", "id", id);
        if (g == null) throw new StubServer.Fail("商品不存在");
        return g;
    }

    static JsonObject supplier(StubServer s, String id) {
        JsonObject sup = s.find("suppliers", "id", id);
        if (sup == null) throw new StubServer.Fail("店铺不存在");
        return sup;
    }

    /** The second-level category ids of a group (the home shortcut's id). */
    static JsonArray group(StubServer s, String type) {
        JsonObject groups = s.data.getAsJsonObject("class_groups");
        if (!groups.has(type)) throw new StubServer.Fail("分类不存在");
        return groups.getAsJsonArray(type);
    }

    static JsonObject sub(StubServer s, int id) {
        for (JsonElement p : s.list("categories")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("children")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("分类不存在");
    }

    /** The first-level category of a goods. */
    static JsonObject parent(StubServer s, JsonObject g) {
        for (JsonElement p : s.list("categories")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("children")) {
                if (e.getAsJsonObject().get("id").equals(g.get("sort_id"))) return p.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("分类不存在");
    }

    static JsonObject sort(JsonObject cat) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "img"}) o.add(k, cat.get(k));
        return o;
    }

    /** A keyword hits the name or subhead, or names the goods' category. */
    static boolean matches(StubServer s, JsonObject g, String words) {
        return g.get("name").getAsString().contains(words) || g.get("subhead").getAsString().contains(words)
                || sub(s, g.get("sort_id").getAsInt()).get("name").getAsString().equals(words)
                || parent(s, g).get("name").getAsString().equals(words);
    }

    /** Sorts by the dropdown's order: "" as stored, sale, new, price0 (low first), price1 (high first). */
    static List<JsonObject> order(StubServer.Call c, List<JsonObject> list) {
        String order = c.opt("order", "");
        Comparator<JsonObject> price = Comparator.comparing(g -> Double.parseDouble(g.get("price").getAsString()));
        switch (order) {
            case "": break;
            case "sale": list.sort(Comparator.comparing((JsonObject g) -> g.get("sale_nums").getAsInt()).reversed()); break;
            case "new": list.sort(Comparator.comparing((JsonObject g) -> g.get("add_time").getAsString()).reversed()); break;
            case "price0": list.sort(price); break;
            case "price1": list.sort(price.reversed()); break;
            default: throw new StubServer.Fail("排序方式错误");
        }
        return list;
    }

    /** The rows from offset. */
    static List<JsonObject> rows(StubServer.Call c, List<JsonObject> list) {
        int offset = Math.max(0, c.num("offset", 0)), rows = Math.max(0, c.num("rows", 20));
        return list.subList(Math.min(offset, list.size()), Math.min(list.size(), offset + rows));
    }

    /** The rows from offset as the lists' goods items. */
    static JsonArray page(StubServer.Call c, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject g : rows(c, list)) {
            JsonObject item = MarketApi.item(g);
            item.addProperty("sku_num", stock(g));
            item.add("sale_nums", g.get("sale_nums"));
            item.add("unit", g.get("unit"));
            item.add("sid", g.get("supplier_id"));
            out.add(item);
        }
        return out;
    }

    /** Stock: the sum over the specs when the goods has specs. */
    static int stock(JsonObject g) {
        if (!g.has("specs")) return g.get("sku_num").getAsInt();
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("specs")) n += e.getAsJsonObject().get("sku").getAsInt();
        return n;
    }

    static String attrs(JsonObject g) {
        StringBuilder b = new StringBuilder();
        if (g.has("key_attr")) for (JsonElement e : g.getAsJsonArray("key_attr")) b.append(b.length() > 0 ? " " : "").append(e.getAsString());
        return b.toString();
    }

    static JsonArray pictures(JsonObject g) {
        if (g.has("pictures")) return g.getAsJsonArray("pictures");
        JsonArray a = new JsonArray();
        a.add(g.get("img"));
        return a;
    }

    /** The picture-and-text detail page of a goods. */
    static String html(StubServer.Call c, JsonObject g) {
        StringBuilder h = new StringBuilder("<html><body><h3>").append(g.get("name").getAsString()).append("</h3><p>")
                .append(g.has("detail") ? g.get("detail").getAsString() : g.get("subhead").getAsString()).append("</p>");
        for (JsonElement e : pictures(g)) h.append("<img width=\"100%\" src=\"").append(c.url(e.getAsString())).append("\"/>");
        return h.append("</body></html>").toString();
    }

    static boolean favourite(JsonObject a, boolean goods, JsonElement id) {
        String key = goods ? "fav_goods" : "fav_suppliers";
        return a != null && a.has(key) && a.getAsJsonArray(key).contains(id);
    }

    /** The distance from the account's shop (its audit location, else its sign-up one) to the supplier, or "" when unknown. */
    static String distance(JsonObject a, JsonObject sup) {
        JsonObject at = a.has("audit") ? a.getAsJsonObject("audit") : a;
        if (!at.has("lat") || at.get("lat").getAsDouble() == 0 && at.get("lon").getAsDouble() == 0 || !sup.has("lat")) return "";
        double la1 = Math.toRadians(at.get("lat").getAsDouble()), la2 = Math.toRadians(sup.get("lat").getAsDouble());
        double dlo = Math.toRadians(sup.get("lon").getAsDouble() - at.get("lon").getAsDouble());
        double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dlo)));
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }
}
