/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView touch listener that reports single taps on rows. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Only single taps are reported, found by a GestureDetector made on the first touch, and no touch
 * is ever consumed; a tap on any visible clickable view inside a row is dropped here, where the
 * library checks the adapter's registered child-click ids instead.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                    if (child == null || hitsClickableChild(child, ev.getX() - child.getLeft() - child.getTranslationX(), ev.getY() - child.getTop() - child.getTranslationY())) {
                        return false;
                    }
                    int position = rv.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        RecyclerView.Adapter adapter = rv.getAdapter();
                        onSimpleItemClick(adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null, child, position);
                    }
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    /** A tap on a clickable view inside the row (e.g. a phone icon) belongs to that view, not to the row; x/y are in the row's coordinates. */
    private static boolean hitsClickableChild(View view, float x, float y) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                if (child.isClickable() || hitsClickableChild(child, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
