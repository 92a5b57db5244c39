/*
 * Renders the photo grid of the load/unload screen, building every cell in code as a frame with an
 * image, a bottom label and a top-right delete mark. The cell count comes from usedCells, which
 * always counts the two fixed slots, plus one add cell while the grid is below maxImgCount.
 * onBindViewHolder decides for each position whether the cell is the add cell, an empty fixed slot
 * or a photo. It also fixes the code the listener will receive when the cell is bound.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of the load/unload screen. Cells 0 and 1 are fixed slots (the people-and-cargo
 * photo, and the loading slip or unloading receipt by biao "0"/other); further photos follow,
 * then an "add" cell while fewer than max cells are used. Clicks report the cell's index for a
 * photo, -2 / -3 for empty slot 0 / 1 and -1 for the add cell; deletes report the index.
 */
public class ImagePickerZXAdapter extends RecyclerView.Adapter<ImagePickerZXAdapter.SelectedPicViewHolder> {

    private final Context mContext;
    private final int maxImgCount;
    private final String biao;
    /**
     * Holds a copy of the caller's list, so changes the caller makes later are not shown until
     * setImages is called again.
     */
    private List<ImageItem> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    public ImagePickerZXAdapter(Context context, List<ImageItem> data, int maxImgCount, String biao) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        this.biao = biao;
        // data must be non-null, because setImages copies it into a new ArrayList.
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    private int usedCells() {
        // The two fixed slots are counted even when there are fewer images; for example, 0 images
        // give 2 and 5 images give 5.
        return Math.max(2, mData.size());
    }

    @Override
    public int getItemCount() {
        // For example, with a maxImgCount of 9, 0 images give 3 cells (two slots plus the add
        // cell), and 9 images give 9 cells with no add cell.
        return usedCells() < maxImgCount ? usedCells() + 1 : usedCells();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(mContext);
        // Each cell is 100dp tall, fills its column's width, and has a 4dp margin on every side.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(100));
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        cell.setLayoutParams(lp);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView label = new TextView(mContext);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        label.setBackgroundColor(0x80000000);
        cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setGravity(Gravity.CENTER);
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x80000000);
        cell.addView(delete, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
        return new SelectedPicViewHolder(cell, image, label, delete);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        final int clickPos;
        // path is null for a fixed slot beyond mData; for example, position 1 has no path when
        // mData holds one item.
        String path = position < mData.size() ? mData.get(position).path : null;
        // The label is shown only on the two fixed slots and the add cell; extra photos have none.
        holder.label.setVisibility(position < 2 || position == usedCells() ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(View.GONE);
        // Cells are recycled, so any earlier image request is cleared first; otherwise a late load
        // could land in a reused cell.
        Glide.with(mContext).clear(holder.image);
        // This position exists only when getItemCount added the add cell, which happens only below
        // the maximum.
        if (position == usedCells()) {
            holder.label.setText("添加照片");
            holder.image.setImageResource(R.mipmap.xiangji);
            clickPos = -1;
        } else {
            if (position == 0) {
                holder.label.setText("人货合照");
            } else if (position == 1) {
                holder.label.setText("0".equals(biao) ? "装货单" : "卸货单");
            }
            if (TextUtils.isEmpty(path)) {
                holder.image.setImageResource(R.mipmap.xiangji);
                // Empty fixed slots report -2 or -3, which tells the caller which slot to fill
                // without confusing it with a photo index.
                clickPos = position == 0 ? -2 : -3;
            } else {
                Glide.with(mContext).load(path).into(holder.image);
                // Only cells with a photo show the delete mark, so onItemDeleteClick always
                // receives an index of 0 or more.
                holder.delete.setVisibility(View.VISIBLE);
                clickPos = position;
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // clickPos was fixed at bind time, so a tap reports the cell's role as it was
                    // when last bound.
                    listener.onItemClick(v, clickPos);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDeleteClick(v, clickPos);
                }
            }
        });
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density; for example, at density 2, dp(4) returns
        // 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;
        final TextView delete;

        SelectedPicViewHolder(View itemView, ImageView image, TextView label, TextView delete) {
            super(itemView);
            this.image = image;
            this.label = label;
            this.delete = delete;
        }
    }
}
