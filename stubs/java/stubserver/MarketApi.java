/*
 * Stand-in server (see StubServer): the start and home market endpoints: the bottom-tab style,
 * cities, the home page, recommended goods, event pages and flash-sale slots with their goods.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class MarketApi {

    static void register(StubServer s) {
        long started = System.currentTimeMillis();
        s.on("index_holiday_bottomMenu", c -> s.data.get("navigation"));
        s.on("get_city", c -> s.list("cities"));
        s.on("new_supplier__market_v2", c -> home(s, c.opt("citycode", "")));
        s.on("supplier_market_list", c -> {
            String city = c.opt("citycode", "");
            int offset = c.num("offset", 0), rows = c.num("rows", 10);
            JsonArray sections = new JsonArray();
            for (JsonElement e : s.list("recommend")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.add("goods", items(s, r.getAsJsonArray("goods"), city));
                if (r.getAsJsonArray("goods").size() > 0) sections.add(r);
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < sections.size() && i < offset + rows; i++) page.add(sections.get(i));
            JsonObject o = new JsonObject();
            o.add("re_result", page);
            return o;
        });
        s.on("supplier_goods_yanxuan", c -> {
            JsonObject event = s.find("events", "id", c.need("id"));
            if (event == null) throw new StubServer.Fail("活动不存在");
            JsonObject o = new JsonObject();
            o.add("banner", event.get("banner"));
            JsonArray shops = new JsonArray();
            for (JsonElement e : event.getAsJsonArray("shop")) {
                JsonObject shop = e.getAsJsonObject().deepCopy();
                shop.add("goods", items(s, shop.getAsJsonArray("goods"), c.opt("citycode", "")));
                shops.add(shop);
            }
            o.add("shop", shops);
            return o;
        });
        s.on("supplier_xsg_task_list", c -> {
            JsonArray time = new JsonArray();
            for (JsonElement e : s.list("flash_sales")) {
                JsonObject slot = e.getAsJsonObject(), t = new JsonObject();
                t.add("id", slot.get("id"));
                t.addProperty("name", new SimpleDateFormat("HH:mm").format(new Date(start(started, slot))));
                t.addProperty("status", status(started, slot));
                time.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("time", time);
            o.add("banner", s.data.get("flash_banner"));
            return o;
        });
        s.on("supplier_xsg_task_goods_list", c -> {
            JsonObject slot = s.find("flash_sales", "id", c.need("id"));
            if (slot == null) throw new StubServer.Fail("抢购场次不存在");
            int status = status(started, slot);
            long now = System.currentTimeMillis();
            long until = status == 1 ? end(started, slot) : status == 2 ? start(started, slot) : now;
            JsonArray goods = new JsonArray();
            for (JsonElement e : slot.getAsJsonArray("goods")) {
                JsonObject sale = e.getAsJsonObject();
                JsonObject g = s.find("goods", "id", sale.get("gid").getAsString());
                if (g == null || !inCity(s, g, c.opt("citycode", ""))) continue;
                JsonObject item = item(g);
                item.add("price", sale.get("price"));
                item.add("sku_num", sale.get("sku_num"));
                item.add("sale_nums", sale.get("sale_nums"));
                item.addProperty("xsg_status", status);
                goods.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("time", Math.max(0, (until - now) / 1000));
            o.add("goods", goods);
            return o;
        });
    }

    /** The home page of a city: style, banners, news, shortcuts, events and ads. */
    static JsonObject home(StubServer s, String city) {
        JsonObject o = new JsonObject();
        o.add("style", s.data.get("style"));
        JsonArray banners = new JsonArray();
        for (JsonElement e : s.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject g = b.get("link_type").getAsInt() == 3 ? s.find("goods", "id", b.get("gid").getAsString()) : null;
            if (g == null || inCity(s, g, city)) banners.add(b);
        }
        o.add("banner", banners);
        o.add("news", s.data.get("news"));
        o.add("sort", s.data.get("shortcuts"));
        JsonObject event = new JsonObject();
        event.add("img", s.data.get("event_img"));
        JsonArray events = new JsonArray();
        for (JsonElement e : s.list("events")) {
            JsonObject ev = e.getAsJsonObject(), x = new JsonObject();
            for (String k : new String[]{"id", "name", "img", "url"}) x.add(k, ev.get(k));
            events.add(x);
        }
        event.add("data", events);
        o.add("event", event);
        o.add("shop_ad", s.data.get("shop_ads"));
        return o;
    }

    /** Goods of the ids that are sold in the city, as list items. */
    static JsonArray items(StubServer s, JsonArray ids, String city) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject g = s.find("goods", "id", id.getAsString());
            if (g != null && inCity(s, g, city)) out.add(item(g));
        }
        return out;
    }

    /** A goods as the lists show it. */
    static JsonObject item(JsonObject g) {
        JsonObject i = new JsonObject();
        for (String k : new String[]{"id", "name", "img", "subhead", "price", "is_currency", "currency_price",
                "is_holiday", "goodsEventImg", "sku_num", "supplier_id"}) {
            if (g.has(k)) i.add(k, g.get(k));
        }
        return i;
    }

    /** A goods is sold where its supplier delivers; an empty city code means anywhere. */
    static boolean inCity(StubServer s, JsonObject goods, String city) {
        if (city.isEmpty()) return true;
        JsonObject supplier = s.find("suppliers", "id", goods.get("supplier_id").getAsString());
        for (JsonElement c : supplier.getAsJsonArray("citycodes")) if (c.getAsString().equals(city)) return true;
        return false;
    }

    static long start(long started, JsonObject slot) {
        return started + slot.get("start_min").getAsLong() * 60000;
    }

    static long end(long started, JsonObject slot) {
        return started + slot.get("end_min").getAsLong() * 60000;
    }

    /** 0 ended, 1 selling, 2 not started yet. */
    static int status(long started, JsonObject slot) {
        long now = System.currentTimeMillis();
        return now >= end(started, slot) ? 0 : now >= start(started, slot) ? 1 : 2;
    }
}
