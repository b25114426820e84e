// Stands in for QMUI 1.x QMUILangHelper (com.qmuiteam.qmui): the members this app calls.
package com.qmuiteam.qmui.util;

import java.util.Locale;

public class QMUILangHelper {

    /** The price with two decimals, e.g. 3.456f gives "3.46"; always a '.' so Float.parseFloat reads it back. */
    public static String regularizePrice(float price) {
        return String.format(Locale.ROOT, "%.2f", price);
    }
}
