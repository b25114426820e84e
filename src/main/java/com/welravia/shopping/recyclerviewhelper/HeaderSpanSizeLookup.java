/*
 * Grid span lookup that makes header rows, footer rows and the hint view span the full grid width,
 * while ordinary items take one span each.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private HeaderAndFooterRecyclerViewAdapter adapter;

    private int mSpanSize = 1;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        this.adapter = adapter;
        mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        // While the hint view is shown, every position counts as full width. For example, with
        // spanSize 3, a header takes 3 spans and an item takes 1.
        boolean isHeaderOrFooter =
                adapter.isHeader(position) || adapter.isFooter(position) || adapter.isHintView();
        return isHeaderOrFooter ? mSpanSize : 1;
    }
}
