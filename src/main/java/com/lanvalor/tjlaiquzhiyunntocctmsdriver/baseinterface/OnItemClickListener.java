/*
 * Callback for a tapped row, given the row's view and its adapter position.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
