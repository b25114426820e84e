// Stands in for vlayout's GridLayoutHelper (com.alibaba.android.vlayout.layout): spanCount equal
// columns with a gap between items; by default a short last row stretches across the width.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    public GridLayoutHelper(int spanCount) {
        mLanes = spanCount;
        mAutoExpand = true;
    }

    public void setGap(int gap) {
        mGap = gap;
    }

    public void setAutoExpand(boolean autoExpand) {
        mAutoExpand = autoExpand;
    }
}
