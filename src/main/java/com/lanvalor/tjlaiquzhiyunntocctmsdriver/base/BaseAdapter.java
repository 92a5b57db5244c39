/*
 * Backs a RecyclerView with its own list. Subclasses give getLayoutId for every row and fill rows
 * in onBindItemHolder, usually through the ViewHolder's cached lookups. addAll appends and clear
 * empties the list, each followed by a full refresh. getDataList returns the live list, so a
 * caller who edits it directly must notify the adapter itself.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over getDataList(): subclasses give the row layout and fill each row.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    /**
     * Starts empty and is never reassigned, so getItemCount is 0 before any data arrives, never a
     * NullPointerException.
     */
    protected List<T> mDataList = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(ViewHolder holder, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void addAll(List<T> list) {
        // Appends after the existing rows; a null list throws. notifyDataSetChanged then rebinds
        // every visible row, not just the new ones.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
