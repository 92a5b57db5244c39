/*
 * Stand-in for LRecyclerView (not served): a RecyclerView that fires onRefresh when pulled down
 * at its top and onLoadMore when scrolled to its last row (unless setNoMore(true)); both wait
 * for refreshComplete before firing again.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMore;
    private boolean busy;
    private float downY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    /** The page finished loading (pageSize is the page size asked for). */
    public void refreshComplete(int pageSize) {
        busy = false;
    }

    private void checkLoadMore() {
        Adapter adapter = getAdapter();
        if (loadMoreListener == null || noMore || busy || adapter == null || adapter.getItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        if (getChildAdapterPosition(getChildAt(getChildCount() - 1)) == adapter.getItemCount() - 1) {
            busy = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pullDp = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
                // A pull of more than 80 dp that ends at the top fires onRefresh when the finger
                // lifts, with no header drawn; LRecyclerView itself shows a refresh header that
                // follows the pull.
                if (downY >= 0 && pullDp > 80 && refreshListener != null && !busy && !canScrollVertically(-1)) {
                    busy = true;
                    refreshListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
