/*
 * Unit tests of the city list's sort rules: PinyinUtils.getFirstLetter maps a spelling to its
 * sidebar section, and PinyinComparator orders cities with "@" first and "#" last.
 */
package cn.talsavia.qiyegou.city;

import static org.junit.Assert.assertEquals;

import cn.talsavia.qiyegou.city.model.City;
import cn.talsavia.qiyegou.city.utils.PinyinComparator;
import cn.talsavia.qiyegou.city.utils.PinyinUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityRulesTest {

    @Test
    public void firstLetterOfASpellingNamesItsSidebarSection() {
        // An ordinary spelling gives its first letter in upper case.
        assertEquals("B", PinyinUtils.getFirstLetter("beijing"));
        // The spellings "0" and "1", and an empty one, name the 定位 and 热门 sections instead of a
        // letter.
        assertEquals("定位", PinyinUtils.getFirstLetter("0"));
        assertEquals("热门", PinyinUtils.getFirstLetter("1"));
        assertEquals("定位", PinyinUtils.getFirstLetter(""));
    }

    @Test
    public void citiesSortByFirstLetterWithAtFirstAndHashLast() {
        // The input is deliberately out of order, mixing "@" (location), "#" (others) and two
        // letter spellings.
        List<City> cities = new ArrayList<>(Arrays.asList(
                new City("2", "shanghai", "上海"), new City("9", "#", "其他"),
                new City("0", "@", "定位"), new City("1", "beijing", "北京")));
        // Sorting puts "@" first, then the letters in order (B before S), and "#" last.
        Collections.sort(cities, new PinyinComparator());
        assertEquals("定位", cities.get(0).getName());
        assertEquals("北京", cities.get(1).getName());
        assertEquals("上海", cities.get(2).getName());
        assertEquals("其他", cities.get(3).getName());
    }
}
