/* Stand-in for LRecyclerView (not served): fired when the list is scrolled to its last row. */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
