// Stands in for vlayout's VirtualLayoutManager (com.alibaba.android.vlayout): a vertical grid whose
// span count and span sizes the DelegateAdapter sets from its sub-adapters' layout helpers.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
