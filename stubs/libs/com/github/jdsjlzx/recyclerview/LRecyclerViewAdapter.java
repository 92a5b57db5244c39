/* Stand-in for LRecyclerView (not served): wraps the app's adapter, passes its changes through and adds row taps. */
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

@SuppressWarnings("unchecked")
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter inner;
    private OnItemClickListener itemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
        // Taps report the inner adapter's position, since this stub adds no header or footer rows;
        // LRecyclerViewAdapter can hold header and footer views.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }
}
