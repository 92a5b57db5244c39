/*
 * Plain RecyclerView holder with no view caching; callers reach views through itemView, as
 * WayPhotoAdapter casts itemView directly.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
