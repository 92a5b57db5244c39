/* Stand-in for LRecyclerView (not served): fired by a pull down at the top of the list. */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
