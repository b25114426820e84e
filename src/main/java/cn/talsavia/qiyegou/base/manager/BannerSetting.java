/*
 * Pulls the img string out of each item in three kinds of banner lists, so that the lists can be
 * shown as plain image lists. Each method keeps the input order, turns a null list into an empty
 * list, and passes null img values through as null entries.
 */
package cn.talsavia.qiyegou.base.manager;

import cn.talsavia.qiyegou.market.model.Event;
import cn.talsavia.qiyegou.market.model.HomePurchase;
import cn.talsavia.qiyegou.market.model.Time;

import java.util.ArrayList;
import java.util.List;

public class BannerSetting {

    public static List<String> getStringByAdvList(List<HomePurchase.AdBean> adv) {
        List<String> list = new ArrayList<>();
        if (adv != null) {
            for (HomePurchase.AdBean ad : adv) {
                list.add(ad.img);
            }
        }
        return list;
    }

    public static List<String> getStringByTimeList(List<Time.BannerBean> adv) {
        List<String> list = new ArrayList<>();
        if (adv != null) {
            for (Time.BannerBean ad : adv) {
                list.add(ad.getImg());
            }
        }
        return list;
    }

    public static List<String> getStringByEventList(List<Event> adv) {
        List<String> list = new ArrayList<>();
        if (adv != null) {
            for (Event ad : adv) {
                list.add(ad.img);
            }
        }
        return list;
    }
}
