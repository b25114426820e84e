// Stands in for vlayout's SingleLayoutHelper (com.alibaba.android.vlayout.layout): a block of one
// full-width item.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
