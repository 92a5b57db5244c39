/*
 * Shows each string in data as an image in an item_way_photo cell and reports taps through an
 * optional OnItemClickListener. onCreateViewHolder inflates the cell, and onBindViewHolder loads
 * the image and sets the click handler. getItemCount sizes the grid from that same list. The
 * adapter keeps the caller's list without copying it, so changes the caller makes appear once the
 * adapter is notified.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface.OnItemClickListener;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;

import java.util.List;

/**
 * A grid of photo URLs; a tap reports the photo's position.
 */
public class WayPhotoAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final Context context;
    /**
     * The caller's own list; its size and order decide the cells, and an index past its end would
     * throw in onBindViewHolder.
     */
    private final List<String> data;
    /**
     * May stay null, in which case taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public WayPhotoAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_way_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, int position) {
        // The cell's root view is cast to ImageView, so item_way_photo must have an ImageView at
        // its root; img_default_image is handed to GlideUtils along with the string.
        GlideUtils.loadImageView(context, data.get(position), R.mipmap.img_default_image, (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // stays correct after rows move; it can be RecyclerView.NO_POSITION (-1)
                    // during a layout change.
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
