package cn.talsavia.qiyegou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone, e-mail and price rules of StringUtils, with the values their callers pass. */
public class StringRulesTest {

    @Test
    public void phoneIsElevenDigitsStartingWith1And3To9() {
        assertTrue(StringUtils.isPhone("13800138000"));
        assertTrue(StringUtils.isPhone("19912345678"));
        assertFalse(StringUtils.isPhone("12800138000"));
        assertFalse(StringUtils.isPhone("1380013800"));
        assertFalse(StringUtils.isPhone("138001380001"));
        assertFalse(StringUtils.isPhone("1380013800a"));
        assertFalse(StringUtils.isPhone("138 0013 8000"));
    }

    @Test
    public void emailNeedsANameAnAtAndADottedDomain() {
        assertTrue(StringUtils.isEmail("caigou@qiye.com"));
        assertTrue(StringUtils.isEmail("li.ming+cg@mail.qiye.com.cn"));
        // AuditDataActivity calls isEmail without an isEmpty check before it
        assertFalse(StringUtils.isEmail(""));
        assertFalse(StringUtils.isEmail(null));
        assertFalse(StringUtils.isEmail("caigou@qiye"));
        assertFalse(StringUtils.isEmail("caigou.qiye.com"));
        assertFalse(StringUtils.isEmail("cai gou@qiye.com"));
        assertFalse(StringUtils.isEmail("@qiye.com"));
    }

    @Test
    public void pricesShowYuanWithTwoDecimalsAndCountsDropTrailingZeros() {
        // server prices are strings; a missing or broken one shows as zero
        assertEquals("¥12.50", StringUtils.formatPrice("12.5"));
        assertEquals("¥0.01", StringUtils.formatPrice("0.005"));
        assertEquals("¥0.00", StringUtils.formatPrice((String) null));
        assertEquals("¥0.00", StringUtils.formatPrice("abc"));
        // cart and order totals are float sums: no float noise and no exponent
        assertEquals("¥0.30", StringUtils.formatPrice(0.1f + 0.2f));
        assertEquals("¥12345678.00", StringUtils.formatPrice(12345678f));
        assertEquals("5.00", StringUtils.regularizePrice(15.5f - 10.5f));
        // coins and deductible amounts: "12.50" → "12.5", but whole numbers keep their zeros
        assertEquals("12.5", StringUtils.subZeroAndDot("12.50"));
        assertEquals("12", StringUtils.subZeroAndDot("12.00"));
        assertEquals("100", StringUtils.subZeroAndDot("100"));
        assertEquals("0", StringUtils.subZeroAndDot(null));
    }
}
